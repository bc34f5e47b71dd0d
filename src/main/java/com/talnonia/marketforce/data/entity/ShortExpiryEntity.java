/*
 * Holds a text value linked by a to-one relation to a ShelfCheckAvailableProductEntity, and can
 * pass between Android components as a Parcelable built on AbstractBase's own parceling.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

public class ShortExpiryEntity extends AbstractBase {
    public String text;

    public ToOne<ShelfCheckAvailableProductEntity> shelfCheckAvailableProductEntity = new ToOne<>(this, ShortExpiryEntity_.shelfCheckAvailableProductEntity);

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order (base fields, then text, then the relation's target id) must match the read
     * order in the Parcel constructor below.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.text);
        dest.writeLong(this.shelfCheckAvailableProductEntity.getTargetId());
    }

    public ShortExpiryEntity() {
    }

    protected ShortExpiryEntity(Parcel in) {
        super(in);
        this.text = in.readString();
        // Only the target id is carried; it is set on this entity's own ToOne, 0 meaning no target.
        this.shelfCheckAvailableProductEntity.setTargetId(in.readLong());
    }

    public static final Parcelable.Creator<ShortExpiryEntity> CREATOR = new Parcelable.Creator<ShortExpiryEntity>() {
        @Override
        public ShortExpiryEntity createFromParcel(Parcel source) {
            return new ShortExpiryEntity(source);
        }

        @Override
        public ShortExpiryEntity[] newArray(int size) {
            return new ShortExpiryEntity[size];
        }
    };

    /**
     * Set by the cursor after a put; transient so it is not serialized.
     */
    transient BoxStore __boxStore;
}
