/*
 * Holds a radius and seven boolean flags with defaults, a to-one link to BusinessMembershipEntity,
 * and Parcelable support that leaves all parcel reading and writing to AbstractBase.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

@Entity
public class SettingsEntity extends AbstractBase {

    /**
     * Set by SettingsEntityCursor after each put; transient keeps it out of Java serialization.
     */
    transient BoxStore __boxStore;

    public SettingsEntity() {
    }

    protected SettingsEntity(Parcel in) {
        super(in);
    }

    /**
     * Built with this entity and the relation info so the link knows its owner; the cursor stores
     * its target id.
     */
    public ToOne<BusinessMembershipEntity> businessMembershipEntity = new ToOne<>(this, SettingsEntity_.businessMembershipEntity);

    /**
     * Field initializers run in both constructors, so an object read from a Parcel also starts
     * with 50.0 and every flag false.
     */
    public double checkinRadius = 50.0;

    public boolean hasGeofencing = false;

    public boolean hasSales = false;

    public boolean hasVisits = false;

    public boolean hasMerchandising = false;

    public boolean hasSerialNumbers = false;

    public boolean hasRoutePlanning = false;

    public boolean hasInventory = false;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Kept matched with the Parcel constructor, which likewise only calls super.
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SettingsEntity> CREATOR = new Parcelable.Creator<SettingsEntity>() {
        @Override
        public SettingsEntity createFromParcel(Parcel in) {
            return new SettingsEntity(in);
        }

        @Override
        public SettingsEntity[] newArray(int size) {
            return new SettingsEntity[size];
        }
    };

}
