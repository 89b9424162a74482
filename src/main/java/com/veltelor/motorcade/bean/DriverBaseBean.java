package com.veltelor.motorcade.bean;

public class DriverBaseBean {

    /**
     * status : 1
     */

    public String name;
    public String phone;
    /**
     * Status is held as text, not a number; compare as strings.
     */
    public String status;
}
