/*
 * Holds one stock row for a product variant and makes it Parcelable: names, a status, a default
 * price and four integer counts. writeToParcel and the Parcel constructor first hand the
 * AbstractBase fields to the superclass. The fields declared here then follow in one fixed order.
 * The productVariant link is a ToOne bound to the StockEntity_.productVariant metadata.
 * StockEntityCursor sets __boxStore on every put.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

public class StockEntity extends AbstractBase {

    /**
     * Marked transient, so Java serialization skips it.
     */
    transient BoxStore __boxStore;
    /**
     * Created for each instance and bound to this object; its target id is what StockEntityCursor
     * stores in the productVariantId column.
     */
    public ToOne<ProductVariantEntity> productVariant = new ToOne<ProductVariantEntity>(this, StockEntity_.productVariant);
    public String productName;
    public String uomName;
    public String stockStatus;
    public int available;
    public double defaultPrice;
    public int requested;
    public int committed;
    public int quantity;
    public StockEntity() {
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // The Parcel constructor reads in exactly this order: relation, three strings, the double,
        // then four ints. Moving any one write shifts every later read.
        out.writeSerializable(productVariant);
        out.writeString(productName);
        out.writeString(uomName);
        out.writeString(stockStatus);
        out.writeDouble(defaultPrice);
        out.writeInt(available);
        out.writeInt(requested);
        out.writeInt(committed);
        out.writeInt(quantity);
    }

    public static final Parcelable.Creator<StockEntity> CREATOR = new Parcelable.Creator<StockEntity>() {
        @Override
        public StockEntity createFromParcel(Parcel in) {
            return new StockEntity(in);
        }

        @Override
        public StockEntity[] newArray(int size) {
            return new StockEntity[size];
        }
    };

    protected StockEntity(Parcel in) {
        super(in);
        // The relation is rebuilt locally; skip its serialized form to stay aligned with writeToParcel
        in.readSerializable();
        this.productName = in.readString();
        this.uomName = in.readString();
        this.stockStatus = in.readString();
        this.defaultPrice = in.readDouble();
        this.available = in.readInt();
        this.requested = in.readInt();
        this.committed = in.readInt();
        this.quantity = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
