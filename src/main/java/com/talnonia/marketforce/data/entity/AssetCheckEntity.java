/*
 * Records one check of an asset during a merchandising visit: string references to business, asset
 * and visit, a comments string, and ObjectBox links to the asset, the visit and attached images.
 * conditionOf builds a comments sentence from three yes/no findings. When parceled, the links
 * travel only as target ids, so a receiver gets ids set on its ToOne fields and must load the
 * linked objects from the store.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

public class AssetCheckEntity extends AbstractBase {
    public static final String NOT_DAMAGED = "In good condition. ";
    public static final String COMMUNICATING = "Communicates correctly. ";
    public static final String WELL_LOCATED = "Placed well. ";

    /**
     * The comments of a check list what was found, e.g. "Placed well. In good condition. ".
     */
    public static String conditionOf(boolean wellLocated, boolean damaged, boolean communicating) {
        StringBuilder condition = new StringBuilder();
        if (wellLocated) {
            condition.append(WELL_LOCATED);
        }
        // damaged is inverted: its sentence is added only when it is false, so conditionOf(false,
        // false, false) returns "In good condition. " and conditionOf(true, true, true) returns
        // "Placed well. Communicates correctly. ".
        if (!damaged) {
            condition.append(NOT_DAMAGED);
        }
        if (communicating) {
            condition.append(COMMUNICATING);
        }
        return condition.toString();
    }
    public static final Creator<AssetCheckEntity> CREATOR = new Creator<AssetCheckEntity>() {
        @Override
        public AssetCheckEntity createFromParcel(Parcel in) {
            return new AssetCheckEntity(in);
        }

        @Override
        public AssetCheckEntity[] newArray(int size) {
            return new AssetCheckEntity[size];
        }
    };
    // Store handle used by the relations below
    transient BoxStore __boxStore;
    /**
     * The relations are bound to this entity and resolve their targets through __boxStore.
     */
    public ToMany<AttachmentEntity> images = new ToMany<>(this,AssetCheckEntity_.images);
    public String business;
    public String name;
    public String asset;
    public String visit;
    public String comments;
    public ToOne<AssetEntity> assetEntity = new ToOne<>(this, AssetCheckEntity_.assetEntity);
    public ToOne<MerchandisingVisitEntity> merchandisingVisitEntity = new ToOne<>(this,
            AssetCheckEntity_.merchandisingVisitEntity);

    public AssetCheckEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(business);
        dest.writeString(name);
        dest.writeString(asset);
        dest.writeString(visit);
        // Only the target ids are written, visit before asset; the parcel constructor must read
        // them back in that same order.
        dest.writeLong(merchandisingVisitEntity.getTargetId());
        dest.writeLong(assetEntity.getTargetId());
        dest.writeTypedList(images);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the base fields, then business, name, asset, visit, the relation target ids and the
     * images, in the order writeToParcel writes them. comments is never parceled and comes back null.
     */
    protected AssetCheckEntity(Parcel in) {
        super(in);
        business = in.readString();
        name = in.readString();
        asset = in.readString();
        visit = in.readString();
        merchandisingVisitEntity.setTargetId(in.readLong());
        assetEntity.setTargetId(in.readLong());
        in.createTypedArrayList(AttachmentEntity.CREATOR);
    }
}
