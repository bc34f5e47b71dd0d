/*
 * Stored ObjectBox entity for a member. It holds name, contact, role, user and customer strings,
 * two backlinked to-many lists (to BusinessEntity and CustomerEntity) and a separate to-one link
 * to a CustomerEntity. Parcelable support writes the base fields and then eight of the strings;
 * none of the relations are written, so a copy read from a parcel gets fresh, empty relation
 * objects from the field initialisers.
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
public class MemberEntity extends AbstractBase {

    /**
     * Left transient and filled in by the store after a put, so the lists and the ToOne can load
     * their targets lazily.
     */
    transient BoxStore __boxStore;

    public String firstName;

    public String lastName;
    public String otherNames;
    public String name;
    public String phoneNumber;
    public String email;
    public String role;
    public String user;
    /**
     * A backlink has no column of its own: the library fills this list from the BusinessEntity
     * objects whose members relation points at this member.
     */
    public @Backlink(to = "members") ToMany<BusinessEntity> businessEntities = new ToMany<>(this, MemberEntity_.businessEntities);
    public String customer;
    /**
     * Built the same way from CustomerEntity.members, and independent of the customerEntity link
     * below.
     */
    public @Backlink(to = "members") ToMany<CustomerEntity> customerEntities = new ToMany<>(this, MemberEntity_.customerEntities);
    /**
     * A direct link stored on this entity, unlike the two backlinked lists above.
     */
    public ToOne<CustomerEntity> customerEntity = new ToOne<>(this, MemberEntity_.customerEntity);

    public MemberEntity() {
    }

    /**
     * After the base fields, the order is firstName, lastName, otherNames, name, phoneNumber,
     * email, role, user; the Parcel constructor must read them in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.otherNames);
        dest.writeString(this.name);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.email);
        dest.writeString(this.role);
        dest.writeString(this.user);
    }

    /**
     * Mirrors writeToParcel field for field; any field added to one must go in the same position
     * in the other.
     */
    protected MemberEntity(Parcel in) {
        super(in);
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.otherNames = in.readString();
        this.name = in.readString();
        this.phoneNumber = in.readString();
        this.email = in.readString();
        this.role = in.readString();
        this.user = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MemberEntity> CREATOR = new Parcelable.Creator<MemberEntity>() {
        @Override
        public MemberEntity createFromParcel(Parcel source) {
            return new MemberEntity(source);
        }

        @Override
        public MemberEntity[] newArray(int size) {
            return new MemberEntity[size];
        }
    };
}
