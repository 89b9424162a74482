/*
 * Serializable city entry: an id, a display name, and whether it is the default.
 */
package com.veltelor.motorcade.bean;

import java.io.Serializable;

public class CityBean implements Serializable {
    public String id;
    public String name;
    public boolean isDefault;
}
