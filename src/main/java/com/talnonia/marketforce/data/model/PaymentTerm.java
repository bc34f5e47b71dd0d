package com.talnonia.marketforce.data.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

/**
 * Payment term that can be given to an outlet.
 */
public class PaymentTerm extends AbstractBase {
    @SerializedName("name")
    private String name;

    public PaymentTerm() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
    }

    protected PaymentTerm(Parcel in) {
        super(in);
        this.name = in.readString();
    }

    public static final Creator<PaymentTerm> CREATOR = new Creator<PaymentTerm>() {
        @Override
        public PaymentTerm createFromParcel(Parcel source) {
            return new PaymentTerm(source);
        }

        @Override
        public PaymentTerm[] newArray(int size) {
            return new PaymentTerm[size];
        }
    };
}
