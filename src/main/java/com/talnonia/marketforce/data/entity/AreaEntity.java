/*
 * Area record that adds a single name to the shared base fields and travels through a Parcel,
 * rebuilt by CREATOR.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;

public class AreaEntity extends AbstractBase {
    public static final Creator<AreaEntity> CREATOR = new Creator<AreaEntity>() {
        @Override
        public AreaEntity createFromParcel(Parcel in) {
            return new AreaEntity(in);
        }

        @Override
        public AreaEntity[] newArray(int size) {
            return new AreaEntity[size];
        }
    };
    public String name;

    public AreaEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected AreaEntity(Parcel in) {
        // super consumes the base fields first, which leaves name as the last string, matching the
        // order in writeToParcel.
        super(in);
        name = in.readString();
    }
}
