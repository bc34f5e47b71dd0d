/*
 * Stores StockEntity objects in ObjectBox and reports their ids. put first saves a pending
 * productVariant target through a relation cursor. It then streams the entity's properties to the
 * native cursor in four collect calls: three batches of four strings, then one call with the
 * numbers and the relation id. PUT_FLAG_FIRST on the first call and PUT_FLAG_COMPLETE on the last
 * bracket a single record. The last call returns the assigned localId, which is written back to
 * the entity.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class StockEntityCursor extends Cursor<StockEntity> {
    private final static StockEntity_.StockEntityIdGetter ID_GETTER = StockEntity_.__ID_GETTER;

    /**
     * Property ids are read from StockEntity_ once, when the class loads, so put does not look
     * them up on every call.
     */
    private final static int __ID_id = StockEntity_.id.id;
    private final static int __ID_liveState = StockEntity_.liveState.id;
    private final static int __ID_liveComment = StockEntity_.liveComment.id;
    private final static int __ID_businessId = StockEntity_.businessId.id;
    private final static int __ID_businessMembership = StockEntity_.businessMembership.id;
    private final static int __ID_authorization = StockEntity_.authorization.id;
    private final static int __ID_createdBy = StockEntity_.createdBy.id;
    private final static int __ID_createdAt = StockEntity_.createdAt.id;
    private final static int __ID_updatedAt = StockEntity_.updatedAt.id;
    private final static int __ID_isDeleted = StockEntity_.isDeleted.id;
    private final static int __ID_productName = StockEntity_.productName.id;
    private final static int __ID_uomName = StockEntity_.uomName.id;
    private final static int __ID_stockStatus = StockEntity_.stockStatus.id;
    private final static int __ID_defaultPrice = StockEntity_.defaultPrice.id;
    private final static int __ID_available = StockEntity_.available.id;
    private final static int __ID_requested = StockEntity_.requested.id;
    private final static int __ID_committed = StockEntity_.committed.id;
    private final static int __ID_quantity = StockEntity_.quantity.id;
    private final static int __ID_productVariantId = StockEntity_.productVariantId.id;

    public StockEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, StockEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(StockEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(StockEntity entity) {
        {
            ToOne<ProductVariantEntity> productVariant = entity.productVariant;
            if (productVariant != null && productVariant.internalRequiresPutTarget()) {
                Cursor<ProductVariantEntity> targetCursor = getRelationTargetCursor(ProductVariantEntity.class);
                try {
                    productVariant.internalPutTarget(targetCursor);
                } finally {
                    targetCursor.close();
                }
            }
        }

        String id = entity.id;
        // A null string is sent with property id 0, so the native cursor skips that slot instead
        // of writing a value.
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;

        // collect400000 takes exactly four string slots, so strings go in groups of four. The
        // record key is passed as 0 here because the real key, entity.localId, is only given in
        // the final call.
        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST, __id, id, __id2, liveState, __id3, liveComment, __id4, businessId);

        String businessMembership = entity.businessMembership;
        int __id5 = businessMembership != null ? __ID_businessMembership : 0;
        String authorization = entity.authorization;
        int __id6 = authorization != null ? __ID_authorization : 0;
        String createdBy = entity.createdBy;
        int __id7 = createdBy != null ? __ID_createdBy : 0;
        String createdAt = entity.createdAt;
        int __id8 = createdAt != null ? __ID_createdAt : 0;
        collect400000(cursor, 0, 0, __id5, businessMembership, __id6, authorization, __id7, createdBy, __id8, createdAt);

        String updatedAt = entity.updatedAt;
        int __id9 = updatedAt != null ? __ID_updatedAt : 0;
        String productName = entity.productName;
        int __id10 = productName != null ? __ID_productName : 0;
        String uomName = entity.uomName;
        int __id11 = uomName != null ? __ID_uomName : 0;
        String stockStatus = entity.stockStatus;
        int __id12 = stockStatus != null ? __ID_stockStatus : 0;
        collect400000(cursor, 0, 0, __id9, updatedAt, __id10, productName, __id11, uomName, __id12, stockStatus);

        // entity.localId is 0 for a new object, so the store assigns a fresh id. The four string
        // slots are empty because every string was sent above. This call carries the relation
        // target id, the four ints, isDeleted as 1 or 0, and defaultPrice.
        long __assignedId = collect313311(cursor, entity.localId, Cursor.PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null,
                __ID_productVariantId, entity.productVariant.getTargetId(),
                __ID_available, entity.available,
                __ID_requested, entity.requested,
                __ID_committed, entity.committed,
                __ID_quantity, entity.quantity,
                __ID_isDeleted, entity.isDeleted ? 1 : 0,
                0, 0, __ID_defaultPrice, entity.defaultPrice);
        // Writing the id back lets a later put of the same object update this row instead of
        // inserting another.
        entity.localId = __assignedId;

        // Gives the entity the store it was written to, so its productVariant ToOne can reach that
        // store.
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(StockEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Reached through StockEntity_.__CURSOR_FACTORY; each call builds a new cursor for the given
     * transaction.
     */
    static final class Factory implements CursorFactory<StockEntity> {
        @Override
        public Cursor<StockEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new StockEntityCursor(tx, cursor, boxStore);
        }
    }
}
