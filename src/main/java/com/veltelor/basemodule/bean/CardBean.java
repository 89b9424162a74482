/*
 * Serializable record with the same string fields as AssociationBean: id, platform name, phone.
 */
package com.veltelor.basemodule.bean;

import java.io.Serializable;

public class CardBean implements Serializable {

    /**
     * id : 6
     * netcarPlatformName : 滴滴出行
     */

    public String id;
    public String netcarPlatformName;
    public String phone;
}
