/*
 * Holds one product's stock record as decoded by Gson from the JSON keys named in the
 * SerializedName annotations, and carries it between Android components as a Parcelable. Gson
 * fills the fields after calling the no-argument constructor. Parcelling writes the AbstractBase
 * state first and then this class's fields, and the protected Parcel constructor reads them back
 * in the same order. CREATOR is the entry point Android uses to rebuild instances from a Parcel.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Stock extends AbstractBase{

    /**
     * Candidate values for a stock status; stockStatus is a plain String, and nothing in this
     * class compares it with these constants.
     */
    public static final String TYPE_IN_STOCK = "IN_STOCK";
    public static final String TYPE_LOW_STOCK = "LOW_STOCK";
    public static final String TYPE_OUT_OF_STOCK = "OUT_OF_STOCK";


    @SerializedName("product_info")
    private ProductVariant productVariant;

    @SerializedName("variant_name")
    private String productName;

    @SerializedName("uom_name")
    private String uomName;

    @SerializedName("stock_status")
    private String stockStatus;

    /**
     * These primitive numeric fields stay 0 when the JSON omits their key, since Gson leaves the
     * value set by the no-argument constructor.
     */
    @SerializedName("default_price")
    private double defaultPrice;

    @SerializedName("available")
    private int available;

    @SerializedName("requested")
    private int requested;

    @SerializedName("committed")
    private int committed;

    @SerializedName("quantity")
    private int quantity;

    public Stock() {
    }

    public ProductVariant getProductVariant() {
        return productVariant;
    }

    public void setProductVariant(ProductVariant productVariant) {
        this.productVariant = productVariant;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getUomName() {
        return uomName;
    }

    public void setUomName(String uomName) {
        this.uomName = uomName;
    }

    public String getStockStatus() {
        return stockStatus;
    }

    public void setStockStatus(String stockStatus) {
        this.stockStatus = stockStatus;
    }

    public double getDefaultPrice() {
        return defaultPrice;
    }

    public void setDefaultPrice(double defaultPrice) {
        this.defaultPrice = defaultPrice;
    }

    public int getAvailable() {
        return available;
    }

    public void setAvailable(int available) {
        this.available = available;
    }

    public int getRequested() {
        return requested;
    }

    public void setRequested(int requested) {
        this.requested = requested;
    }

    public int getCommitted() {
        return committed;
    }

    public void setCommitted(int committed) {
        this.committed = committed;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base state goes first so the protected constructor can hand the same Parcel to
        // super(in) before reading these fields. The nine writes below must stay in exactly the
        // order and types read there, or every later field is misread.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.productVariant, flags);
        dest.writeString(this.productName);
        dest.writeString(this.uomName);
        dest.writeString(this.stockStatus);
        dest.writeDouble(this.defaultPrice);
        dest.writeInt(this.available);
        dest.writeInt(this.requested);
        dest.writeInt(this.committed);
        dest.writeInt(this.quantity);
    }

    protected Stock(Parcel in) {
        super(in);
        // The ProductVariant class loader lets the nested Parcelable's class be found when
        // unparcelled; a null productVariant written by writeParcelable comes back as null.
        this.productVariant = in.readParcelable(ProductVariant.class.getClassLoader());
        this.productName = in.readString();
        this.uomName = in.readString();
        this.stockStatus = in.readString();
        this.defaultPrice = in.readDouble();
        this.available = in.readInt();
        this.requested = in.readInt();
        this.committed = in.readInt();
        this.quantity = in.readInt();
    }

    public static final Parcelable.Creator<Stock> CREATOR = new Parcelable.Creator<Stock>() {
        @Override
        public Stock createFromParcel(Parcel source) {
            return new Stock(source);
        }

        @Override
        public Stock[] newArray(int size) {
            return new Stock[size];
        }
    };
}
