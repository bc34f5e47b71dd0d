/*
 * Holds feature switches and a check-in radius. Gson fills them from JSON keys such as
 * enable_sales, and the object can cross component boundaries as a Parcel. The field initialisers
 * give the values that stay in place when the JSON omits a key and Gson builds the object through
 * the no-argument constructor: a radius of 60.0 and every switch off. Parcel writes and reads go
 * base fields first, then the radius, then one byte per flag in a fixed order that both methods
 * share.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Settings extends AbstractBase {


    @SerializedName("checkin_radius")
    private double checkinRadius=60.0d;


    @SerializedName("enable_geo_fencing")
    private boolean hasGeofencing=false;

    @SerializedName("enable_merchandising")
    private boolean hasMerchandising=false;

    @SerializedName("enable_sales")
    private boolean hasSales=false;

    @SerializedName("enable_visits")
    private boolean hasVisits=false;

    @SerializedName("enable_inventory_mx")
    private boolean hasInventory=false;

    @SerializedName("enable_route_planning")
    private boolean hasRoutePlanning=false;

    /**
     * The JSON key here differs from the field name. Gson follows the annotation, so the field can
     * be renamed freely but the key cannot.
     */
    @SerializedName("enable_point_of_sale")
    private boolean hasSerialNumbers=false;



    public Settings(){

    }

    public double getCheckinRadius() {
        return checkinRadius;
    }

    public void setCheckinRadius(double checkinRadius) {
        this.checkinRadius = checkinRadius;
    }

    public boolean isHasGeofencing() {
        return hasGeofencing;
    }

    public void setHasGeofencing(boolean hasGeofencing) {
        this.hasGeofencing = hasGeofencing;
    }

    public boolean isHasMerchandising() {
        return hasMerchandising;
    }

    public void setHasMerchandising(boolean hasMerchandising) {
        this.hasMerchandising = hasMerchandising;
    }

    public boolean isHasSales() {
        return hasSales;
    }

    public void setHasSales(boolean hasSales) {
        this.hasSales = hasSales;
    }

    public boolean isHasVisits() {
        return hasVisits;
    }

    public void setHasVisits(boolean hasVisits) {
        this.hasVisits = hasVisits;
    }

    public boolean isHasInventory() {
        return hasInventory;
    }

    public void setHasInventory(boolean hasInventory) {
        this.hasInventory = hasInventory;
    }

    public boolean isHasRoutePlanning() {
        return hasRoutePlanning;
    }

    public void setHasRoutePlanning(boolean hasRoutePlanning) {
        this.hasRoutePlanning = hasRoutePlanning;
    }

    public boolean isHasSerialNumbers() {
        return hasSerialNumbers;
    }

    public void setHasSerialNumbers(boolean hasSerialNumbers) {
        this.hasSerialNumbers = hasSerialNumbers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // checkinRadius goes as a full double, so a fractional value such as 60.5 survives the
        // round trip unchanged.
        dest.writeDouble(this.checkinRadius);
        // Each flag becomes one byte, 1 or 0; the constructor must read the same flags in this
        // exact sequence.
        dest.writeByte(this.hasGeofencing ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasMerchandising ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasSales ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasVisits ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasSerialNumbers ? (byte) 1 : (byte) 0);
    }

    protected Settings(Parcel in) {
        super(in);
        this.checkinRadius = in.readDouble();
        // Any non-zero byte reads back as true.
        this.hasGeofencing = in.readByte() != 0;
        this.hasMerchandising = in.readByte() != 0;
        this.hasSales = in.readByte() != 0;
        this.hasVisits = in.readByte() != 0;
        this.hasSerialNumbers = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Settings> CREATOR = new Parcelable.Creator<Settings>() {
        @Override
        public Settings createFromParcel(Parcel source) {
            return new Settings(source);
        }

        @Override
        public Settings[] newArray(int size) {
            return new Settings[size];
        }
    };
}
