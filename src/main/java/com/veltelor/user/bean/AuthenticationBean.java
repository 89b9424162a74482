/*
 * Holds eight picture strings and a public remark for an authentication record, and lets Android
 * pass it between components as a Parcelable. The pictures go through getters and setters, while
 * remark is read and written directly. writeToParcel flattens the nine strings, and CREATOR
 * rebuilds an instance through the protected Parcel constructor, which reads them back in the same
 * sequence. An instance made with the no-argument constructor starts with every field null until
 * the setters run.
 */
package com.veltelor.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthenticationBean implements Parcelable {
    private String licenseFront;
    private String licenseBack;
    private String servicePicture;
    private String carLicenseFirstPicture;
    private String carLicenseSecondPicture;
    private String carPicture;
    private String carTransportFirstPicture;
    private String carTransportSecondPicture;

    public void setCarLicenseFirstPicture(String carLicenseFirstPicture) {
        this.carLicenseFirstPicture = carLicenseFirstPicture;
    }

    public String getCarLicenseFirstPicture() {
        return carLicenseFirstPicture;
    }

    public void setCarLicenseSecondPicture(String carLicenseSecondPicture) {
        this.carLicenseSecondPicture = carLicenseSecondPicture;
    }

    public String getCarLicenseSecondPicture() {
        return carLicenseSecondPicture;
    }

    public void setCarTransportFirstPicture(String carTransportFirstPicture) {
        this.carTransportFirstPicture = carTransportFirstPicture;
    }

    public String getCarTransportFirstPicture() {
        return carTransportFirstPicture;
    }

    public String getLicenseFront() {
        return licenseFront;
    }

    public void setLicenseFront(String licenseFront) {
        this.licenseFront = licenseFront;
    }

    public String getLicenseBack() {
        return licenseBack;
    }

    public void setLicenseBack(String licenseBack) {
        this.licenseBack = licenseBack;
    }

    public String getServicePicture() {
        return servicePicture;
    }

    public void setServicePicture(String servicePicture) {
        this.servicePicture = servicePicture;
    }

    public String getCarPicture() {
        return carPicture;
    }

    public void setCarPicture(String carPicture) {
        this.carPicture = carPicture;
    }

    public String getCarTransportSecondPicture() {
        return carTransportSecondPicture;
    }

    public void setCarTransportSecondPicture(String carTransportSecondPicture) {
        this.carTransportSecondPicture = carTransportSecondPicture;
    }

    /**
     * Public, unlike the picture fields, yet it is still parcelled: it is the ninth and last value
     * written and read.
     */
    public String remark;

    @Override
    public int describeContents() {
        // Zero means the parcelled form holds no special objects such as file descriptors, which
        // is true here because only strings are written.
        return 0;
    }

    /**
     * Writes the eight picture fields and the remark in a fixed order. The Parcel constructor reads them back in
     * exactly this order, so adding, removing or reordering a field means changing both places
     * together; otherwise values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.licenseFront);
        dest.writeString(this.licenseBack);
        dest.writeString(this.servicePicture);
        dest.writeString(this.carLicenseFirstPicture);
        dest.writeString(this.carLicenseSecondPicture);
        dest.writeString(this.carPicture);
        dest.writeString(this.carTransportFirstPicture);
        dest.writeString(this.carTransportSecondPicture);
        dest.writeString(this.remark);
    }

    public AuthenticationBean() {
    }

    /**
     * Reads the nine strings in the order writeToParcel wrote them. Parcel's writeString and
     * readString keep null, so a field that was never set comes back as null rather than empty.
     */
    protected AuthenticationBean(Parcel in) {
        this.licenseFront = in.readString();
        this.licenseBack = in.readString();
        this.servicePicture = in.readString();
        this.carLicenseFirstPicture = in.readString();
        this.carLicenseSecondPicture = in.readString();
        this.carPicture = in.readString();
        this.carTransportFirstPicture = in.readString();
        this.carTransportSecondPicture = in.readString();
        this.remark = in.readString();
    }

    /**
     * Android finds this public static final field named CREATOR to unparcel the class. Renaming
     * it or making it non-static breaks reading the object from an Intent or Bundle.
     */
    public static final Parcelable.Creator<AuthenticationBean> CREATOR = new Parcelable.Creator<AuthenticationBean>() {
        @Override
        public AuthenticationBean createFromParcel(Parcel source) {
            return new AuthenticationBean(source);
        }

        @Override
        public AuthenticationBean[] newArray(int size) {
            // Returns an array of the requested size, filled with nulls, for Parcel's typed-array
            // reads.
            return new AuthenticationBean[size];
        }
    };
}
