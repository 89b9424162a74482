/*
 * Plain holder of seven integer member counters, each with a getter and setter; nothing is
 * computed or cross-checked, so for example firstDriverCount is never kept within driverCount by
 * this class.
 */
package com.veltelor.motorcade.bean;

public class MemberBean {

    /**
     * All counters are ints that default to 0, so a value never set reads as zero rather than as
     * absent.
     */
    private int driverCount;       //总车友
    private int authCount;         //本月认证
    private int usefulCount;       //有效车友
    private int captainCount;      //车队长数

    /**
     * The first-generation counters are stored independently of the totals above, so updating a
     * total does not change them.
     */
    private int firstDriverCount;       //一代车友
    private int firstAuthCount; //一代认证车友
    private int firstUsefulCount;      //一代有效车友

    public int getDriverCount() {
        return driverCount;
    }

    public void setDriverCount(int driverCount) {
        this.driverCount = driverCount;
    }

    public int getAuthCount() {
        return authCount;
    }

    public void setAuthCount(int authCount) {
        this.authCount = authCount;
    }

    public int getUsefulCount() {
        return usefulCount;
    }

    public void setUsefulCount(int usefulCount) {
        this.usefulCount = usefulCount;
    }

    public int getCaptainCount() {
        return captainCount;
    }

    public void setCaptainCount(int captainCount) {
        this.captainCount = captainCount;
    }

    public int getFirstDriverCount() {
        return firstDriverCount;
    }

    public void setFirstDriverCount(int firstDriverCount) {
        this.firstDriverCount = firstDriverCount;
    }

    public int getFirstAuthCount() {
        return firstAuthCount;
    }

    public void setFirstAuthCount(int firstAuthCount) {
        this.firstAuthCount = firstAuthCount;
    }

    public int getFirstUsefulCount() {
        return firstUsefulCount;
    }

    public void setFirstUsefulCount(int firstUsefulCount) {
        this.firstUsefulCount = firstUsefulCount;
    }
}
