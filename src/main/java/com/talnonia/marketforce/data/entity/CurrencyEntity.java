/*
 * A persisted currency record that adds a name, code and symbol to the fields inherited from
 * AbstractBase, and that can also be passed through an Android Parcel.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.annotation.Entity;

@Entity
public class CurrencyEntity extends AbstractBase {

    public String name;
    public String code;
    public String symbol;

    public static final Parcelable.Creator<CurrencyEntity> CREATOR = new Parcelable.Creator<CurrencyEntity>() {
        @Override
        public CurrencyEntity createFromParcel(Parcel source) {
            return new CurrencyEntity(source);
        }

        @Override
        public CurrencyEntity[] newArray(int size) {
            return new CurrencyEntity[size];
        }
    };

    public CurrencyEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields are written first here and read first in the Parcel constructor; the
        // three strings then follow in the same order on both sides: name, code, symbol.
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeString(this.symbol);
    }

    protected CurrencyEntity(Parcel in) {
        super(in);
        this.name = in.readString();
        this.code = in.readString();
        this.symbol = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
