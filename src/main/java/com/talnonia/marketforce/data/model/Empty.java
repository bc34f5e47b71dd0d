/*
 * Adds no fields to AbstractBase, so Gson has nothing extra to fill. Parcelling writes and reads
 * only the base class state through super, which keeps the round trip symmetric.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Empty extends AbstractBase{
    public Empty() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected Empty(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<Empty> CREATOR = new Parcelable.Creator<Empty>() {
        @Override
        public Empty createFromParcel(Parcel source) {
            return new Empty(source);
        }

        @Override
        public Empty[] newArray(int size) {
            return new Empty[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
