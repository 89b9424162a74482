package com.veltelor.motorcade.bean;

/**
 * Every count arrives as a string; parse it before doing arithmetic, and allow for null or blank.
 */
public class MotorTeamBean {

    /**
     * firstAuthenticationNums : 一代认证网约车主
     * firstDriverNums : 一代网约车主
     * firstActivateNums : 一代激活网约车主
     * secondAuthenticationNums : 二代认证网约车主
     * secondDriverNums : 二代网网约车主
     * secondActivateNums : 二代激活网约车主
     */

    public String firstAuthenticationNums;
    public String firstDriverNums;
    public String firstActivateNums;
    public String secondAuthenticationNums;
    public String secondDriverNums;
    public String secondActivateNums;



}
