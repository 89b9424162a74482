/*
 * Serializable type with no fields, so an instance carries no data.
 */
package com.veltelor.basemodule.bean;

import java.io.Serializable;

public class SwitchBean implements Serializable {

}
