/*
 * Product record stored in ObjectBox that adds no fields to AbstractBase, so its Parcel reading
 * and writing simply hand off to the base class.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.annotation.Entity;

@Entity
public class ProductEntity extends AbstractBase {
    public ProductEntity(){}

    protected ProductEntity(Parcel in) {
        super(in);
    }
    /**
     * Lets Android rebuild a ProductEntity from a Parcel through the protected constructor, which
     * reads back what writeToParcel wrote.
     */
    public static final Parcelable.Creator<ProductEntity> CREATOR = new Parcelable.Creator<ProductEntity>() {
        @Override
        public ProductEntity createFromParcel(Parcel in) {
            return new ProductEntity(in);
        }

        @Override
        public ProductEntity[] newArray(int size) {
            return new ProductEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

}
