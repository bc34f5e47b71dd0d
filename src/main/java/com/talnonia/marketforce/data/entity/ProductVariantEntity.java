/*
 * Persisted ObjectBox entity for a product variant. It adds catalogue, unit and price fields to
 * AbstractBase, along with a to-one parent product and to-many lists of units of measure and
 * merchandising product records. It is also Parcelable: writeToParcel writes the base fields and
 * then each field in declaration order, and the Parcel constructor reads them back in exactly that
 * order. Because the two must line up, adding a field means changing both at the same position.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

@Entity
public class ProductVariantEntity extends AbstractBase {
    transient BoxStore __boxStore;
    public String name;
    public String sku;
    public String stockStatus;
    public String description;
    public String uom;
    public String type;
    public String subCategory;
    public String uomName;
    public String imageUrl;
    public int quantity;
    public int available;
    public double price;
    public boolean merchandised;
    /**
     * Boxed and defaulting to 0, so it is non-null on new objects but can still be set to null.
     * writeValue and readValue carry a null across a parcel.
     */
    public Integer minDisplayQuantity = 0;
    public String product;
    public String uomPriceType;
    public String serial;
    public String order;
    /**
     * Created in the no-argument constructor rather than at its declaration. The Parcel
     * constructor does not run that code and sets this field from the serialized value instead.
     */
    public ToOne<ProductEntity> parentProduct;
    public ToMany<UnitOfMeasureEntity> unitsOfMeasure = new ToMany<>(this, ProductVariantEntity_.unitsOfMeasure);

    public ToMany<MerchandisingProductEntity> merchandisingProductEntities = new ToMany<>(this,
            ProductVariantEntity_.merchandisingProductEntities);

    public ProductVariantEntity() {
        parentProduct = new ToOne<>(this, ProductVariantEntity_.parentProduct);
    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.sku);
        dest.writeString(this.stockStatus);
        dest.writeString(this.description);
        dest.writeString(this.uom);
        dest.writeString(this.type);
        dest.writeString(this.subCategory);
        dest.writeString(this.uomName);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.quantity);
        dest.writeInt(this.available);
        dest.writeDouble(this.price);
        // merchandised is sent as a byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte(this.merchandised ? (byte) 1 : (byte) 0);
        dest.writeValue(this.minDisplayQuantity);
        dest.writeString(this.product);
        dest.writeString(this.uomPriceType);
        dest.writeString(this.serial);
        dest.writeString(this.order);
        dest.writeSerializable(this.parentProduct);
        dest.writeTypedList(this.unitsOfMeasure);
    }

    /**
     * Does not call the no-argument constructor, so parentProduct is set only by the
     * readSerializable cast below. Like the other fields, the reads must follow the write order in
     * writeToParcel.
     */
    protected ProductVariantEntity(Parcel in) {
        super(in);
        this.name = in.readString();
        this.sku = in.readString();
        this.stockStatus = in.readString();
        this.description = in.readString();
        this.uom = in.readString();
        this.type = in.readString();
        this.subCategory = in.readString();
        this.uomName = in.readString();
        this.imageUrl = in.readString();
        this.quantity = in.readInt();
        this.available = in.readInt();
        this.price = in.readDouble();
        this.merchandised = in.readByte() != 0;
        this.minDisplayQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.product = in.readString();
        this.uomPriceType = in.readString();
        this.serial = in.readString();
        this.order = in.readString();
        this.parentProduct = (ToOne<ProductEntity>) in.readSerializable();
        in.createTypedArrayList(UnitOfMeasureEntity.CREATOR);
    }

    public static final Parcelable.Creator<ProductVariantEntity> CREATOR = new Parcelable.Creator<ProductVariantEntity>() {
        @Override
        public ProductVariantEntity createFromParcel(Parcel source) {

            return new ProductVariantEntity(source);
        }

        @Override
        public ProductVariantEntity[] newArray(int size) {
            return new ProductVariantEntity[size];
        }
    };
}
