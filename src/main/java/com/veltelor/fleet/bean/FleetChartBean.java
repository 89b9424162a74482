/*
 * Chart point: x is the label, y the value, z goes to the load listener.
 */
package com.veltelor.fleet.bean;

import java.io.Serializable;

public class FleetChartBean implements Serializable {

    public String x;
    public double y;
    public String z;

}
