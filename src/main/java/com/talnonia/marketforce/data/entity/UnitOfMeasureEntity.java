/*
 * Holds a unit's name and default price on top of the AbstractBase fields, plus two to-many links:
 * one to product variants and one to price-type prices. Only name and defaultPrice travel through
 * the Parcel, after the base fields. A copy rebuilt from a Parcel therefore gets fresh ToMany
 * objects of its own, not the sender's.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToMany;

public class UnitOfMeasureEntity extends AbstractBase {
    /**
     * Marked transient, so Java serialization skips it.
     */
    transient BoxStore __boxStore;
    /**
     * Each ToMany is bound to this object and to its relation in UnitOfMeasureEntity_; neither one
     * is written to the Parcel.
     */
    public ToMany<ProductVariantEntity> productVariantEntities = new ToMany<ProductVariantEntity>(this, UnitOfMeasureEntity_.productVariantEntities);
    public ToMany<PriceTypePriceEntity> priceTypePrices = new ToMany<PriceTypePriceEntity>(this, UnitOfMeasureEntity_.priceTypePrices);
    public String name;
    public double defaultPrice;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(name);
        out.writeDouble(defaultPrice);
    }

    public UnitOfMeasureEntity() {
    }

    public static final Parcelable.Creator<UnitOfMeasureEntity> CREATOR = new Parcelable.Creator<UnitOfMeasureEntity>() {
        @Override
        public UnitOfMeasureEntity createFromParcel(Parcel in) {
            return new UnitOfMeasureEntity(in);
        }

        @Override
        public UnitOfMeasureEntity[] newArray(int size) {
            return new UnitOfMeasureEntity[size];
        }
    };

    protected UnitOfMeasureEntity(Parcel in) {
        super(in);
        // Reads in the same order writeToParcel writes: name, then defaultPrice.
        this.name = in.readString();
        this.defaultPrice = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
