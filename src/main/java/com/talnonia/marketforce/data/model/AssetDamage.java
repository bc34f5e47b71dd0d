/*
 * Models an asset damage report tied by string references to a shelf check, an asset, a visit, an
 * outlet and a business, with free-text comments. Gson maps the fields from JSON, and the report
 * is passed between Android components as a Parcel. All six fields are strings written after the
 * base class data and read back in the same order, so reordering either side would shift every
 * later field.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AssetDamage extends AbstractBase {
    public AssetDamage() {
    }

    /**
     * Gson sets private fields through reflection, so the JSON names in the annotations are what
     * must match the payload, not the Java names.
     */
    @SerializedName("shelf_check")
    private String shelfCheck;

    @SerializedName("asset")
    private String asset;

    @SerializedName("visit")
    private String visit;

    @SerializedName("comments")
    private String comments;

    @SerializedName("outlet")
    private String outlet;

    @SerializedName("business")
    private String business;

    public String getShelfCheck() {
        return shelfCheck;
    }

    public void setShelfCheck(String shelfCheck) {
        this.shelfCheck = shelfCheck;
    }

    public String getAsset() {
        return asset;
    }

    public void setAsset(String asset) {
        this.asset = asset;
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

    public String getOutlet() {
        return outlet;
    }

    public void setOutlet(String outlet) {
        this.outlet = outlet;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AssetDamage> CREATOR = new Parcelable.Creator<AssetDamage>() {
        @Override
        public AssetDamage createFromParcel(Parcel source) {
            return new AssetDamage(source);
        }

        @Override
        public AssetDamage[] newArray(int size) {
            return new AssetDamage[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data goes first because the Parcel constructor's super(in) expects it at the start
        // of the parcel.
        super.writeToParcel(dest, flags);
        dest.writeString(this.shelfCheck);
        dest.writeString(this.asset);
        dest.writeString(this.visit);
        dest.writeString(this.comments);
        dest.writeString(this.outlet);
        dest.writeString(this.business);
    }

    /**
     * Each readString matches one writeString above by position, from shelfCheck through business.
     */
    protected AssetDamage(Parcel in) {
        super(in);
        shelfCheck = in.readString();
        this.asset = in.readString();
        this.visit = in.readString();
        this.comments = in.readString();
        this.outlet = in.readString();
        this.business = in.readString();
    }

}
