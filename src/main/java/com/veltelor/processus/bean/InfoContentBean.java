/*
 * Comment or content block in an article: texts, an icon, a background color, a button, a redirect
 * target and type, and like state with count.
 */
package com.veltelor.processus.bean;

import java.io.Serializable;

public class InfoContentBean implements Serializable {

  public String id;//评论id
  public String title;
  public String title2;
  public String icon;
  public String text;
  public String bgColor;
  public String content;
  public String button;
  public String androidRedirectContent;
  public int redirectType;
  public int commentLikeStatus;//0否 1是
  public int likes;//点赞数量


}
