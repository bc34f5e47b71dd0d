/*
 * Holds one shelf check: string and numeric details, to-one links to a product variant, customer,
 * business, backroom check, damaged product, backroom product check and merchandising visit, and
 * to-many lists of available products, promotions, competitor activities and images. Every
 * relation is bound to its metadata in ShelfCheckEntity_. Parceling carries the base fields, six
 * strings, two space counts, three relation target ids and three lists, in a fixed order that the
 * parcel constructor reads back.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

public class ShelfCheckEntity extends AbstractBase {
    /**
     * Fixed step names, each string equal to its constant's name; nothing in this class reads
     * them.
     */
    public static final String STEP_BEFORE_IMAGES = "STEP_BEFORE_IMAGES";
    public static final String STEP_EDIT_AVAILABLE_PRODUCTS = "STEP_EDIT_AVAILABLE_PRODUCTS";
    public static final String STEP_SELECT_AVAILABLE_PRODUCTS = "STEP_SELECT_AVAILABLE_PRODUCTS";
    public static final String STEP_BACKFROOM_CHECK = "STEP_BACKFROOM_CHECK";
    public static final String STEP_PRODUCT_DAMAGES = "STEP_PRODUCT_DAMAGES";
    public static final String STEP_ASSET_CHECKS = "STEP_ASSET_CHECKS";
    public static final String STEP_COMPETITOR_ACTIVITY = "STEP_COMPETITOR_ACTIVITY";
    public static final String STEP_RUNNING_PROMOTIONS = "STEP_RUNNING_PROMOTIONS";
    public static final String STEP_SHELF_SHARE = "STEP_SHELF_SHARE";
    public static final String STEP_AFTER_IMAGES = "STEP_AFTER_IMAGES";
    public static final String STEPS_DONE = "STEPS_DONE";
    // Set by the cursor when the entity is put into a store
    transient BoxStore __boxStore;
    public ToOne<ProductVariantEntity> productVariantEntity;
    public ToOne<CustomerEntity> customerEntity;
    public ToOne<BusinessEntity> businessEntity;
    public String product;
    public String itinerary_entry;
    public String location;
    public String business;
    public String outlet;
    public String number;
    public String shelfShare;
    public int count;
    public int totalCategorySpace;
    public int totalProductSpace;
    public int minimumDisplayCount;
    public String step;
    public String shortExpiry;
    /**
     * Boxed, so unlike the int counts above it can hold null.
     */
    public Float outletPrice;

    public ToOne<BackroomCheckEntity> backroomCheckEntity;
    public ToMany<ShelfCheckAvailableProductEntity> shelfCheckAvailableProductEntities = new ToMany<>(this,
            ShelfCheckEntity_.shelfCheckAvailableProductEntities);
    public ToMany<ShelfCheckAvailablePromotionEntity> shelfCheckAvailablePromotionEntities = new ToMany<>(this,
            ShelfCheckEntity_.shelfCheckAvailablePromotionEntities);
    public ToMany<CompetitorActivityEntity> competitorActivityEntities = new ToMany<>(this,
            ShelfCheckEntity_.competitorActivityEntities);
    /**
     * Relations initialized at declaration are also set in the parcel constructor, since field
     * initializers run right after super(in).
     */
    public ToOne<ShelfCheckDamagedProductEntity> shelfCheckDamagedProductEntity = new ToOne<>(this,
            ShelfCheckEntity_.shelfCheckDamagedProductEntity);
    public ToOne<BackroomProductCheckEntity> backroomProductCheckEntity = new ToOne<>(this,
            ShelfCheckEntity_.backroomProductCheckEntity);
    public ToMany<AttachmentEntity> shelfCheckImages = new ToMany<>(this, ShelfCheckEntity_.shelfCheckImages);
    public ToOne<MerchandisingVisitEntity> merchandisingVisitEntity = new ToOne<>(this,
            ShelfCheckEntity_.merchandisingVisitEntity);


    /**
     * The parcel constructor does not run this body, so it creates these four ToOne links itself;
     * a ToOne added here needs the same there or it stays null after unparceling.
     */
    public ShelfCheckEntity() {
        backroomCheckEntity = new ToOne<>(this, ShelfCheckEntity_.backroomCheckEntity);
        businessEntity = new ToOne<>(this, ShelfCheckEntity_.businessEntity);
        productVariantEntity = new ToOne<>(this, ShelfCheckEntity_.productVariantEntity);
        customerEntity = new ToOne<>(this, ShelfCheckEntity_.customerEntity);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields not written here, such as product, step, count and outletPrice, come back at
        // their defaults after unparceling.
        super.writeToParcel(dest, flags);

        dest.writeString(this.itinerary_entry);
        dest.writeString(this.location);
        dest.writeString(this.business);
        dest.writeString(this.outlet);
        dest.writeString(this.number);
        dest.writeString(this.shelfShare);
        // Reading must take the same sequence: six strings, two ints, three serializables, three
        // lists.
        dest.writeInt(this.totalCategorySpace);
        dest.writeInt(this.totalProductSpace);
        // The ToOne objects go in as Serializable; only their target ids are used on the way back.
        dest.writeSerializable(this.customerEntity);
        dest.writeSerializable(this.businessEntity);
        dest.writeSerializable(this.backroomCheckEntity);
        // The three lists are read back and discarded at the end of the parcel constructor, so they
        // must stay last to keep the read order valid.
        dest.writeTypedList(this.competitorActivityEntities);
        dest.writeTypedList(this.shelfCheckAvailableProductEntities);
        dest.writeTypedList(this.shelfCheckAvailablePromotionEntities);
    }

    protected ShelfCheckEntity(Parcel in) {
        super(in);
        // The other three relations are rebuilt below from the target ids of the deserialized ToOne
        // objects, read in the same order they were written.
        this.productVariantEntity = new ToOne<>(this, ShelfCheckEntity_.productVariantEntity);
        this.itinerary_entry = in.readString();
        this.location = in.readString();
        this.business = in.readString();
        this.outlet = in.readString();
        this.number = in.readString();
        this.shelfShare = in.readString();
        this.totalCategorySpace = in.readInt();
        this.totalProductSpace = in.readInt();
        // Each of the three must be non-null, since its target id is read below.
        ToOne<CustomerEntity> customer = (ToOne<CustomerEntity>) in.readSerializable();
        ToOne<BusinessEntity> business = (ToOne<BusinessEntity>) in.readSerializable();
        ToOne<BackroomCheckEntity> backroomCheck = (ToOne<BackroomCheckEntity>) in.readSerializable();
        this.customerEntity = new ToOne<>(this, ShelfCheckEntity_.customerEntity);
        this.businessEntity = new ToOne<>(this, ShelfCheckEntity_.businessEntity);
        this.backroomCheckEntity = new ToOne<>(this, ShelfCheckEntity_.backroomCheckEntity);
        this.customerEntity.setTargetId(customer.getTargetId());
        this.businessEntity.setTargetId(business.getTargetId());
        this.backroomCheckEntity.setTargetId(backroomCheck.getTargetId());
        // Reading the lists, even unused, moves the parcel position past them, so anything read
        // from the same parcel afterwards starts in the right place.
        in.createTypedArrayList(CompetitorActivityEntity.CREATOR);
        in.createTypedArrayList(ShelfCheckAvailableProductEntity.CREATOR);
        in.createTypedArrayList(ShelfCheckAvailablePromotionEntity.CREATOR);
    }

    /**
     * Used by Android to rebuild instances from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<ShelfCheckEntity> CREATOR = new Parcelable.Creator<ShelfCheckEntity>() {
        @Override
        public ShelfCheckEntity createFromParcel(Parcel source) {
            return new ShelfCheckEntity(source);
        }

        @Override
        public ShelfCheckEntity[] newArray(int size) {
            return new ShelfCheckEntity[size];
        }
    };

    /**
     * 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
