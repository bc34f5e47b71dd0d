/*
 * Holds one business record for the ObjectBox store: plain string and count columns, four single
 * links (two locations, an owner member and a customer) and five lists of visits, payment methods,
 * payment terms, owners and attachments. The no-argument constructor and the field initializers
 * build every relation holder, and the store's cursor needs them because it reads each single
 * link's target id without a null check. To pass between Android components, the object is written
 * to a Parcel by writeToParcel and rebuilt through CREATOR. That constructor reads the base fields
 * first and then this class's values in the same order they were written.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

@Entity
public class BusinessEntity extends AbstractBase {

    // Set by the generated cursor when the entity is put into the store
    transient BoxStore __boxStore;

    public ToOne<LocationEntity> location;
    public ToOne<LocationEntity> businessLocation;
    public ToOne<MemberEntity> owner;
    public ToOne<CustomerEntity> customer;

    /**
     * Defaults to "CUSTOMER" on every new instance, and is carried through the parcel, so a
     * parcelled entity keeps its original level.
     */
    public String level = "CUSTOMER";

    public String name;

    public String firstName;

    public String lastName;

    public String otherNames;

    public String emailAddress;

    public String categorization;

    public String  businessTypeName;

    public String type;

    public String number;

    public String associatedBusiness;

    public String phoneNumber;

    public String displayName;

    public String createdByName;

    public String area;

    public String areaName;

    public String business;

    public int totalVisits;

    public int totalOrders;

    /**
     * Each list holder is built by a field initializer, so it exists whichever constructor runs;
     * the parcel constructor never replaces it.
     */
    public ToMany<VisitEntity> visits = new ToMany<>(this, BusinessEntity_.visits);

    public ToMany<PaymentMethodEntity> paymentMethods = new ToMany<>(this, BusinessEntity_.paymentMethods);

    public ToMany<PaymentTermEntity> paymentTerms = new ToMany<>(this, BusinessEntity_.paymentTerms);

    public ToMany<MemberEntity> owners = new ToMany<>(this, BusinessEntity_.owners);

    public ToMany<AttachmentEntity> attachments = new ToMany<>(this, BusinessEntity_.attachments);

    /**
     * Creates all four single-link holders bound to this object; the cursor's put calls
     * getTargetId on each of them without a null check, so a record built any other way needs them
     * set too.
     */
    public BusinessEntity(){
        super();
        this.customer = new ToOne<>(this, BusinessEntity_.customer);
        this.owner = new ToOne<>(this, BusinessEntity_.owner);
        this.businessLocation = new ToOne<>(this, BusinessEntity_.businessLocation);
        this.location = new ToOne<>(this, BusinessEntity_.location);
    }

    /**
     * Reads must follow writeToParcel's order exactly: base fields via super, then level through
     * phoneNumber, the two counts, and the four links as serialized objects.
     */
    protected BusinessEntity(Parcel in) {
        super(in);
        level = in.readString();
        name = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        otherNames = in.readString();
        emailAddress = in.readString();
        categorization = in.readString();
        businessTypeName = in.readString();
        type = in.readString();
        number = in.readString();
        associatedBusiness = in.readString();
        phoneNumber = in.readString();
        totalVisits = in.readInt();
        totalOrders = in.readInt();
        location = (ToOne<LocationEntity>) in.readSerializable();
        businessLocation = (ToOne<LocationEntity>) in.readSerializable();
        owner = (ToOne<MemberEntity>) in.readSerializable();
        customer = (ToOne<CustomerEntity>) in.readSerializable();
    }

    public static final Parcelable.Creator<BusinessEntity> CREATOR = new Parcelable.Creator<BusinessEntity>() {
        @Override
        public BusinessEntity createFromParcel(Parcel in) {
            return new BusinessEntity(in);
        }

        @Override
        public BusinessEntity[] newArray(int size) {
            return new BusinessEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first so the parcel constructor can read them back with super(in)
        // before reading its own values.
        super.writeToParcel(dest, flags);
        dest.writeString(level);
        dest.writeString(name);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(otherNames);
        dest.writeString(emailAddress);
        dest.writeString(categorization);
        dest.writeString(businessTypeName);
        dest.writeString(type);
        dest.writeString(number);
        dest.writeString(associatedBusiness);
        dest.writeString(phoneNumber);
        dest.writeInt(totalVisits);
        dest.writeInt(totalOrders);
        dest.writeSerializable(location);
        dest.writeSerializable(businessLocation);
        dest.writeSerializable(owner);
        dest.writeSerializable(customer);
        dest.writeTypedList(attachments);
        dest.writeTypedList(owners);
        dest.writeTypedList(paymentTerms);
        dest.writeTypedList(paymentMethods);
        dest.writeTypedList(visits);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
