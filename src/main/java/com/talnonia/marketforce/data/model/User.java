package com.talnonia.marketforce.data.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Signed-in user with the business memberships and documents.
 */
public class User extends AbstractBase {
    @SerializedName("full_name")
    private String fullName;

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("email")
    private String email;

    @SerializedName("business_memberships")
    private List<BusinessMembership> businessMemberships;

    @SerializedName("documents")
    private List<Attachment> documents;

    public User() {
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public List<BusinessMembership> getBusinessMemberships() {
        return businessMemberships;
    }

    public void setBusinessMemberships(List<BusinessMembership> businessMemberships) {
        this.businessMemberships = businessMemberships;
    }

    public List<Attachment> getDocuments() {
        return documents;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.fullName);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.email);
        dest.writeTypedList(this.businessMemberships);
        dest.writeTypedList(this.documents);
    }

    protected User(Parcel in) {
        super(in);
        this.fullName = in.readString();
        this.phoneNumber = in.readString();
        this.email = in.readString();
        this.businessMemberships = in.createTypedArrayList(BusinessMembership.CREATOR);
        this.documents = in.createTypedArrayList(Attachment.CREATOR);
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
