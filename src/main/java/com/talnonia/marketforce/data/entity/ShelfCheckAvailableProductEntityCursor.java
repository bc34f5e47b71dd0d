/*
 * Writes ShelfCheckAvailableProductEntity objects into the ObjectBox store, and the Factory hands
 * the store a cursor for this type. put first stores any new ProductVariantEntity or
 * ShelfCheckEntity attached through the two ToOne links. It then sends the entity's 17 string
 * properties, both relation ids and isDeleted through a fixed series of native collect calls.
 * Finally it writes the returned key to localId and attaches the entity to the store. Property ids
 * come from ShelfCheckAvailableProductEntity_, so both files must agree.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class ShelfCheckAvailableProductEntityCursor extends Cursor<ShelfCheckAvailableProductEntity> {
    static final class Factory implements CursorFactory<ShelfCheckAvailableProductEntity> {
        public Cursor<ShelfCheckAvailableProductEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new ShelfCheckAvailableProductEntityCursor(tx, cursorHandle, boxStore);
        }
    }

    /**
     * Returns localId, the long store key, not the String id field.
     */
    private static final ShelfCheckAvailableProductEntity_.ShelfCheckAvailableProductEntityIdGetter ID_GETTER = ShelfCheckAvailableProductEntity_.__ID_GETTER;

    /**
     * Property ids for every stored field; a null field is sent with id 0, which leaves that
     * property out of the record.
     */
    private final static int __ID_id = ShelfCheckAvailableProductEntity_.id.id;
    private final static int __ID_liveState = ShelfCheckAvailableProductEntity_.liveState.id;
    private final static int __ID_liveComment = ShelfCheckAvailableProductEntity_.liveComment.id;
    private final static int __ID_businessId = ShelfCheckAvailableProductEntity_.businessId.id;
    private final static int __ID_businessMembership = ShelfCheckAvailableProductEntity_.businessMembership.id;
    private final static int __ID_authorization = ShelfCheckAvailableProductEntity_.authorization.id;
    private final static int __ID_createdBy = ShelfCheckAvailableProductEntity_.createdBy.id;
    private final static int __ID_createdAt = ShelfCheckAvailableProductEntity_.createdAt.id;
    private final static int __ID_updatedAt = ShelfCheckAvailableProductEntity_.updatedAt.id;
    private final static int __ID_isDeleted = ShelfCheckAvailableProductEntity_.isDeleted.id;
    private final static int __ID_outletPrice = ShelfCheckAvailableProductEntity_.outletPrice.id;
    private final static int __ID_productSpace = ShelfCheckAvailableProductEntity_.productSpace.id;
    private final static int __ID_categorySpace = ShelfCheckAvailableProductEntity_.categorySpace.id;
    private final static int __ID_shortExpiry = ShelfCheckAvailableProductEntity_.shortExpiry.id;
    private final static int __ID_business = ShelfCheckAvailableProductEntity_.business.id;
    private final static int __ID_outlet = ShelfCheckAvailableProductEntity_.outlet.id;
    private final static int __ID_shelfCheck = ShelfCheckAvailableProductEntity_.shelfCheck.id;
    private final static int __ID_product = ShelfCheckAvailableProductEntity_.product.id;
    private final static int __ID_productInfoId = ShelfCheckAvailableProductEntity_.productInfoId.id;
    private final static int __ID_shelfCheckEntityId = ShelfCheckAvailableProductEntity_.shelfCheckEntityId.id;

    /**
     * Binds the cursor to the entity info instance, which supplies the properties and relations
     * that put uses.
     */
    public ShelfCheckAvailableProductEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ShelfCheckAvailableProductEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ShelfCheckAvailableProductEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(ShelfCheckAvailableProductEntity entity) {
        ToOne<ProductVariantEntity> toOne = entity.productInfo;
        // A target that was set but not yet stored is put first, so its new id can be recorded
        // below. The temporary cursor is closed even on failure.
        if (toOne != null && toOne.internalRequiresPutTarget()) {
            Cursor<ProductVariantEntity> targetCursor = getRelationTargetCursor(ProductVariantEntity.class);
            try {
                toOne.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<ShelfCheckEntity> toOne2 = entity.shelfCheckEntity;
        // Same for the shelf check link, with its own cursor.
        if (toOne2 != null && toOne2.internalRequiresPutTarget()) {
            Cursor<ShelfCheckEntity> targetCursor2 = getRelationTargetCursor(ShelfCheckEntity.class);
            try {
                toOne2.internalPutTarget(targetCursor2);
            } finally {
                targetCursor2.close();
            }
        }
        String id = entity.id;
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;
        // The first batch passes flag 1 to start a new record, and the following string batches
        // pass 0 to add to it. Strings travel four at a time, base fields first.
        collect400000(this.cursor, 0, 1, __id, id, __id2, liveState, __id3, liveComment, __id4, businessId);
        String businessMembership = entity.businessMembership;
        int __id5 = businessMembership != null ? __ID_businessMembership : 0;
        String authorization = entity.authorization;
        int __id6 = authorization != null ? __ID_authorization : 0;
        String createdBy = entity.createdBy;
        int __id7 = createdBy != null ? __ID_createdBy : 0;
        String createdAt = entity.createdAt;
        int __id8 = createdAt != null ? __ID_createdAt : 0;
        collect400000(this.cursor, 0, 0, __id5, businessMembership, __id6, authorization, __id7, createdBy, __id8, createdAt);
        String updatedAt = entity.updatedAt;
        int __id9 = updatedAt != null ? __ID_updatedAt : 0;
        // The space fields here are strings, so they go with the text batches, unlike the Integer
        // spaces of the survey cursor.
        String outletPrice = entity.outletPrice;
        int __id10 = outletPrice != null ? __ID_outletPrice : 0;
        String productSpace = entity.productSpace;
        int __id11 = productSpace != null ? __ID_productSpace : 0;
        String categorySpace = entity.categorySpace;
        int __id12 = categorySpace != null ? __ID_categorySpace : 0;
        collect400000(this.cursor, 0, 0, __id9, updatedAt, __id10, outletPrice, __id11, productSpace, __id12, categorySpace);
        String shortExpiry = entity.shortExpiry;
        int __id13 = shortExpiry != null ? __ID_shortExpiry : 0;
        String business = entity.business;
        int __id14 = business != null ? __ID_business : 0;
        String outlet = entity.outlet;
        int __id15 = outlet != null ? __ID_outlet : 0;
        String shelfCheck = entity.shelfCheck;
        int __id16 = shelfCheck != null ? __ID_shelfCheck : 0;
        collect400000(this.cursor, 0, 0, __id13, shortExpiry, __id14, business, __id15, outlet, __id16, shelfCheck);
        String product = entity.product;
        // Flag 2 closes the record and returns its key, which is also written to localId; a
        // localId of 0 asks the store for a new key. The call carries product as its only string,
        // the two relation ids and isDeleted as long values, and zeros everywhere else.
        long collect313311 = entity.localId = collect313311(this.cursor, entity.localId, 2, product != null ? __ID_product : 0, product, 0, null, 0, null, 0, null, __ID_productInfoId, entity.productInfo.getTargetId(), __ID_shelfCheckEntityId, entity.shelfCheckEntity.getTargetId(), __ID_isDeleted, entity.isDeleted ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        attachEntity(entity);
        return collect313311;
    }

    private void attachEntity(ShelfCheckAvailableProductEntity entity) {
        // Gives the entity the store reference kept in its transient __boxStore field, so its
        // ToOne links can reach the store after the put.
        entity.__boxStore = this.boxStoreForEntities;
    }
}
