/*
 * Writes DashboardEntity objects into an ObjectBox store within a transaction. put stores a new
 * BusinessEntity target first, then sends the base strings, the relation id, the totals and
 * isDeleted across four collect calls keyed by the property ids held here. The last call assigns
 * and returns localId. The nested factory lets the store create this cursor, and attachEntity
 * gives each written entity its store reference.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor used by {@link DashboardEntity_}.
 *
 * @see io.objectbox.Cursor
 */
@SuppressWarnings("unused")
public final class DashboardEntityCursor extends Cursor<DashboardEntity> {

  private static final DashboardEntity_.DashboardEntityIdGetter ID_GETTER = DashboardEntity_.__ID_GETTER;

  private static final int __ID_id = DashboardEntity_.id.id;
  private static final int __ID_liveState = DashboardEntity_.liveState.id;
  private static final int __ID_liveComment = DashboardEntity_.liveComment.id;
  private static final int __ID_businessId = DashboardEntity_.businessId.id;
  private static final int __ID_businessMembership = DashboardEntity_.businessMembership.id;
  private static final int __ID_authorization = DashboardEntity_.authorization.id;
  private static final int __ID_createdBy = DashboardEntity_.createdBy.id;
  private static final int __ID_createdAt = DashboardEntity_.createdAt.id;
  private static final int __ID_updatedAt = DashboardEntity_.updatedAt.id;
  private static final int __ID_isDeleted = DashboardEntity_.isDeleted.id;
  private static final int __ID_totalOutlets = DashboardEntity_.totalOutlets.id;
  private static final int __ID_totalVisitsTargets = DashboardEntity_.totalVisitsTargets.id;
  private static final int __ID_totalVisits = DashboardEntity_.totalVisits.id;
  private static final int __ID_totalRoutes = DashboardEntity_.totalRoutes.id;
  private static final int __ID_totalSalesTargets = DashboardEntity_.totalSalesTargets.id;
  private static final int __ID_totalSales = DashboardEntity_.totalSales.id;
  private static final int __ID_totalCommission = DashboardEntity_.totalCommission.id;
  /**
   * This is the id of the property that stores the BusinessEntity target id; put takes its value
   * from the ToOne, not from an entity field.
   */
  private static final int __ID_businessEntityId = DashboardEntity_.businessEntityId.id;

    public DashboardEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DashboardEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DashboardEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(DashboardEntity entity) {
      // Store a new to-one target first so its id is known
      {
        ToOne<BusinessEntity> businessEntity = entity.businessEntity;
        // Only a ToOne whose target still needs storing enters this block; the target cursor is
        // closed in finally even if that put throws.
        if (businessEntity != null && businessEntity.internalRequiresPutTarget()) {
          Cursor<BusinessEntity> target = getRelationTargetCursor(BusinessEntity.class);
          try {
            businessEntity.internalPutTarget(target);
          } finally {
            target.close();
          }
        }
      }

        String id = entity.id;
        // A null string gets id 0, so the property is not written; e.g. liveState == null passes
        // __id2 = 0 and the value is ignored.
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;

        // Starts the put. This call and the next two pass key 0; only the closing collect002033
        // carries localId.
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

        // The three long slots take the business target id, totalOutlets and totalVisitsTargets.
        // The three int slots take totalVisits, totalRoutes and isDeleted as 1 or 0, and the one
        // double slot takes totalSalesTargets. Ints in long slots are widened, e.g. totalOutlets
        // 12 is sent as 12L.
        collect313311(cursor, 0, 0,
                __id9, updatedAt, 0, null, 0, null, 0, null,
                __ID_businessEntityId, entity.businessEntity.getTargetId(), __ID_totalOutlets, entity.totalOutlets, __ID_totalVisitsTargets, entity.totalVisitsTargets, __ID_totalVisits, entity.totalVisits, __ID_totalRoutes, entity.totalRoutes,
                __ID_isDeleted, entity.isDeleted ? 1 : 0, 0, 0, __ID_totalSalesTargets, entity.totalSalesTargets);

        // This call sends totalSales and totalCommission in two of the three double slots and pads
        // the long, float and remaining double slots with id 0. With PUT_FLAG_COMPLETE it takes
        // the current localId and writes the returned id onto the entity, so a new entity with
        // localId 0 ends up with its assigned id.
        long __assignedId = entity.localId = collect002033(cursor, entity.localId, PUT_FLAG_COMPLETE,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __ID_totalSales, entity.totalSales, __ID_totalCommission, entity.totalCommission, 0, 0);
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(DashboardEntity entity) {
        // Gives the entity the store reference that its relations use.
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Lets the store create a DashboardEntityCursor for a native cursor handle within a
     * transaction.
     */
    static final class Factory implements CursorFactory<DashboardEntity> {
        @Override
        public Cursor<DashboardEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DashboardEntityCursor(tx, cursor, boxStore);
        }
    }
}
