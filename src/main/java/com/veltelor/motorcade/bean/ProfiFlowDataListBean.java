/*
 * One page of flow records, with paging state kept as strings and dataList starting empty rather
 * than null.
 */
package com.veltelor.motorcade.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProfiFlowDataListBean implements Serializable {
    public boolean hasNextPage;
    public String pageNum;
    public String pageSize;
    public List<ProfiFlowListBean> dataList = new ArrayList<>();
}
