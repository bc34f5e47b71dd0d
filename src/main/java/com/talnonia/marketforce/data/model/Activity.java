package com.talnonia.marketforce.data.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

/**
 * Kind of competitor activity that merchandisers can report.
 */
public class Activity extends AbstractBase {
    @SerializedName("name")
    private String name;

    public Activity() {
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

    protected Activity(Parcel in) {
        super(in);
        this.name = in.readString();
    }

    public static final Creator<Activity> CREATOR = new Creator<Activity>() {
        @Override
        public Activity createFromParcel(Parcel source) {
            return new Activity(source);
        }

        @Override
        public Activity[] newArray(int size) {
            return new Activity[size];
        }
    };
}
