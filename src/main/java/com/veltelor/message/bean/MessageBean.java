package com.veltelor.message.bean;

import java.io.Serializable;
import java.util.List;

/**
 * ============================================================
 * 消息列表（分页）
 * ============================================================
 */
public class MessageBean implements Serializable {
    public List<MessageItemBean> dataList;
    /**
     * Paging numbers arrive as Strings, as in the other paged beans.
     */
    public String pageSize;
    public String pageNum;
    private boolean hasNextPage;

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
