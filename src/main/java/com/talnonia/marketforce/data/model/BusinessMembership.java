/*
 * Describes a membership in a business: role, business and store references, the has_mpesa,
 * payment-terms and merchandiser flags, and nested settings, country and currency objects, all
 * mapped from JSON by Gson. The membership also travels as an Android Parcel. There the base data
 * comes first, then six strings, three flag bytes and three nested Parcelables, and the Parcel
 * constructor reads them back in exactly that order.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BusinessMembership extends AbstractBase {

    /**
     * Starts as bundle_customer when built with the no-argument constructor, and keeps that value
     * unless the JSON supplies customer_categorization. The Parcel constructor instead takes
     * whatever value was parcelled.
     */
    @SerializedName("customer_categorization")
    String customerCategorization ="bundle_customer";


    @SerializedName("role")
    String role;
    @SerializedName("business_name")
    String businessName;
    @SerializedName("business")
    String business;
    @SerializedName("store")
    String store;

    @SerializedName("business_type")
    String businessType;

    /**
     * Primitive flags stay false when their key is absent from the JSON.
     */
    @SerializedName("has_mpesa")
    boolean hasMpesa;

    @SerializedName("has_payment_terms")
    boolean hasPaymentTerms;

    @SerializedName("is_merchandiser")
    boolean isMerchandiser;

    @SerializedName("settings")
    Settings settings;

    @SerializedName("country_info")
    Country countryInfo;

    @SerializedName("currency_info")
    Currency currencyInfo;

    public BusinessMembership () {}

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }
    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }


    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Reads in the exact order writeToParcel writes: base data, role, businessName, business,
     * store, customerCategorization, businessType, the three flags, then settings, countryInfo and
     * currencyInfo.
     */
    protected BusinessMembership(Parcel in) {
        super(in);
        this.role = in.readString();
        this.businessName = in.readString();
        this.business = in.readString();
        this.store = in.readString();
        this.customerCategorization = in.readString();
        this.businessType = in.readString();
        // Each flag travels as one byte, and any nonzero byte reads as true, matching the 1 or 0
        // written in writeToParcel.
        this.hasMpesa = in.readByte() != 0;
        this.hasPaymentTerms = in.readByte() != 0;
        this.isMerchandiser = in.readByte() != 0;

        // Each nested object's own class loader resolves the class name stored by writeParcelable;
        // an object written as null comes back null.
        this.settings = in.readParcelable(Settings.class.getClassLoader());

        this.countryInfo = in.readParcelable(Country.class.getClassLoader());
        this.currencyInfo = in.readParcelable(Currency.class.getClassLoader());
    }

    public static final Parcelable.Creator<BusinessMembership> CREATOR = new Parcelable.Creator<BusinessMembership>() {
        @Override
        public BusinessMembership createFromParcel(Parcel source) {
            return new BusinessMembership(source);
        }

        @Override
        public BusinessMembership[] newArray(int size) {
            return new BusinessMembership[size];
        }
    };

    public String getCustomerCategorization() {
        return customerCategorization;
    }

    public void setCustomerCategorization(String customerCategorization) {
        this.customerCategorization = customerCategorization;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public boolean isHasMpesa() {
        return hasMpesa;
    }

    public void setHasMpesa(boolean hasMpesa) {
        this.hasMpesa = hasMpesa;
    }

    public boolean isHasPaymentTerms() {
        return hasPaymentTerms;
    }

    public void setHasPaymentTerms(boolean hasPaymentTerms) {
        this.hasPaymentTerms = hasPaymentTerms;
    }

    /**
     * These accessor names drop the field's is prefix, so the property reads as merchandiser,
     * unlike isHasMpesa and isHasPaymentTerms.
     */
    public boolean isMerchandiser() {
        return isMerchandiser;
    }

    public void setMerchandiser(boolean merchandiser) {
        isMerchandiser = merchandiser;
    }

    public Settings getSettings() {
        return settings;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    public Country getCountryInfo() {
        return countryInfo;
    }

    public void setCountryInfo(Country countryInfo) {
        this.countryInfo = countryInfo;
    }

    public Currency getCurrencyInfo() {
        return currencyInfo;
    }

    public void setCurrencyInfo(Currency currencyInfo) {
        this.currencyInfo = currencyInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.role);
        dest.writeString(this.businessName);
        dest.writeString(this.business);
        dest.writeString(this.store);
        dest.writeString(this.customerCategorization);
        dest.writeString(this.businessType);
        // Each flag is encoded as byte 1 for true or 0 for false; for example, hasMpesa true
        // writes 1 and reads back true because 1 != 0.
        dest.writeByte(this.hasMpesa ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasPaymentTerms ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMerchandiser ? (byte) 1 : (byte) 0);

        // The nested objects are written in the order settings, countryInfo, currencyInfo, which
        // the constructor's three readParcelable calls depend on.
        dest.writeParcelable(this.settings, flags);

        dest.writeParcelable(this.countryInfo,flags);
        dest.writeParcelable(this.currencyInfo,flags);
    }

}
