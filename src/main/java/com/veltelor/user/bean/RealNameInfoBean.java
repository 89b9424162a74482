/*
 * Holds a person's name, ID card number, three ID picture strings, a hand-held ID string and a
 * public remark, and lets Android pass them between components as a Parcelable. Values go in
 * through the setters, or directly for remark. writeToParcel flattens the seven strings, and
 * CREATOR rebuilds an object through the protected Parcel constructor, which must read them in the
 * same sequence. With the no-argument constructor, every field starts null.
 */
package com.veltelor.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RealNameInfoBean implements Parcelable {
    private String name;
    private String idCard;
    private String handIdCard;
    private String frontPicture;
    private String idFront;
    private String idBack;

    public String getName () {
        return name;
    }

    public void setName (String name) {
        this.name = name;
    }

    public void setIdCard (String idCard) {
        this.idCard = idCard;
    }

    public String getIdCard () {
        return idCard;
    }

    public String getFrontPicture () {
        return frontPicture;
    }

    public void setFrontPicture (String frontPicture) {
        this.frontPicture = frontPicture;
    }

    public String getHandIdCard () {
        return handIdCard;
    }

    public void setHandIdCard (String handIdCard) {
        this.handIdCard = handIdCard;
    }

    public String getIdFront () {
        return idFront;
    }

    public void setIdFront (String idFront) {
        this.idFront = idFront;
    }

    public String getIdBack () {
        return idBack;
    }

    public void setIdBack (String idBack) {
        this.idBack = idBack;
    }

    /**
     * Public, unlike the other fields, but still parcelled as the seventh and last string.
     */
    public String remark;

    @Override
    public int describeContents() {
        // Zero because only strings are written, so no file descriptors are carried.
        return 0;
    }

    /**
     * The seven writes must stay in the same order as the reads in the Parcel constructor. If a
     * field moves in only one place, values are silently swapped.
     */
    @Override
    public void writeToParcel (Parcel dest, int flags) {
        dest.writeString (this.name);
        dest.writeString (this.idCard);
        dest.writeString (this.handIdCard);
        dest.writeString (this.frontPicture);
        dest.writeString (this.idFront);
        dest.writeString (this.idBack);
        dest.writeString (this.remark);
    }

    public RealNameInfoBean() {
    }

    /**
     * Reads seven strings in write order. Parcel keeps nulls, so unset fields come back null.
     */
    protected RealNameInfoBean(Parcel in) {
        this.name = in.readString ();
        this.idCard = in.readString ();
        this.handIdCard = in.readString ();
        this.frontPicture = in.readString ();
        this.idFront = in.readString ();
        this.idBack = in.readString ();
        this.remark = in.readString ();
    }

    /**
     * Android looks up this public static final CREATOR by name when it unparcels the class, so
     * the field's name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<RealNameInfoBean> CREATOR = new Parcelable.Creator<RealNameInfoBean> () {
        @Override
        public RealNameInfoBean createFromParcel(Parcel source) {
            return new RealNameInfoBean (source);
        }

        @Override
        public RealNameInfoBean[] newArray(int size) {
            // Returns a null-filled array of the requested size for typed-array reads.
            return new RealNameInfoBean[size];
        }
    };
}
