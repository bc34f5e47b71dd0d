package com.talnonia.marketforce.data.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

/**
 * Area that customers of the business are grouped in.
 */
public class CustomerArea extends AbstractBase {
    @SerializedName("name")
    private String name;

    public CustomerArea() {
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
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
    }

    protected CustomerArea(Parcel in) {
        super(in);
        this.name = in.readString();
    }

    public static final Creator<CustomerArea> CREATOR = new Creator<CustomerArea>() {
        @Override
        public CustomerArea createFromParcel(Parcel source) {
            return new CustomerArea(source);
        }

        @Override
        public CustomerArea[] newArray(int size) {
            return new CustomerArea[size];
        }
    };
}
