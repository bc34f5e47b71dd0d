/*
 * Records a check-in with string references to a business, a customer and a merchandising visit,
 * plus time_in and time_out kept as strings. Gson maps the fields from JSON, and the check-in is
 * passed between Android components as a Parcel. Five strings follow the base class data in the
 * same order on write and read.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Checkin extends AbstractBase {
    public Checkin() {
    }

    @SerializedName("business")
    private String business;

    @SerializedName("customer")
    private String customer;

    /**
     * Times are kept as raw strings exactly as the JSON gives them; no parsing or format check
     * happens here, and timeOut stays null if the key is absent.
     */
    @SerializedName("time_in")
    private String timeIn;

    @SerializedName("time_out")
    private String timeOut;

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getTimeIn() {
        return timeIn;
    }

    public void setTimeIn(String timeIn) {
        this.timeIn = timeIn;
    }

    public String getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(String timeOut) {
        this.timeOut = timeOut;
    }

    public String getMerchandisingVisit() {
        return merchandisingVisit;
    }

    public void setMerchandisingVisit(String merchandisingVisit) {
        this.merchandisingVisit = merchandisingVisit;
    }

    /**
     * Declared after its accessors but parcelled last, after timeOut; field position in the class
     * has no effect on parcel order, only the write and read calls decide it.
     */
    @SerializedName("merchandising_visit")
    private String merchandisingVisit;

    public static final Parcelable.Creator<Checkin> CREATOR = new Parcelable.Creator<Checkin>() {
        @Override
        public Checkin createFromParcel(Parcel source) {
            return new Checkin(source);
        }

        @Override
        public Checkin[] newArray(int size) {
            return new Checkin[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.business);
        dest.writeString(this.customer);
        dest.writeString(this.timeIn);
        dest.writeString(this.timeOut);
        dest.writeString(this.merchandisingVisit);
    }


    /**
     * Reads business, customer, timeIn, timeOut and merchandisingVisit in the same order
     * writeToParcel wrote them.
     */
    protected Checkin(Parcel in) {
        super(in);
        this.business = in.readString();
        this.customer = in.readString();
        this.timeIn = in.readString();
        this.timeOut = in.readString();
        this.merchandisingVisit = in.readString();
    }

}
