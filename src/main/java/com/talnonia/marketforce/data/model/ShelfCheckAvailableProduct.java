/*
 * Records one product found during a shelf check: business, outlet, shelf-check and product
 * references plus price, space and expiry values, all kept as strings. Gson maps the fields from
 * snake_case JSON keys, and the object moves through an Android Parcel with its base fields first.
 * The parcel order differs from the declaration order, so writeToParcel and the Parcel constructor
 * must be changed together.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShelfCheckAvailableProduct extends AbstractBase {

    @SerializedName("business")
    private String business;

    @SerializedName("outlet")
    private String outlet;

    /**
     * The price stays a string here, so no rounding or number formatting is applied when it is
     * read or parceled.
     */
    @SerializedName("outlet_price")
    private String outletPrice;

    @SerializedName("category_space")
    private String categorySpace;

    /**
     * productSpace is parceled along with the other values.
     */
    @SerializedName("product_space")
    private String productSpace;

    @SerializedName("short_expiry")
    private String shortExpiry;

    @SerializedName("shelf_check")
    private String shelfCheck;

    @SerializedName("product")
    private String product;

    public ShelfCheckAvailableProduct(){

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

    public String getOutletPrice() {
        return outletPrice;
    }

    public void setOutletPrice(String outletPrice) {
        this.outletPrice = outletPrice;
    }

    public String getCategorySpace() {
        return categorySpace;
    }

    public void setCategorySpace(String categorySpace) {
        this.categorySpace = categorySpace;
    }

    public String getProductSpace() {
        return productSpace;
    }

    public void setProductSpace(String productSpace) {
        this.productSpace = productSpace;
    }

    public String getShortExpiry() {
        return shortExpiry;
    }

    public void setShortExpiry(String shortExpiry) {
        this.shortExpiry = shortExpiry;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first; the constructor's super(in) consumes them before these strings are
        // read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.business);
        dest.writeString(this.outlet);
        dest.writeString(this.outletPrice);
        // shortExpiry goes right after outletPrice, well before categorySpace, which is written
        // last. A new field must be read at exactly the position where it is written.
        dest.writeString(this.shortExpiry);
        dest.writeString(this.shelfCheck);
        dest.writeString(this.product);
        dest.writeString(this.productSpace);
        dest.writeString(this.categorySpace);
    }

    /**
     * Reads follow the write sequence: business, outlet, outletPrice, shortExpiry, shelfCheck,
     * product, productSpace, categorySpace.
     */
    protected ShelfCheckAvailableProduct(Parcel in) {
        super(in);
        this.business = in.readString();
        this.outlet = in.readString();
        this.outletPrice = in.readString();
        this.shortExpiry = in.readString();
        this.shelfCheck = in.readString();
        this.product = in.readString();
        this.productSpace = in.readString();
        this.categorySpace = in.readString();
    }

    /**
     * This public static CREATOR lets Android rebuild the class from a Parcel; newArray returns an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<ShelfCheckAvailableProduct> CREATOR = new Parcelable.Creator<ShelfCheckAvailableProduct>() {
        @Override
        public ShelfCheckAvailableProduct createFromParcel(Parcel source) {
            return new ShelfCheckAvailableProduct(source);
        }

        @Override
        public ShelfCheckAvailableProduct[] newArray(int size) {
            return new ShelfCheckAvailableProduct[size];
        }
    };
}
