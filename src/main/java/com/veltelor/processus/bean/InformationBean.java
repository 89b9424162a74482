/*
 * Article detail with two id fields, author data, publish time, share data, like and comment
 * counts, display switches and a redirect. Its body is an ordered list of item blocks.
 */
package com.veltelor.processus.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 文章详情
 */
public class InformationBean implements Serializable {
  public String id;//文章id
  public String articleId;//文章id
  public String author;
  public String authorPhone;
  public String authorId;
  public String title;
  public String gmtCreate;//发布时间
  public String shareImage;
  public String shareDescribe;
  public int status;
  public int zan;
  public int comment;
  public int authorType;//作者类型1用户  2系统
  public String creatorName;

  public int displayZan;
  public int displayAuthor;//	是否显示作者，1:显示 0:不显示
  public int isZan;//0否 1是
  public String androidRedirectContent;
  public int redirectType;
  public List<InformationItemBean> content;
}
