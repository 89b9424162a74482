/*
 * Holds one ranking entry. The amount, count and rank number are all strings, and FleetFlowAdapter
 * shows them without parsing.
 */
package com.veltelor.leaderboard.bean;

import java.io.Serializable;

public class RankDtoBean implements Serializable {
    public long userId;
    public String name;
    public String money;
    public String num;
    //名次
    public String rankNo;
}
