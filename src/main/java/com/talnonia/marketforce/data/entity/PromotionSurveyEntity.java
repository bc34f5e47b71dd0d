/*
 * Holds one promotion survey result as an ObjectBox entity: five string fields, to-one links to a
 * customer, a promotion and a merchandising visit, and to-many lists of images and product
 * variants. It is also Parcelable. writeToParcel writes the parent's fields first and then its
 * own, and the protected constructor reads them back in that same sequence.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

@Entity()
public class PromotionSurveyEntity extends AbstractBase {

    /**
     * Set by PromotionSurveyEntityCursor.attachEntity when the entity is put. Being transient,
     * Java serialization skips it.
     */
    transient BoxStore __boxStore;

    public String visit;
    public String comments;
    public String business;
    public String promotion;
    public String product;
    /**
     * Each relation wrapper is built with this entity and the matching RelationInfo from
     * PromotionSurveyEntity_, which tells it which property or link it reads and writes.
     */
    public ToMany<AttachmentEntity> images = new ToMany<>(this, PromotionSurveyEntity_.images);
    public ToMany<ProductVariantEntity> productVariantEntity = new ToMany<>(this, PromotionSurveyEntity_.productVariantEntity);
    public ToOne<MerchandisingVisitEntity> merchandisingVisitEntity = new ToOne<>(this, PromotionSurveyEntity_.merchandisingVisitEntity);

    public ToOne<PromotionEntity> promotionInfo = new ToOne<>(this, PromotionSurveyEntity_.promotionInfo);

    public ToOne<CustomerEntity> customerInfo = new ToOne<>(this, PromotionSurveyEntity_.customerInfo);

    public PromotionSurveyEntity() {}

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        super.writeToParcel(dest, flags);
        dest.writeString(this.visit);
        dest.writeString(this.comments);
        dest.writeString(this.business);
        dest.writeString(this.promotion);
        dest.writeString(this.product);
        dest.writeSerializable(this.productVariantEntity);
        dest.writeSerializable(this.customerInfo);
        dest.writeSerializable(this.promotionInfo);
        dest.writeTypedList(images);

    }

    /**
     * Reads the parent's fields, the five strings and then the relations, in the order
     * writeToParcel writes them.
     */
    protected PromotionSurveyEntity(Parcel in) {

        super(in);
        this.visit = in.readString();
        this.comments = in.readString();
        this.business = in.readString();
        this.promotion = in.readString();
        this.product = in.readString();
        // Consumes the productVariantEntity value so the reads that follow stay aligned with what
        // writeToParcel wrote.
        in.readSerializable();
        // Only the target id of the parcelled ToOne is copied into this instance's own ToOne. The
        // link survives the trip through the parcel, but the loaded target object does not.
        this.customerInfo.setTargetId(((ToOne<?>) in.readSerializable()).getTargetId());
        this.promotionInfo.setTargetId(((ToOne<?>) in.readSerializable()).getTargetId());
        in.createTypedArrayList(AttachmentEntity.CREATOR);

    }

    /**
     * Standard Parcelable entry point; createFromParcel delegates to the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<PromotionSurveyEntity> CREATOR = new Parcelable.Creator<PromotionSurveyEntity>() {
        @Override
        public PromotionSurveyEntity createFromParcel(Parcel source) {
            return new PromotionSurveyEntity(source);
        }

        @Override
        public PromotionSurveyEntity[] newArray(int size) {
            return new PromotionSurveyEntity[size];
        }
    };

}
