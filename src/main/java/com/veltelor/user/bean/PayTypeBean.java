/*
 * One payment option: a name, a value and an int seq; Serializable.
 */
package com.veltelor.user.bean;

import java.io.Serializable;

public class PayTypeBean implements Serializable {
    public String name;
    public int seq;
    public String value;
}
