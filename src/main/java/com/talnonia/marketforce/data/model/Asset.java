package com.talnonia.marketforce.data.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

/**
 * Business asset placed at outlets, checked during merchandising visits.
 */
public class Asset extends AbstractBase {
    @SerializedName("name")
    private String name;

    public Asset() {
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

    protected Asset(Parcel in) {
        super(in);
        this.name = in.readString();
    }

    public static final Creator<Asset> CREATOR = new Creator<Asset>() {
        @Override
        public Asset createFromParcel(Parcel source) {
            return new Asset(source);
        }

        @Override
        public Asset[] newArray(int size) {
            return new Asset[size];
        }
    };
}
