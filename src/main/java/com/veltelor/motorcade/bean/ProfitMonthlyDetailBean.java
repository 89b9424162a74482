package com.veltelor.motorcade.bean;

/**
 * Result type of the old monthly-detail contract (profitDetailApiSuccess); no member is read.
 */
public class ProfitMonthlyDetailBean {
}
