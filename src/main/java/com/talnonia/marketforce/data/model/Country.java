package com.talnonia.marketforce.data.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

/**
 * Country of a business membership.
 */
public class Country extends AbstractBase {
    @SerializedName("name")
    private String name;

    @SerializedName("code")
    private int code;

    @SerializedName("iso2_code")
    private String iso2Code;

    @SerializedName("iso3_code")
    private String iso3Code;

    public Country() {
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    public String getIso2Code() {
        return iso2Code;
    }

    public String getIso3Code() {
        return iso3Code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeInt(this.code);
        dest.writeString(this.iso2Code);
        dest.writeString(this.iso3Code);
    }

    protected Country(Parcel in) {
        super(in);
        this.name = in.readString();
        this.code = in.readInt();
        this.iso2Code = in.readString();
        this.iso3Code = in.readString();
    }

    public static final Creator<Country> CREATOR = new Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel source) {
            return new Country(source);
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };
}
