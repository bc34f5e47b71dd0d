/*
 * Writes ProductVariantEntity objects into an ObjectBox store. put first stores a pending
 * parentProduct target. It then streams the entity's fields to the native cursor in a chain of
 * collect calls, which must open with PUT_FLAG_FIRST and close with PUT_FLAG_COMPLETE. Finally it
 * writes the returned id back into localId, attaches the store and applies both to-many lists. The
 * static property ids are read once from ProductVariantEntity_, so every id sent here matches the
 * one that class declares.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for entity.
 */
public final class ProductVariantEntityCursor extends Cursor<ProductVariantEntity> {
    /**
     * The shared id reader from the meta class; getId returns the entity's localId through it.
     */
    private final static ProductVariantEntity_.ProductVariantEntityIdGetter ID_GETTER = ProductVariantEntity_.__ID_GETTER;

    /**
     * Each constant caches a property's numeric id from ProductVariantEntity_, not its ordinal, so
     * __ID_minDisplayQuantity becomes 31 although its ordinal is 20.
     */
    private final static int __ID_id = ProductVariantEntity_.id.id;
    private final static int __ID_liveState = ProductVariantEntity_.liveState.id;
    private final static int __ID_liveComment = ProductVariantEntity_.liveComment.id;
    private final static int __ID_businessId = ProductVariantEntity_.businessId.id;
    private final static int __ID_businessMembership = ProductVariantEntity_.businessMembership.id;
    private final static int __ID_authorization = ProductVariantEntity_.authorization.id;
    private final static int __ID_createdBy = ProductVariantEntity_.createdBy.id;
    private final static int __ID_createdAt = ProductVariantEntity_.createdAt.id;
    private final static int __ID_updatedAt = ProductVariantEntity_.updatedAt.id;
    private final static int __ID_isDeleted = ProductVariantEntity_.isDeleted.id;
    private final static int __ID_name = ProductVariantEntity_.name.id;
    private final static int __ID_sku = ProductVariantEntity_.sku.id;
    private final static int __ID_stockStatus = ProductVariantEntity_.stockStatus.id;
    private final static int __ID_description = ProductVariantEntity_.description.id;
    private final static int __ID_uom = ProductVariantEntity_.uom.id;
    private final static int __ID_type = ProductVariantEntity_.type.id;
    private final static int __ID_subCategory = ProductVariantEntity_.subCategory.id;
    private final static int __ID_uomName = ProductVariantEntity_.uomName.id;
    private final static int __ID_imageUrl = ProductVariantEntity_.imageUrl.id;
    private final static int __ID_minDisplayQuantity = ProductVariantEntity_.minDisplayQuantity.id;
    private final static int __ID_quantity = ProductVariantEntity_.quantity.id;
    private final static int __ID_available = ProductVariantEntity_.available.id;
    private final static int __ID_price = ProductVariantEntity_.price.id;
    private final static int __ID_merchandised = ProductVariantEntity_.merchandised.id;
    private final static int __ID_product = ProductVariantEntity_.product.id;
    private final static int __ID_uomPriceType = ProductVariantEntity_.uomPriceType.id;
    private final static int __ID_serial = ProductVariantEntity_.serial.id;
    private final static int __ID_order = ProductVariantEntity_.order.id;
    private final static int __ID_parentProductId = ProductVariantEntity_.parentProductId.id;


    /**
     * The library passes in the open transaction and the native cursor handle through Factory; the
     * meta instance tells the base class which entity this cursor serves.
     */
    public ProductVariantEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ProductVariantEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ProductVariantEntity entity) {
        // Returns localId; zero means the entity has not been stored yet.
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(ProductVariantEntity entity) {
        // The to-one target is stored first so that it has an id assigned.
        ToOne<ProductEntity> parentProduct = entity.parentProduct;
        // Only a ToOne whose target object still needs storing triggers this branch; a target that
        // already has an id is left alone and is only read later through getTargetId.
        if (parentProduct != null && parentProduct.internalRequiresPutTarget()) {
            Cursor<ProductEntity> targetCursor = getRelationTargetCursor(ProductEntity.class);
            try {
                parentProduct.internalPutTarget(targetCursor);
            } finally {
                // The target cursor is closed in finally, so it is released even when storing the
                // target throws.
                targetCursor.close();
            }
        }

        String id = entity.id;
        // A null string is passed with property id 0, which makes the collect call skip that slot,
        // so null fields are not written at all.
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;
        // The first batch of four strings; PUT_FLAG_FIRST opens the put, and every later collect
        // call adds to the same pending record until PUT_FLAG_COMPLETE.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id, id, __id2, liveState, __id3, liveComment, __id4, businessId);
        String businessMembership = entity.businessMembership;
        int __id5 = businessMembership != null ? __ID_businessMembership : 0;
        String authorization = entity.authorization;
        int __id6 = authorization != null ? __ID_authorization : 0;
        String createdBy = entity.createdBy;
        int __id7 = createdBy != null ? __ID_createdBy : 0;
        String createdAt = entity.createdAt;
        int __id8 = createdAt != null ? __ID_createdAt : 0;
        // The middle batches pass flag 0 and id 0, so they only add properties to the record
        // opened above.
        collect400000(cursor, 0, 0, __id5, businessMembership, __id6, authorization, __id7, createdBy, __id8, createdAt);
        String updatedAt = entity.updatedAt;
        int __id9 = updatedAt != null ? __ID_updatedAt : 0;
        String name = entity.name;
        int __id10 = name != null ? __ID_name : 0;
        String sku = entity.sku;
        int __id11 = sku != null ? __ID_sku : 0;
        String stockStatus = entity.stockStatus;
        int __id12 = stockStatus != null ? __ID_stockStatus : 0;
        collect400000(cursor, 0, 0, __id9, updatedAt, __id10, name, __id11, sku, __id12, stockStatus);
        String description = entity.description;
        int __id13 = description != null ? __ID_description : 0;
        String uom = entity.uom;
        int __id14 = uom != null ? __ID_uom : 0;
        String type = entity.type;
        int __id15 = type != null ? __ID_type : 0;
        String subCategory = entity.subCategory;
        int __id16 = subCategory != null ? __ID_subCategory : 0;
        collect400000(cursor, 0, 0, __id13, description, __id14, uom, __id15, type, __id16, subCategory);
        String uomName = entity.uomName;
        int __id17 = uomName != null ? __ID_uomName : 0;
        String imageUrl = entity.imageUrl;
        int __id18 = imageUrl != null ? __ID_imageUrl : 0;
        String product = entity.product;
        int __id19 = product != null ? __ID_product : 0;
        String uomPriceType = entity.uomPriceType;
        int __id20 = uomPriceType != null ? __ID_uomPriceType : 0;
        collect400000(cursor, 0, 0, __id17, uomName, __id18, imageUrl, __id19, product, __id20, uomPriceType);
        String serial = entity.serial;
        int __id21 = serial != null ? __ID_serial : 0;
        String order = entity.order;
        int __id22 = order != null ? __ID_order : 0;
        // minDisplayQuantity is a boxed Integer, so it gets the same null check as the strings:
        // null sends id 0 with value 0, while 5 sends id 31 with value 5.
        Integer minDisplayQuantity = entity.minDisplayQuantity;
        int __id23 = minDisplayQuantity != null ? __ID_minDisplayQuantity : 0;
        // The final call fills three string slots (serial, order and one unused) and leaves the
        // byte-array slot unused. Three long slots take the parent target id, minDisplayQuantity
        // and quantity, and three int slots take available and the two booleans as 1 or 0. The
        // float slot is unused and the double takes price. PUT_FLAG_COMPLETE finishes the write
        // and returns the stored id, which is newly assigned when localId was 0.
        long __entityId = collect313311(cursor, entity.localId, PUT_FLAG_COMPLETE, __id21, serial, __id22, order, 0, null, 0, null, __ID_parentProductId, entity.parentProduct.getTargetId(), __id23, __id23 != 0 ? minDisplayQuantity.intValue() : 0, __ID_quantity, entity.quantity, __ID_available, entity.available, __ID_isDeleted, entity.isDeleted ? 1 : 0, __ID_merchandised, entity.merchandised ? 1 : 0, 0, 0.0F, __ID_price, entity.price);
        // The id is written back so a later put of the same object updates this record instead of
        // inserting a new one, and so the to-many step below sees the stored id.
        entity.localId = __entityId;
        // Hands the entity the store it was written to.
        attachEntity(entity);
        // Applies any pending changes in the two to-many lists; both calls run only after the
        // entity has its id.
        checkApplyToManyToDb(entity.merchandisingProductEntities, MerchandisingProductEntity.class);
        checkApplyToManyToDb(entity.unitsOfMeasure, UnitOfMeasureEntity.class);
        return __entityId;
    }

    private void attachEntity(ProductVariantEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Each call wraps the given transaction and native handle in a new cursor for this entity.
     */
    static final class Factory implements CursorFactory<ProductVariantEntity> {
        @Override
        public Cursor<ProductVariantEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ProductVariantEntityCursor(tx, cursor, boxStore);
        }
    }
}
