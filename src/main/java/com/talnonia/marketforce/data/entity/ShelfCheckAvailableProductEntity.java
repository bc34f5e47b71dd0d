package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

/**
 * Parcelable available-product row; only the base fields and shelfCheckEntity go through a Parcel.
 */
public class ShelfCheckAvailableProductEntity extends AbstractBase {
    transient BoxStore __boxStore;
    public String product;
    public String business;
    public String outlet;
    public String shelfCheck;
    public String shortExpiry;
    public String outletPrice;
    public String productSpace;
    public String categorySpace;
    public ToOne<ProductVariantEntity> productInfo;


    public ToOne<ShelfCheckEntity> shelfCheckEntity;

    /**
     * Both relations are bound, as the cursor dereferences each on put.
     */
    public ShelfCheckAvailableProductEntity() {
        shelfCheckEntity = new ToOne<>(this, ShelfCheckAvailableProductEntity_.shelfCheckEntity);
        productInfo = new ToOne<>(this, ShelfCheckAvailableProductEntity_.productInfo);
    }



    public static final Parcelable.Creator<ShelfCheckAvailableProductEntity> CREATOR = new Parcelable.Creator<ShelfCheckAvailableProductEntity>() {
        @Override
        public ShelfCheckAvailableProductEntity createFromParcel(Parcel source) {
            return new ShelfCheckAvailableProductEntity(source);
        }

        @Override
        public ShelfCheckAvailableProductEntity[] newArray(int size) {
            return new ShelfCheckAvailableProductEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The String fields and productInfo are not written, so they come back null or unbound
        // after unparceling.
        dest.writeSerializable(this.shelfCheckEntity);
    }

    protected ShelfCheckAvailableProductEntity(Parcel in) {
        super(in);
        // productInfo is rebuilt empty because it is never parceled; its target id is 0
        // afterwards.
        this.productInfo = new ToOne<ProductVariantEntity>(this, ShelfCheckAvailableProductEntity_.productInfo);
        this.shelfCheckEntity = (ToOne<ShelfCheckEntity>) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
