/*
 * A page of WaterBean records with string paging fields.
 */
package com.veltelor.user.bean;

import java.util.List;

public class WaterDataBean {

    public boolean hasNextPage;
    public String pageNum;
    public String pageSize;
    public List<WaterBean> dataList;

    /**
     * Getter-style access to the public hasNextPage flag.
     */
    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
