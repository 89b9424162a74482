/*
 * Wraps one page of weekly summary rows; hasNextPage tells the caller whether to ask for another
 * page.
 */
package com.veltelor.motorcade.bean;

import java.util.List;

/**
 * Paged reply of app/bonus/statement/week/sum.
 */
public class ProfitWeeklyBean {
    private boolean hasNextPage;
    private List<ProfitWeeklyListBean> dataList;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<ProfitWeeklyListBean> getDataList() {
        return dataList;
    }
}
