/*
 * Holds one product found on a shelf during a shelf check, with its outlet price and space values
 * kept as strings. It carries a ToOne to the ProductVariantEntity it refers to and a ToOne to its
 * ShelfCheckEntity. ShelfCheckAvailableProductEntityCursor stores it from these public fields, and
 * the Parcel writer and constructor must keep the same field order.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

/**
 * Parcelable available-product row; the base fields, product, outlet, price, spaces and both
 * relations go through a Parcel.
 */
public class ShelfCheckAvailableProductEntity extends AbstractBase {
    /**
     * The cursor fills this after a put; it is transient, so neither the store nor Java
     * serialization keeps it.
     */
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

    public ShelfCheckAvailableProductEntity() {
        // Both links need their RelationInfo before the cursor can put the entity; the Parcel
        // constructor sets them up on its own path.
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
        // product, outlet, price, spaces and the productInfo target id are written so they survive
        // unparceling; business, shelfCheck and shortExpiry are not.
        dest.writeString(this.product);
        dest.writeString(this.outlet);
        dest.writeString(this.outletPrice);
        dest.writeString(this.productSpace);
        dest.writeString(this.categorySpace);
        // A link with no target writes 0 here.
        dest.writeLong(this.productInfo.getTargetId());
        dest.writeSerializable(this.shelfCheckEntity);
    }

    protected ShelfCheckAvailableProductEntity(Parcel in) {
        super(in);
        this.product = in.readString();
        this.outlet = in.readString();
        this.outletPrice = in.readString();
        this.productSpace = in.readString();
        this.categorySpace = in.readString();
        // productInfo is rebuilt and bound to the parceled target id.
        this.productInfo = new ToOne<ProductVariantEntity>(this, ShelfCheckAvailableProductEntity_.productInfo);
        this.productInfo.setTargetId(in.readLong());
        // Read last, after the productInfo id, to mirror the write order. Unlike productInfo, this
        // link comes back as a whole ToOne object.
        this.shelfCheckEntity = (ToOne<ShelfCheckEntity>) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
