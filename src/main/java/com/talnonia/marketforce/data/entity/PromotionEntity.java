/*
 * A promotion entity that ObjectBox stores and that moves between Android components as a
 * Parcelable. In a parcel its fields follow the base class fields, in one fixed order that
 * writeToParcel and the Parcel constructor must both keep. Its to-one link to a
 * ShelfCheckAvailableProductEntity is created in the no-arg constructor.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

public  class PromotionEntity extends AbstractBase {

    // Set by the cursor when the entity is stored.
    transient BoxStore __boxStore;

    public String title;


    public String code;

    public String description;


    public String effectiveFrom;


    public String effectiveTo;

    public String business;

    public ToOne<ShelfCheckAvailableProductEntity> shelfCheckAvailableProductEntity;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, matching super(in) in the Parcel constructor; reordering either
        // side would shift every field read after it.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.code);
        dest.writeString(this.description);
        dest.writeString(this.effectiveFrom);
        dest.writeString(this.effectiveTo);
        dest.writeString(this.business);
        dest.writeSerializable(this.shelfCheckAvailableProductEntity);
    }

    public PromotionEntity() {
        // Binds the ToOne to this object and its relation info, so the cursor can read its target
        // id on put.
        shelfCheckAvailableProductEntity = new ToOne<>(this, PromotionEntity_.shelfCheckAvailableProductEntity);
    }

    protected PromotionEntity(Parcel in) {
        super(in);
        this.title = in.readString();
        this.code = in.readString();
        this.description = in.readString();
        this.effectiveFrom = in.readString();
        this.effectiveTo = in.readString();
        this.business = in.readString();
        // The cast is unchecked; the value is whatever writeSerializable wrote for this field.
        this.shelfCheckAvailableProductEntity = (ToOne<ShelfCheckAvailableProductEntity>) in.readSerializable();
    }



    public static final Parcelable.Creator<PromotionEntity> CREATOR = new Parcelable.Creator<PromotionEntity>() {
        @Override
        public PromotionEntity createFromParcel(Parcel source) {
            return new PromotionEntity(source);
        }

        @Override
        public PromotionEntity[] newArray(int size) {
            return new PromotionEntity[size];
        }
    };
}
