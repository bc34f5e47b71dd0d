/*
 * Holds one price entry with its type, category, packing, customer type and unit. It can be passed
 * between Android components as a Parcelable, or stored through ObjectBox with a to-many link to
 * unit-of-measure records. Reading from and writing to a Parcel each handle the base class first
 * and then the six own fields in one fixed order.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToMany;

public class PriceTypePriceEntity extends AbstractBase {

    public PriceTypePriceEntity() {
    }

    /**
     * Must read the fields in exactly the order writeToParcel writes them, after the base class's
     * fields; any mismatch shifts every later value.
     */
    protected PriceTypePriceEntity(Parcel in) {
        super(in);
        priceCategory = in.readString();
        productPacking = in.readString();
        amount = in.readDouble();
        priceType = in.readString();
        customerType = in.readString();
        uom = in.readString();
    }

    public static final Parcelable.Creator<PriceTypePriceEntity> CREATOR = new Parcelable.Creator<PriceTypePriceEntity>() {
        @Override
        public PriceTypePriceEntity createFromParcel(Parcel in) {
            return new PriceTypePriceEntity(in);
        }

        @Override
        public PriceTypePriceEntity[] newArray(int size) {
            return new PriceTypePriceEntity[size];
        }
    };

    public String priceCategory;
    public String productPacking;
    public double amount;
    public String priceType;
    public String customerType;
    public String uom;

    // Store this entity is attached to, set by its cursor on put
    transient BoxStore __boxStore;

    /**
     * Relation bound to this object and to its metadata entry; the cursor writes its pending
     * changes after each put of the owner.
     */
    public ToMany<UnitOfMeasureEntity> unitOfMeasureEntities = new ToMany<>(this,
            PriceTypePriceEntity_.unitOfMeasureEntities);

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(priceCategory);
        dest.writeString(productPacking);
        dest.writeDouble(amount);
        dest.writeString(priceType);
        dest.writeString(customerType);
        dest.writeString(uom);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
