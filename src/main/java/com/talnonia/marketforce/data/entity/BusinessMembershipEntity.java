/*
 * Holds a role, business details and three payment or merchandiser flags as an ObjectBox entity,
 * with ToOne links to user, currency, country and settings records. It also travels between
 * Android components as a Parcelable. The parcel constructor and writeToParcel must handle the
 * fields in the same order, after AbstractBase has handled its own part.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

@Entity
public class BusinessMembershipEntity extends AbstractBase {
    /**
     * These are the values expected in role; nothing in this class checks role against them.
     */
    public static final String ROLE_SALES_AGENT = "SALES_AGENT";
    public static final String ROLE_FULFILLMENT_AGENT = "FULFILLMENT_AGENT";

    /**
     * BusinessMembershipEntityCursor.put sets this after each save so the ToOne links can reach
     * the store. It is transient and is not written to or read from the parcel.
     */
    transient BoxStore __boxStore;

    public String role;

    public String businessName;

    public String business;

    public String customerCategorization;

    public String businessType;

    public String store;

    public boolean hasMpesa;

    public boolean hasPaymentTerms;

    public boolean isMerchandiser;
    /**
     * Unlike the three links below, this one is created in the no-argument constructor rather than
     * inline, and the parcel constructor assigns it from the parcel instead.
     */
    public ToOne<UserEntity> userEntity;

    public ToOne<CurrencyEntity> currencyEntity = new ToOne<>(this, BusinessMembershipEntity_.currencyEntity);

    public ToOne<CountryEntity> countryEntity = new ToOne<>(this, BusinessMembershipEntity_.countryEntity);

    public ToOne<SettingsEntity> settingsEntity = new ToOne<>(this, BusinessMembershipEntity_.settingsEntity);


    public BusinessMembershipEntity() {
        userEntity = new ToOne<>(this, BusinessMembershipEntity_.userEntity);
    }

    public static final Parcelable.Creator<BusinessMembershipEntity> CREATOR = new Parcelable.Creator<BusinessMembershipEntity>() {
        @Override
        public BusinessMembershipEntity createFromParcel(Parcel in) {
            return new BusinessMembershipEntity(in);
        }

        @Override
        public BusinessMembershipEntity[] newArray(int size) {
            return new BusinessMembershipEntity[size];
        }
    };


    /**
     * Reads values in exactly the order writeToParcel writes them. Each boolean comes back from a
     * single byte, and any nonzero byte means true.
     */
    protected BusinessMembershipEntity(Parcel in) {
        super(in);
        this.role = in.readString();
        this.businessName = in.readString();
        this.business = in.readString();
        this.customerCategorization = in.readString();
        this.businessType = in.readString();
        this.store = in.readString();
        this.hasMpesa = in.readByte() != 0;
        this.hasPaymentTerms = in.readByte() != 0;
        this.isMerchandiser = in.readByte() != 0;
        // userEntity comes from the parcel whole; the other three relations keep the fresh ToOne
        // objects their field initializers made and take their target ids from the parcel.
        this.userEntity = (ToOne<UserEntity>) in.readSerializable();
        this.currencyEntity.setTargetId(in.readLong());
        this.countryEntity.setTargetId(in.readLong());
        this.settingsEntity.setTargetId(in.readLong());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes after the AbstractBase fields. Booleans go out as 1 or 0 bytes, and the currency,
     * country and settings links are sent only as target ids, in that order, to match the reads in
     * the parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest,flags);
        dest.writeString(role);
        dest.writeString(businessName);
        dest.writeString(business);
        dest.writeString(customerCategorization);
        dest.writeString(businessType);
        dest.writeString(store);
        dest.writeByte((byte) (hasMpesa ? 1 : 0));
        dest.writeByte((byte) (hasPaymentTerms ? 1 : 0));
        dest.writeByte((byte) (isMerchandiser ? 1 : 0));
        // userEntity is the one link sent whole through Java serialization, so this call needs the
        // ToOne object and what it holds to be serializable.
        dest.writeSerializable(userEntity);
        dest.writeLong(currencyEntity.getTargetId());
        dest.writeLong(countryEntity.getTargetId());
        dest.writeLong(settingsEntity.getTargetId());
    }
}
