/*
 * Writes SettingsEntity objects into an ObjectBox store. put first saves a
 * BusinessMembershipEntity target that still needs storing. It then sends the nine strings, the
 * link id, the deleted flag, seven feature flags and the radius in four batched calls tagged with
 * property ids from SettingsEntity_, and writes the returned id back to localId. Factory lets
 * SettingsEntity_ hand the store a way to open this cursor within a transaction.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class SettingsEntityCursor extends Cursor<SettingsEntity> {
  private final static SettingsEntity_.SettingsEntityIdGetter ID_GETTER = SettingsEntity_.__ID_GETTER;

  private final static int __ID_id = SettingsEntity_.id.id;
  private final static int __ID_liveState = SettingsEntity_.liveState.id;
  private final static int __ID_liveComment = SettingsEntity_.liveComment.id;
  private final static int __ID_businessId = SettingsEntity_.businessId.id;
  private final static int __ID_businessMembership = SettingsEntity_.businessMembership.id;
  private final static int __ID_authorization = SettingsEntity_.authorization.id;
  private final static int __ID_createdBy = SettingsEntity_.createdBy.id;
  private final static int __ID_createdAt = SettingsEntity_.createdAt.id;
  private final static int __ID_updatedAt = SettingsEntity_.updatedAt.id;
  private final static int __ID_isDeleted = SettingsEntity_.isDeleted.id;
  private final static int __ID_checkinRadius = SettingsEntity_.checkinRadius.id;
  private final static int __ID_hasGeofencing = SettingsEntity_.hasGeofencing.id;
  private final static int __ID_hasSales = SettingsEntity_.hasSales.id;
  private final static int __ID_hasVisits = SettingsEntity_.hasVisits.id;
  private final static int __ID_hasMerchandising = SettingsEntity_.hasMerchandising.id;
  private final static int __ID_hasSerialNumbers = SettingsEntity_.hasSerialNumbers.id;
  private final static int __ID_hasRoutePlanning = SettingsEntity_.hasRoutePlanning.id;
  private final static int __ID_hasInventory = SettingsEntity_.hasInventory.id;
  /**
   * This is property id 16, not ordinal 19; put uses only these ids.
   */
  private final static int __ID_businessMembershipEntityId = SettingsEntity_.businessMembershipEntityId.id;

  public SettingsEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, SettingsEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(SettingsEntity entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(SettingsEntity entity) {
    ToOne<BusinessMembershipEntity> businessMembershipEntity = entity.businessMembershipEntity;
    // A target that still needs saving is put through its own cursor, which is closed in finally,
    // so getTargetId below returns its stored id.
    if (businessMembershipEntity != null && businessMembershipEntity.internalRequiresPutTarget()) {
      Cursor<BusinessMembershipEntity> targetCursor = getRelationTargetCursor(BusinessMembershipEntity.class);
      try {
        businessMembershipEntity.internalPutTarget(targetCursor);
      } finally {
        targetCursor.close();
      }
    }
    String id = entity.id;
    // Tag 0 marks an empty slot, so a null string is left out instead of written.
    int __id = id != null ? __ID_id : 0;
    String liveState = entity.liveState;
    int __liveState = liveState != null ? __ID_liveState : 0;
    String liveComment = entity.liveComment;
    int __liveComment = liveComment != null ? __ID_liveComment : 0;
    String businessId = entity.businessId;
    int __businessId = businessId != null ? __ID_businessId : 0;
    // PUT_FLAG_FIRST starts the object, and the later calls with flags 0 add to it.
    collect400000(cursor, 0, PUT_FLAG_FIRST, __id, id, __liveState, liveState, __liveComment, liveComment, __businessId, businessId);
    String businessMembership = entity.businessMembership;
    int __businessMembership = businessMembership != null ? __ID_businessMembership : 0;
    String authorization = entity.authorization;
    int __authorization = authorization != null ? __ID_authorization : 0;
    String createdBy = entity.createdBy;
    int __createdBy = createdBy != null ? __ID_createdBy : 0;
    String createdAt = entity.createdAt;
    int __createdAt = createdAt != null ? __ID_createdAt : 0;
    collect400000(cursor, 0, 0, __businessMembership, businessMembership, __authorization, authorization, __createdBy, createdBy, __createdAt, createdAt);
    String updatedAt = entity.updatedAt;
    int __updatedAt = updatedAt != null ? __ID_updatedAt : 0;
    // Middle batch: updatedAt fills the only used string slot. The link id, isDeleted and
    // hasGeofencing go in the long slots, and hasSales, hasVisits and hasMerchandising go in the
    // int slots, each flag as 1 or 0. The float slot stays empty and checkinRadius takes the
    // double slot.
    collect313311(cursor, 0, 0, __updatedAt, updatedAt,0,null,0,null,0,null, __ID_businessMembershipEntityId, entity.businessMembershipEntity.getTargetId(), __ID_isDeleted, entity.isDeleted ? 1 : 0, __ID_hasGeofencing, entity.hasGeofencing ? 1 : 0, __ID_hasSales, entity.hasSales ? 1 : 0, __ID_hasVisits, entity.hasVisits ? 1 : 0, __ID_hasMerchandising, entity.hasMerchandising ? 1 : 0, 0,0,__ID_checkinRadius, entity.checkinRadius);
    // The final batch carries the last three flags in long slots and leaves the fourth slot empty.
    // With PUT_FLAG_COMPLETE it stores the object under entity.localId and returns its id.
    long __id8 = collect004000(cursor, entity.localId, PUT_FLAG_COMPLETE, __ID_hasSerialNumbers, entity.hasSerialNumbers ? 1 : 0, __ID_hasRoutePlanning, entity.hasRoutePlanning ? 1 : 0, __ID_hasInventory, entity.hasInventory ? 1 : 0, 0,0);
    // Written back so the next put of this object reuses the same id.
    entity.localId = __id8;
    attachEntity(entity);
    return __id8;
  }

  private void attachEntity(SettingsEntity entity) {
    // Gives the entity this cursor's store so its relation field can use it later.
    entity.__boxStore = boxStoreForEntities;
  }

  /**
   * Holds no state and builds a new cursor for each transaction and native handle.
   */
  static final class Factory implements CursorFactory<SettingsEntity> {
    @Override
    public Cursor<SettingsEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new SettingsEntityCursor(tx, cursor, boxStore);
    }
  }
}
