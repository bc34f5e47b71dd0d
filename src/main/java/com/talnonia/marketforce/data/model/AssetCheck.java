/*
 * Models one check of an asset made during a visit, with Gson-mapped JSON fields that include
 * nested asset details and lists of before and after photos, and packs them into an Android
 * Parcel. The base class's own parcel data comes first in both directions, then this class's
 * fields in one fixed order that writeToParcel and the Parcel constructor must share. Adding a
 * field means adding it at the same position on both sides.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssetCheck extends AbstractBase {
    public AssetCheck() {
    }

    /**
     * The plain string under the JSON key asset, held apart from the nested Asset object that Gson
     * decodes from asset_info.
     */
    @SerializedName("asset")
    String assetItem;

    public String getAssetItem() {
        return assetItem;
    }

    public void setAssetItem(String assetItem) {
        this.assetItem = assetItem;
    }

    public Asset getAssetInfo() {
        return assetInfo;
    }

    public void setAssetInfo(Asset assetInfo) {
        this.assetInfo = assetInfo;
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

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public List<Attachment> getBeforeImages() {
        return beforeImages;
    }

    public void setBeforeImages(List<Attachment> beforeImages) {
        this.beforeImages = beforeImages;
    }

    public List<Attachment> getAfterImages() {
        return afterImages;
    }

    public void setAfterImages(List<Attachment> afterImages) {
        this.afterImages = afterImages;
    }

    @SerializedName("asset_info")
    Asset assetInfo;

    @SerializedName("business")
    String business;
    @SerializedName("visit")
    String visit;
    @SerializedName("comments")
    String comments;
    @SerializedName("before_images")
    List<Attachment> beforeImages;
    @SerializedName("after_images")
    List<Attachment> afterImages;



    /**
     * Android calls this to rebuild an AssetCheck; it routes to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<AssetCheck> CREATOR = new Parcelable.Creator<AssetCheck>() {
        @Override
        public AssetCheck createFromParcel(Parcel source) {
            return new AssetCheck(source);
        }

        @Override
        public AssetCheck[] newArray(int size) {
            return new AssetCheck[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first so that super(in) in the Parcel constructor consumes exactly
        // its part before this class reads its own fields.
        super.writeToParcel(dest, flags);

        dest.writeString(this.assetItem);
        // The nested Asset is written with its class name so readParcelable can recreate it; a
        // null assetInfo goes out as null and reads back as null.
        dest.writeParcelable(this.assetInfo, flags);
        dest.writeString(this.business);
        dest.writeString(this.visit);
        dest.writeString(this.comments);
        dest.writeTypedList(this.beforeImages);
        dest.writeTypedList(this.afterImages);
    }



    protected AssetCheck(Parcel in) {
        super(in);
        this.assetItem = in.readString();
        // Asset's class loader lets readParcelable resolve the class name stored by
        // writeParcelable.
        this.assetInfo = in.readParcelable(Asset.class.getClassLoader());
        this.business = in.readString();
        this.visit = in.readString();
        this.comments = in.readString();
        // Both photo lists are rebuilt with Attachment.CREATOR in the order they were written:
        // before images, then after images.
        this.beforeImages = in.createTypedArrayList(Attachment.CREATOR);
        this.afterImages = in.createTypedArrayList(Attachment.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
