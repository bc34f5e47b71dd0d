/*
 * Stores an asset damage record in ObjectBox and carries it between Android components as a
 * Parcelable. The five string fields and the two to-one relations are written after AbstractBase's
 * fields, and the Parcel constructor reads them back in the same order. The images backlink and
 * the store reference are not written by this class's parcel code.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Backlink;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

@Entity
public class AssetDamageEntity extends AbstractBase{
    public String comments,asset,shelfCheck,outlet,business;
    @Backlink
    public ToMany<AttachmentEntity> images  = new ToMany<>(this, AssetDamageEntity_.images);
    public ToOne<AssetCheckEntity> assetCheckEntity;
    public ToOne<MerchandisingVisitEntity> merchandisingVisitEntity  = new ToOne<>(this, AssetDamageEntity_.merchandisingVisitEntity);
    /**
     * Set by the cursor after a put; transient keeps it out of both the stored properties and Java
     * serialisation.
     */
    transient BoxStore __boxStore;

    /**
     * Reads must mirror the writeToParcel order exactly, because a Parcel carries no field names.
     * The field initialisers have already run by this point, so the deserialised relation replaces
     * the fresh merchandisingVisitEntity.
     */
    protected AssetDamageEntity(Parcel in) {
        super(in);
        this.comments = in.readString();
        this.asset = in.readString();
        this.shelfCheck = in.readString();
        this.outlet = in.readString();
        this.business = in.readString();
        this.assetCheckEntity = (ToOne<AssetCheckEntity>) in.readSerializable();
        this.merchandisingVisitEntity = (ToOne<MerchandisingVisitEntity>) in.readSerializable();
    }

    /**
     * Creates a fresh assetCheckEntity relation, whereas the Parcel constructor takes it from the
     * parcel. merchandisingVisitEntity and images come from their field initialisers.
     */
    public AssetDamageEntity(){
        assetCheckEntity = new ToOne<>(this, AssetDamageEntity_.assetCheckEntity);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.comments);
        dest.writeString(this.asset);
        dest.writeString(this.shelfCheck);
        dest.writeString(this.outlet);
        dest.writeString(this.business);
        dest.writeSerializable(this.assetCheckEntity);
        dest.writeSerializable(this.merchandisingVisitEntity);

    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances and arrays when unmarshalling a Parcel.
     */
    public static final Parcelable.Creator<AssetDamageEntity> CREATOR = new Parcelable.Creator<AssetDamageEntity>() {
        @Override
        public AssetDamageEntity createFromParcel(Parcel in) {
            return new AssetDamageEntity(in);
        }

        @Override
        public AssetDamageEntity[] newArray(int size) {
            return new AssetDamageEntity[size];
        }
    };
}
