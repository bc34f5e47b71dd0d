/*
 * Holds one promotion recorded for a shelf check: four string references plus two ToOne links, to
 * PromotionEntity and ShelfCheckEntity, on top of the fields inherited from AbstractBase. It can
 * travel through an Android Parcel, where writeToParcel and the Parcel constructor must keep the
 * same order: the base class writes and reads its part first, then the four strings, then the two
 * ToOne values.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

public class ShelfCheckAvailablePromotionEntity extends AbstractBase {


    public static final Parcelable.Creator<ShelfCheckAvailablePromotionEntity> CREATOR = new Parcelable.Creator<ShelfCheckAvailablePromotionEntity>() {
        @Override
        public ShelfCheckAvailablePromotionEntity createFromParcel(Parcel source) {
            return new ShelfCheckAvailablePromotionEntity(source);
        }

        @Override
        public ShelfCheckAvailablePromotionEntity[] newArray(int size) {
            return new ShelfCheckAvailablePromotionEntity[size];
        }
    };

    public String business;
    public String outlet;
    public String shelfCheck;
    public String promotion;

    public ToOne<PromotionEntity> promotionEntity;
    public ToOne<ShelfCheckEntity> shelfCheckEntity;

    /** Attached by the cursor when the entity is put. */
    transient BoxStore __boxStore;


    /**
     * The ToOne fields are built here from the relation infos in
     * ShelfCheckAvailablePromotionEntity_, and the cursor's put reads their target ids when the
     * entity is stored.
     */
    public ShelfCheckAvailablePromotionEntity() {

        promotionEntity = new ToOne<>(this, ShelfCheckAvailablePromotionEntity_.promotionEntity);
        shelfCheckEntity = new ToOne<>(this, ShelfCheckAvailablePromotionEntity_.shelfCheckEntity);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.business);
        dest.writeString(this.outlet);
        dest.writeString(this.shelfCheck);
        dest.writeString(this.promotion);
        dest.writeSerializable(this.promotionEntity);
        dest.writeSerializable(this.shelfCheckEntity);
    }

    /**
     * This constructor does not run the no-arg constructor, so the two ToOne fields hold only what
     * was written into the parcel.
     */
    protected ShelfCheckAvailablePromotionEntity(Parcel in) {
        super(in);
        this.business = in.readString();
        this.outlet = in.readString();
        this.shelfCheck = in.readString();
        this.promotion = in.readString();
        this.promotionEntity = (ToOne)in.readSerializable();
        this.shelfCheckEntity = (ToOne)in.readSerializable();
    }
}
