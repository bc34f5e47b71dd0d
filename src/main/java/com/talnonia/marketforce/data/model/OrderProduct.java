/*
 * Extends ProductVariant with an ordered quantity and references to the product and the order. It
 * builds the display strings for a line item from the inherited price and unit-of-measure getters.
 * getSubTotal feeds getUomAndSubTotal, while getQuantityAndUom reads quantity and the unit name
 * directly.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.talnonia.marketforce.common.Config;

public class OrderProduct extends ProductVariant {
    @SerializedName("product")
    private String product;

    private int quantity;

    @SerializedName("order")
    private String order;

    public OrderProduct() {
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    /**
     * Multiplies quantity by the inherited price with no rounding: quantity 3 at price 20 gives
     * 60.0, and quantity 0 gives 0.0.
     */
    public double getSubTotal() {
        return quantity * getPrice();
    }

    /**
     * The unit name and a bullet separator are prefixed only when both getUom() and getUomName()
     * are non-null. The subtotal is appended as a raw double, so unit Box, quantity 3 and price 20
     * give Box, the bullet, then the currency prefix and 60.0.
     */
    public String getUomAndSubTotal() {
        StringBuilder builder = new StringBuilder();
        if (getUom() != null && getUomName() != null) {
            builder.append(getUomName());
            builder.append(" ");
            builder.append("\u25CF");
            builder.append(" ");
        }
        builder.append(Config.DEFAULT_CURRENCY).append(getSubTotal());
        return builder.toString();
    }

    /**
     * Only getUomName() is checked here, and pcs is used when it is null: quantity 3 with no unit
     * name gives 3 pcs.
     */
    public String getQuantityAndUom() {
        StringBuilder builder = new StringBuilder();
        builder.append(getQuantity());
        builder.append(" ");
        if (getUomName() != null) {
            builder.append(getUomName());
        } else {
            builder.append("pcs");
        }
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields come first, matching super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.product);
        dest.writeInt(this.quantity);
        dest.writeString(this.order);
    }

    protected OrderProduct(Parcel in) {
        super(in);
        this.product = in.readString();
        this.quantity = in.readInt();
        this.order = in.readString();
    }

    public static final Parcelable.Creator<OrderProduct> CREATOR = new Parcelable.Creator<OrderProduct>() {
        @Override
        public OrderProduct createFromParcel(Parcel source) {
            return new OrderProduct(source);
        }

        @Override
        public OrderProduct[] newArray(int size) {
            return new OrderProduct[size];
        }
    };

    public static final String IN_STOCK = "IN_STOCK";
    public static final String OUT_OF_STOCK = "OUT_OF_STOCK";
    public static final String LOW_STOCK = "LOW_STOCK";
}
