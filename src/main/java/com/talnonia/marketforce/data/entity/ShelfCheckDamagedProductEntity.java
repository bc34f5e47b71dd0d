/*
 * Holds one damaged-product record of a shelf check: free-text strings, a link to a product
 * variant, a link to the owning shelf check and a list of image attachments. The ToOne and ToMany
 * fields are bound to the relation metadata in ShelfCheckDamagedProductEntity_, and the cursor
 * reads them each time the entity is stored. Android parceling writes and reads the same fields in
 * one fixed order, so the write method and the parcel constructor must change together.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

public class ShelfCheckDamagedProductEntity extends AbstractBase {
    // Set by the cursor when the entity is put into a store
    transient BoxStore __boxStore;
    public String comments;
    public String shelfCheck;
    public String outlet;
    public String business;
    public String count;
    public String product;
    /**
     * Filled from attachments whose back-reference points at this entity; the cursor applies
     * pending changes to this list after each put.
     */
    public ToMany<AttachmentEntity> images = new ToMany<>(this, ShelfCheckDamagedProductEntity_.images);
    public ToOne<ProductVariantEntity> productVariantEntity;
    public ToOne<ShelfCheckEntity> shelfCheckEntity;

    /**
     * The parcel constructor does not run this body; it builds productVariantEntity itself and
     * takes shelfCheckEntity from the parcel.
     */
    public ShelfCheckDamagedProductEntity() {
        shelfCheckEntity = new ToOne<>(this, ShelfCheckDamagedProductEntity_.shelfCheckEntity);
        productVariantEntity = new ToOne<>(this, ShelfCheckDamagedProductEntity_.productVariantEntity);
    }


    /**
     * The parcel carries the base fields, six strings, the shelf check relation and the product
     * variant target id; images do not travel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.comments);
        dest.writeString(this.shelfCheck);
        dest.writeString(this.outlet);
        dest.writeString(this.business);
        dest.writeString(this.count);
        dest.writeString(this.product);
        dest.writeSerializable(this.shelfCheckEntity);
        dest.writeLong(this.productVariantEntity.getTargetId());
    }

    protected ShelfCheckDamagedProductEntity(Parcel in) {
        super(in);
        // Created before the reads so the target id read last has a relation object to land in.
        this.productVariantEntity = new ToOne<>(this, ShelfCheckDamagedProductEntity_.productVariantEntity);
        this.comments = in.readString();
        this.shelfCheck = in.readString();
        this.outlet = in.readString();
        this.business = in.readString();
        this.count = in.readString();
        this.product = in.readString();
        // Unlike productVariantEntity, this relation is used as deserialized rather than rebuilt
        // around this instance.
        this.shelfCheckEntity = (ToOne<ShelfCheckEntity>) in.readSerializable();
        this.productVariantEntity.setTargetId(in.readLong());
    }

    public static final Parcelable.Creator<ShelfCheckDamagedProductEntity> CREATOR = new Parcelable.Creator<ShelfCheckDamagedProductEntity>() {
        @Override
        public ShelfCheckDamagedProductEntity createFromParcel(Parcel source) {
            return new ShelfCheckDamagedProductEntity(source);
        }

        @Override
        public ShelfCheckDamagedProductEntity[] newArray(int size) {
            return new ShelfCheckDamagedProductEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
