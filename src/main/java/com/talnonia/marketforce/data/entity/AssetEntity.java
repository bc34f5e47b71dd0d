/*
 * A data record that adds a name to the fields of AbstractBase and can pass between Android
 * components as a Parcel.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AssetEntity extends AbstractBase {

    public AssetEntity(){
        super();
    }

    public String name;


    public static final Parcelable.Creator<AssetEntity> CREATOR = new Parcelable.Creator<AssetEntity>() {
        @Override
        public AssetEntity createFromParcel(Parcel in) {
            return new AssetEntity(in);
        }

        @Override
        public AssetEntity[] newArray(int size) {
            return new AssetEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
    }

    /**
     * Reads the base fields first and name last, matching writeToParcel's order; changing one
     * order without the other shifts every value.
     */
    protected AssetEntity(Parcel in) {
        super(in);
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
