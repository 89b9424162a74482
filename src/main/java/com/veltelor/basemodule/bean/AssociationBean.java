/*
 * Serializable record of an id, a platform name and a phone number, all strings.
 */
package com.veltelor.basemodule.bean;

import java.io.Serializable;

public class AssociationBean implements Serializable {

    /**
     * id : 9
     * netcarPlatformName : 下的世界
     */

    public String id;
    public String netcarPlatformName;
    public String phone;
}
