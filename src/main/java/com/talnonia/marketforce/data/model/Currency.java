package com.talnonia.marketforce.data.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

/**
 * Currency of a business membership.
 */
public class Currency extends AbstractBase {
    @SerializedName("name")
    private String name;

    @SerializedName("code")
    private String code;

    @SerializedName("symbol")
    private String symbol;

    public Currency() {
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getSymbol() {
        return symbol;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeString(this.symbol);
    }

    protected Currency(Parcel in) {
        super(in);
        this.name = in.readString();
        this.code = in.readString();
        this.symbol = in.readString();
    }

    public static final Creator<Currency> CREATOR = new Creator<Currency>() {
        @Override
        public Currency createFromParcel(Parcel source) {
            return new Currency(source);
        }

        @Override
        public Currency[] newArray(int size) {
            return new Currency[size];
        }
    };
}
