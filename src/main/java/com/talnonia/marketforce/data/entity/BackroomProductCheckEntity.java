/*
 * Holds one product line of a backroom check. ObjectBox stores it with string stock figures and
 * three to-one links: to the backroom check, to the shelf check and to a product variant. It also
 * travels between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must move the same values in the same order, after the superclass's own share.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

@Entity
public class BackroomProductCheckEntity extends AbstractBase {

    /**
     * Set by the cursor after each put to the store the object was saved in; transient keeps it
     * out of Java serialization.
     */
    transient BoxStore __boxStore;

    public ToOne<BackroomCheckEntity> backroomCheckEntity;

    /**
     * Built in the field initializer, so it exists under every constructor, including the Parcel
     * one, which does not restore it.
     */
    public ToOne<ShelfCheckEntity> shelfCheckEntity = new ToOne<>(this, BackroomProductCheckEntity_.shelfCheckEntity);

    public ToOne<ProductVariantEntity> productInfo;

    /**
     * The other two ToOne links are created only here; the Parcel constructor sets them from the
     * parcel instead.
     */
    public BackroomProductCheckEntity() {
        backroomCheckEntity = new ToOne<>(this, BackroomProductCheckEntity_.backroomCheckEntity);
        productInfo = new ToOne<>(this, BackroomProductCheckEntity_.productInfo);
    }

    public String  receivedStock;
    public String
                   currentStock,
                   closingStock,
                   outlet,
                   shelfCheck,
                   product,
                   backroomCheck;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.receivedStock);
        dest.writeString(this.currentStock);
        dest.writeString(this.closingStock);
        dest.writeString(this.outlet);
        dest.writeString(this.shelfCheck);
        dest.writeString(this.product);
        dest.writeString(this.backroomCheck);
        dest.writeSerializable(this.productInfo);
        // shelfCheckEntity is not written, so it comes back empty after
        // unparceling.
        dest.writeSerializable(this.backroomCheckEntity);
    }

    protected BackroomProductCheckEntity(Parcel in) {
        // Reads the AbstractBase fields first, matching the super.writeToParcel call at the start
        // of the write.
        super(in);
        this.receivedStock = in.readString();
        this.currentStock = in.readString();
        this.closingStock = in.readString();
        this.outlet = in.readString();
        this.shelfCheck = in.readString();
        this.product = in.readString();
        this.backroomCheck = in.readString();
        // These casts are unchecked, because the parcel only knows that a Serializable came back.
        this.productInfo = (ToOne<ProductVariantEntity>) in.readSerializable();
        this.backroomCheckEntity = (ToOne<BackroomCheckEntity>) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BackroomProductCheckEntity> CREATOR = new Parcelable.Creator<BackroomProductCheckEntity>() {
        @Override
        public BackroomProductCheckEntity createFromParcel(Parcel source) {
            return new BackroomProductCheckEntity(source);
        }

        @Override
        public BackroomProductCheckEntity[] newArray(int size) {
            return new BackroomProductCheckEntity[size];
        }
    };
}
