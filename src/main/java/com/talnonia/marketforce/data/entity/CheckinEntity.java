/*
 * Check-in record holding customer, timeIn, timeOut and business strings on top of the
 * AbstractBase fields. It also has two to-one links, one to a BusinessEntity and one to a
 * MerchandisingVisitEntity. It can be sent through an Android Parcel.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

public class CheckinEntity extends AbstractBase {

    // Set by the cursor when the entity is put or read, used by the relations.
    transient BoxStore __boxStore;
    public String customer;
    public String timeIn;
    public String timeOut;
    public String business;
    /**
     * Each ToOne is created with this object and its relation info from CheckinEntity_, so the
     * link object always exists and holds target id 0 until a target is set.
     */
    public ToOne<BusinessEntity> businessEntity = new ToOne<>(this, CheckinEntity_.businessEntity);
    public ToOne<MerchandisingVisitEntity> merchandisingVisitEntity = new ToOne<>(this,
            CheckinEntity_.merchandisingVisitEntity);


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order here must match the Parcel constructor: base fields first, then customer,
        // timeIn and timeOut.
        dest.writeString(this.customer);
        dest.writeString(this.timeIn);
        dest.writeString(this.timeOut);
    }

    public CheckinEntity() {
    }

    protected CheckinEntity(Parcel in) {
        super(in);
        this.customer = in.readString();
        this.timeIn = in.readString();
        this.timeOut = in.readString();
    }

    public static final Parcelable.Creator<CheckinEntity> CREATOR = new Parcelable.Creator<CheckinEntity>() {
        public CheckinEntity createFromParcel(Parcel source) {
            return new CheckinEntity(source);
        }

        public CheckinEntity[] newArray(int size) {
            return new CheckinEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
