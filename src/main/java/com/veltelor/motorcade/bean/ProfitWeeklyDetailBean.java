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

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public List<ProfitWeeklyDetailListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<ProfitWeeklyDetailListBean> dataList) {
        this.dataList = dataList;
    }
}
