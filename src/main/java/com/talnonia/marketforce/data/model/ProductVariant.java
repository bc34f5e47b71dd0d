/*
 * Describes one variant: name, SKU, price, stock status, units of measure, and an optional parent
 * Product. Gson fills it from JSON, where the name and price fields each accept two keys. As a
 * Parcelable, it writes the superclass data and then seventeen fields, which the protected
 * constructor reads back in the same order. parentProduct has no SerializedName and is set through
 * its setter or restored from a Parcel.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductVariant extends AbstractBase {
    /**
     * Gson reads either "name" or "product_name" into this field, and uses "name" when writing
     * JSON.
     */
    @SerializedName(value = "name", alternate = {"product_name"})
    private String name;

    /**
     * Boxed Integer, so null means absent, and writeValue keeps that null across the Parcel.
     */
    @SerializedName("min_display_quantity")
    private Integer minDisplayQuantity;

    @SerializedName("sku")
    private String sku;

    @SerializedName("stock_status")
    private String stockStatus;

    @SerializedName("description")
    private String description;

    /**
     * Reads "price" or "default_price". It is primitive, so with neither key present the value is
     * 0.0.
     */
    @SerializedName(value = "price", alternate = {"default_price"})
    private double price;

    @SerializedName("uom")
    private String uom;

    @SerializedName("type")
    private String type;

    @SerializedName("sub_category")
    private String subCategory;

    @SerializedName("uom_name")
    private String uomName;

    @SerializedName("image_url")
    private String imageUrl;

    /**
     * Primitive int, so a missing "available" key gives 0.
     */
    @SerializedName("available")
    private int available;

    /**
     * getUnitsOfMeasure returns this list itself, so edits made through it change the variant.
     */
    @SerializedName("units_of_measure")
    List<UnitOfMeasure> unitsOfMeasure;

    @SerializedName("merchandised")
    boolean merchandised;


    @SerializedName("uom_price_type")
    private String uomPriceType;


    @SerializedName("serial")
    private String serial;

    /**
     * Has no SerializedName. It is parceled last as a nested Parcelable and may be null.
     */
    private Product parentProduct;

    public ProductVariant() {
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getMinDisplayQuantity() {
        return minDisplayQuantity;
    }

    public void setMinDisplayQuantity(Integer minDisplayQuantity) {
        this.minDisplayQuantity = minDisplayQuantity;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getStockStatus() {
        return stockStatus;
    }

    public void setStockStatus(String stockStatus) {
        this.stockStatus = stockStatus;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public String getUomName() {
        return uomName;
    }

    public void setUomName(String uomName) {
        this.uomName = uomName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getAvailable() {
        return available;
    }

    public void setAvailable(int available) {
        this.available = available;
    }

    public List<UnitOfMeasure> getUnitsOfMeasure() {
        return unitsOfMeasure;
    }

    public void setUnitsOfMeasure(List<UnitOfMeasure> unitsOfMeasure) {
        this.unitsOfMeasure = unitsOfMeasure;
    }

    public boolean isMerchandised() {
        return merchandised;
    }

    public void setMerchandised(boolean merchandised) {
        this.merchandised = merchandised;
    }

    public String getUomPriceType() {
        return uomPriceType;
    }

    public void setUomPriceType(String uomPriceType) {
        this.uomPriceType = uomPriceType;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public Product getParentProduct() {
        return parentProduct;
    }

    public void setParentProduct(Product parentProduct) {
        this.parentProduct = parentProduct;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data comes first, matching super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeValue(this.minDisplayQuantity);
        dest.writeString(this.sku);
        dest.writeString(this.stockStatus);
        dest.writeString(this.description);
        dest.writeDouble(this.price);
        dest.writeString(this.uom);
        dest.writeString(this.type);
        dest.writeString(this.subCategory);
        dest.writeString(this.uomName);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.available);
        // Writes the size and then each UnitOfMeasure; a null list round-trips as null.
        dest.writeTypedList(this.unitsOfMeasure);
        // The boolean is stored as one byte: true gives 1 and false gives 0.
        dest.writeByte(this.merchandised ? (byte) 1 : (byte) 0);
        dest.writeString(this.uomPriceType);
        dest.writeString(this.serial);
        // The nested parent is written last. A null parent is written as a marker and read back as
        // null.
        dest.writeParcelable(this.parentProduct, flags);
    }

    /**
     * Reads all seventeen fields in write order. Adding a field means adding it at the same
     * position in both methods, or every later field shifts.
     */
    protected ProductVariant(Parcel in) {
        super(in);
        this.name = in.readString();
        this.minDisplayQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sku = in.readString();
        this.stockStatus = in.readString();
        this.description = in.readString();
        this.price = in.readDouble();
        this.uom = in.readString();
        this.type = in.readString();
        this.subCategory = in.readString();
        this.uomName = in.readString();
        this.imageUrl = in.readString();
        this.available = in.readInt();
        this.unitsOfMeasure = in.createTypedArrayList(UnitOfMeasure.CREATOR);
        // Any non-zero byte reads as true, so the 1 written for true comes back as true.
        this.merchandised = in.readByte() != 0;
        this.uomPriceType = in.readString();
        this.serial = in.readString();
        // Product's class loader lets the Parcel resolve the class of the nested parent.
        this.parentProduct = in.readParcelable(Product.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this CREATOR to rebuild variants, and PromotionSurvey passes it to
     * createTypedArrayList for its variant list.
     */
    public static final Parcelable.Creator<ProductVariant> CREATOR = new Parcelable.Creator<ProductVariant>() {
        @Override
        public ProductVariant createFromParcel(Parcel source) {
            return new ProductVariant(source);
        }

        @Override
        public ProductVariant[] newArray(int size) {
            return new ProductVariant[size];
        }
    };
}
