/*
 * Describes a unit of measure with its name, a list of prices per price type and a default price,
 * decoded by Gson and passed between Android components as a Parcelable. The protected Parcel
 * constructor reads the fields back in the order writeToParcel writes them, after the base-class
 * state.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UnitOfMeasure extends AbstractBase{

    @SerializedName("name")
    String name;
    @SerializedName("price_type_prices")
    List<PriceTypePrice> priceTypePrices;
    /**
     * Because it is a primitive, defaultPrice is 0.0 rather than null when the JSON omits
     * default_price.
     */
    @SerializedName("default_price")
    double defaultPrice;

    public UnitOfMeasure() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PriceTypePrice> getPriceTypePrices() {
        return priceTypePrices;
    }

    public void setPriceTypePrices(List<PriceTypePrice> priceTypePrices) {
        this.priceTypePrices = priceTypePrices;
    }

    public double getDefaultPrice() {
        return defaultPrice;
    }

    public void setDefaultPrice(double defaultPrice) {
        this.defaultPrice = defaultPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeTypedList(this.priceTypePrices);
        dest.writeDouble(this.defaultPrice);
    }

    protected UnitOfMeasure(Parcel in) {
        super(in);
        this.name = in.readString();
        // Each element is rebuilt through PriceTypePrice.CREATOR, and a list written as null comes
        // back as null.
        this.priceTypePrices = in.createTypedArrayList(PriceTypePrice.CREATOR);
        this.defaultPrice = in.readDouble();
    }

    public static final Parcelable.Creator<UnitOfMeasure> CREATOR = new Parcelable.Creator<UnitOfMeasure>() {
        @Override
        public UnitOfMeasure createFromParcel(Parcel source) {
            return new UnitOfMeasure(source);
        }

        @Override
        public UnitOfMeasure[] newArray(int size) {
            return new UnitOfMeasure[size];
        }
    };
}
