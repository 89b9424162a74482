/*
 * Serializable holder for a single parameter value, kept as a string.
 */
package com.veltelor.basemodule.bean;

import java.io.Serializable;

public class FindByBean implements Serializable {
    public String paramValue;
}
