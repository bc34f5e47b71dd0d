/*
 * Holds one on-shelf availability record for a product within a merchandising visit, linked to
 * that visit through a ToOne, and can be passed between Android components as a Parcelable.
 * Variance figures are worked out on demand from countOnShelf and minDisplayQuantity rather than
 * stored.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Transient;
import io.objectbox.relation.ToOne;

@Entity
public class OnShelfAvailabilityEntity extends AbstractBase {

    public String number;
    public String product;
    public String productName;
    public String business;

    public String visit;
    public Integer countOnShelf;
    public Integer minDisplayQuantity;


    /**
     * The count on the shelf minus the minimum display quantity, so 7 on the shelf against a
     * minimum of 10 gives -3.
     */
    public Integer getVariance() { return countOnShelf - minDisplayQuantity; }

    /**
     * Integer division truncates toward zero: 7 against 10 gives -300/10 = -30, and 13 against 8
     * gives 500/8 = 62. A minimum of zero or below returns 0 without dividing.
     */
    public Integer getVariancePercentage() {
        if (minDisplayQuantity > 0) {
            return getVariance() * 100 / minDisplayQuantity;
        }
        return 0;
    }

    public String shortExpiry;

    public ToOne<MerchandisingVisitEntity> merchandisingVisitEntity = new ToOne<>(this, OnShelfAvailabilityEntity_.merchandisingVisitEntity);

    @Transient
    transient BoxStore __boxStore;

    public OnShelfAvailabilityEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part goes first, matching super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.countOnShelf);
        dest.writeValue(this.minDisplayQuantity);
        dest.writeString(this.shortExpiry);
        dest.writeString(this.number);
        dest.writeString(this.product);
        dest.writeString(this.business);
        dest.writeString(this.visit);
        dest.writeString(this.productName);
        dest.writeSerializable(this.merchandisingVisitEntity);
    }

    /**
     * Reads must follow the exact order of writeToParcel: counts first, then shortExpiry, number,
     * product, business, visit, productName and the serialized relation. Any reordering shifts
     * every later field.
     */
    protected OnShelfAvailabilityEntity(Parcel in) {
        super(in);
        this.countOnShelf = (Integer) in.readValue(Integer.class.getClassLoader());
        this.minDisplayQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.shortExpiry = in.readString();
        this.number = in.readString();
        this.product = in.readString();
        this.business = in.readString();
        this.visit = in.readString();
        this.productName = in.readString();
        // Consumes the serialized relation so the parcel is read up to its end; the value is
        // dropped, and the field keeps the new ToOne from its initializer.
        in.readSerializable();
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<OnShelfAvailabilityEntity> CREATOR = new Parcelable.Creator<OnShelfAvailabilityEntity>() {
        @Override
        public OnShelfAvailabilityEntity createFromParcel(Parcel source) {return new OnShelfAvailabilityEntity(source);}
        @Override
        public OnShelfAvailabilityEntity[] newArray(int size) { return new OnShelfAvailabilityEntity[size];}
    };
}
