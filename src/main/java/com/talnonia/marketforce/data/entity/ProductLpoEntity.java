/*
 * Persisted ObjectBox entity for a quantity of a product tied to a visit and a business. It adds
 * these fields to the common columns from AbstractBase, with to-one links to a product variant and
 * a merchandising visit, and a to-many list of attachment images. It can also be passed between
 * Android components as a Parcelable: writeToParcel writes its fields after the base class's
 * fields, and the Parcel constructor reads them back in the same order.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

@Entity
public class ProductLpoEntity extends AbstractBase {
    /**
     * Filled in by ProductLpoEntityCursor when the entity is put. Being transient keeps it out of
     * Java serialization.
     */
    transient BoxStore __boxStore;
    public String visit;
    public String business;
    /**
     * Boxed so it can be null. When it is null, the cursor leaves the quantity column unset
     * instead of writing 0.
     */
    public Double quantity;
    public String product;
    public ToOne<ProductVariantEntity> productVariantEntity = new ToOne<>(this, ProductLpoEntity_.productVariantEntity);
    public ToOne<MerchandisingVisitEntity> merchandisingVisitEntity = new ToOne<>(this,
            ProductLpoEntity_.merchandisingVisitEntity);
    public ToMany<AttachmentEntity> images = new ToMany<>(this, ProductLpoEntity_.images);

    public ProductLpoEntity() {

    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.visit);
        dest.writeString(this.business);
        // writeValue tags the value with its type, so a null quantity survives the round trip. The
        // constructor reads it back with readValue and a Double cast.
        dest.writeValue(this.quantity);
        dest.writeString(this.product);
        dest.writeSerializable(this.productVariantEntity);
        dest.writeTypedList(this.images);
    }

    protected ProductLpoEntity(Parcel in) {
        super(in);
        this.visit = in.readString();
        this.business = in.readString();
        this.quantity = (Double) in.readValue(Double.class.getClassLoader());
        this.product = in.readString();
        in.readSerializable();
        in.createTypedArrayList(AttachmentEntity.CREATOR);
    }

    public static final Parcelable.Creator<ProductLpoEntity> CREATOR = new Parcelable.Creator<ProductLpoEntity>() {
        @Override
        public ProductLpoEntity createFromParcel(Parcel source) {

            return new ProductLpoEntity(source);
        }

        @Override
        public ProductLpoEntity[] newArray(int size) {
            return new ProductLpoEntity[size];
        }
    };
}
