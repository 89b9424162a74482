/*
 * Plain title and content pair; unlike its neighbours it is not Serializable.
 */
package com.veltelor.processus.bean;

public class PushNewsBean {
  public String title;
  public String content;
}
