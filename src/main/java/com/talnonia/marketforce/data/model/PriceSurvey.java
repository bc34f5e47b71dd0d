/*
 * Holds one shelf price observation that Gson fills from JSON keys such as "shelf_price" and
 * "recommended_retail_price", and that Android components pass to each other as a Parcelable.
 * writeToParcel writes the superclass data and then eight fields, and the protected constructor
 * reads them back in the same order, so the two methods must change together. Android uses the
 * CREATOR to call that constructor.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PriceSurvey extends AbstractBase {

    /**
     * Nested customer object from "customer_info", whereas the "visit", "business" and "product"
     * keys arrive as plain strings.
     */
    @SerializedName("customer_info")
    Customer customerInfo;
    @SerializedName("visit")
    String visit;
    @SerializedName("business")
    String business;
    @SerializedName("product")
    String product;
    @SerializedName("product_info")
    ProductVariant productInfo;
    @SerializedName("short_expiry")
    String shortExpiry;
    /**
     * Boxed Double, so an absent or JSON-null price stays null instead of becoming 0.0, and
     * writeValue and readValue carry that null through the Parcel.
     */
    @SerializedName("recommended_retail_price")
    Double recommendedRetailPrice;
    @SerializedName("shelf_price")
    Double shelfPrice;

    public PriceSurvey() {
    }

    public Customer getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(Customer customerInfo) {
        this.customerInfo = customerInfo;
    }

    public String getVisit() {
        return visit;
    }

    public void setVisit(String visit) {
        this.visit = visit;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public ProductVariant getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductVariant productInfo) {
        this.productInfo = productInfo;
    }

    public String getShortExpiry() {
        return shortExpiry;
    }

    public void setShortExpiry(String shortExpiry) {
        this.shortExpiry = shortExpiry;
    }

    public Double getRecommendedRetailPrice() {
        return recommendedRetailPrice;
    }

    public void setRecommendedRetailPrice(Double recommendedRetailPrice) {
        this.recommendedRetailPrice = recommendedRetailPrice;
    }

    public Double getShelfPrice() {
        return shelfPrice;
    }

    public void setShelfPrice(Double shelfPrice) {
        this.shelfPrice = shelfPrice;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data goes first, and the Parcel constructor calls super(in) first to match.
        super.writeToParcel(dest, flags);
        // A null customerInfo is written as a null marker and comes back as null.
        dest.writeParcelable(this.customerInfo, flags);
        dest.writeString(this.visit);
        dest.writeString(this.business);
        dest.writeString(this.product);
        dest.writeParcelable(this.productInfo, flags);
        dest.writeString(this.shortExpiry);
        // writeValue tags the value with its type, so a null price survives the round trip;
        // writeDouble could not represent null.
        dest.writeValue(this.recommendedRetailPrice);
        dest.writeValue(this.shelfPrice);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Swapping two readString
     * calls would silently put, for example, the business value into visit.
     */
    protected PriceSurvey(Parcel in) {
        super(in);
        // The class loader lets the Parcel resolve the concrete class recorded in the stream.
        this.customerInfo = in.readParcelable(Customer.class.getClassLoader());
        this.visit = in.readString();
        this.business = in.readString();
        this.product = in.readString();
        this.productInfo = in.readParcelable(ProductVariant.class.getClassLoader());
        this.shortExpiry = in.readString();
        this.recommendedRetailPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.shelfPrice = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero means no special objects, such as file descriptors, are flagged in the written
        // contents.
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild a PriceSurvey from a Parcel, and newArray when it
     * needs a typed array of them.
     */
    public static final Parcelable.Creator<PriceSurvey> CREATOR = new Parcelable.Creator<PriceSurvey>() {
        @Override
        public PriceSurvey createFromParcel(Parcel source) {
            return new PriceSurvey(source);
        }

        @Override
        public PriceSurvey[] newArray(int size) {
            return new PriceSurvey[size];
        }
    };
}
