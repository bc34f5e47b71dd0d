/*
 * Links a promotion to a business, outlet and shelf check, all as string references, for Gson JSON
 * mapping and Android Parcel transfer. The four strings follow the base fields in declaration
 * order on both write and read, so the two methods must stay in step.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShelfCheckAvailablePromotion extends AbstractBase {
    @SerializedName("business")
    private String business;

    @SerializedName("outlet")
    private String outlet;

    @SerializedName("shelf_check")
    private String shelfCheck;

    @SerializedName("promotion")
    private String promotion;

    public ShelfCheckAvailablePromotion(){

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

    public String getShelfCheck() {
        return shelfCheck;
    }

    public void setShelfCheck(String shelfCheck) {
        this.shelfCheck = shelfCheck;
    }

    public String getPromotion() {
        return promotion;
    }

    public void setPromotion(String promotion) {
        this.promotion = promotion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base-class state has to be written first, since the constructor hands the Parcel to
        // super(in) before reading anything declared here.
        super.writeToParcel(dest, flags);
        dest.writeString(this.business);
        dest.writeString(this.outlet);
        dest.writeString(this.shelfCheck);
        dest.writeString(this.promotion);
    }

    protected ShelfCheckAvailablePromotion(Parcel in) {
        super(in);
        this.business = in.readString();
        this.outlet = in.readString();
        this.shelfCheck = in.readString();
        this.promotion = in.readString();
    }

    /**
     * Android reads this static field by name; without it, unparcelling this type fails.
     */
    public static final Parcelable.Creator<ShelfCheckAvailablePromotion> CREATOR = new Parcelable.Creator<ShelfCheckAvailablePromotion>() {
        @Override
        public ShelfCheckAvailablePromotion createFromParcel(Parcel source) {
            return new ShelfCheckAvailablePromotion(source);
        }

        @Override
        public ShelfCheckAvailablePromotion[] newArray(int size) {
            return new ShelfCheckAvailablePromotion[size];
        }
    };
}
