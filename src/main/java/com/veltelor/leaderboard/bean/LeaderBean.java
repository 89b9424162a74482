/*
 * Groups a month string, a single RankDtoBean in myself and a list of RankDtoBean entries; it and
 * its entry type are Serializable.
 */
package com.veltelor.leaderboard.bean;

import java.io.Serializable;
import java.util.List;

public class LeaderBean implements Serializable {
    public String month;
    public RankDtoBean myself;
    public List<RankDtoBean> rankDtoList;
}
