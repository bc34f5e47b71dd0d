/*
 * Writes a BackroomProductCheckEntity into its ObjectBox box. put first stores any related objects
 * that still need saving, so their ids exist. It then sends the entity's fields to the native
 * cursor in a chain of collect calls: four groups of four strings, then a last call with the
 * object id, the three relation target ids and the isDeleted flag. The returned id is written into
 * localId and the entity is tied to the store. The Factory is what BackroomProductCheckEntity_
 * hands the library to create one of these cursors per transaction.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for DB entity "BackroomProductCheckEntity".
 */
public final class BackroomProductCheckEntityCursor extends Cursor<BackroomProductCheckEntity> {

    /**
     * Called by the library with an open transaction and a native cursor handle.
     */
    @Internal
    static final class Factory implements CursorFactory<BackroomProductCheckEntity> {
        @Override
        public Cursor<BackroomProductCheckEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BackroomProductCheckEntityCursor(tx, cursor, boxStore);
        }
    }

    private static final BackroomProductCheckEntity_.BackroomProductCheckEntityIdGetter ID_GETTER = BackroomProductCheckEntity_.__ID_GETTER;

    /**
     * Property ids are copied once from BackroomProductCheckEntity_ when the class loads, so these
     * numbers always agree with that file.
     */
    private static final int __ID_id = BackroomProductCheckEntity_.id.id;
    private static final int __ID_liveState = BackroomProductCheckEntity_.liveState.id;
    private static final int __ID_liveComment = BackroomProductCheckEntity_.liveComment.id;
    private static final int __ID_businessId = BackroomProductCheckEntity_.businessId.id;
    private static final int __ID_businessMembership = BackroomProductCheckEntity_.businessMembership.id;
    private static final int __ID_authorization = BackroomProductCheckEntity_.authorization.id;
    private static final int __ID_createdBy = BackroomProductCheckEntity_.createdBy.id;
    private static final int __ID_createdAt = BackroomProductCheckEntity_.createdAt.id;
    private static final int __ID_updatedAt = BackroomProductCheckEntity_.updatedAt.id;
    private static final int __ID_isDeleted = BackroomProductCheckEntity_.isDeleted.id;
    private static final int __ID_receivedStock = BackroomProductCheckEntity_.receivedStock.id;
    private static final int __ID_currentStock = BackroomProductCheckEntity_.currentStock.id;
    private static final int __ID_closingStock = BackroomProductCheckEntity_.closingStock.id;
    private static final int __ID_outlet = BackroomProductCheckEntity_.outlet.id;
    private static final int __ID_shelfCheck = BackroomProductCheckEntity_.shelfCheck.id;
    private static final int __ID_product = BackroomProductCheckEntity_.product.id;
    private static final int __ID_backroomCheck = BackroomProductCheckEntity_.backroomCheck.id;
    private static final int __ID_productInfoId = BackroomProductCheckEntity_.productInfoId.id;
    private static final int __ID_backroomCheckEntityId = BackroomProductCheckEntity_.backroomCheckEntityId.id;
    private static final int __ID_shelfCheckEntityId = BackroomProductCheckEntity_.shelfCheckEntityId.id;

    public BackroomProductCheckEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BackroomProductCheckEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(BackroomProductCheckEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(BackroomProductCheckEntity entity) {
        // When the ToOne reports that its target must be put first, the target is stored through a
        // cursor on its own box before this entity, so that getTargetId in the last collect call
        // sees its id. The target cursor is closed in finally even if that put throws.
        ToOne<ProductVariantEntity> productInfo = entity.productInfo;
        if (productInfo != null && productInfo.internalRequiresPutTarget()) {
            Cursor<ProductVariantEntity> targetCursor = getRelationTargetCursor(ProductVariantEntity.class);
            try {
                productInfo.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        // The same step for the backroom check link, and below it for the shelf check link.
        ToOne<BackroomCheckEntity> backroomCheckEntity = entity.backroomCheckEntity;
        if (backroomCheckEntity != null && backroomCheckEntity.internalRequiresPutTarget()) {
            Cursor<BackroomCheckEntity> targetCursor = getRelationTargetCursor(BackroomCheckEntity.class);
            try {
                backroomCheckEntity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<ShelfCheckEntity> shelfCheckEntity = entity.shelfCheckEntity;
        if (shelfCheckEntity != null && shelfCheckEntity.internalRequiresPutTarget()) {
            Cursor<ShelfCheckEntity> targetCursor = getRelationTargetCursor(ShelfCheckEntity.class);
            try {
                shelfCheckEntity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String id = entity.id;
        // A null field gets property id 0 in its slot, so the collect call writes nothing for it;
        // a non-null field gets its real id, for example a set liveState goes out under
        // __ID_liveState.
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;

        // The 1 marks the first call of the chain, and the following calls pass 0 for their flags;
        // each call carries four string slots.
        collect400000(cursor, 0, 1, __id, id, __id2, liveState, __id3, liveComment, __id4, businessId);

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
        String receivedStock = entity.receivedStock;
        int __id10 = receivedStock != null ? __ID_receivedStock : 0;
        String currentStock = entity.currentStock;
        int __id11 = currentStock != null ? __ID_currentStock : 0;
        String closingStock = entity.closingStock;
        int __id12 = closingStock != null ? __ID_closingStock : 0;

        collect400000(cursor, 0, 0, __id9, updatedAt, __id10, receivedStock, __id11, currentStock, __id12, closingStock);

        String outlet = entity.outlet;
        int __id13 = outlet != null ? __ID_outlet : 0;
        String shelfCheck = entity.shelfCheck;
        int __id14 = shelfCheck != null ? __ID_shelfCheck : 0;
        String product = entity.product;
        int __id15 = product != null ? __ID_product : 0;
        String backroomCheck = entity.backroomCheck;
        int __id16 = backroomCheck != null ? __ID_backroomCheck : 0;

        collect400000(cursor, 0, 0, __id13, outlet, __id14, shelfCheck, __id15, product, __id16, backroomCheck);

        // The last call passes the current localId, where 0 means a new object that receives a
        // fresh id, and flag 2 to finish the put. The null slots are unused; the long slots take
        // the three relation target ids and an int slot takes isDeleted as 1 or 0. All three ToOne
        // fields are dereferenced here without a check, so none may be null.
        long __assignedId = collect313311(cursor, entity.localId, 2, 0, null, 0, null, 0, null, 0, null, __ID_productInfoId, entity.productInfo.getTargetId(), __ID_backroomCheckEntityId, entity.backroomCheckEntity.getTargetId(), __ID_shelfCheckEntityId, entity.shelfCheckEntity.getTargetId(), __ID_isDeleted, entity.isDeleted ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0);

        // The assigned id goes back into the entity, so a later put updates the same object
        // instead of inserting a new one.
        entity.localId = __assignedId;
        attachEntity(entity);
        return __assignedId;
    }

    /**
     * Gives the entity the store it was saved in, through its package-level __boxStore field.
     */
    private void attachEntity(BackroomProductCheckEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
