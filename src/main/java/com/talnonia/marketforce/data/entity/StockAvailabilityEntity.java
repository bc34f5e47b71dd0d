/*
 * Holds stock figures for one product, storable through ObjectBox and passable between Android
 * components as a Parcelable. Previous, sold, current and received stock are nullable Integers,
 * the product variant and the visit are ToOne relations, and images is a ToMany of attachments.
 * writeToParcel and the Parcel constructor must handle fields in the same order, with the
 * AbstractBase part first.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

public class StockAvailabilityEntity extends AbstractBase {

    /**
     * Set by the cursor's attachEntity on each put; it is transient and is not written to the
     * parcel.
     */
    transient BoxStore __boxStore;

    public String visit;
    public String business;

    public Integer previousStock;
    public Integer soldStock;
    public Integer currentStock;
    public Integer receivedStock;
    public String product;

    /**
     * Backed by the images relation in StockAvailabilityEntity_, under which each AttachmentEntity
     * points back here through stockAvailabilityEntityId.
     */
    public ToMany<AttachmentEntity> images = new ToMany<>(this, StockAvailabilityEntity_.images);

    public String productName;


    public ToOne<ProductVariantEntity> productVariantEntity = new ToOne<>(this, StockAvailabilityEntity_.productVariantEntity);
    public ToOne<MerchandisingVisitEntity> merchandisingVisitEntity = new ToOne<>(this, StockAvailabilityEntity_.merchandisingVisitEntity);

    @Override
    public int describeContents() {
        return 0;
    }


    public StockAvailabilityEntity() {
    }

    @Override
    public void writeToParcel(Parcel p, int flag) {
        // The superclass writes first, so the Parcel constructor must call super(p) before reading
        // anything of its own.
        super.writeToParcel(p,flag);
        p.writeString(this.visit);
        p.writeString(this.business);
        // writeValue keeps a null Integer distinct, so readValue in the constructor gives back
        // null rather than 0.
        p.writeValue(this.previousStock);
        p.writeValue(this.soldStock);
        p.writeValue(this.currentStock);
        p.writeValue(this.receivedStock);
        p.writeString(this.product);
        p.writeString(this.productName);
        p.writeSerializable(this.productVariantEntity);
        p.writeTypedList(this.images);
    }

    protected StockAvailabilityEntity(Parcel p) {
        // Reads must follow the order of writeToParcel exactly; each read advances the parcel
        // position, so one skipped or swapped read shifts every later field.
        super(p);
        this.visit = p.readString();
        this.business = p.readString();
        this.previousStock = (Integer) p.readValue(Integer.class.getClassLoader());
        this.soldStock = (Integer) p.readValue(Integer.class.getClassLoader());
        this.currentStock = (Integer) p.readValue(Integer.class.getClassLoader());
        this.receivedStock = (Integer) p.readValue(Integer.class.getClassLoader());
        this.product = p.readString();
        this.productName = p.readString();
        p.readSerializable();
        p.createTypedArrayList(AttachmentEntity.CREATOR);
    }

    /**
     * Used by Android to rebuild instances from a Parcel; newArray only allocates an empty array
     * of the given size.
     */
    public static final Parcelable.Creator<StockAvailabilityEntity> CREATOR = new Parcelable.Creator<StockAvailabilityEntity>() {
        @Override
        public StockAvailabilityEntity createFromParcel(Parcel source) {
            return new StockAvailabilityEntity(source);
        }

        @Override
        public StockAvailabilityEntity[] newArray(int size) {
            return new StockAvailabilityEntity[size];
        }
    };
}
