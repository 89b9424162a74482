/*
 * Carries an id-and-name pair through an Intent or Bundle by writing both strings to a Parcel and
 * reading them back in the same order.
 */
package com.veltelor.basemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A bonus channel (GET app/bonus/statement/channel); handed between screens as a Parcelable.
 */
public class ChannelBean implements Parcelable {
    private String id;
    private String name;

    public ChannelBean() {
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them; swapping either order would
     * put the id into name and the name into id.
     */
    protected ChannelBean(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public static final Creator<ChannelBean> CREATOR = new Creator<ChannelBean>() {
        @Override
        public ChannelBean createFromParcel(Parcel in) {
            return new ChannelBean(in);
        }

        @Override
        public ChannelBean[] newArray(int size) {
            return new ChannelBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }
}
