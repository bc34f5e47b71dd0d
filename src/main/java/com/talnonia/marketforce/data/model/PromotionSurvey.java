/*
 * Holds a promotion check for one customer: the nested customer and promotion, the variants
 * involved, images, comments, and string references to the business, visit and promotion. Gson
 * maps it from JSON. The Parcelable code writes the superclass data and then these eight fields,
 * and the protected constructor reads them in the same order. The two typed lists are rebuilt
 * through ProductVariant.CREATOR and Attachment.CREATOR.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromotionSurvey extends AbstractBase {

    @SerializedName("customer_info")
    private Customer customerInfo;
    /**
     * Nested object from "promotion_info"; the "promotion" key is kept separately as a string.
     */
    @SerializedName("promotion_info")
    private Promotion promotionInfo;
    /**
     * Here "product_info" is a JSON array of variants, whereas PriceSurvey, ProductDamage and
     * ProductLpo read the same key as a single object.
     */
    @SerializedName("product_info")
    private List<ProductVariant> productInfo;
    @SerializedName("images")
    private List<Attachment> images;
    @SerializedName("comments")
    private String comments;
    @SerializedName("business")
    private String business;
    @SerializedName("visit")
    private String visit;
    @SerializedName("promotion")
    private String promotion;

    public PromotionSurvey() {
    }

    public Customer getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(Customer customerInfo) {
        this.customerInfo = customerInfo;
    }

    public Promotion getPromotionInfo() {
        return promotionInfo;
    }

    public void setPromotionInfo(Promotion promotionInfo) {
        this.promotionInfo = promotionInfo;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<ProductVariant> getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(List<ProductVariant> productInfo) {
        this.productInfo = productInfo;
    }

    public List<Attachment> getImages() {
        return images;
    }

    public void setImages(List<Attachment> images) {
        this.images = images;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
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

    public String getPromotion() {
        return promotion;
    }

    public void setPromotion(String promotion) {
        this.promotion = promotion;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data comes first, matched by super(in).
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.customerInfo, flags);
        dest.writeParcelable(this.promotionInfo, flags);
        // Each typed list is written as a size followed by its elements; a null list round-trips
        // as null.
        dest.writeTypedList(this.productInfo);
        dest.writeTypedList(this.images);
        dest.writeString(this.comments);
        dest.writeString(this.business);
        dest.writeString(this.visit);
        dest.writeString(this.promotion);
    }

    /**
     * Reads in write order: two nested objects, two lists, then four strings. Changing one side
     * without the other misaligns every later field.
     */
    protected PromotionSurvey(Parcel in) {
        super(in);
        this.customerInfo = in.readParcelable(Customer.class.getClassLoader());
        this.promotionInfo = in.readParcelable(Promotion.class.getClassLoader());
        // ProductVariant.CREATOR builds each element, which only works because writeToParcel used
        // writeTypedList for this list.
        this.productInfo = in.createTypedArrayList(ProductVariant.CREATOR);
        this.images = in.createTypedArrayList(Attachment.CREATOR);
        this.comments = in.readString();
        this.business = in.readString();
        this.visit = in.readString();
        this.promotion = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls this to rebuild PromotionSurvey objects from a Parcel and to size arrays of
     * them.
     */
    public static final Parcelable.Creator<PromotionSurvey> CREATOR = new Parcelable.Creator<PromotionSurvey>() {
        @Override
        public PromotionSurvey createFromParcel(Parcel source) {
            return new PromotionSurvey(source);
        }

        @Override
        public PromotionSurvey[] newArray(int size) {
            return new PromotionSurvey[size];
        }
    };
}
