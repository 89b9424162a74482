/*
 * One page of items, with page size and page number held as strings.
 */
package com.veltelor.processus.bean;

import java.io.Serializable;
import java.util.List;

public class PushNewsDataBean implements Serializable {
  public List<ControlSortChildBean> dataList;
  public String pageSize;
  public String pageNum;
  public boolean hasNextPage;
}
