/*
 * A Parcelable competitor record made of the AbstractBase fields plus a name and a business
 * string, which are written and read in the same order so an instance can pass through a Parcel.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CompetitorEntity extends AbstractBase {
    public String name;
    public String business;

    public CompetitorEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order in the Parcel constructor must match this write order exactly. business
        // is written after name.
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.business);
    }

    protected CompetitorEntity(Parcel in) {
        // Base fields are read first because writeToParcel calls super.writeToParcel before it
        // writes name.
        super(in);
        this.name = in.readString();
        this.business = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CompetitorEntity> CREATOR = new Parcelable.Creator<CompetitorEntity>() {
        @Override
        public CompetitorEntity createFromParcel(Parcel source) {
            return new CompetitorEntity(source);
        }

        @Override
        public CompetitorEntity[] newArray(int size) {
            return new CompetitorEntity[size];
        }
    };
}
