/*
 * Persistent payment-method record that adds a name, a type string and a many-to-many link to
 * BusinessEntity on top of AbstractBase, and can flatten itself into an Android Parcel.
 * PaymentMethodEntityCursor writes it to the store and fills __boxStore.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToMany;

public class PaymentMethodEntity extends AbstractBase {
    public static final String MOBILE_MONEY = "MOBILE_MONEY";
    public static final String CASH = "CASH";

    /**
     * Set by the cursor on put. Being transient keeps it out of Java serialization, and it is not
     * written to the Parcel.
     */
    transient BoxStore __boxStore;

    public String name;

    public String type;

    /**
     * This initializer runs in both constructors, so an unparceled copy also starts with an empty
     * relation. The links themselves are never parceled.
     */
    public ToMany<BusinessEntity> businessEntities = new ToMany<>(this, PaymentMethodEntity_.businessEntities);

    public PaymentMethodEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.type);
    }

    protected PaymentMethodEntity(Parcel in) {
        super(in);
        this.name = in.readString();
        this.type = in.readString();
    }

    public static final Parcelable.Creator<PaymentMethodEntity> CREATOR = new Parcelable.Creator<PaymentMethodEntity>() {
        @Override
        public PaymentMethodEntity createFromParcel(Parcel source) {
            return new PaymentMethodEntity(source);
        }

        @Override
        public PaymentMethodEntity[] newArray(int size) {
            return new PaymentMethodEntity[size];
        }
    };
}
