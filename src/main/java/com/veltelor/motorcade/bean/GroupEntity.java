/*
 * Serializable grouping of a header label, a separately stored count and its child DriverBaseBean
 * rows; headerCount is not derived from children.
 */
package com.veltelor.motorcade.bean;

import java.io.Serializable;
import java.util.List;

public class GroupEntity implements Serializable {
    public String header;
    public int headerCount;
    public List<DriverBaseBean> children;
}
