/*
 * Ranking row; the adapter abbreviates name and shows value as unparsed text.
 */
package com.veltelor.fleet.bean;

import java.io.Serializable;

public class RankBean implements Serializable {

    public String name;
    public String driverId;
    public String value;
}
