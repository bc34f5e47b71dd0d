/*
 * Writes DamagedProductEntity objects into an ObjectBox store inside a given transaction. The
 * nested factory builds this cursor around a native cursor handle. put first stores any new to-one
 * targets, then sends the entity's properties in four collect calls keyed by property ids read
 * once from DamagedProductEntity_, and finally applies pending changes to the images list. getId
 * and the id written back by put both use localId, so both stay on that one field.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor used by {@link DamagedProductEntity_}.
 *
 * @see io.objectbox.Cursor
 */
@SuppressWarnings("unused")
public final class DamagedProductEntityCursor extends Cursor<DamagedProductEntity> {

  /**
   * Shared id getter from the metadata class; it reads localId, the same field put writes the
   * assigned id into.
   */
  private static final DamagedProductEntity_.DamagedProductEntityIdGetter ID_GETTER = DamagedProductEntity_.__ID_GETTER;

  /**
   * Property ids are resolved once, when the class is initialized; put passes them to the collect
   * calls, where 0 in place of an id means that slot carries no value.
   */
  private static final int __ID_id = DamagedProductEntity_.id.id;
  private static final int __ID_liveState = DamagedProductEntity_.liveState.id;
  private static final int __ID_liveComment = DamagedProductEntity_.liveComment.id;
  private static final int __ID_businessId = DamagedProductEntity_.businessId.id;
  private static final int __ID_businessMembership = DamagedProductEntity_.businessMembership.id;
  private static final int __ID_authorization = DamagedProductEntity_.authorization.id;
  private static final int __ID_createdBy = DamagedProductEntity_.createdBy.id;
  private static final int __ID_createdAt = DamagedProductEntity_.createdAt.id;
  private static final int __ID_updatedAt = DamagedProductEntity_.updatedAt.id;
  private static final int __ID_isDeleted = DamagedProductEntity_.isDeleted.id;
  private static final int __ID_visit = DamagedProductEntity_.visit.id;
  private static final int __ID_comments = DamagedProductEntity_.comments.id;
  private static final int __ID_business = DamagedProductEntity_.business.id;
  private static final int __ID_count = DamagedProductEntity_.count.id;
  private static final int __ID_product = DamagedProductEntity_.product.id;
  private static final int __ID_productName = DamagedProductEntity_.productName.id;
  private static final int __ID_productVariantEntityId = DamagedProductEntity_.productVariantEntityId.id;
  private static final int __ID_merchandisingVisitEntityId = DamagedProductEntity_.merchandisingVisitEntityId.id;

    public DamagedProductEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DamagedProductEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DamagedProductEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(DamagedProductEntity entity) {
      // Store new to-one targets first so their ids are known
      {
        ToOne<ProductVariantEntity> productVariantEntity = entity.productVariantEntity;
        // Only a ToOne whose target still needs storing enters this block; a null relation field,
        // or a target that needs no put, skips it.
        if (productVariantEntity != null && productVariantEntity.internalRequiresPutTarget()) {
          // The finally block closes the target cursor even if storing the target throws.
          Cursor<ProductVariantEntity> target = getRelationTargetCursor(ProductVariantEntity.class);
          try {
            productVariantEntity.internalPutTarget(target);
          } finally {
            target.close();
          }
        }
      }

      {
        ToOne<MerchandisingVisitEntity> merchandisingVisitEntity = entity.merchandisingVisitEntity;
        if (merchandisingVisitEntity != null && merchandisingVisitEntity.internalRequiresPutTarget()) {
          Cursor<MerchandisingVisitEntity> target = getRelationTargetCursor(MerchandisingVisitEntity.class);
          try {
            merchandisingVisitEntity.internalPutTarget(target);
          } finally {
            target.close();
          }
        }
      }

        String id = entity.id;
        // A null string gets property id 0, so the property is not written and the value argument
        // is ignored; e.g. id == null gives __id = 0.
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;

        // PUT_FLAG_FIRST opens a put spread over several calls; this call and the next two pass
        // key 0, and only the last call carries the real localId.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id, id, __id2, liveState, __id3, liveComment, __id4, businessId);

        String businessMembership = entity.businessMembership;
        int __id5 = businessMembership != null ? __ID_businessMembership : 0;
        String authorization = entity.authorization;
        int __id6 = authorization != null ? __ID_authorization : 0;
        String createdBy = entity.createdBy;
        int __id7 = createdBy != null ? __ID_createdBy : 0;
        String createdAt = entity.createdAt;
        int __id8 = createdAt != null ? __ID_createdAt : 0;

        collect400000(cursor, 0, 0,
                __id5, businessMembership, __id6, authorization, __id7, createdBy, __id8, createdAt);

        String updatedAt = entity.updatedAt;
        int __id9 = updatedAt != null ? __ID_updatedAt : 0;
        String visit = entity.visit;
        int __id10 = visit != null ? __ID_visit : 0;
        String comments = entity.comments;
        int __id11 = comments != null ? __ID_comments : 0;
        String business = entity.business;
        int __id12 = business != null ? __ID_business : 0;

        collect400000(cursor, 0, 0,
                __id9, updatedAt, __id10, visit, __id11, comments, __id12, business);

        String product = entity.product;
        int __id13 = product != null ? __ID_product : 0;
        String productName = entity.productName;
        int __id14 = productName != null ? __ID_productName : 0;
        // count is a nullable Integer: null sends id 0 and value 0, so nothing is stored, while
        // count = 3 sends __ID_count with 3L in a long slot.
        Integer count = entity.count;
        int __id15 = count != null ? __ID_count : 0;

        // The closing call stores the last two strings, both relation target ids, count and
        // isDeleted (as 1 or 0). It passes the current localId with PUT_FLAG_COMPLETE and writes
        // the returned id back, so a new entity with localId 0 gets its assigned id. Unused
        // byte-array, int, float and double slots are padded with id 0.
        long localId = entity.localId = collect313311(cursor, entity.localId, PUT_FLAG_COMPLETE,
                __id13, product, __id14, productName, 0, null, 0, null,
                __ID_productVariantEntityId, entity.productVariantEntity.getTargetId(), __ID_merchandisingVisitEntityId, entity.merchandisingVisitEntity.getTargetId(), __id15, __id15 != 0 ? count.longValue() : 0,
                __ID_isDeleted, entity.isDeleted ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Gives the entity the store reference that its relation fields use later.
        attachEntity(entity);

        // This runs after the id is assigned because each image is tied back to this entity
        // through AttachmentEntity's damagedProductEntityId.
        checkApplyToManyToDb(entity.images, AttachmentEntity.class);

        return localId;
    }

    private void attachEntity(DamagedProductEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Exposed as DamagedProductEntity_.__CURSOR_FACTORY so the store can wrap a native cursor
     * handle in this cursor type.
     */
    static final class Factory implements CursorFactory<DamagedProductEntity> {
        @Override
        public Cursor<DamagedProductEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DamagedProductEntityCursor(tx, cursor, boxStore);
        }
    }
}
