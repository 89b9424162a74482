/*
 * One money entry: name, number and amount as strings, plus an int status.
 */
package com.veltelor.user.bean;

import java.io.Serializable;

public class MyWaterBean implements Serializable {
    public String money;
    public String name;
    public String number;
    public int status;
}
