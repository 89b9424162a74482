package com.veltelor.basemodule.bean;

import java.io.Serializable;

public class AreaBean implements Comparable<AreaBean>, Serializable {

    /**
     * businessAreaId : 13333
     * businessAreaName : 北京市
     * has : 1  1 有合同值钱在列表上显示
     */

    public String businessAreaId;
    public String businessAreaName;
    public int has;


    /**
     * A larger has sorts first. Entries with equal has values compare as equal.
     */
    @Override
    public int compareTo(AreaBean o) {
        if (this.has > o.has) {
            return -1;
        }
        if (this.has < o.has) {
            return 1;
        }
        return 0;
    }
}
