/*
 * Like state of a comment, with its list position and id.
 */
package com.veltelor.processus.bean;

import java.io.Serializable;

public class DianZanBean implements Serializable {
 public int commentLikeStatus;
 public int postion;
 public String id;
}
