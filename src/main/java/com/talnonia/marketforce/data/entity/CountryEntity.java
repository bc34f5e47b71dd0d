/*
 * Stores one country record as an ObjectBox entity that can also be passed in an Android Parcel,
 * adding a name, a numeric code and two ISO code strings to the base fields.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.annotation.Entity;

@Entity
public class CountryEntity extends AbstractBase {
    public String name;
    /**
     * A primitive, so it is 0 when unset and the cursor always writes it.
     */
    public int code;
    public String iso2Code;


    public String iso3Code;

    @Override
    public int describeContents() {
        return 0;
    }

    public CountryEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor, with the base fields
        // first.
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeInt(this.code);
        dest.writeString(this.iso2Code);
        dest.writeString(this.iso3Code);
    }

    protected CountryEntity(Parcel in) {
        super(in);
        this.name = in.readString();
        this.code = in.readInt();
        this.iso2Code = in.readString();
        this.iso3Code = in.readString();
    }

    public static final Parcelable.Creator<CountryEntity> CREATOR = new Parcelable.Creator<CountryEntity>() {
        @Override
        public CountryEntity createFromParcel(Parcel source) {
            return new CountryEntity(source);
        }

        @Override
        public CountryEntity[] newArray(int size) {
            return new CountryEntity[size];
        }
    };
}
