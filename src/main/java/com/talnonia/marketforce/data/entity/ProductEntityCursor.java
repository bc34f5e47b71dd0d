/*
 * Writes ProductEntity objects into the ObjectBox store. put sends the stored fields in three
 * native collect calls: two batches of four strings, then the last string together with the
 * boolean isDeleted. The final call returns the key, which is stored back into localId. The
 * property ids and the id getter come from ProductEntity_, so both files must agree on the field
 * list.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class ProductEntityCursor extends Cursor<ProductEntity> {
  @Internal
  static final class Factory implements CursorFactory<ProductEntity> {
    @Override
    public Cursor<ProductEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new ProductEntityCursor(tx, cursor, boxStore);
    }
  }

  private static final ProductEntity_.ProductEntityIdGetter ID_GETTER = ProductEntity_.__ID_GETTER;

  private static final int __ID_id = ProductEntity_.id.id;
  private static final int __ID_liveState = ProductEntity_.liveState.id;
  private static final int __ID_liveComment = ProductEntity_.liveComment.id;
  private static final int __ID_businessId = ProductEntity_.businessId.id;
  private static final int __ID_businessMembership = ProductEntity_.businessMembership.id;
  private static final int __ID_authorization = ProductEntity_.authorization.id;
  private static final int __ID_createdBy = ProductEntity_.createdBy.id;
  private static final int __ID_createdAt = ProductEntity_.createdAt.id;
  private static final int __ID_updatedAt = ProductEntity_.updatedAt.id;
  private static final int __ID_isDeleted = ProductEntity_.isDeleted.id;

  public ProductEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, ProductEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(ProductEntity entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public final long put(ProductEntity entity) {
    String id = entity.id;
    // A null string gets property id 0, which tells the collect call to skip that slot, so nothing
    // is written for that field. For example, when liveComment is null, __id3 is 0 and only id,
    // liveState and businessId go into the first batch.
    int __id = id != null ? __ID_id : 0;
    String liveState = entity.liveState;
    int __id2 = liveState != null ? __ID_liveState : 0;
    String liveComment = entity.liveComment;
    int __id3 = liveComment != null ? __ID_liveComment : 0;
    String businessId = entity.businessId;
    int __id4 = businessId != null ? __ID_businessId : 0;
    // PUT_FLAG_FIRST opens the put. The middle batches pass 0, and only the last call carries
    // PUT_FLAG_COMPLETE.
    collect400000(cursor, 0, PUT_FLAG_FIRST, __id, id, __id2, liveState, __id3, liveComment, __id4, businessId);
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
    // Unused slots are zeroed, and isDeleted travels as a long, 1 for true and 0 for false.
    // Passing localId lets the store update an existing object or, when it is 0, assign a new key.
    // That key is written back to the entity and returned.
    return entity.localId = collect313311(cursor, entity.localId, PUT_FLAG_COMPLETE,
            __id9, updatedAt, 0, null, 0, null, 0, null,
            __ID_isDeleted, entity.isDeleted ? 1L : 0L,
            0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
  }
}
