/*
 * Carries a balance and a minimum balance, both as unparsed strings.
 */
package com.veltelor.user.bean;

import java.io.Serializable;

public class BalanceBean implements Serializable {
    public String balance;
    public String minBalance;
}
