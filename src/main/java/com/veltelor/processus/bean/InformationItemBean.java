/*
 * One block of an article body. type picks which of the image, title, text or video fields
 * applies. Nested lists carry comment blocks and recommended items.
 */
package com.veltelor.processus.bean;

import java.io.Serializable;
import java.util.List;

public class InformationItemBean implements Serializable {
  public String title;//标题
  public String tagStyle;
  public String image;//图片
  public String text;//文本内容
  public String video;//视频
  public String poster;

  public String captain;//活动使用
  public List<InfoContentBean> list;
  public List<ControlSortChildBean> listRecomends;

  public int type;//字段类型1图片2标题3富文本4视频
  public int isJoin;//0否 1参加
}
