/*
 * Serializable city entry: a default flag, a display name and a string id.
 */
package com.veltelor.basemodule.bean;

import java.io.Serializable;

public class CityBean implements Serializable {

    /**
     * isDefault : 0
     * name : 广州市
     * id : 343455
     */

    public boolean isDefault;
    public String name;
    public String id;



}
