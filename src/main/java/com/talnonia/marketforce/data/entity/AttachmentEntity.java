/*
 * Defines an attachment record stored through ObjectBox. It holds file and media references plus
 * optional to-one links to many kinds of records, and it can be sent between Android components as
 * a Parcelable. writeToParcel lets AbstractBase write its part first, then writes the ten String
 * fields, then four of the relations. The Parcel constructor reads them back in exactly that
 * order, and CREATOR calls that constructor. The other relations are not parceled, so on the
 * receiving side they are the fresh ToOne objects made by the field initializers.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

/**
 * Entity class for sub related objects
 */
@Entity
public class AttachmentEntity extends AbstractBase {

    /**
     * No-argument constructor for building an empty object; every String starts null and every
     * ToOne starts unlinked to any target.
     */
    public AttachmentEntity() {
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part must come first because the constructor's super(in) reads it before the
        // String fields; writing it later would shift every following read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.business);
        dest.writeString(this.outlet);
        dest.writeString(this.url);
        dest.writeString(this.mediaFile);
        dest.writeString(this.file);
        dest.writeString(this.title);
        dest.writeString(this.shelfCheck);
        dest.writeString(this.comment);
        dest.writeString(this.mediaFilePath);
        dest.writeString(this.documentId);

        // Only four of the fifteen relations are written, each through Java serialization.
        dest.writeSerializable(this.businessEntity);
        dest.writeSerializable(this.visit);
        dest.writeSerializable(this.competitorActivityEntity);
        dest.writeSerializable(this.assetCheckEntity);
    }

    /**
     * Field initializers run after super(in) and before this body, so each ToOne is first created
     * for this object, and the four read below then replace their initial values.
     */
    protected AttachmentEntity(Parcel in) {
        super(in);
        this.business = in.readString();
        this.outlet = in.readString();
        this.url = in.readString();
        this.mediaFile = in.readString();
        this.file = in.readString();
        this.title = in.readString();
        this.shelfCheck = in.readString();
        this.comment = in.readString();
        this.mediaFilePath = in.readString();
        this.documentId = in.readString();

        // Unchecked casts; these four reads must keep the write order: businessEntity, visit,
        // competitorActivityEntity, assetCheckEntity.
        this.businessEntity = (ToOne<BusinessEntity>) in.readSerializable();
        this.visit = (ToOne<VisitEntity>) in.readSerializable();
        this.competitorActivityEntity = (ToOne<CompetitorActivityEntity>) in.readSerializable();
        this.assetCheckEntity = (ToOne<AssetCheckEntity>) in.readSerializable();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a parcel; newArray returns an
     * array of the requested size filled with nulls.
     */
    public static final Parcelable.Creator<AttachmentEntity> CREATOR = new Parcelable.Creator<AttachmentEntity>() {
        @Override
        public AttachmentEntity createFromParcel(Parcel source) {
            return new AttachmentEntity(source);
        }

        @Override
        public AttachmentEntity[] newArray(int size) {
            return new AttachmentEntity[size];
        }
    };

    /*******************************************************************************
     * Properties
     *******************************************************************************/
    public String business;
    public String outlet;
    public String url;
    public String mediaFile;
    public String file;
    public String title;
    public String shelfCheck;
    /**
     * comment, mediaFilePath and documentId are written to the parcel after shelfCheck and read
     * back in that same order.
     */
    public String comment;

    public String mediaFilePath;
    public String documentId;

    /**
     * Transient, so Java serialization skips this store handle.
     */
    transient BoxStore __boxStore;
    // Relations
    public ToOne<AssetDamageEntity> assetDamageEntity= new ToOne<>(this, AttachmentEntity_.assetDamageEntity);

    /**
     * Each ToOne is tied to this object and to its matching relation entry in AttachmentEntity_,
     * which names the property that stores the target key.
     */
    public ToOne<PromotionSurveyEntity> promotionSurveyEntity = new ToOne<>(this, AttachmentEntity_.promotionSurveyEntity);
    public ToOne<StockAvailabilityEntity> stockAvailabilityEntity = new ToOne<>(this, AttachmentEntity_.stockAvailabilityEntity);
    public ToOne<ProductLpoEntity> productLpoEntity = new ToOne<>(this, AttachmentEntity_.productLpoEntity);
    public ToOne<ShelfCheckEntity> shelfCheckEntity = new ToOne<>(this, AttachmentEntity_.shelfCheckEntity);
    public ToOne<QuestionResponseEntity> questionResponseEntity = new ToOne<>(this, AttachmentEntity_.questionResponseEntity);
    public ToOne<DamagedProductEntity> damagedProductEntity = new ToOne<>(this, AttachmentEntity_.damagedProductEntity);
    public ToOne<ShelfCheckDamagedProductEntity> shelfCheckDamagedProductEntity = new ToOne<>(this, AttachmentEntity_.shelfCheckDamagedProductEntity);
    public ToOne<AssetCheckEntity> assetCheckEntity = new ToOne<>(this, AttachmentEntity_.assetCheckEntity);
    public ToOne<CompetitorActivityEntity> competitorActivityEntity = new ToOne<>(this, AttachmentEntity_.competitorActivityEntity);
    /**
     * Two links lead to MerchandisingVisitEntity, one for the before image and one for the after
     * image; separate relation entries keep them apart.
     */
    public ToOne<MerchandisingVisitEntity> merchandisingVisitBeforeImage = new ToOne<>(this, AttachmentEntity_.merchandisingVisitBeforeImage);
    public ToOne<MerchandisingVisitEntity> merchandisingVisitAfterImage = new ToOne<>(this, AttachmentEntity_.merchandisingVisitAfterImage);
    public ToOne<VisitEntity> visit = new ToOne<>(this, AttachmentEntity_.visit);
    public ToOne<CustomerEntity> customerEntity = new ToOne<>(this, AttachmentEntity_.customerEntity);
    public ToOne<BusinessEntity> businessEntity = new ToOne<>(this, AttachmentEntity_.businessEntity);

}
