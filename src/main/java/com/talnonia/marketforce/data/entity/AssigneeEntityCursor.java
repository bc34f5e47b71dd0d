/*
 * Writes AssigneeEntity objects into the ObjectBox store. put first saves the linked RouteEntity
 * when the link says it needs saving, then sends the strings four per call and ends with a call
 * carrying the route's target id, isDeleted and the entity's id. It writes the returned id back
 * into the entity and hands it the store reference its relation uses.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class AssigneeEntityCursor extends Cursor<AssigneeEntity> {
    private static final AssigneeEntity_.AssigneeEntityIdGetter ID_GETTER = AssigneeEntity_.__ID_GETTER;


    private final static int __ID_id = AssigneeEntity_.id.id;
    private final static int __ID_liveState = AssigneeEntity_.liveState.id;
    private final static int __ID_liveComment = AssigneeEntity_.liveComment.id;
    private final static int __ID_businessId = AssigneeEntity_.businessId.id;
    private final static int __ID_businessMembership = AssigneeEntity_.businessMembership.id;
    private final static int __ID_authorization = AssigneeEntity_.authorization.id;
    private final static int __ID_createdBy = AssigneeEntity_.createdBy.id;
    private final static int __ID_createdAt = AssigneeEntity_.createdAt.id;
    private final static int __ID_updatedAt = AssigneeEntity_.updatedAt.id;
    private final static int __ID_isDeleted = AssigneeEntity_.isDeleted.id;
    private final static int __ID_name = AssigneeEntity_.name.id;
    /**
     * Column for the route link's target id; AssigneeEntity has no field of this name, so put
     * reads the value from the ToOne.
     */
    private final static int __ID_routeEntityId = AssigneeEntity_.routeEntityId.id;

    public AssigneeEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AssigneeEntity_.__INSTANCE, boxStore);

    }

    @Override
    public final long getId(AssigneeEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(AssigneeEntity entity) {
        ToOne<RouteEntity> routeEntity = entity.routeEntity;
        // When the ToOne reports that its target must be saved, the RouteEntity is put through its
        // own cursor first, so it has an id before getTargetId reads it below.
        if (routeEntity != null && routeEntity.internalRequiresPutTarget()) {
            @SuppressWarnings("unchecked")
            Cursor<RouteEntity> targetCursor = (Cursor<RouteEntity>) getRelationTargetCursor(RouteEntity.class);
            try {
                routeEntity.internalPutTarget(targetCursor);
            } finally {
                // Closed in finally so the extra cursor is released even if saving the route
                // throws.
                targetCursor.close();
            }
        }

        String idData = entity.id;
        final int idIdx = idData != null ? __ID_id : 0;
        String liveStateData = entity.liveState;
        final int liveStateIdx = liveStateData != null ? __ID_liveState : 0;
        String liveCommentData = entity.liveComment;
        final int liveCommentIdx = liveCommentData != null ? __ID_liveComment : 0;
        String businessIdData = entity.businessId;
        final int businessIdIdx = businessIdData != null ? __ID_businessId : 0;
        // First of three calls: key 0 and PUT_FLAG_FIRST open the write, and any field that is
        // null gets slot id 0 and is skipped.
        collect400000(cursor, 0, PUT_FLAG_FIRST, idIdx, idData, liveStateIdx, liveStateData, liveCommentIdx, liveCommentData, businessIdIdx, businessIdData);

        String businessMembershipData = entity.businessMembership;
        final int businessMembershipIdx = businessMembershipData != null ? __ID_businessMembership : 0;
        String authorizationData = entity.authorization;
        final int authorizationIdx = authorizationData != null ? __ID_authorization : 0;
        String createdByData = entity.createdBy;
        final int createdByIdx = createdByData != null ? __ID_createdBy : 0;
        String createdAtData = entity.createdAt;
        final int createdAtIdx = createdAtData != null ? __ID_createdAt : 0;
        collect400000(cursor, 0, 0, businessMembershipIdx, businessMembershipData, authorizationIdx, authorizationData, createdByIdx, createdByData, createdAtIdx, createdAtData);

        String updatedAtData = entity.updatedAt;
        final int updatedAtIdx = updatedAtData != null ? __ID_updatedAt : 0;
        String nameData = entity.name;
        final int nameIdx = nameData != null ? __ID_name : 0;
        // entity.localId is the key and PUT_FLAG_COMPLETE ends the write; 0 yields a new id. The
        // route's target id and isDeleted as 1 or 0 fill two numeric slots; for example a route
        // stored under id 5 with isDeleted false sends 5 and 0.
        long localId = collect313311(cursor, entity.localId, PUT_FLAG_COMPLETE, updatedAtIdx, updatedAtData, nameIdx, nameData, 0, null, 0, null,
                __ID_routeEntityId, entity.routeEntity.getTargetId(), __ID_isDeleted, entity.isDeleted ? 1 : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        entity.localId = localId;
        // Places this cursor's box store in the entity's __boxStore field, which ObjectBox
        // relations use to load their targets.
        attachEntity(entity);
        return localId;
    }

    private void attachEntity(AssigneeEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Creates this cursor whenever the store opens one for AssigneeEntity inside a transaction.
     */
    static final class Factory implements CursorFactory<AssigneeEntity> {
        @Override
        public Cursor<AssigneeEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AssigneeEntityCursor(tx, cursor, boxStore);
        }
    }
}
