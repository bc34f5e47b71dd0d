/*
 * Holds a quantity of one product, with its nested variant and images, tied to a business and a
 * visit. Gson maps it from JSON. As a Parcelable, writeToParcel and the protected constructor
 * handle the superclass data and then six fields in one fixed order.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductLpo extends AbstractBase {
    @SerializedName("product")
    private String product;
    @SerializedName("product_info")
    private ProductVariant productInfo;
    @SerializedName("business")
    private String business;
    @SerializedName("visit")
    private String visit;
    /**
     * Boxed Double, so an absent quantity stays null, and writeValue and readValue keep it null
     * through the Parcel.
     */
    @SerializedName("quantity")
    private Double quantity;

    /**
     * getImages hands back this list itself, not a copy.
     */
    @SerializedName("images")
    List<Attachment> images;

    public ProductLpo() {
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

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }



    public List<Attachment> getImages() {
        return images;
    }

    public void setImages(List<Attachment> images) {
        this.images = images;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data comes first, matched by super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(this.product);
        dest.writeParcelable(this.productInfo, flags);
        dest.writeString(this.business);
        dest.writeString(this.visit);
        // A type-tagged write, so a null quantity survives.
        dest.writeValue(this.quantity);
        // Writes the size and then each element; a null list round-trips as null.
        dest.writeTypedList(this.images);
    }

    /**
     * Field order mirrors writeToParcel, with images last, rebuilt through Attachment.CREATOR.
     */
    protected ProductLpo(Parcel in) {
        super(in);
        this.product = in.readString();
        this.productInfo = in.readParcelable(ProductVariant.class.getClassLoader());
        this.business = in.readString();
        this.visit = in.readString();
        this.quantity = (Double) in.readValue(Double.class.getClassLoader());
        this.images = in.createTypedArrayList(Attachment.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls this to rebuild ProductLpo instances from a Parcel.
     */
    public static final Parcelable.Creator<ProductLpo> CREATOR = new Parcelable.Creator<ProductLpo>() {
        @Override
        public ProductLpo createFromParcel(Parcel source) {
            return new ProductLpo(source);
        }

        @Override
        public ProductLpo[] newArray(int size) {
            return new ProductLpo[size];
        }
    };
}
