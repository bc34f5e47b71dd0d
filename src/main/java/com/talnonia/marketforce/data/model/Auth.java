package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Request and answer of the one-time code and password reset calls: the phone number and
 * purpose go out, the otp is the typed code, and uid and token come back for the reset.
 */
public class Auth implements Parcelable {
    public static final String PURPOSE_ACTIVATE = "ACTIVATE";
    public static final String PURPOSE_PASSWORD_RESET = "PASSWORD_RESET";

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("purpose")
    private String purpose;

    @SerializedName("otp")
    private String otp;

    @SerializedName("uid")
    private String uid;

    @SerializedName("token")
    private String token;

    public Auth() {
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.phoneNumber);
        dest.writeString(this.purpose);
        dest.writeString(this.otp);
        dest.writeString(this.uid);
        dest.writeString(this.token);
    }

    protected Auth(Parcel in) {
        this.phoneNumber = in.readString();
        this.purpose = in.readString();
        this.otp = in.readString();
        this.uid = in.readString();
        this.token = in.readString();
    }

    public static final Creator<Auth> CREATOR = new Creator<Auth>() {
        @Override
        public Auth createFromParcel(Parcel source) {
            return new Auth(source);
        }

        @Override
        public Auth[] newArray(int size) {
            return new Auth[size];
        }
    };
}
