/*
 * Describes one itinerary entry. Gson fills string fields for duration, expected and actual in and
 * out times, an itinerary string and an outlet string, plus an embedded Customer from outlet_info.
 * The object is Parcelable so it can travel inside Itinerary's typed entry list. writeToParcel and
 * the Parcel constructor handle the AbstractBase state first, then the seven strings, then the
 * Customer, in matching order. Times and duration stay as unparsed strings.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ItineraryEntry extends AbstractBase{
    @SerializedName("duration")
    private String duration;

    @SerializedName("expected_time_in")
    private String expectedTimeIn;

    @SerializedName("expected_time_out")
    private String expectedTimeOut;

    @SerializedName("actual_time_in")
    private String actualTimeIn;

    @SerializedName("actual_time_out")
    private String actualTimeOut;

    @SerializedName("itinerary")
    private String itinerary;

    @SerializedName("outlet")
    private String outlet;

    /**
     * Nested object taken from outlet_info, kept apart from the outlet string; either one can be
     * null or present independently of the other.
     */
    @SerializedName("outlet_info")
    private Customer outletInfo;

    public ItineraryEntry() {

    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDuration() {
        return duration;
    }

    public void setExpectedTimeIn(String expectedTimeIn) {
        this.expectedTimeIn = expectedTimeIn;
    }

    public String getExpectedTimeIn() {
        return expectedTimeIn;
    }

    public void setExpectedTimeOut(String expectedTimeOut) {
        this.expectedTimeOut = expectedTimeOut;
    }

    public String getExpectedTimeOut() {
        return expectedTimeOut;
    }

    public void setActualTimeIn(String actualTimeIn) {
        this.actualTimeIn = actualTimeIn;
    }

    public String getActualTimeIn() {
        return actualTimeIn;
    }

    public void setActualTimeOut(String actualTimeOut) {
        this.actualTimeOut = actualTimeOut;
    }

    public String getActualTimeOut() {
        return actualTimeOut;
    }

    public void setItinerary(String itinerary) {
        this.itinerary = itinerary;
    }

    public String getItinerary() {
        return itinerary;
    }

    public void setOutlet(String outlet) {
        this.outlet = outlet;
    }

    public String getOutlet() {
        return outlet;
    }

    public void setOutletInfo(Customer outletInfo) {
        this.outletInfo = outletInfo;
    }

    public Customer getOutletInfo() {
        return outletInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.duration);
        dest.writeString(this.expectedTimeIn);
        dest.writeString(this.expectedTimeOut);
        dest.writeString(this.actualTimeIn);
        dest.writeString(this.actualTimeOut);
        dest.writeString(this.itinerary);
        dest.writeString(this.outlet);
        // Unlike the strings, the Customer is written together with its class name. A null
        // outletInfo is therefore allowed and comes back as null, and the reader needs a class
        // loader to find Customer.
        dest.writeParcelable(this.outletInfo, flags);
    }

    /**
     * Reads the exact sequence written by writeToParcel. It is reached through CREATOR, including
     * when Itinerary rebuilds its entries list with createTypedArrayList.
     */
    protected ItineraryEntry(Parcel in) {
        super(in);
        this.duration = in.readString();
        this.expectedTimeIn = in.readString();
        this.expectedTimeOut = in.readString();
        this.actualTimeIn = in.readString();
        this.actualTimeOut = in.readString();
        this.itinerary = in.readString();
        this.outlet = in.readString();
        // Uses Customer's class loader to resolve the class name that writeParcelable stored; the
        // result type is inferred from the field.
        this.outletInfo = in.readParcelable(Customer.class.getClassLoader());
    }

    public static final Parcelable.Creator<ItineraryEntry> CREATOR = new Parcelable.Creator<ItineraryEntry>() {
        @Override
        public ItineraryEntry createFromParcel(Parcel source) {
            return new ItineraryEntry(source);
        }

        @Override
        public ItineraryEntry[] newArray(int size) {
            return new ItineraryEntry[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
