/*
 * Holds only a type code that tells which kind of row to show.
 */
package com.veltelor.processus.bean;

public class NewsRecommodBean {
  public int type;//1图片2标题3富文本4视频5推荐7评论9原创8关注

}
