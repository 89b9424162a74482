package com.veltelor.basemodule.bean;

import java.io.Serializable;

/**
 * The type values 1 and 2 line up with Extras.USER_CAPTAIN and Extras.USER_DRIVER. An unset type
 * reads 0.
 */
public class PostHomeBean implements Serializable {

    /**
     * id : 12
     * type : 1
     * cityName : 城市名字
     */

    /**
     * 车队长或司机id
     */
    public String id;
    /**
     * 用户类型，1.车队长 2.司机
     */
    public int type;
    /**
     * 城市名字
     */
    public String cityName;
}
