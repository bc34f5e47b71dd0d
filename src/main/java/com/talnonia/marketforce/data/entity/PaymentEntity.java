/*
 * Payment record that ObjectBox stores and that Android components pass around as a Parcelable. On
 * top of the AbstractBase fields it holds the amount, a set of strings about the payment, and
 * ToOne links to its PaymentMethodEntity and OrderEntity.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

@Entity
public class PaymentEntity extends AbstractBase {

    /**
     * Set by PaymentEntityCursor after a put. Being transient, it is not stored as a column.
     */
    transient BoxStore __boxStore;

    public double amount;
    public String account;
    public String business;
    public String method;
    public String order;
    public String phoneNumber;
    public String initiatedOn;
    public String number;
    public String receiptNumber;
    public String receivedBy;

    /**
     * Each ToOne is bound to its RelationInfo in PaymentEntity_. These links are not written to
     * the parcel, so an unparcelled copy starts with no targets set.
     */
    public ToOne<PaymentMethodEntity> paymentMethodEntity = new ToOne<>(this, PaymentEntity_.paymentMethodEntity);
    public ToOne<OrderEntity> orderEntity = new ToOne<>(this, PaymentEntity_.orderEntity);

    public static final Parcelable.Creator<PaymentEntity> CREATOR = new Parcelable.Creator<PaymentEntity>() {
        @Override
        public PaymentEntity createFromParcel(Parcel source) {
            return new PaymentEntity(source);
        }

        @Override
        public PaymentEntity[] newArray(int size) {
            return new PaymentEntity[size];
        }
    };

    /**
     * Leaves every field at its default, while the field initializers still create both ToOne
     * fields.
     */
    public PaymentEntity() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // amount follows the base fields and the reading constructor reads it in the same place.
        dest.writeDouble(amount);
        dest.writeString(account);
        dest.writeString(business);
        dest.writeString(method);
        dest.writeString(order);
        dest.writeString(phoneNumber);
        dest.writeString(initiatedOn);
        dest.writeString(number);
        dest.writeString(receiptNumber);
        dest.writeString(receivedBy);
    }

    /**
     * Mirrors writeToParcel step for step. A mismatch in order or type would shift every later
     * value.
     */
    protected PaymentEntity(Parcel in) {
        super(in);
        amount = in.readDouble();
        account = in.readString();
        business = in.readString();
        method = in.readString();
        order = in.readString();
        phoneNumber = in.readString();
        initiatedOn = in.readString();
        number = in.readString();
        receiptNumber = in.readString();
        receivedBy = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
