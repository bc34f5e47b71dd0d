/*
 * Persistent price-survey line that records a shelf price against a recommended retail price for
 * one product. It derives the gap both in money and as a percentage, and links to a merchandising
 * visit and a customer through ToOne relations. It also flattens into an Android Parcel, writing
 * and reading its fields in one fixed order.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

public class PriceSurveyEntity extends AbstractBase {

    /**
     * Transient, so Java serialization skips it, and it is not written to the Parcel.
     */
    transient BoxStore __boxStore;

    /**
     * Boxed Double, so either price may be null, in which case the variance methods give null
     * or 0.
     */
    public Double shelfPrice;
    public Double recommendedRetailPrice;

    public String shortExpiry;
    public String product;
    public String business;

    public String visit;
    public String productName;


    public ToOne<MerchandisingVisitEntity> merchandisingVisitEntity;

    public ToOne<CustomerEntity> customerInfo;

    /**
     * The relations are created here, but the Parcel constructor does not call this constructor
     * and takes them from the parcel instead.
     */
    public PriceSurveyEntity() {
        this.customerInfo = new ToOne<>(this, PriceSurveyEntity_.customerInfo);
        this.merchandisingVisitEntity = new ToOne<>(this, PriceSurveyEntity_.merchandisingVisitEntity);
    }

    /**
     * Shelf price minus recommended price; for example 110.0 and 100.0 give 10.0. Null if either
     * price is missing.
     */
    public Double getVariance() {
        if (shelfPrice == null || recommendedRetailPrice == null) {
            return null;
        }
        return shelfPrice - recommendedRetailPrice;
    }

    /**
     * Variance as a rounded whole percentage of the recommended price, e.g. 10.0 over 100.0 gives
     * 10; a missing price, or any price at or below zero, gives 0, avoiding a division by zero.
     */
    public long getVariancePercentage() {
        // Example: a shelf price of 105.5 over 100.0 gives a variance of 5.5; times 100 that is
        // 550, divided by 100 is 5.5, and Math.round gives 6. A shelf price of 95.0 gives -5.
        if (shelfPrice != null && recommendedRetailPrice != null && recommendedRetailPrice > 0) {
            return Math.round((getVariance() * 100) / recommendedRetailPrice);
        } else {
            return 0;
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue records a type tag with the value, so a null price is written and read back
        // as null.
        dest.writeValue(this.shelfPrice);
        dest.writeValue(this.recommendedRetailPrice);
        dest.writeString(this.shortExpiry);
        dest.writeString(this.product);
        dest.writeString(this.business);
        dest.writeString(this.visit);
        dest.writeString(this.productName);
        dest.writeSerializable(this.merchandisingVisitEntity);
        dest.writeSerializable(this.customerInfo);
    }

    protected PriceSurveyEntity(Parcel in) {
        super(in);
        // Reads must follow the write order exactly: base fields, the two prices, five strings,
        // then the two relations.
        this.shelfPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.recommendedRetailPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.shortExpiry = in.readString();
        this.product = in.readString();
        this.business = in.readString();
        this.visit = in.readString();
        this.productName = in.readString();
        this.merchandisingVisitEntity = (ToOne<MerchandisingVisitEntity>) in.readSerializable();
        this.customerInfo = (ToOne<CustomerEntity>) in.readSerializable();
    }

    public static final Parcelable.Creator<PriceSurveyEntity> CREATOR = new Parcelable.Creator<PriceSurveyEntity>() {
        @Override
        public PriceSurveyEntity createFromParcel(Parcel source) {
            return new PriceSurveyEntity(source);
        }

        @Override
        public PriceSurveyEntity[] newArray(int size) {
            return new PriceSurveyEntity[size];
        }
    };
}
