package com.talnonia.marketforce.data.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

/**
 * Sales area; region is the larger area it belongs to.
 */
public class Area extends AbstractBase {
    @SerializedName("name")
    private String name;

    @SerializedName("region_info")
    private Area region;

    public Area() {
    }

    public String getName() {
        return name;
    }

    public Area getRegion() {
        return region;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeParcelable(this.region, flags);
    }

    protected Area(Parcel in) {
        super(in);
        this.name = in.readString();
        this.region = in.readParcelable(Area.class.getClassLoader());
    }

    public static final Creator<Area> CREATOR = new Creator<Area>() {
        @Override
        public Area createFromParcel(Parcel source) {
            return new Area(source);
        }

        @Override
        public Area[] newArray(int size) {
            return new Area[size];
        }
    };
}
