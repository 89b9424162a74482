/*
 * Serializable record of an id and a name, plus a platform id and platform name, all strings.
 */
package com.veltelor.basemodule.bean;

import java.io.Serializable;

public class PlatFromBean implements Serializable {

    /**
     * id : 1
     * name : 滴滴出行
     * netcarPlatformId : 1
     * netcarPlatformName : 滴滴出行
     */

    public String id;
    public String name;
    public String netcarPlatformId;
    public String netcarPlatformName;

}
