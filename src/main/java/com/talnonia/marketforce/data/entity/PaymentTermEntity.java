/*
 * Persistent payment-term record with a name and a many-to-many link to BusinessEntity, parcelable
 * so it can be passed between Android components. PaymentTermEntityCursor stores it and fills
 * __boxStore.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToMany;

public class PaymentTermEntity extends AbstractBase {

    transient BoxStore __boxStore;

    public String name;

    /**
     * This initializer runs in both constructors, so an unparceled copy also starts with an empty
     * relation. The links themselves are not written to the Parcel.
     */
    public ToMany<BusinessEntity> businessEntities = new ToMany<>(this, PaymentTermEntity_.businessEntities);

    public PaymentTermEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
    }

    protected PaymentTermEntity(Parcel in) {
        super(in);
        this.name = in.readString();
    }
    public static final Parcelable.Creator<PaymentTermEntity> CREATOR = new Parcelable.Creator<PaymentTermEntity>() {
        @Override
        public PaymentTermEntity createFromParcel(Parcel source) {
            return new PaymentTermEntity(source);
        }

        @Override
        public PaymentTermEntity[] newArray(int size) {
            return new PaymentTermEntity[size];
        }
    };
}
