package com.veltelor.motorcade.bean;

/**
 * One driver's weekly order amount: a member row of the week.
 */
public class WeeklyDriverBean extends MemberRankBean {
}
