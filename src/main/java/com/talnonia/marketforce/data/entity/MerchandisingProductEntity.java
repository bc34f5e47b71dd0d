/*
 * Holds a merchandising product's business and outlet on top of the AbstractBase fields. It is
 * stored through ObjectBox and passed between components as a Parcelable. The parcel constructor
 * reads back in the same order writeToParcel writes: base fields, business, outlet, then the
 * variant list.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;

@Entity
public class MerchandisingProductEntity extends AbstractBase {

    /**
     * Set by the cursor when the entity is put. Transient keeps it out of the stored properties,
     * and it is not parceled, so an unparcelled copy has none until it is put.
     */
    transient BoxStore __boxStore;

    /**
     * Bound to this instance by the field initializer, which runs in both constructors. It is
     * stored through the productVariantEntities relation, not as a column.
     */
    public ToMany<ProductVariantEntity> productVariantEntities  = new ToMany<>(this, MerchandisingProductEntity_.productVariantEntities);
    public String business;
    public String outlet;

    public MerchandisingProductEntity(){

    }

    /** Parcelable interface. */

    @Override
    public int describeContents() {
        // Nothing written holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.business);
        dest.writeString(this.outlet);
        // The variant list is written here but read back only to be skipped, so an unparcelled copy
        // starts with an empty relation.
        dest.writeTypedList(this.productVariantEntities);
    }

    /**
     * Reads must follow the write order exactly; reading super first keeps the base fields aligned
     * ahead of business and outlet.
     */
    protected MerchandisingProductEntity(Parcel in) {
        super(in);
        this.business = in.readString();
        this.outlet = in.readString();
        in.createTypedArrayList(ProductVariantEntity.CREATOR);
    }

    public static final Parcelable.Creator<MerchandisingProductEntity> CREATOR = new Parcelable.Creator<MerchandisingProductEntity>() {
        @Override
        public MerchandisingProductEntity createFromParcel(Parcel source) {
            return new MerchandisingProductEntity(source);
        }

        @Override
        public MerchandisingProductEntity[] newArray(int size) {
            return new MerchandisingProductEntity[size];
        }
    };
}
