/*
 * A damaged-product record with free-text visit, business and product fields, a nullable count,
 * links to a merchandising visit and a product variant, and a list of image attachments; it can be
 * written to and rebuilt from a Parcel.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

public class DamagedProductEntity extends AbstractBase {

    transient BoxStore __boxStore;

    public String visit;
    public String comments;
    public String business;
    public Integer count;
    public String product;

    /**
     * Field initializers run before either constructor body, so these relations also exist in the
     * Parcel constructor, which relies on that when it sets the variant's target id.
     */
    public ToOne<MerchandisingVisitEntity> merchandisingVisitEntity =
            new ToOne<>(this, DamagedProductEntity_.merchandisingVisitEntity);
    public ToOne<ProductVariantEntity> productVariantEntity =
            new ToOne<>(this, DamagedProductEntity_.productVariantEntity);
    public String productName;
    public ToMany<AttachmentEntity> images = new ToMany<>(this, DamagedProductEntity_.images);

    public DamagedProductEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.visit);
        dest.writeString(this.comments);
        dest.writeString(this.business);
        // writeValue keeps a null count null, and the constructor reads it back with readValue.
        dest.writeValue(this.count);
        dest.writeString(this.product);
        // Only the variant's target id is written, not the object; the constructor restores it
        // with setTargetId.
        dest.writeLong(this.productVariantEntity.getTargetId());
        dest.writeString(this.productName);
        dest.writeTypedList(this.images);
    }

    /**
     * Reads fields in the same order writeToParcel writes them, after the base fields that super
     * reads.
     */
    protected DamagedProductEntity(Parcel in) {
        super(in);
        this.visit = in.readString();
        this.comments = in.readString();
        this.business = in.readString();
        this.count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.product = in.readString();
        this.productVariantEntity.setTargetId(in.readLong());
        this.productName = in.readString();
        in.createTypedArrayList(AttachmentEntity.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DamagedProductEntity> CREATOR =
            new Parcelable.Creator<DamagedProductEntity>() {
                @Override
                public DamagedProductEntity createFromParcel(Parcel source) {
                    return new DamagedProductEntity(source);
                }

                @Override
                public DamagedProductEntity[] newArray(int size) {
                    return new DamagedProductEntity[size];
                }
            };
}
