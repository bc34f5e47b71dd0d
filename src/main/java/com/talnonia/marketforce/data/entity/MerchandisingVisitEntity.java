/*
 * Models a merchandising visit that is stored in ObjectBox and can be passed between Android
 * components as a Parcelable. It holds plain string fields and a done flag, to-one links to a
 * customer, a location and a check-in, and to-many links to survey, check, comment and image
 * records. The parcel constructor reads values in the same order that writeToParcel writes them,
 * and the base class handles its own fields first on both sides. MerchandisingVisitEntityCursor
 * sets __boxStore and stores the scalar values and relations whenever a visit is put.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

/** Merchandising Visit Entity
 *
 */

public class MerchandisingVisitEntity extends AbstractBase {



    public static final String STEPS_DONE = "DONE";
    public static final String STEPS_INCOMPLETE = "NCOMPLETE";

    // set by the cursor when the entity is put or read
    transient BoxStore __boxStore;

    /**
     * Each ToMany is bound to its relation property in the MerchandisingVisitEntity_ meta class,
     * so the cursor can apply added or removed targets once the visit has been put.
     */
    public ToMany<CommentEntity> generalCommentEntities = new ToMany<>(this,MerchandisingVisitEntity_.generalCommentEntities);
    public ToMany<StockAvailabilityEntity> stockAvailabilityEntities = new ToMany<>(this, MerchandisingVisitEntity_.stockAvailabilityEntities);
    public ToMany<ProductLpoEntity> productLpoEntities = new ToMany<>(this,MerchandisingVisitEntity_.productLpoEntities);
    public ToMany<PromotionSurveyEntity> promotionSurveys = new ToMany<>(this,MerchandisingVisitEntity_.promotionSurveys);
    public ToMany<AssetCheckEntity> assetCheckEntities = new ToMany<>(this,MerchandisingVisitEntity_.assetCheckEntities);
    public ToMany<DamagedProductEntity> damagedProductEntities = new ToMany<>(this,MerchandisingVisitEntity_.damagedProductEntities);
    public ToMany<CompetitorActivityEntity> competitorActivityEntities = new ToMany<>(this,MerchandisingVisitEntity_.competitorActivityEntities);
    public ToMany<PriceSurveyEntity> priceSurveys = new ToMany<>(this,MerchandisingVisitEntity_.priceSurveys);
    public ToMany<OnShelfAvailabilityEntity> onShelfAvailabilityEntities = new ToMany<>(this,MerchandisingVisitEntity_.onShelfAvailabilityEntities);
    public ToMany<CompetitorShareOfShelfSurveyEntity> competitorShareOfShelfSurveys = new ToMany<>(this,MerchandisingVisitEntity_.competitorShareOfShelfSurveys);
    public ToMany<ShareOfShelfSurveyEntity> shareOfShelfSurveys = new ToMany<>(this,MerchandisingVisitEntity_.shareOfShelfSurveys);


    /**
     * afterImages and beforeImages both target AttachmentEntity and are told apart only by their
     * separate relation properties.
     */
    public ToMany<AttachmentEntity> afterImages = new ToMany<>(this, MerchandisingVisitEntity_.afterImages);

    public ToMany<AttachmentEntity> beforeImages = new ToMany<>(this, MerchandisingVisitEntity_.beforeImages);

    /**
     * The cursor writes each ToOne's target id into the matching ...EntityId property, and it puts
     * a target that has no id yet before the visit itself.
     */
    public ToOne<CheckinEntity> checkinEntity = new ToOne<>(this,MerchandisingVisitEntity_.checkinEntity);

    public ToOne<LocationEntity> locationEntity  = new ToOne<>(this,MerchandisingVisitEntity_.locationEntity);

    public ToOne<CustomerEntity> customerEntity = new ToOne<>(this,MerchandisingVisitEntity_.customerEntity);

    public String created_by_name;

    public String outlet;
    public String number;
    public String step;
    public String business;

    /**
     * A newly constructed visit starts as done; the cursor stores the flag as 1 or 0.
     */
    public boolean done=true;

    public MerchandisingVisitEntity(){}

    /**
     * The read order must match writeToParcel exactly: base fields, five strings, the done byte,
     * three to-one holders, then twelve lists in the order they were written. A change to one
     * method needs the same change to the other, or every later value is read from the wrong
     * position.
     */
    protected MerchandisingVisitEntity(Parcel in) {
        super(in);
        created_by_name = in.readString();
        outlet = in.readString();
        number = in.readString();
        step = in.readString();
        business = in.readString();
        // Any nonzero byte reads as true, which matches the 1 or 0 written for done.
        done = in.readByte() != 0;
        customerEntity = (ToOne<CustomerEntity>) in.readSerializable();
        locationEntity = (ToOne<LocationEntity>) in.readSerializable();
        checkinEntity = (ToOne<CheckinEntity>) in.readSerializable();
        in.createTypedArrayList(AttachmentEntity.CREATOR);
        in.createTypedArrayList(AttachmentEntity.CREATOR);
        in.createTypedArrayList(ShareOfShelfSurveyEntity.CREATOR);
        in.createTypedArrayList(OnShelfAvailabilityEntity.CREATOR);
        in.createTypedArrayList(PriceSurveyEntity.CREATOR);
        in.createTypedArrayList(CompetitorActivityEntity.CREATOR);
        in.createTypedArrayList(DamagedProductEntity.CREATOR);
        in.createTypedArrayList(AssetCheckEntity.CREATOR);
        in.createTypedArrayList(PromotionSurveyEntity.CREATOR);
        in.createTypedArrayList(ProductLpoEntity.CREATOR);
        in.createTypedArrayList(StockAvailabilityEntity.CREATOR);
        in.createTypedArrayList(CommentEntity.CREATOR);
    }

    /**
     * Android uses this to rebuild visits from a Parcel and to allocate typed arrays of them.
     */
    public static final Parcelable.Creator<MerchandisingVisitEntity> CREATOR = new Parcelable.Creator<MerchandisingVisitEntity>() {
        @Override
        public MerchandisingVisitEntity createFromParcel(Parcel in) {
            return new MerchandisingVisitEntity(in);
        }

        @Override
        public MerchandisingVisitEntity[] newArray(int size) {
            return new MerchandisingVisitEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(created_by_name);
        parcel.writeString(outlet);
        parcel.writeString(number);
        parcel.writeString(step);
        parcel.writeString(business);
        // The boolean is written as a single byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (done ? 1 : 0));

        // The to-one holders are written whole as Serializable objects rather than as target ids.
        parcel.writeSerializable(customerEntity);
        parcel.writeSerializable(locationEntity);
        parcel.writeSerializable(checkinEntity);
        // beforeImages goes out before afterImages. Both are AttachmentEntity lists, so the reader
        // can tell them apart only by their position.
        parcel.writeTypedList(beforeImages);
        parcel.writeTypedList(afterImages);
        parcel.writeTypedList(shareOfShelfSurveys);
        parcel.writeTypedList(onShelfAvailabilityEntities);
        parcel.writeTypedList(priceSurveys);
        parcel.writeTypedList(competitorActivityEntities);
        parcel.writeTypedList(damagedProductEntities);
        parcel.writeTypedList(assetCheckEntities);
        parcel.writeTypedList(promotionSurveys);
        parcel.writeTypedList(productLpoEntities);
        parcel.writeTypedList(stockAvailabilityEntities);
        parcel.writeTypedList(generalCommentEntities);
    }

    @Override
    public int describeContents() {
        // No special contents such as file descriptors are flagged, so this returns 0.
        return 0;
    }
}
