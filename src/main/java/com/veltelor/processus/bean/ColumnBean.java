/*
 * Serializable column entry carrying an id, a name, an ordering number and a value.
 */
package com.veltelor.processus.bean;

import java.io.Serializable;

/**
 * 栏目
 */
public class ColumnBean implements Serializable {
    public int id;
    public String name;
    public int seq;
    public String value;
}
