/*
 * Member list entry that Android can pass between components as a Parcelable. writeToParcel and
 * the Parcel constructor must agree on field order, and CREATOR is what the framework calls to
 * rebuild single instances and arrays.
 */
package com.veltelor.motorcade.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberListBean implements Parcelable {

    /**
     * Required by Parcelable; createFromParcel delegates to the protected Parcel constructor, and
     * newArray only allocates an array of nulls.
     */
    public static final Creator<MemberListBean> CREATOR = new Creator<MemberListBean>() {
        @Override
        public MemberListBean createFromParcel(Parcel in) {
            return new MemberListBean(in);
        }

        @Override
        public MemberListBean[] newArray(int size) {
            return new MemberListBean[size];
        }
    };
    private String userId;     //车友Id
    /**
     * Not written by writeToParcel, so a copy rebuilt from a Parcel arrives with sortLetters null
     * and must be set again if needed.
     */
    private String sortLetters;   //拼音首字母
    /**
     * Held as a String; per the note "0" marks a member and "1" a captain, and nothing here
     * rejects other values.
     */
    private String captionFlag;   //车队长标识(0:车友||1:车队长)
    private String name;     //车友姓名
    private int authenticationStatus; //认证状态
    private int activateStatus;       //激活状态
    private String currentCity;       //当前城市

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAuthenticationStatus() {
        return authenticationStatus;
    }

    public void setAuthenticationStatus(int authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
    }

    public void setCaptionFlag(String captionFlag) {
        this.captionFlag = captionFlag;
    }

    public String getCaptionFlag() {
        return captionFlag;
    }

    public int getActivateStatus() {
        return activateStatus;
    }

    public void setActivateStatus(int activateStatus) {
        this.activateStatus = activateStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format: the constructor reads strings and ints back in exactly
        // this order, so adding or reordering a field on only one side shifts every later value.
        dest.writeString(userId);
        dest.writeString(name);
        dest.writeInt(activateStatus);
        dest.writeInt(authenticationStatus);
        dest.writeString(captionFlag);
        dest.writeString(currentCity);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public MemberListBean() {

    }

    /**
     * Reads back in the same order writeToParcel wrote; a string written as null comes back as
     * null.
     */
    protected MemberListBean(Parcel in) {
        userId = in.readString();
        name = in.readString();
        activateStatus = in.readInt();
        authenticationStatus = in.readInt();
        captionFlag = in.readString();
        currentCity = in.readString();
    }
}
