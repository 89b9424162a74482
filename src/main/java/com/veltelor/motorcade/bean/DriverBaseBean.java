/*
 * Serializable name, phone and status record, used as the element type of the driver lists in
 * other beans.
 */
package com.veltelor.motorcade.bean;

import java.io.Serializable;

public class DriverBaseBean implements Serializable {

    /**
     * status : 1
     */

    public String name;
    public String phone;
    public String status;
}
