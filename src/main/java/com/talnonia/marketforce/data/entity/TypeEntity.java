/*
 * Holds a name, type and value string triple on top of the AbstractBase fields and makes it
 * Parcelable. writeToParcel first writes the base fields through super, then the three strings.
 * The Parcel constructor reads them back in the same order, and the two sides must stay matched.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TypeEntity extends AbstractBase {

    public String name;
    public String type;
    public String value;
    public TypeEntity() {
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(name);
        out.writeString(type);
        out.writeString(value);
    }

    public static final Parcelable.Creator<TypeEntity> CREATOR = new Parcelable.Creator<TypeEntity>() {
        @Override
        public TypeEntity createFromParcel(Parcel in) {
            return new TypeEntity(in);
        }

        @Override
        public TypeEntity[] newArray(int size) {
            return new TypeEntity[size];
        }
    };

    protected TypeEntity(Parcel in) {
        super(in);
        this.name = in.readString();
        this.type = in.readString();
        this.value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
