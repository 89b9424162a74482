/*
 * One page of follow relationships and whether more pages exist.
 */
package com.veltelor.processus.bean;

import java.io.Serializable;
import java.util.List;

public class DriverFollowerDataBean implements Serializable {
  public List<DriverFollowerBean> dataList;
  public boolean hasNextPage;
}
