/*
 * Records stock figures for one product, tied by String references to a business and a visit, with
 * optional image attachments, as decoded by Gson and passed between Android components as a
 * Parcelable. The counts are boxed Integers, so a missing value stays null instead of becoming 0.
 * writeToParcel writes the base-class state and then each field, and the protected Parcel
 * constructor reads them back in the same order. CREATOR rebuilds instances from a Parcel.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StockAvailability extends AbstractBase{

    @SerializedName("product")
    private String product;

    @SerializedName("product_info")
    private ProductVariant productInfo;

    @SerializedName("business")
    private String business;

    @SerializedName("visit")
    private String visit;

    /**
     * Null means the JSON had no value; callers that unbox these getters into int must handle null
     * or get a NullPointerException.
     */
    @SerializedName("previous_stock")
    private Integer previousStock;

    @SerializedName("sold_stock")
    private Integer soldStock;

    @SerializedName("current_stock")
    private Integer currentStock;

    @SerializedName("received_stock")
    private Integer receivedStock;

    /**
     * Package-private, so other classes in this package can reach it directly as well as through
     * the accessors.
     */
    @SerializedName("images")
    List<Attachment> images;

    public StockAvailability() {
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

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getVisit() {
        return visit;
    }

    public void setVisit(String visit) {
        this.visit = visit;
    }

    public Integer getPreviousStock() {
        return previousStock;
    }

    public void setPreviousStock(Integer previousStock) {
        this.previousStock = previousStock;
    }

    public Integer getSoldStock() {
        return soldStock;
    }

    public void setSoldStock(Integer soldStock) {
        this.soldStock = soldStock;
    }

    public Integer getCurrentStock() {
        return currentStock;
    }

    public void setCurrentStock(Integer currentStock) {
        this.currentStock = currentStock;
    }

    public Integer getReceivedStock() {
        return receivedStock;
    }

    public void setReceivedStock(Integer receivedStock) {
        this.receivedStock = receivedStock;
    }

    public List<Attachment> getImages() {
        return images;
    }

    public void setImages(List<Attachment> images) {
        this.images = images;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order and types here must match the protected constructor one for one, since Parcel
        // reads are positional.
        super.writeToParcel(dest, flags);
        dest.writeString(this.product);
        dest.writeParcelable(this.productInfo, flags);
        dest.writeString(this.business);
        dest.writeString(this.visit);
        // writeValue tags each value with its type, so a null Integer is written as null and
        // readValue restores null rather than 0.
        dest.writeValue(this.previousStock);
        dest.writeValue(this.soldStock);
        dest.writeValue(this.currentStock);
        dest.writeValue(this.receivedStock);
        // writeTypedList writes a length first. A null list is marked so that createTypedArrayList
        // returns null, and an empty list comes back as an empty ArrayList.
        dest.writeTypedList(this.images);
    }

    protected StockAvailability(Parcel in) {
        super(in);
        this.product = in.readString();
        this.productInfo = in.readParcelable(ProductVariant.class.getClassLoader());
        this.business = in.readString();
        this.visit = in.readString();
        // The cast relies on the matching writeValue having stored an Integer or null at this
        // position.
        this.previousStock = (Integer) in.readValue(Integer.class.getClassLoader());
        this.soldStock = (Integer) in.readValue(Integer.class.getClassLoader());
        this.currentStock = (Integer) in.readValue(Integer.class.getClassLoader());
        this.receivedStock = (Integer) in.readValue(Integer.class.getClassLoader());
        this.images = in.createTypedArrayList(Attachment.CREATOR);
    }

    public static final Parcelable.Creator<StockAvailability> CREATOR = new Parcelable.Creator<StockAvailability>() {
        @Override
        public StockAvailability createFromParcel(Parcel source) {
            return new StockAvailability(source);
        }

        @Override
        public StockAvailability[] newArray(int size) {
            return new StockAvailability[size];
        }
    };
}
