/*
 * Writes ProductFeedbackEntity objects into the ObjectBox store. put sends the thirteen string
 * fields and the boolean isDeleted in four native collect calls: three batches of four strings,
 * then a final call with business and isDeleted. The final call returns the key, which is stored
 * back into localId. Property ids come from ProductFeedbackEntity_, so a field added there needs a
 * matching slot here.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class ProductFeedbackEntityCursor extends Cursor<ProductFeedbackEntity> {
  @Internal
  static final class Factory implements CursorFactory<ProductFeedbackEntity> {
    @Override
    public Cursor<ProductFeedbackEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new ProductFeedbackEntityCursor(tx, cursor, boxStore);
    }
  }

  /**
   * Shared with ProductFeedbackEntity_, so getId and the metadata read the same localId field.
   */
  private static final ProductFeedbackEntity_.ProductFeedbackEntityIdGetter ID_GETTER = ProductFeedbackEntity_.__ID_GETTER;

  private static final int __ID_id = ProductFeedbackEntity_.id.id;
  private static final int __ID_liveState = ProductFeedbackEntity_.liveState.id;
  private static final int __ID_liveComment = ProductFeedbackEntity_.liveComment.id;
  private static final int __ID_businessId = ProductFeedbackEntity_.businessId.id;
  private static final int __ID_businessMembership = ProductFeedbackEntity_.businessMembership.id;
  private static final int __ID_authorization = ProductFeedbackEntity_.authorization.id;
  private static final int __ID_createdBy = ProductFeedbackEntity_.createdBy.id;
  private static final int __ID_createdAt = ProductFeedbackEntity_.createdAt.id;
  private static final int __ID_updatedAt = ProductFeedbackEntity_.updatedAt.id;
  private static final int __ID_isDeleted = ProductFeedbackEntity_.isDeleted.id;
  private static final int __ID_notes = ProductFeedbackEntity_.notes.id;
  private static final int __ID_product = ProductFeedbackEntity_.product.id;
  private static final int __ID_customer = ProductFeedbackEntity_.customer.id;
  private static final int __ID_business = ProductFeedbackEntity_.business.id;

  public ProductFeedbackEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, ProductFeedbackEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(ProductFeedbackEntity entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public final long put(ProductFeedbackEntity entity) {
    String id = entity.id;
    // A null field gets id 0 and its slot is skipped. For example, when notes and customer are
    // null, the third batch sends only updatedAt and product.
    int __id = id != null ? __ID_id : 0;
    String liveState = entity.liveState;
    int __id2 = liveState != null ? __ID_liveState : 0;
    String liveComment = entity.liveComment;
    int __id3 = liveComment != null ? __ID_liveComment : 0;
    String businessId = entity.businessId;
    int __id4 = businessId != null ? __ID_businessId : 0;
    // The first batch opens the put with PUT_FLAG_FIRST. Later batches pass 0 until the last call
    // sets PUT_FLAG_COMPLETE.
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
    String notes = entity.notes;
    int __id10 = notes != null ? __ID_notes : 0;
    String product = entity.product;
    int __id11 = product != null ? __ID_product : 0;
    String customer = entity.customer;
    int __id12 = customer != null ? __ID_customer : 0;
    // The third batch mixes the last base field, updatedAt, with three of the four fields declared
    // on ProductFeedbackEntity. business does not fit here and moves to the final call.
    collect400000(cursor, 0, 0,
            __id9, updatedAt, __id10, notes, __id11, product, __id12, customer);
    String business = entity.business;
    int __id13 = business != null ? __ID_business : 0;
    // Unused slots are zero, and isDeleted is sent as 1 or 0. A localId of 0 asks the store for a
    // new key; any other value replaces the existing object. Either way the returned key is
    // assigned to localId and returned.
    return entity.localId = collect313311(cursor, entity.localId, PUT_FLAG_COMPLETE,
            __id13, business, 0, null, 0, null, 0, null,
            __ID_isDeleted, entity.isDeleted ? 1L : 0L,
            0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
  }
}
