package com.talnonia.marketforce.data.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

/**
 * Competitor of the business.
 */
public class Competitor extends AbstractBase {
    @SerializedName("name")
    private String name;

    @SerializedName("business")
    private String business;

    public Competitor() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.business);
    }

    protected Competitor(Parcel in) {
        super(in);
        this.name = in.readString();
        this.business = in.readString();
    }

    public static final Creator<Competitor> CREATOR = new Creator<Competitor>() {
        @Override
        public Competitor createFromParcel(Parcel source) {
            return new Competitor(source);
        }

        @Override
        public Competitor[] newArray(int size) {
            return new Competitor[size];
        }
    };
}
