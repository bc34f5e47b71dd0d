/*
 * Carries free-text notes about a product for a customer and a business, with all four values as
 * strings mapped by Gson. Parceling writes the superclass data and then notes, product, customer
 * and business, and the protected constructor reads them in that order, so both sides must stay
 * aligned.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProductFeedback extends AbstractBase {

    @SerializedName("notes")
    private String notes;
    @SerializedName("product")
    private String product;
    @SerializedName("customer")
    private String customer;
    @SerializedName("business")
    private String business;

    public ProductFeedback() {
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data comes first, matching super(in) in the constructor below.
        super.writeToParcel(dest, flags);
        dest.writeString(this.notes);
        dest.writeString(this.product);
        dest.writeString(this.customer);
        dest.writeString(this.business);
    }

    /**
     * Four readString calls in write order. A null string written by writeString comes back as
     * null.
     */
    protected ProductFeedback(Parcel in) {
        super(in);
        this.notes = in.readString();
        this.product = in.readString();
        this.customer = in.readString();
        this.business = in.readString();
    }

    /**
     * Zero means no file descriptors or other special objects are flagged.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to recreate ProductFeedback objects from a Parcel.
     */
    public static final Parcelable.Creator<ProductFeedback> CREATOR = new Parcelable.Creator<ProductFeedback>() {
        @Override
        public ProductFeedback createFromParcel(Parcel source) {
            return new ProductFeedback(source);
        }

        @Override
        public ProductFeedback[] newArray(int size) {
            return new ProductFeedback[size];
        }
    };
}
