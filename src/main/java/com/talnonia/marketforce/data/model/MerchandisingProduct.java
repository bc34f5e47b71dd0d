/*
 * Links a business string and an outlet string to a set of products. It holds both the raw product
 * strings from products and the ProductVariant objects from products_info, as Gson fills them.
 * Parcelling writes the base state, the two strings, the string array and then the typed list, and
 * the Parcel constructor reads them back in that order.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MerchandisingProduct extends AbstractBase{

    @SerializedName("business")
    private String business;

    @SerializedName("outlet")
    private String outlet;

    /**
     * This array and productsInfo are filled independently; nothing here keeps their lengths or
     * contents in step.
     */
    @SerializedName("products")
    private String[] products;

    @SerializedName("products_info")
    private List<ProductVariant> productsInfo;

    public MerchandisingProduct() {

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

    public String[] getProducts() {
        return products;
    }

    public void setProducts(String[] products) {
        this.products = products;
    }

    public List<ProductVariant> getProductsInfo() {
        return productsInfo;
    }

    public void setProductsInfo(List<ProductVariant> productsInfo) {
        this.productsInfo = productsInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.business);
        dest.writeString(this.outlet);
        // writeStringArray pairs with createStringArray, and writeTypedList pairs with
        // createTypedArrayList; a null array or list round-trips as null.
        dest.writeStringArray(this.products);
        dest.writeTypedList(this.productsInfo);
    }

    protected MerchandisingProduct(Parcel in) {
        super(in);
        this.business = in.readString();
        this.outlet = in.readString();
        this.products = in.createStringArray();
        this.productsInfo = in.createTypedArrayList(ProductVariant.CREATOR);
    }

    public static final Parcelable.Creator<MerchandisingProduct> CREATOR = new Parcelable.Creator<MerchandisingProduct>() {
        @Override
        public MerchandisingProduct createFromParcel(Parcel source) {
            return new MerchandisingProduct(source);
        }

        @Override
        public MerchandisingProduct[] newArray(int size) {
            return new MerchandisingProduct[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
