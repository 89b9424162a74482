/*
 * Holds two independent attendance flags with plain getters and setters; both flags are false
 * until set.
 */
package com.veltelor.message.bean;

public class AttendanceBean {
    private boolean attendanceFlag;
    private boolean enableAttendance;

    public boolean isAttendanceFlag() {
        return attendanceFlag;
    }

    public void setAttendanceFlag(boolean attendanceFlag) {
        this.attendanceFlag = attendanceFlag;
    }

    public boolean isEnableAttendance() {
        return enableAttendance;
    }

    public void setEnableAttendance(boolean enableAttendance) {
        this.enableAttendance = enableAttendance;
    }

}
