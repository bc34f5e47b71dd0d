/*
 * Writes OrderProductEntity objects into the store. put first saves any ToOne targets that need
 * it, then sends non-null strings in batches of four. A final call adds the relation ids and the
 * numeric fields, stores the row and returns its key. That key is written back to localId, the
 * store reference is attached, and pending unitsOfMeasure changes are applied. Factory creates one
 * cursor for each store cursor handle and transaction.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor class for entity "OrderProductEntity".
 */
public final class OrderProductEntityCursor extends Cursor<OrderProductEntity> {
    // ID property
    private static final OrderProductEntity_.OrderProductEntityIdGetter ID_GETTER = OrderProductEntity_.__ID_GETTER;

    /**
     * Property ids are cached once from OrderProductEntity_, so put does not look them up on every
     * write.
     */
    private static final int __ID_id = OrderProductEntity_.id.id;
    private static final int __ID_liveState = OrderProductEntity_.liveState.id;
    private static final int __ID_liveComment = OrderProductEntity_.liveComment.id;
    private static final int __ID_businessId = OrderProductEntity_.businessId.id;
    private static final int __ID_businessMembership = OrderProductEntity_.businessMembership.id;
    private static final int __ID_authorization = OrderProductEntity_.authorization.id;
    private static final int __ID_createdBy = OrderProductEntity_.createdBy.id;
    private static final int __ID_createdAt = OrderProductEntity_.createdAt.id;
    private static final int __ID_updatedAt = OrderProductEntity_.updatedAt.id;
    private static final int __ID_isDeleted = OrderProductEntity_.isDeleted.id;
    private static final int __ID_name = OrderProductEntity_.name.id;
    private static final int __ID_sku = OrderProductEntity_.sku.id;
    private static final int __ID_stockStatus = OrderProductEntity_.stockStatus.id;
    private static final int __ID_description = OrderProductEntity_.description.id;
    private static final int __ID_price = OrderProductEntity_.price.id;
    private static final int __ID_uom = OrderProductEntity_.uom.id;
    private static final int __ID_type = OrderProductEntity_.type.id;
    private static final int __ID_subCategory = OrderProductEntity_.subCategory.id;
    private static final int __ID_uomName = OrderProductEntity_.uomName.id;
    private static final int __ID_imageUrl = OrderProductEntity_.imageUrl.id;
    private static final int __ID_merchandised = OrderProductEntity_.merchandised.id;
    private static final int __ID_product = OrderProductEntity_.product.id;
    private static final int __ID_quantity = OrderProductEntity_.quantity.id;
    private static final int __ID_uomPriceType = OrderProductEntity_.uomPriceType.id;
    private static final int __ID_serial = OrderProductEntity_.serial.id;
    private static final int __ID_available = OrderProductEntity_.available.id;
    private static final int __ID_order = OrderProductEntity_.order.id;
    private static final int __ID_parentProductId = OrderProductEntity_.parentProductId.id;
    private static final int __ID_orderEntityId = OrderProductEntity_.orderEntityId.id;

    /**
     * Binds this cursor to the transaction, the store cursor handle and OrderProductEntity_'s
     * schema.
     */
    public OrderProductEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, OrderProductEntity_.__INSTANCE, boxStore);
    }

    /**
     * Delegates to the shared id getter, so the key is read from localId.
     */
    @Override
    public final long getId(OrderProductEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * The steps must run in this order. Targets are saved before their ids are read, the row is
     * written before its key is assigned back, and unitsOfMeasure is applied last.
     */
    @Override
    public final long put(OrderProductEntity entity) {
        {
            // When the parentProduct target needs putting, it is stored first so that getTargetId
            // below returns its assigned id.
            ToOne<ProductEntity> relationToOne = entity.parentProduct;
            if (relationToOne != null && relationToOne.internalRequiresPutTarget()) {
                Cursor<ProductEntity> targetCursor = getRelationTargetCursor(ProductEntity.class);
                try {
                    relationToOne.internalPutTarget(targetCursor);
                } finally {
                    // Closing in finally frees the target cursor even when putting the target
                    // throws.
                    targetCursor.close();
                }
            }
        }
        {
            // Same step for the owning OrderEntity, whose id is written as orderEntityId.
            ToOne<OrderEntity> relationToOne = entity.orderEntity;
            if (relationToOne != null && relationToOne.internalRequiresPutTarget()) {
                Cursor<OrderEntity> targetCursor = getRelationTargetCursor(OrderEntity.class);
                try {
                    relationToOne.internalPutTarget(targetCursor);
                } finally {
                    targetCursor.close();
                }
            }
        }

        // Each string slot passes its property id, or 0 when the value is null. A 0 slot is
        // skipped, so null fields are not written.
        String id = entity.id;
        int idLen = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int liveStateLen = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int liveCommentLen = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int businessIdLen = businessId != null ? __ID_businessId : 0;
        // Flag 1 opens the multi-call put. The key argument is 0 because the key is only supplied
        // in the final call.
        collect400000(cursor, 0, 1,
                idLen, id,
                liveStateLen, liveState,
                liveCommentLen, liveComment,
                businessIdLen, businessId);
        String businessMembership = entity.businessMembership;
        int businessMembershipLen = businessMembership != null ? __ID_businessMembership : 0;
        String authorization = entity.authorization;
        int authorizationLen = authorization != null ? __ID_authorization : 0;
        String createdBy = entity.createdBy;
        int createdByLen = createdBy != null ? __ID_createdBy : 0;
        String createdAt = entity.createdAt;
        int createdAtLen = createdAt != null ? __ID_createdAt : 0;
        // Later batches pass flag 0 as continuation calls.
        collect400000(cursor, 0, 0,
                businessMembershipLen, businessMembership,
                authorizationLen, authorization,
                createdByLen, createdBy,
                createdAtLen, createdAt);
        String updatedAt = entity.updatedAt;
        int updatedAtLen = updatedAt != null ? __ID_updatedAt : 0;
        String name = entity.name;
        int nameLen = name != null ? __ID_name : 0;
        String sku = entity.sku;
        int skuLen = sku != null ? __ID_sku : 0;
        String stockStatus = entity.stockStatus;
        int stockStatusLen = stockStatus != null ? __ID_stockStatus : 0;
        collect400000(cursor, 0, 0,
                updatedAtLen, updatedAt,
                nameLen, name,
                skuLen, sku,
                stockStatusLen, stockStatus);
        String description = entity.description;
        int descriptionLen = description != null ? __ID_description : 0;
        String uom = entity.uom;
        int uomLen = uom != null ? __ID_uom : 0;
        String type = entity.type;
        int typeLen = type != null ? __ID_type : 0;
        String subCategory = entity.subCategory;
        int subCategoryLen = subCategory != null ? __ID_subCategory : 0;
        collect400000(cursor, 0, 0,
                descriptionLen, description,
                uomLen, uom,
                typeLen, type,
                subCategoryLen, subCategory);
        String uomName = entity.uomName;
        int uomNameLen = uomName != null ? __ID_uomName : 0;
        String imageUrl = entity.imageUrl;
        int imageUrlLen = imageUrl != null ? __ID_imageUrl : 0;
        String product = entity.product;
        int productLen = product != null ? __ID_product : 0;
        String uomPriceType = entity.uomPriceType;
        int uomPriceTypeLen = uomPriceType != null ? __ID_uomPriceType : 0;
        collect400000(cursor, 0, 0,
                uomNameLen, uomName,
                imageUrlLen, imageUrl,
                productLen, product,
                uomPriceTypeLen, uomPriceType);
        String serial = entity.serial;
        int serialLen = serial != null ? __ID_serial : 0;
        String order = entity.order;
        int orderLen = order != null ? __ID_order : 0;
        // Flag 2 completes the put and passes localId as the key. The unused string slot pairs are
        // 0/null and the unused int slot is 0/0. The two longs carry relation target ids, the four
        // ints carry quantity, available and the booleans as 1/0, and the double carries price.
        long __id = collect313311(cursor, entity.localId,
                2, serialLen, serial,
                orderLen, order,
                0, null, 0, null,
                __ID_parentProductId, entity.parentProduct.getTargetId(),
                __ID_orderEntityId, entity.orderEntity.getTargetId(),
                __ID_quantity, entity.quantity,
                __ID_available, entity.available,
                __ID_isDeleted, entity.isDeleted ? 1 : 0,
                __ID_merchandised, entity.merchandised ? 1 : 0,
                0, 0,
                __ID_price, entity.price
                );
        // The returned key is written back, so a later put of the same object targets the same
        // row.
        entity.localId = __id;
        // Sets the store reference on the entity before its unitsOfMeasure changes are applied.
        attachEntity(entity);
        // Applies pending changes to the unitsOfMeasure ToMany within this put, after the row has
        // its key.
        checkApplyToManyToDb(entity.unitsOfMeasure, UnitOfMeasureEntity.class);
        return __id;
    }

        /**
         * The store reference comes from the base Cursor's boxStoreForEntities.
         */
        private void attachEntity(OrderProductEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Used by the store to create an OrderProductEntityCursor for each transaction and store
     * cursor handle.
     */
    static final class Factory implements CursorFactory<OrderProductEntity> {
        @Override
        public Cursor<OrderProductEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new OrderProductEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
