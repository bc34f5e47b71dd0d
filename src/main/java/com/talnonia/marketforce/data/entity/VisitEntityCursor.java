/*
 * Writes VisitEntity objects into an ObjectBox store through native collect calls. put first
 * stores any new ToOne targets through their own cursors. It then sends the properties in five
 * chunks: the first is flagged PUT_FLAG_FIRST, and the last, flagged PUT_FLAG_COMPLETE, returns
 * the assigned key. The entity is then attached to the box store and its two ToMany lists are
 * applied. Property ids are copied from VisitEntity_ once into static fields, and Factory lets the
 * store create a cursor for each transaction and cursor handle.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for "VisitEntity".
 */
public final class VisitEntityCursor extends Cursor<VisitEntity> {

  /**
   * Each __ID_ constant copies a property id from VisitEntity_ at class load, so put passes plain
   * ints that track the ids defined there.
   */
  private static final int __ID_id = VisitEntity_.id.id;

  private static final int __ID_liveState = VisitEntity_.liveState.id;

  private static final int __ID_liveComment = VisitEntity_.liveComment.id;

  private static final int __ID_businessId = VisitEntity_.businessId.id;

  private static final int __ID_businessMembership = VisitEntity_.businessMembership.id;

  private static final int __ID_authorization = VisitEntity_.authorization.id;

  private static final int __ID_createdBy = VisitEntity_.createdBy.id;

  private static final int __ID_createdAt = VisitEntity_.createdAt.id;

  private static final int __ID_updatedAt = VisitEntity_.updatedAt.id;

  private static final int __ID_isDeleted = VisitEntity_.isDeleted.id;

  private static final int __ID_customerName = VisitEntity_.customerName.id;

  private static final int __ID_customer = VisitEntity_.customer.id;

  private static final int __ID_type = VisitEntity_.type.id;

  private static final int __ID_vType = VisitEntity_.vType.id;

  private static final int __ID_comment = VisitEntity_.comment.id;

  private static final int __ID_notes = VisitEntity_.notes.id;

  private static final int __ID_customerInfoId = VisitEntity_.customerInfoId.id;

  private static final int __ID_businessInfoId = VisitEntity_.businessInfoId.id;

  private static final int __ID_visitTypeId = VisitEntity_.visitTypeId.id;

  private static final int __ID_locationId = VisitEntity_.locationId.id;

  private static final int __ID_typeInfoId = VisitEntity_.typeInfoId.id;

  /**
   * Builds a new cursor on each call, using the transaction, the native handle and the store used
   * for relation targets.
   */
  static final class Factory implements CursorFactory<VisitEntity> {
    @Override
    public Cursor<VisitEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
      return new VisitEntityCursor(tx, cursorHandle, boxStoreForEntities);
    }
  }

  private static final VisitEntity_.VisitEntityIdGetter ID_GETTER = VisitEntity_.__ID_GETTER;

  public VisitEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    // Passing VisitEntity_.__INSTANCE gives the base cursor the entity's metadata.
    super(tx, cursor, VisitEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(VisitEntity entity) {
    // Delegates to the shared getter that VisitEntity_ defines.
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The internal object ID of the entity.
   */
  @Override
  public final long put(VisitEntity entity) {
    // Put new to-one targets first so their IDs can be stored
    ToOne<CustomerEntity> customerInfo = entity.customerInfo;
    // Skips a null holder and one that needs no put. The target cursor is opened only when needed
    // and is closed in finally even if storing the target throws. The same steps repeat below for
    // each of the other four ToOne fields.
    if (customerInfo != null && customerInfo.internalRequiresPutTarget()) {
      Cursor<CustomerEntity> targetCursor = getRelationTargetCursor(CustomerEntity.class);
      try {
        customerInfo.internalPutTarget(targetCursor);
      } finally {
        targetCursor.close();
      }
    }
    ToOne<BusinessEntity> businessInfo = entity.businessInfo;
    if (businessInfo != null && businessInfo.internalRequiresPutTarget()) {
      Cursor<BusinessEntity> targetCursor = getRelationTargetCursor(BusinessEntity.class);
      try {
        businessInfo.internalPutTarget(targetCursor);
      } finally {
        targetCursor.close();
      }
    }
    ToOne<TypeEntity> visitType = entity.visitType;
    if (visitType != null && visitType.internalRequiresPutTarget()) {
      Cursor<TypeEntity> targetCursor = getRelationTargetCursor(TypeEntity.class);
      try {
        visitType.internalPutTarget(targetCursor);
      } finally {
        targetCursor.close();
      }
    }
    ToOne<LocationEntity> location = entity.location;
    if (location != null && location.internalRequiresPutTarget()) {
      Cursor<LocationEntity> targetCursor = getRelationTargetCursor(LocationEntity.class);
      try {
        location.internalPutTarget(targetCursor);
      } finally {
        targetCursor.close();
      }
    }
    ToOne<VisitTypeEntity> typeInfo = entity.typeInfo;
    if (typeInfo != null && typeInfo.internalRequiresPutTarget()) {
      Cursor<VisitTypeEntity> targetCursor = getRelationTargetCursor(VisitTypeEntity.class);
      try {
        typeInfo.internalPutTarget(targetCursor);
      } finally {
        targetCursor.close();
      }
    }

    // Properties are written in chunks; the last call completes the put and returns the ID
    String __id = entity.id;
    // A null string is sent with property id 0, like the unused slots, instead of its own id. For
    // example, with notes null, __id15 is 0 and no notes value is written.
    int __id1 = __id == null ? 0 : __ID_id;
    String __liveState = entity.liveState;
    int __id2 = __liveState == null ? 0 : __ID_liveState;
    String __liveComment = entity.liveComment;
    int __id3 = __liveComment == null ? 0 : __ID_liveComment;
    String __businessId = entity.businessId;
    int __id4 = __businessId == null ? 0 : __ID_businessId;
    // This chunk carries key 0 and PUT_FLAG_FIRST and starts the put; the middle chunks pass flag
    // 0.
    collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, __id, __id2, __liveState, __id3, __liveComment, __id4, __businessId);
    String __businessMembership = entity.businessMembership;
    int __id5 = __businessMembership == null ? 0 : __ID_businessMembership;
    String __authorization = entity.authorization;
    int __id6 = __authorization == null ? 0 : __ID_authorization;
    String __createdBy = entity.createdBy;
    int __id7 = __createdBy == null ? 0 : __ID_createdBy;
    String __createdAt = entity.createdAt;
    int __id8 = __createdAt == null ? 0 : __ID_createdAt;
    collect400000(cursor, 0, 0, __id5, __businessMembership, __id6, __authorization, __id7, __createdBy, __id8, __createdAt);
    String __updatedAt = entity.updatedAt;
    int __id9 = __updatedAt == null ? 0 : __ID_updatedAt;
    String __customerName = entity.customerName;
    int __id10 = __customerName == null ? 0 : __ID_customerName;
    String __customer = entity.customer;
    int __id11 = __customer == null ? 0 : __ID_customer;
    String __type = entity.type;
    int __id12 = __type == null ? 0 : __ID_type;
    collect400000(cursor, 0, 0, __id9, __updatedAt, __id10, __customerName, __id11, __customer, __id12, __type);
    String __vType = entity.vType;
    int __id13 = __vType == null ? 0 : __ID_vType;
    String __comment = entity.comment;
    int __id14 = __comment == null ? 0 : __ID_comment;
    String __notes = entity.notes;
    int __id15 = __notes == null ? 0 : __ID_notes;
    // Fills the three string slots with vType, comment and notes and leaves the byte array slot at
    // 0 and null. The three long slots get the customerInfo, businessInfo and visitType target
    // ids, and isDeleted goes into an int slot as 1 or 0. The other int, float and double slots
    // carry id 0.
    collect313311(cursor, 0, 0, __id13, __vType, __id14, __comment, __id15, __notes, 0, null,
        __ID_customerInfoId, entity.customerInfo.getTargetId(), __ID_businessInfoId, entity.businessInfo.getTargetId(),
        __ID_visitTypeId, entity.visitType.getTargetId(), __ID_isDeleted, entity.isDeleted ? 1 : 0, 0, 0, 0, 0,
        0, 0.0F, 0, 0.0);
    // The final chunk passes the current localId and PUT_FLAG_COMPLETE and carries the two
    // remaining target ids. Its result is assigned to entity.localId and also returned.
    long __assignedId = entity.localId = collect313311(cursor, entity.localId, PUT_FLAG_COMPLETE, 0, null, 0, null, 0, null, 0, null,
        __ID_locationId, entity.location.getTargetId(), __ID_typeInfoId, entity.typeInfo.getTargetId(), 0, 0L,
        0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);

    // Update delayed to-many relations
    attachEntity(entity);
    // Runs after the visit has its key and after attachEntity, so list entries are linked to a
    // stored visit.
    checkApplyToManyToDb(entity.responses, QuestionResponseEntity.class);
    checkApplyToManyToDb(entity.attachments, AttachmentEntity.class);
    return __assignedId;
  }

  private void attachEntity(VisitEntity entity) {
    // Stores the cursor's boxStoreForEntities in the transient field; put calls this before the
    // to-many step.
    entity.__boxStore = boxStoreForEntities;
  }
}
