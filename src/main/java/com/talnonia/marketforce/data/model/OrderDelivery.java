/*
 * Carries only the delivery date string under delivered_on, plus AbstractBase's inherited state,
 * for Gson JSON mapping and Android Parcel transfer. writeToParcel writes the superclass state
 * before deliveredOn, and the Parcel constructor reads them back in that order.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OrderDelivery extends AbstractBase {
    /**
     * Kept as the raw string from JSON; no date parsing happens here.
     */
    @SerializedName("delivered_on")
    private String deliveredOn;

    public OrderDelivery() {
    }

    public String getDeliveredOn() {
        return deliveredOn;
    }

    public void setDeliveredOn(String deliveredOn) {
        this.deliveredOn = deliveredOn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.deliveredOn);
    }

    protected OrderDelivery(Parcel in) {
        super(in);
        this.deliveredOn = in.readString();
    }

    public static final Parcelable.Creator<OrderDelivery> CREATOR = new Parcelable.Creator<OrderDelivery>() {
        @Override
        public OrderDelivery createFromParcel(Parcel source) {
            return new OrderDelivery(source);
        }

        @Override
        public OrderDelivery[] newArray(int size) {
            return new OrderDelivery[size];
        }
    };
}
