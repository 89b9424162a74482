/*
 * One page of PayableBean items. It is not Serializable, and dataList stays null until assigned.
 */
package com.veltelor.user.bean;

import java.util.List;

public class PayableDataBean {

    public boolean hasNextPage;
    public String pageNum;
    public String pageSize;
    public List<PayableBean> dataList;
}
