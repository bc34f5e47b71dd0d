package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Sign-in request (phone number and PIN) and its answer (token and the user with memberships).
 */
public class AuthLogIn implements Parcelable {
    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("password")
    private String pin;

    @SerializedName("token")
    private String token;

    @SerializedName("user")
    private User user;

    public AuthLogIn() {
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.phoneNumber);
        dest.writeString(this.pin);
        dest.writeString(this.token);
        dest.writeParcelable(this.user, flags);
    }

    protected AuthLogIn(Parcel in) {
        this.phoneNumber = in.readString();
        this.pin = in.readString();
        this.token = in.readString();
        this.user = in.readParcelable(User.class.getClassLoader());
    }

    public static final Creator<AuthLogIn> CREATOR = new Creator<AuthLogIn>() {
        @Override
        public AuthLogIn createFromParcel(Parcel source) {
            return new AuthLogIn(source);
        }

        @Override
        public AuthLogIn[] newArray(int size) {
            return new AuthLogIn[size];
        }
    };
}
