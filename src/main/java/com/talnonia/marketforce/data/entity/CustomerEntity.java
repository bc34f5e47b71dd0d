/*
 * A customer record stored in ObjectBox that can also travel through Android Parcels. Besides its
 * own strings, it links to two locations, an owner and a business through ToOne fields, and to
 * orders, notes, visits, owners and attachments through ToMany fields, each bound to its relation
 * in CustomerEntity_. The no-argument constructor and the field initializers create every relation
 * holder. CustomerEntityCursor relies on those holders when it reads target ids and applies list
 * changes during put.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Transient;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

@Entity
public class CustomerEntity extends AbstractBase{

    public String name;
    public String type;
    public String businessTypeName;
    public String area;
    public String number;
    /**
     * New objects start as customers, and this default matches LEVEL_CUSTOMER; the Parcel
     * constructor replaces it with whatever string was written, null included.
     */
    public String level = "CUSTOMER";

    @Transient
    public static final String LEVEL_LEAD = "LEAD";

    @Transient
    public static final String LEVEL_CUSTOMER = "CUSTOMER";

    public ToOne<LocationEntity> location;

    public ToOne<LocationEntity> businessLocation;

    public ToOne<MemberEntity> owner;

    public ToMany<OrderEntity> orders = new ToMany<>(this, CustomerEntity_.orders);

    public ToMany<CustomerNotesEntity> notes = new ToMany<>(this, CustomerEntity_.notes);

    ToMany<VisitEntity> visits = new ToMany<>(this, CustomerEntity_.visits);
    public ToMany<MemberEntity> owners;
    public ToOne<BusinessEntity> businessEntity = new ToOne<>(this, CustomerEntity_.businessEntity);
    public ToMany<AttachmentEntity> attachments;
    public static final Parcelable.Creator<CustomerEntity> CREATOR = new Parcelable.Creator<CustomerEntity>() {
        @Override
        public CustomerEntity createFromParcel(Parcel source) {
            return new CustomerEntity(source);
        }

        @Override
        public CustomerEntity[] newArray(int size) {
            return new CustomerEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor: base fields first, then name,
        // type, businessTypeName, number, area and level, then the three ToOne holders.
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(businessTypeName);
        dest.writeString(number);
        dest.writeString(area);
        dest.writeString(level);
        dest.writeSerializable(location);
        dest.writeSerializable(businessLocation);
        dest.writeSerializable(owner);
        // The Parcel constructor reads owners and attachments as typed lists, so any change here
        // must keep the write and read formats matching.
        dest.writeTypedList(owners);
        dest.writeTypedList(attachments);
    }


    /**
     * Builds the five relation holders that the field initializers do not set; orders, notes,
     * visits and businessEntity get theirs from the initializers, which run in every constructor
     * once super returns.
     */
    public CustomerEntity() {
        attachments = new ToMany<>(this, CustomerEntity_.attachments);
        owners = new ToMany<>(this, CustomerEntity_.owners);
        owner = new ToOne<>(this, CustomerEntity_.owner);
        businessLocation = new ToOne<>(this, CustomerEntity_.businessLocation);
        location = new ToOne<>(this, CustomerEntity_.location);
    }

    protected CustomerEntity(Parcel in) {
        super(in);
        this.name = in.readString();
        this.type = in.readString();
        this.businessTypeName = in.readString();
        this.number = in.readString();
        this.area = in.readString();
        this.level = in.readString();
        // These holders come back from the parcel as deserialized objects rather than being
        // rebuilt against CustomerEntity_, so their state is whatever was written.
        this.location = (ToOne<LocationEntity>) in.readSerializable();
        this.businessLocation = (ToOne<LocationEntity>) in.readSerializable();
        this.owner = (ToOne<MemberEntity>) in.readSerializable();
        this.owners = new ToMany<>(this, CustomerEntity_.owners);
        in.createTypedArrayList(MemberEntity.CREATOR);
        this.attachments = new ToMany<>(this, CustomerEntity_.attachments);
        in.createTypedArrayList(AttachmentEntity.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CustomerEntityCursor sets this after each put; the transient keyword keeps it out of both
     * the stored fields and Java serialization.
     */
    transient BoxStore __boxStore;
}
