/*
 * Stores notes, product, customer and business strings on top of the fields of AbstractBase, both
 * in ObjectBox and when passed through a Parcel. The constructor reads the base fields first and
 * then the four strings, in the same order that writeToParcel writes them.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.annotation.Entity;

@Entity
public class ProductFeedbackEntity extends AbstractBase {
    public ProductFeedbackEntity(){}

    protected ProductFeedbackEntity(Parcel in) {
        super(in);
        // If these reads are reordered without changing writeToParcel, each value lands in the
        // wrong field. A null string written there comes back as null.
        notes = in.readString();
        product = in.readString();
        customer = in.readString();
        business = in.readString();
    }

    public static final Parcelable.Creator<ProductFeedbackEntity> CREATOR = new Parcelable.Creator<ProductFeedbackEntity>() {
        @Override
        public ProductFeedbackEntity createFromParcel(Parcel in) {
            return new ProductFeedbackEntity(in);
        }

        @Override
        public ProductFeedbackEntity[] newArray(int size) {
            return new ProductFeedbackEntity[size];
        }
    };

    public String notes, product, customer, business;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(notes);
        dest.writeString(product);
        dest.writeString(customer);
        dest.writeString(business);
    }

}
