/*
 * Models a visit as an ObjectBox entity built on AbstractBase and makes it Parcelable. Six plain
 * strings sit next to five ToOne links and two ToMany lists, each bound to its relation info in
 * VisitEntity_. VisitEntityCursor stores the strings and the ToOne target ids when the visit is
 * put. writeToParcel and the Parcel constructor must walk the fields in the same order, base class
 * first, so a field added to one must be added to the other at the same position.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

public class VisitEntity extends AbstractBase {

    // Set by the cursor when the entity is put
    transient BoxStore __boxStore;

    /**
     * Field initialisers still run here, so a visit built this way starts with empty relation
     * holders.
     */
    public VisitEntity(){

    }
    /**
     * This entity is the holder's owner; pending list changes are written when the cursor calls
     * checkApplyToManyToDb after the visit itself is put.
     */
    public ToMany<QuestionResponseEntity> responses = new ToMany<>(this, VisitEntity_.responses);

    public ToMany<AttachmentEntity> attachments = new ToMany<>(this, VisitEntity_.attachments);

    public String customerName;
    public String customer;
    public String type;
    public String vType;
    public String comment;
    public String notes;

    /**
     * During put the cursor calls getTargetId on each of these ToOne holders without a null check,
     * so they must stay non-null.
     */
    public ToOne<CustomerEntity> customerInfo = new ToOne<>(this, VisitEntity_.customerInfo);
    public ToOne<BusinessEntity> businessInfo = new ToOne<>(this, VisitEntity_.businessInfo);
    public ToOne<TypeEntity> visitType = new ToOne<>(this, VisitEntity_.visitType);

    public ToOne<LocationEntity> location = new ToOne<>(this, VisitEntity_.location);
    
    public ToOne<VisitTypeEntity> typeInfo = new ToOne<>(this, VisitEntity_.typeInfo);
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.customerName);
        dest.writeString(this.customer);
        dest.writeString(this.type);
        dest.writeString(this.vType);
        dest.writeString(this.comment);
        dest.writeString(this.notes);
        // The ToOne holders are written as Serializable objects, and the two lists follow as typed
        // lists at the very end.
        dest.writeSerializable(this.customerInfo);
        dest.writeSerializable(this.businessInfo);
        dest.writeSerializable(this.visitType);
        dest.writeSerializable(this.location);
        dest.writeSerializable(this.typeInfo);
        dest.writeTypedList(this.responses);
        dest.writeTypedList(this.attachments);
    }

    /**
     * Restores the six strings and the relations, then reads past the lists, in the same order they
     * were written, after the base class fields.
     */
    protected VisitEntity(Parcel in) {
        super(in);
        this.customerName = in.readString();
        this.customer = in.readString();
        this.type = in.readString();
        this.vType = in.readString();
        this.comment = in.readString();
        this.notes = in.readString();
        // These reads replace the ToOne holders made by the field initialisers; responses and
        // attachments keep the fresh holders from their initialisers.
        this.customerInfo = (ToOne<CustomerEntity>) in.readSerializable();
        this.businessInfo = (ToOne<BusinessEntity>) in.readSerializable();
        this.visitType = (ToOne<TypeEntity>) in.readSerializable();
        this.location = (ToOne<LocationEntity>) in.readSerializable();
        this.typeInfo = (ToOne<VisitTypeEntity>) in.readSerializable();
        in.createTypedArrayList(QuestionResponseEntity.CREATOR);
        in.createTypedArrayList(AttachmentEntity.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VisitEntity> CREATOR = new Parcelable.Creator<VisitEntity>() {
        @Override
        public VisitEntity createFromParcel(Parcel source) {
            return new VisitEntity(source);
        }

        @Override
        public VisitEntity[] newArray(int size) {
            return new VisitEntity[size];
        }
    };
}
