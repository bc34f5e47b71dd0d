/*
 * Holds one merchandising visit's data as a model that Gson maps to and from JSON through the
 * @SerializedName keys and that Android passes between components as a Parcelable. Callers fill it
 * through the setters. writeToParcel and the Parcel constructor then flatten and rebuild it: first
 * they delegate to AbstractBase for inherited state, then they handle the subclass fields in one
 * fixed order that both sides share. CREATOR is the entry point Android uses to rebuild instances
 * from a Parcel.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MerchandisingVisitPayload extends AbstractBase {
    @SerializedName("customer")
    String customer;
    /**
     * The outlet is carried as a full Customer object, alongside the customer value held as a
     * String.
     */
    @SerializedName("outlet_info")
    Customer outletInfo;
    @SerializedName("itinerary_entry")
    String itineraryEntry;
    @SerializedName("business")
    private String business;
    @SerializedName("number")
    private String number;
    @SerializedName("shelf_checks")
    private List<ShareOfShelfSurvey> shelfCheckEntries;
    @SerializedName("asset_checks")
    private List<AssetCheck> assetItems;
    @SerializedName("location")
    private Location location;

    List<String> merchandisedProductIds;

    /**
     * Starts as an empty list, so an instance built with the no-arg constructor returns an empty
     * list rather than null until it is replaced; the Parcel constructor can replace it with null
     * when a null list was written.
     */
    @SerializedName("before_images")
    private List<Attachment> beforeImages = new ArrayList<>();

    @SerializedName("after_images")
    private List<Attachment> afterImages = new ArrayList<>();

    Business businessInfo;

    public MerchandisingVisitPayload() {
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public Customer getOutletInfo() {
        return outletInfo;
    }

    public void setOutletInfo(Customer outletInfo) {
        this.outletInfo = outletInfo;
    }

    public String getItineraryEntry() {
        return itineraryEntry;
    }

    public void setItineraryEntry(String itineraryEntry) {
        this.itineraryEntry = itineraryEntry;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setBusinessInfo(Business businessInfo) {
        this.businessInfo = businessInfo;
    }

    public Business getBusinessInfo() {
        return businessInfo;
    }

    public void setShelfCheckEntries(List<ShareOfShelfSurvey> shelfCheckEntries) {
        this.shelfCheckEntries = shelfCheckEntries;
    }

    public List<ShareOfShelfSurvey> getShelfCheckEntries() {
        return shelfCheckEntries;
    }

    public List<AssetCheck> getAssetItems() {
        return assetItems;
    }

    public void setAssetItems(List<AssetCheck> assetItems) {
        this.assetItems = assetItems;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this payload.
     */
    public List<String> getMerchandisedProductIds() {
        return merchandisedProductIds;
    }

    public void setMerchandisedProductIds(List<String> merchandisedProductIds) {
        this.merchandisedProductIds = merchandisedProductIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Inherited state goes first because the Parcel constructor calls super(in) before reading
        // anything; changing the order on either side misaligns every later read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.customer);
        dest.writeParcelable(this.outletInfo, flags);
        dest.writeString(this.itineraryEntry);
        dest.writeString(this.business);
        dest.writeString(this.number);
        dest.writeParcelable(this.businessInfo, flags);
        // writeTypedList records a null list differently from an empty one, and
        // createTypedArrayList in the constructor gives back null or an empty list to match.
        dest.writeTypedList(this.shelfCheckEntries);
        dest.writeTypedList(this.assetItems);
        dest.writeParcelable(this.location, flags);
        // The string list uses writeStringList, paired with createStringArrayList on read.
        dest.writeStringList(this.merchandisedProductIds);
        dest.writeTypedList(this.beforeImages);
        dest.writeTypedList(this.afterImages);
    }

    protected MerchandisingVisitPayload(Parcel in) {
        // Reads mirror writeToParcel step for step; readParcelable is given each class's loader so
        // it can find the concrete type named in the Parcel.
        super(in);
        this.customer = in.readString();
        this.outletInfo = in.readParcelable(Customer.class.getClassLoader());
        this.itineraryEntry = in.readString();
        this.business = in.readString();
        this.number = in.readString();
        this.businessInfo = in.readParcelable(Business.class.getClassLoader());
        this.shelfCheckEntries = in.createTypedArrayList(ShareOfShelfSurvey.CREATOR);
        this.assetItems = in.createTypedArrayList(AssetCheck.CREATOR);
        this.location = in.readParcelable(Location.class.getClassLoader());
        this.merchandisedProductIds = in.createStringArrayList();
        this.beforeImages = in.createTypedArrayList(Attachment.CREATOR);
        this.afterImages = in.createTypedArrayList(Attachment.CREATOR);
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

    /**
     * Android calls createFromParcel to rebuild a payload and newArray to allocate arrays of them;
     * newArray leaves every slot null.
     */
    public static final Parcelable.Creator<MerchandisingVisitPayload> CREATOR = new Parcelable.Creator<MerchandisingVisitPayload>() {
        @Override
        public MerchandisingVisitPayload createFromParcel(Parcel source) {
            return new MerchandisingVisitPayload(source);
        }

        @Override
        public MerchandisingVisitPayload[] newArray(int size) {
            return new MerchandisingVisitPayload[size];
        }
    };
}
