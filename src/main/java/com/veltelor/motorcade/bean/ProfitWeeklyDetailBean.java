/*
 * Wraps one page of per-member weekly rows; hasNextPage stays false unless the reply sets it, and
 * false ends paging.
 */
package com.veltelor.motorcade.bean;

import java.util.List;

/**
 * Paged reply of app/bonus/statement/member/week.
 */
public class ProfitWeeklyDetailBean {
    private boolean hasNextPage;
    private List<ProfitWeeklyDetailListBean> dataList;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<ProfitWeeklyDetailListBean> getDataList() {
        return dataList;
    }
}
