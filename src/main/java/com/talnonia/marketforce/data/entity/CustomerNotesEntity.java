/*
 * A note attached to one customer: the text sits in notes and the owning customer in a ToOne, on
 * top of the common fields AbstractBase handles, and the object can travel in a Parcel.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

public class CustomerNotesEntity extends AbstractBase {

    /**
     * Set by CustomerNotesEntityCursor when the entity is put; transient keeps it out of Java
     * serialization.
     */
    transient BoxStore __boxStore;
    public ToOne<CustomerEntity> customerEntity;
    public String notes;

    public CustomerNotesEntity() {
        // Bound to CustomerNotesEntity_.customerEntity, so the link's target id is stored in the
        // customerEntityId column.
        this.customerEntity = new ToOne<>(this, CustomerNotesEntity_.customerEntity);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.notes);
        dest.writeSerializable(this.customerEntity);
    }

    /**
     * Reads in the order writeToParcel writes: base fields, then notes, then the relation;
     * changing one side alone misaligns every later value.
     */
    protected CustomerNotesEntity(Parcel in) {
        super(in);
        this.notes = in.readString();
        this.customerEntity = (ToOne<CustomerEntity>) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CustomerNotesEntity> CREATOR =
            new Parcelable.Creator<CustomerNotesEntity>() {
                @Override
                public CustomerNotesEntity createFromParcel(Parcel source) {
                    return new CustomerNotesEntity(source);
                }

                @Override
                public CustomerNotesEntity[] newArray(int size) {
                    return new CustomerNotesEntity[size];
                }
            };
}
