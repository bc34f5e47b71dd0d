/*
 * A line item of an order that is stored in ObjectBox and passed between Android components as a
 * Parcelable. It holds product details, quantity and unit price, and links to units of measure, a
 * parent ProductEntity and the owning OrderEntity. getSubTotal and getUomAndSubTotal derive
 * display values from quantity and price. writeToParcel and the Parcel constructor must stay in
 * the same field order.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.talnonia.marketforce.common.Config;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

public class OrderProductEntity extends AbstractBase {

	/**
	 * Excluded from serialization by transient. The cursor sets it after each put.
	 */
	transient BoxStore __boxStore;

	public String name;

	public String sku;

	public String stockStatus;

	public String description;

	public double price;

	public String uom;

	public String type;

	public String subCategory;

	public String uomName;

	public String imageUrl;

	/**
	 * Bound to this instance through OrderProductEntity_.unitsOfMeasure at field initialisation.
	 */
	public ToMany<UnitOfMeasureEntity> unitsOfMeasure = new ToMany<>(this, OrderProductEntity_.unitsOfMeasure);

	public boolean merchandised;

	public ToOne<ProductEntity> parentProduct;

	public String product;

	public int quantity;

	public String uomPriceType;

	public String serial;

	public int available;

	public String order;

	public ToOne<OrderEntity> orderEntity;

	/**
	 * Creates the two ToOne handles bound to this instance, so the cursor's put can call
	 * getTargetId on them.
	 */
	public OrderProductEntity() {
		parentProduct = new ToOne<>(this, OrderProductEntity_.parentProduct);
		orderEntity = new ToOne<>(this, OrderProductEntity_.orderEntity);
	}

	/**
	 * Example: uom "bx", uomName "Box", quantity 3 and price 2.5 give "Box ● " plus the default
	 * currency plus "7.5". When uom or uomName is null, only the currency and the subtotal appear.
	 */
	public String getUomAndSubTotal() {
		StringBuilder text = new StringBuilder();
		if (uom != null && uomName != null) {
			text.append(uomName).append(" ").append("●").append(" ");
		}
		text.append(Config.DEFAULT_CURRENCY).append(getSubTotal());
		return text.toString();
	}

	/**
	 * The int quantity is widened to double, so 3 times 2.5 gives 7.5. Appending it keeps Java's
	 * double text, so 4 times 2.5 prints as 10.0.
	 */
	public double getSubTotal() {
		return quantity * price;
	}

	/**
	 * Writes the superclass fields first, then this class's fields in the exact order that the
	 * Parcel constructor reads them.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.name);
		dest.writeString(this.sku);
		dest.writeString(this.stockStatus);
		dest.writeString(this.description);
		dest.writeDouble(this.price);
		dest.writeString(this.uom);
		dest.writeString(this.type);
		dest.writeString(this.subCategory);
		dest.writeString(this.uomName);
		dest.writeString(this.imageUrl);
		// unitsOfMeasure is written here and read back at the same position by the Parcel
		// constructor.
		dest.writeTypedList(this.unitsOfMeasure);
		// Stores the boolean as one byte, 1 or 0. The constructor treats any non-zero byte as
		// true.
		dest.writeByte(this.merchandised ? (byte) 1 : (byte) 0);
		dest.writeSerializable(this.parentProduct);
		dest.writeString(this.product);
		dest.writeInt(this.quantity);
		dest.writeString(this.uomPriceType);
		dest.writeString(this.serial);
		dest.writeInt(this.available);
		dest.writeString(this.order);
		dest.writeSerializable(this.orderEntity);
	}

	/**
	 * Reads the superclass part first, then each field in writeToParcel's order. Any mismatch
	 * shifts every later value.
	 */
	protected OrderProductEntity(Parcel in) {
		super(in);
		this.name = in.readString();
		this.sku = in.readString();
		this.stockStatus = in.readString();
		this.description = in.readString();
		this.price = in.readDouble();
		this.uom = in.readString();
		this.type = in.readString();
		this.subCategory = in.readString();
		this.uomName = in.readString();
		this.imageUrl = in.readString();
		in.createTypedArrayList(UnitOfMeasureEntity.CREATOR);
		this.merchandised = in.readByte() != 0;
		this.parentProduct = (ToOne<ProductEntity>) in.readSerializable();
		this.product = in.readString();
		this.quantity = in.readInt();
		this.uomPriceType = in.readString();
		this.serial = in.readString();
		this.available = in.readInt();
		this.order = in.readString();
		this.orderEntity = (ToOne<OrderEntity>) in.readSerializable();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<OrderProductEntity> CREATOR = new Parcelable.Creator<OrderProductEntity>() {
		@Override
		public OrderProductEntity createFromParcel(Parcel source) {
			return new OrderProductEntity(source);
		}

		@Override
		public OrderProductEntity[] newArray(int size) {
			return new OrderProductEntity[size];
		}
	};
}
