/*
 * Models one on-shelf availability record for a product within a visit, mapped to JSON keys by
 * Gson and passed between Android components as a Parcelable. writeToParcel writes the
 * AbstractBase state and then each field in declaration order. The Parcel constructor reads them
 * back in that same order, so the two must change together.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OnShelfAvailability extends AbstractBase {
    @SerializedName("visit")
    String visit;
    @SerializedName("business")
    String business;
    @SerializedName("product")
    String product;
    /**
     * product holds a string reference while productInfo carries the full ProductVariant object;
     * each is written to the Parcel separately.
     */
    @SerializedName("product_info")
    ProductVariant productInfo;
    @SerializedName("number")
    String number;
    @SerializedName("short_expiry")
    String shortExpiry;
    /**
     * Boxed Integer rather than int, so a value missing from the JSON stays null instead of
     * becoming 0.
     */
    @SerializedName("min_display_quantity")
    Integer minDisplayQuantity;
    @SerializedName("count_on_shelf")
    Integer countOnShelf;

    public OnShelfAvailability() {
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

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getShortExpiry() {
        return shortExpiry;
    }

    public void setShortExpiry(String shortExpiry) {
        this.shortExpiry = shortExpiry;
    }

    public Integer getMinDisplayQuantity() {
        return minDisplayQuantity;
    }

    public void setMinDisplayQuantity(Integer minDisplayQuantity) {
        this.minDisplayQuantity = minDisplayQuantity;
    }

    public Integer getCountOnShelf() {
        return countOnShelf;
    }

    public void setCountOnShelf(Integer countOnShelf) {
        this.countOnShelf = countOnShelf;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.visit);
        dest.writeString(this.business);
        dest.writeString(this.product);
        dest.writeParcelable(this.productInfo, flags);
        dest.writeString(this.number);
        dest.writeString(this.shortExpiry);
        // writeValue tags the value's type and records null, so a null count survives the round
        // trip, which writeInt could not do.
        dest.writeValue(this.minDisplayQuantity);
        dest.writeValue(this.countOnShelf);
    }

    protected OnShelfAvailability(Parcel in) {
        super(in);
        this.visit = in.readString();
        this.business = in.readString();
        this.product = in.readString();
        this.productInfo = in.readParcelable(ProductVariant.class.getClassLoader());
        this.number = in.readString();
        this.shortExpiry = in.readString();
        // readValue returns Object, hence the cast; a null written earlier comes back as null, and
        // an Integer comes back as the same number.
        this.minDisplayQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.countOnShelf = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<OnShelfAvailability> CREATOR = new Parcelable.Creator<OnShelfAvailability>() {
        @Override
        public OnShelfAvailability createFromParcel(Parcel source) {
            return new OnShelfAvailability(source);
        }

        @Override
        public OnShelfAvailability[] newArray(int size) {
            return new OnShelfAvailability[size];
        }
    };
}
