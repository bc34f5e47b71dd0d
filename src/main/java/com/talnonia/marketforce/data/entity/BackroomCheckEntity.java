/*
 * Defines a backroom check that is stored as an ObjectBox entity and passed between Android
 * components as a Parcelable. It adds a shelf-check reference and an outlet to the common fields
 * handled by AbstractBase, a to-one link to a ShelfCheckEntity, and a to-many list of
 * BackroomProductCheckEntity rows. writeToParcel and the Parcel constructor must handle the same
 * fields in the same order, after the base class's part.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

@Entity
public class BackroomCheckEntity extends AbstractBase {

    /**
     * Set to the store by the cursor's put; transient, so Java serialization leaves it out.
     */
    transient BoxStore __boxStore;
    public String shelfCheck;
    public String outlet;
    public ToOne<ShelfCheckEntity> shelfCheckEntity;
    public ToMany<BackroomProductCheckEntity> backroomCheckProductEntities = new ToMany<BackroomProductCheckEntity>(this, BackroomCheckEntity_.backroomCheckProductEntities);

    /**
     * The no-argument constructor creates the ToOne, while the field initializer creates the
     * ToMany, so both relation holders exist before the object is first put.
     */
    public BackroomCheckEntity(){
        this.shelfCheckEntity = new ToOne<>(this, BackroomCheckEntity_.shelfCheckEntity);
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(shelfCheck);
        parcel.writeString(outlet);
        parcel.writeSerializable(shelfCheckEntity);
        // Writes the product list; the parcel constructor reads it only to skip it, so an
        // unparcelled copy keeps the empty list made by the field initializer.
        parcel.writeTypedList(backroomCheckProductEntities);
    }

    protected BackroomCheckEntity(Parcel in) {
        super(in);
        this.shelfCheck = in.readString();
        this.outlet = in.readString();
        this.shelfCheckEntity = (ToOne<ShelfCheckEntity>) in.readSerializable();
        in.createTypedArrayList(BackroomProductCheckEntity.CREATOR);

    }


    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BackroomCheckEntity> CREATOR = new Parcelable.Creator<BackroomCheckEntity>() {
        @Override
        public BackroomCheckEntity createFromParcel(Parcel in) {
            return new BackroomCheckEntity(in);
        }

        @Override
        public BackroomCheckEntity[] newArray(int size) {
            return new BackroomCheckEntity[size];
        }
    };
}
