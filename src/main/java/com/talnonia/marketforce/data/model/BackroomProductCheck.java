/*
 * Models one product's stock line within a backroom check: previous, received and current stock,
 * plus string references to the business, outlet, shelf check, product and parent backroom check.
 * Gson maps each field from a snake_case JSON key. In the Parcel, eight strings follow the base
 * class data in a single order that writeToParcel and the Parcel constructor share.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BackroomProductCheck extends AbstractBase {
    public BackroomProductCheck() {
    }

    /**
     * Stock amounts are held as strings, so any arithmetic on previous, received or current stock
     * needs parsing by the caller; nothing here checks that they are numeric.
     */
    public String getPreviousStock() {
        return previousStock;
    }

    public void setPreviousStock(String previousStock) {
        this.previousStock = previousStock;
    }

    public String getReceivedStock() {
        return receivedStock;
    }

    public void setReceivedStock(String receivedStock) {
        this.receivedStock = receivedStock;
    }

    public String getCurrentStock() {
        return currentStock;
    }

    public void setCurrentStock(String currentStock) {
        this.currentStock = currentStock;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getOutlet() {
        return outlet;
    }

    public void setOutlet(String outlet) {
        this.outlet = outlet;
    }

    public String getShelfCheck() {
        return shelfCheck;
    }

    public void setShelfCheck(String shelfCheck) {
        this.shelfCheck = shelfCheck;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getBackroomCheck() {
        return backroomCheck;
    }

    public void setBackroomCheck(String backroomCheck) {
        this.backroomCheck = backroomCheck;
    }

    @SerializedName("previous_stock")
    private String previousStock;

    @SerializedName("received_stock")
    private String receivedStock;

    @SerializedName("current_stock")
    private String currentStock;

    @SerializedName("business")
    private String business;

    @SerializedName("outlet")
    private String outlet;

    @SerializedName("shelf_check")
    private String shelfCheck;

    @SerializedName("product")
    private String product;

    /**
     * Carries the identifier of the owning backroom check as a plain string, separate from the
     * list of these entries that BackroomCheck embeds.
     */
    @SerializedName("backroom_check")
    private String backroomCheck;

    /**
     * Used both by Android directly and by BackroomCheck, whose Parcel constructor passes it to
     * createTypedArrayList.
     */
    public static final Parcelable.Creator<BackroomProductCheck> CREATOR = new Parcelable.Creator<BackroomProductCheck>() {
        @Override
        public BackroomProductCheck createFromParcel(Parcel source) {
            return new BackroomProductCheck(source);
        }

        @Override
        public BackroomProductCheck[] newArray(int size) {
            return new BackroomProductCheck[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is base data, then previousStock through backroomCheck, and the constructor
        // reads in the same sequence. Because every value is a string, a mismatch would put each
        // value in the wrong field without raising any error.
        super.writeToParcel(dest, flags);
        dest.writeString(this.previousStock);
        dest.writeString(this.receivedStock);
        dest.writeString(this.currentStock);
        dest.writeString(this.business);
        dest.writeString(this.outlet);
        dest.writeString(this.shelfCheck);
        dest.writeString(this.product);
        dest.writeString(this.backroomCheck);
    }

    protected BackroomProductCheck(Parcel in) {
        super(in);
        this.previousStock = in.readString();
        this.receivedStock = in.readString();
        this.currentStock = in.readString();
        this.business = in.readString();
        this.outlet = in.readString();
        this.shelfCheck = in.readString();
        this.product = in.readString();
        this.backroomCheck = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
