/*
 * Holds a user's profile strings and relations on top of the shared fields of AbstractBase, and
 * moves them through Android Parcels. The no-argument constructor creates the three relation
 * holders that are not set at their declarations. The Parcel constructor reads back, in the same
 * order, what writeToParcel wrote after the base fields. UserEntityCursor stores the fields and
 * sets __boxStore on each put, and CREATOR builds instances from a Parcel.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

public class UserEntity extends AbstractBase {

    /**
     * Created at its declaration, so it exists after either constructor, including the Parcel one.
     */
    public ToMany<RouteEntity> routes = new ToMany<>(this, UserEntity_.routes);
    public String token;
    public String firstName;
    public String lastName;
    public String fullName;
    public String phoneNumber;
    public String email;

    public ToMany<BusinessMembershipEntity> businessMemberships;

    public ToOne<AttachmentEntity> profilePicture;

    public ToOne<BusinessMembershipEntity> currentBusiness;

    // First character of the given name, or null when it is empty.
    public String getAvatarPlaceholder(String name) {
        if (name != null && name.length() > 0) {
            // For example, "Ann" gives "A"; the result is a single UTF-16 char.
            return name.substring(0, 1);
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, and the Parcel constructor calls super(in) first for the same
        // reason. Each field below must be read back in exactly this order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.token);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.fullName);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.email);
        // The two relation holders travel as Serializable values. profilePicture is not part of
        // the parcel; the Parcel constructor gives it a new holder instead.
        dest.writeSerializable(this.businessMemberships);
        dest.writeSerializable(this.currentBusiness);
    }

    public UserEntity() {
        this.businessMemberships = new ToMany<>(this, UserEntity_.businessMemberships);
        this.profilePicture = new ToOne<>(this, UserEntity_.profilePicture);
        this.currentBusiness = new ToOne<>(this, UserEntity_.currentBusiness);
    }

    protected UserEntity(Parcel in) {
        super(in);
        this.profilePicture = new ToOne<>(this, UserEntity_.profilePicture);
        this.token = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.fullName = in.readString();
        this.phoneNumber = in.readString();
        this.email = in.readString();
        // Reads the two Serializable values in the order they were written; both casts are
        // unchecked.
        this.businessMemberships = (ToMany<BusinessMembershipEntity>) in.readSerializable();
        this.currentBusiness = (ToOne<BusinessMembershipEntity>) in.readSerializable();
    }

    /**
     * transient keeps the store reference out of Java serialization; UserEntityCursor.put assigns
     * it.
     */
    transient BoxStore __boxStore;

    public static final Parcelable.Creator<UserEntity> CREATOR = new Parcelable.Creator<UserEntity>() {
        @Override
        public UserEntity createFromParcel(Parcel source) {
            return new UserEntity(source);
        }

        @Override
        public UserEntity[] newArray(int size) {
            return new UserEntity[size];
        }
    };
}
