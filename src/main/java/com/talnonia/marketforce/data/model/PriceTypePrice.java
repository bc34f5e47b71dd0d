/*
 * One price row keyed by price category, product packing, price type, customer type and unit of
 * measure, mapped from JSON by Gson and passed between components as a Parcelable. writeToParcel
 * and the Parcel constructor handle the six fields in one fixed order after the superclass data.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * This model represents the pricing for the price-type product.
 */
public class PriceTypePrice extends AbstractBase  {
    @SerializedName("price_category")
    String priceCategory;
    @SerializedName("product_packing")
    String productPacking;
    /**
     * Primitive double, so a missing "amount" key leaves 0.0, and a zero here cannot be told apart
     * from an absent price.
     */
    @SerializedName("amount")
    double amount;
    @SerializedName("price_type")
    String priceType;
    @SerializedName("customer_type")
    String customerType;
    @SerializedName("uom")
    String uom;

    public PriceTypePrice() {
    }

    public String getPriceCategory() {
        return priceCategory;
    }

    public void setPriceCategory(String priceCategory) {
        this.priceCategory = priceCategory;
    }

    public String getProductPacking() {
        return productPacking;
    }

    public void setProductPacking(String productPacking) {
        this.productPacking = productPacking;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data comes first, matching super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.priceCategory);
        dest.writeString(this.productPacking);
        // writeDouble fits the primitive amount, which cannot be null. The matching readDouble is
        // the third read after the superclass data.
        dest.writeDouble(this.amount);
        dest.writeString(this.priceType);
        dest.writeString(this.customerType);
        dest.writeString(this.uom);
    }

    /**
     * Must read in write order: category, packing, amount, price type, customer type, uom. Any
     * mismatch shifts every later field, and a double read in a string's place yields garbage.
     */
    protected PriceTypePrice(Parcel in) {
        super(in);
        this.priceCategory = in.readString();
        this.productPacking = in.readString();
        this.amount = in.readDouble();
        this.priceType = in.readString();
        this.customerType = in.readString();
        this.uom = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to create typed arrays of them.
     */
    public static final Parcelable.Creator<PriceTypePrice> CREATOR = new Parcelable.Creator<PriceTypePrice>() {
        @Override
        public PriceTypePrice createFromParcel(Parcel source) {
            return new PriceTypePrice(source);
        }

        @Override
        public PriceTypePrice[] newArray(int size) {
            return new PriceTypePrice[size];
        }
    };
}
