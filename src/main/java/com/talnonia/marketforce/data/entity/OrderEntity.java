/*
 * Holds an order record both for ObjectBox storage and for passing between Android components as a
 * Parcelable. Besides plain string and double columns, it keeps two ToOne links (customerInfo,
 * location) and two ToMany lists (products, payments), each bound to this owner through
 * OrderEntity_. writeToParcel and the Parcel constructor must handle fields in the same order,
 * starting with the AbstractBase part. The two ToOne fields travel as Java-serialized objects.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

public class OrderEntity extends AbstractBase {

    /**
     * transient keeps the store out of Java serialization; OrderEntityCursor sets it on every put.
     */
    transient BoxStore __boxStore;

    public String customer;
    public String business;
    public String consumer;
    public ToOne<CustomerEntity> customerInfo;
    public String number;
    public String status;
    public String areaName;
    public String area;
    public String createdByName;
    public String paymentStatus;
    public String paymentTerm;
    public String expectedDate;
    public String deliveredOn;

    /**
     * Monetary amounts; getBalance derives the open amount from these two.
     */
    public double total;
    public double paid;
    public ToOne<LocationEntity> location;


    /**
     * These initializers run in every constructor, the Parcel one included, so both lists always
     * start bound to this object.
     */
    public ToMany<OrderProductEntity> products = new ToMany<>(this, OrderEntity_.products);
    public ToMany<PaymentEntity> payments = new ToMany<>(this, OrderEntity_.payments);

    public OrderEntity() {
        // The ToOne links are created only in this constructor; the Parcel constructor assigns the
        // deserialized ones instead.
        location = new ToOne<LocationEntity>(this, OrderEntity_.location);
        customerInfo = new ToOne<CustomerEntity>(this, OrderEntity_.customerInfo);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // areaName, area, createdByName and deliveredOn are not written here, so after a parcel
        // round trip they are null.
        dest.writeString(this.customer);
        dest.writeString(this.business);
        dest.writeSerializable(this.customerInfo);
        dest.writeString(this.consumer);
        dest.writeString(this.number);
        dest.writeString(this.status);
        dest.writeString(this.paymentStatus);
        dest.writeString(this.paymentTerm);
        dest.writeString(this.expectedDate);
        dest.writeDouble(this.total);
        dest.writeDouble(this.paid);
        dest.writeSerializable(this.location);
        // products and payments are written last; the Parcel constructor reads them only to skip
        // them, and the field initializers leave them as fresh lists bound to the new object.
        dest.writeTypedList(this.products);
        dest.writeTypedList(this.payments);
    }

    /**
     * Reads must follow writeToParcel's order exactly; any reordering shifts every later field.
     */
    protected OrderEntity(Parcel in) {
        super(in);
        this.customer = in.readString();
        this.business = in.readString();
        this.customerInfo = (ToOne<CustomerEntity>) in.readSerializable();
        this.consumer = in.readString();
        this.number = in.readString();
        this.status = in.readString();
        this.paymentStatus = in.readString();
        this.paymentTerm = in.readString();
        this.expectedDate = in.readString();
        this.total = in.readDouble();
        this.paid = in.readDouble();
        this.location = (ToOne<LocationEntity>) in.readSerializable();
        in.createTypedArrayList(OrderProductEntity.CREATOR);
        in.createTypedArrayList(PaymentEntity.CREATOR);
    }

    public static final Parcelable.Creator<OrderEntity> CREATOR = new Parcelable.Creator<OrderEntity>() {
        @Override
        public OrderEntity createFromParcel(Parcel source) {
            return new OrderEntity(source);
        }

        @Override
        public OrderEntity[] newArray(int size) {
            return new OrderEntity[size];
        }
    };

    /**
     * Rounds total minus paid to two decimals, for example 20.0 − 7.456 = 12.544, times 100 gives
     * 1254.4, which rounds to 1254 and returns 12.54. The result is negative when paid exceeds
     * total.
     */
    public double getBalance(){
        double balance =  this.total - this.paid;
        return  Math.round(balance * 100.0)/100.0;

    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

}
