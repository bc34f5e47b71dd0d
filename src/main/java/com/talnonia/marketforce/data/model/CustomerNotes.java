/*
 * Stores one note about a business customer, with string references to the business and the
 * business customer, mapped from JSON by Gson and carried in an Android Parcel. Three strings
 * follow the base class data, in the same order in writeToParcel and the Parcel constructor.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CustomerNotes extends AbstractBase {
    public CustomerNotes() {
    }

    @SerializedName("note")
    private String note;

    @SerializedName("business")
    private String business;

    /**
     * Reference to the customer the note concerns, taken from the JSON key business_customer and
     * kept alongside the business reference.
     */
    @SerializedName("business_customer")
    private String businessCustomer;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getBusinessCustomer() {
        return businessCustomer;
    }

    public void setBusinessCustomer(String businessCustomer) {
        this.businessCustomer = businessCustomer;
    }

    public static final Parcelable.Creator<CustomerNotes> CREATOR = new Parcelable.Creator<CustomerNotes>() {
        @Override
        public CustomerNotes createFromParcel(Parcel source) {
            return new CustomerNotes(source);
        }

        @Override
        public CustomerNotes[] newArray(int size) {
            return new CustomerNotes[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order on both sides is base data, note, business, businessCustomer; changing one
        // side without the other assigns the strings to the wrong fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.note);
        dest.writeString(this.business);
        dest.writeString(this.businessCustomer);
    }

    protected CustomerNotes(Parcel in) {
        super(in);
        this.note = in.readString();
        this.business = in.readString();
        this.businessCustomer = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
