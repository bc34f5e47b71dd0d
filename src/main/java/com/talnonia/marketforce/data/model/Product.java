package com.talnonia.marketforce.data.model;

import android.os.Parcel;

/**
 * Parent product of a variant; it carries only the shared base fields.
 */
public class Product extends AbstractBase {
    public Product() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected Product(Parcel in) {
        super(in);
    }

    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel source) {
            return new Product(source);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };
}
