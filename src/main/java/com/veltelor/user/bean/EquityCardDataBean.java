/*
 * One page of equity cards, with page number and size kept as strings.
 */
package com.veltelor.user.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EquityCardDataBean implements Serializable {
    /**
     * Starts as an empty list rather than null.
     */
    public List<EquityCardBean> dataList =new ArrayList<>();
    public boolean hasNextPage;
    public String pageNum;
    public String pageSize;
}
