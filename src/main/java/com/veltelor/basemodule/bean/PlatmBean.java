/*
 * Serializable platform entry whose fields are all strings: ids, the platform name, an order
 * value, a title and subtitle, an image, and a redirect type with its Android redirect content.
 */
package com.veltelor.basemodule.bean;

import java.io.Serializable;

public class PlatmBean implements Serializable {

    /**
     * id : 1
     * netcarPlatformId : 1
     * netcarPlatformName : 滴滴出行
     * platformOrder : 1
     * title : 1
     * subTitle : 1
     * img : 1
     * redirectType : 1
     * androidRedirectContent : 1
     */

    public String id;
    public String netcarPlatformId;
    public String netcarPlatformName;
    public String platformOrder;
    public String title;
    public String subTitle;
    public String img;
    public String redirectType;
    public String androidRedirectContent;
}
