/*
 * Writes RouteEntity objects into an ObjectBox store through a native cursor handle. put first
 * saves a UserEntity target that still needs storing, then sends the twelve strings, the user link
 * and the deleted flag in batched calls tagged with property ids from RouteEntity_, and writes the
 * returned id back to the entity. After that it applies pending changes to the two to-many lists.
 * Factory is what RouteEntity_ hands the store so it can open this cursor inside a transaction.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class RouteEntityCursor extends Cursor<RouteEntity> {
  /**
   * Shared with RouteEntity_, so getId and the metadata read localId the same way.
   */
  private final static RouteEntity_.RouteEntityIdGetter ID_GETTER = RouteEntity_.__ID_GETTER;

  /**
   * Property ids are read once here; put passes them as tags for each value slot.
   */
  private final static int __ID_id = RouteEntity_.id.id;
  private final static int __ID_liveState = RouteEntity_.liveState.id;
  private final static int __ID_liveComment = RouteEntity_.liveComment.id;
  private final static int __ID_businessId = RouteEntity_.businessId.id;
  private final static int __ID_businessMembership = RouteEntity_.businessMembership.id;
  private final static int __ID_authorization = RouteEntity_.authorization.id;
  private final static int __ID_createdBy = RouteEntity_.createdBy.id;
  private final static int __ID_createdAt = RouteEntity_.createdAt.id;
  private final static int __ID_updatedAt = RouteEntity_.updatedAt.id;
  private final static int __ID_isDeleted = RouteEntity_.isDeleted.id;
  private final static int __ID_name = RouteEntity_.name.id;
  private final static int __ID_startTime = RouteEntity_.startTime.id;
  private final static int __ID_endTime = RouteEntity_.endTime.id;
  private final static int __ID_userEntityId = RouteEntity_.userEntityId.id;

  public RouteEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, RouteEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(RouteEntity entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(RouteEntity entity) {
    ToOne<UserEntity> userEntity = entity.userEntity;
    // A target is put here only when it still needs saving, through its own cursor that is closed
    // in finally, so its id exists before getTargetId is read below.
    if (userEntity != null && userEntity.internalRequiresPutTarget()) {
      Cursor<UserEntity> targetCursor = getRelationTargetCursor(UserEntity.class);
      try {
        userEntity.internalPutTarget(targetCursor);
      } finally {
        targetCursor.close();
      }
    }
    String id = entity.id;
    // Tag 0 marks a slot as empty, so a null string is left out rather than written; every string
    // field below follows the same pattern.
    int __id = id != null ? __ID_id : 0;
    String liveState = entity.liveState;
    int __liveState = liveState != null ? __ID_liveState : 0;
    String liveComment = entity.liveComment;
    int __liveComment = liveComment != null ? __ID_liveComment : 0;
    String businessId = entity.businessId;
    int __businessId = businessId != null ? __ID_businessId : 0;
    // PUT_FLAG_FIRST opens the object, and the later calls with flags 0 add to it until
    // PUT_FLAG_COMPLETE.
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
    String name = entity.name;
    int __name = name != null ? __ID_name : 0;
    String startTime = entity.startTime;
    int __startTime = startTime != null ? __ID_startTime : 0;
    String endTime = entity.endTime;
    int __endTime = endTime != null ? __ID_endTime : 0;
    collect400000(cursor, 0, 0, __updatedAt, updatedAt, __name, name, __startTime, startTime, __endTime, endTime);
    // Last batch: the string and byte-array slots are empty, the user link goes in as the target's
    // id, isDeleted goes in as 1 or 0, and every other numeric slot is 0. PUT_FLAG_COMPLETE stores
    // the object under entity.localId and returns the id it was stored under.
    long __id2 = collect313311(cursor, entity.localId, PUT_FLAG_COMPLETE, 0,null,0,null,0,null,0,null, __ID_userEntityId, entity.userEntity.getTargetId(), __ID_isDeleted, entity.isDeleted ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    // Writing the id back lets a later put of this object reuse that id.
    entity.localId = __id2;
    // Gives the entity this cursor's store, which its relation fields can use afterwards.
    attachEntity(entity);
    // Runs after the id is known, because each LocationEntity or AssigneeEntity links back to this
    // route by that id.
    checkApplyToManyToDb(entity.pointsInfo, LocationEntity.class);
    checkApplyToManyToDb(entity.assignees, AssigneeEntity.class);
    return __id2;
  }

  private void attachEntity(RouteEntity entity) {
    entity.__boxStore = boxStoreForEntities;
  }

  /**
   * Holds no state and builds one cursor per call from the transaction and native handle the store
   * supplies.
   */
  static final class Factory implements CursorFactory<RouteEntity> {
    @Override
    public Cursor<RouteEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new RouteEntityCursor(tx, cursor, boxStore);
    }
  }
}
