/*
 * Serializable request body with a string id, an integer type and a city name.
 */
package com.veltelor.basemodule.bean;

import java.io.Serializable;

public class PostCarProfitBean implements Serializable {

    /**
     * 车队id
     */
    public String id;
    /**
     * 车队类型 1-加盟车队 2-企业车队
     */
    public int type;
    /**
     * 城市名字
     */
    public String cityName;

}
