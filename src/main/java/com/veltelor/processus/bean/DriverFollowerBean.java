/*
 * One follow relationship: ids and names on both sides, plus a follow status.
 */
package com.veltelor.processus.bean;

import java.io.Serializable;

public class DriverFollowerBean implements Serializable {

  public String followId;
  public String followName;
  public int followStatus;
  public String followerId;
  public String followerName;
}
