/*
 * Holds a product count, comments and images tied to a business and a visit, together with the
 * product's key and its nested variant. Gson fills the object from JSON. As a Parcelable, it
 * writes the superclass data and then each field, and the protected constructor reads them back in
 * the same order. The image list is rebuilt through Attachment.CREATOR.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductDamage extends AbstractBase {
    @SerializedName("product")
    private String product;
    @SerializedName("product_info")
    private ProductVariant productInfo;
    @SerializedName("business")
    private String business;
    @SerializedName("visit")
    private String visit;
    /**
     * Boxed Integer, so a missing count stays null rather than 0.
     */
    @SerializedName("count")
    private Integer count;
    @SerializedName("comments")
    private String comments;

    /**
     * getImages returns this list itself rather than a copy, so changes made through it alter this
     * object.
     */
    @SerializedName("images")
    List<Attachment> images;

    public ProductDamage() {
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

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public List<Attachment> getImages() {
        return images;
    }

    public void setImages(List<Attachment> images) {
        this.images = images;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data comes first, matching super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.product);
        dest.writeParcelable(this.productInfo, flags);
        dest.writeString(this.business);
        dest.writeString(this.visit);
        // writeValue keeps a null count, and readValue returns it as null.
        dest.writeValue(this.count);
        dest.writeString(this.comments);
        // writeTypedList writes the size and then each Attachment. A null list is written as a
        // marker and read back as null.
        dest.writeTypedList(this.images);
    }

    /**
     * Reads in the exact write order. createTypedArrayList needs Attachment.CREATOR to rebuild
     * each element.
     */
    protected ProductDamage(Parcel in) {
        super(in);
        this.product = in.readString();
        this.productInfo = in.readParcelable(ProductVariant.class.getClassLoader());
        this.business = in.readString();
        this.visit = in.readString();
        this.count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.comments = in.readString();
        this.images = in.createTypedArrayList(Attachment.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's entry point for rebuilding ProductDamage objects from a Parcel and sizing arrays
     * of them.
     */
    public static final Parcelable.Creator<ProductDamage> CREATOR = new Parcelable.Creator<ProductDamage>() {
        @Override
        public ProductDamage createFromParcel(Parcel source) {
            return new ProductDamage(source);
        }

        @Override
        public ProductDamage[] newArray(int size) {
            return new ProductDamage[size];
        }
    };
}
