/*
 * Describes CompetitorShareOfShelfSurveyEntity to ObjectBox: one Property per stored column, the
 * id property, the to-one relation, and the names and entity id the store uses. The cursor copies
 * its column ids from these Property objects, the entity builds its ToOne from the relation info,
 * and the interface getters hand these static tables to the library. Ordinals run from 0 to 19 in
 * the same order as __ALL_PROPERTIES, and each property id is one higher than its ordinal.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class CompetitorShareOfShelfSurveyEntity_ implements EntityInfo<CompetitorShareOfShelfSurveyEntity> {

    /**
     * Declared before every Property and before the RelationInfo because their static initialisers
     * pass it in; placed below them it would still be null when they run.
     */
    public static final CompetitorShareOfShelfSurveyEntity_ __INSTANCE = new CompetitorShareOfShelfSurveyEntity_();

    /**
     * Arguments are owner, ordinal, property id, Java type and name; the true marks localId as the
     * id property, matching __ID_PROPERTY and the id getter.
     */
    public static final Property<CompetitorShareOfShelfSurveyEntity> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");
    
    public static final Property<CompetitorShareOfShelfSurveyEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");
    
    public static final Property<CompetitorShareOfShelfSurveyEntity> liveState = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");
    
    public static final Property<CompetitorShareOfShelfSurveyEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");
    
    public static final Property<CompetitorShareOfShelfSurveyEntity> businessId = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");
    
    public static final Property<CompetitorShareOfShelfSurveyEntity> businessMembership = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");
    
    public static final Property<CompetitorShareOfShelfSurveyEntity> authorization = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");
    
    public static final Property<CompetitorShareOfShelfSurveyEntity> createdBy = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");
    
    public static final Property<CompetitorShareOfShelfSurveyEntity> createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");
    
    public static final Property<CompetitorShareOfShelfSurveyEntity> updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");
    
    /**
     * Stored as a plain boolean; the cursor writes it as 1 or 0 in an integer slot.
     */
    public static final Property<CompetitorShareOfShelfSurveyEntity> isDeleted = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");
    
    public static final Property<CompetitorShareOfShelfSurveyEntity> category = new Property<>(__INSTANCE, 11, 12, String.class, "category");
    
    public static final Property<CompetitorShareOfShelfSurveyEntity> competitor = new Property<>(__INSTANCE, 12, 13, String.class, "competitor");
    
    public static final Property<CompetitorShareOfShelfSurveyEntity> categoryName = new Property<>(__INSTANCE, 13, 14, String.class, "categoryName");
    
    /**
     * Integer rather than int, so the column may be absent; e.g. ordinal 14 and id 15 here become
     * __ID_categorySpace in the cursor.
     */
    public static final Property<CompetitorShareOfShelfSurveyEntity> categorySpace = new Property<>(__INSTANCE, 14, 15, Integer.class, "categorySpace");
    
    public static final Property<CompetitorShareOfShelfSurveyEntity> allocatedSpace = new Property<>(__INSTANCE, 15, 16, Integer.class, "allocatedSpace");
    
    public static final Property<CompetitorShareOfShelfSurveyEntity> number = new Property<>(__INSTANCE, 16, 17, String.class, "number");
    
    public static final Property<CompetitorShareOfShelfSurveyEntity> business = new Property<>(__INSTANCE, 17, 18, String.class, "business");
    
    public static final Property<CompetitorShareOfShelfSurveyEntity> visit = new Property<>(__INSTANCE, 18, 19, String.class, "visit");
    
    /**
     * No field of this name exists on the entity; the true flags it as virtual, and the cursor
     * fills it from the ToOne target id.
     */
    public static final Property<CompetitorShareOfShelfSurveyEntity> merchandisingVisitEntityId = new Property<>(__INSTANCE, 19, 20, long.class, "merchandisingVisitEntityId", true);

    /**
     * Order must follow the ordinals, so index i holds the property with ordinal i, e.g. index 14
     * is categorySpace.
     */
    @SuppressWarnings("unchecked")
    public static final Property<CompetitorShareOfShelfSurveyEntity>[] __ALL_PROPERTIES = new Property[]{
            localId,
            id,
            liveState,
            liveComment,
            businessId,
            businessMembership,
            authorization,
            createdBy,
            createdAt,
            updatedAt,
            isDeleted,
            category,
            competitor,
            categoryName,
            categorySpace,
            allocatedSpace,
            number,
            business,
            visit,
            merchandisingVisitEntityId
    };

    public static final Property<CompetitorShareOfShelfSurveyEntity> __ID_PROPERTY = localId;

    /**
     * Links this entity to MerchandisingVisitEntity through merchandisingVisitEntityId; the getter
     * gives the library the ToOne field of any instance.
     */
    public static final RelationInfo<CompetitorShareOfShelfSurveyEntity, MerchandisingVisitEntity> merchandisingVisitEntity = new RelationInfo<>(__INSTANCE, MerchandisingVisitEntity_.__INSTANCE,
            merchandisingVisitEntityId, new ToOneGetter<CompetitorShareOfShelfSurveyEntity>() {
        @Override
        public ToOne<MerchandisingVisitEntity> getToOne(CompetitorShareOfShelfSurveyEntity entity) {
            return entity.merchandisingVisitEntity;
        }
    });

    @Override
    public Class<CompetitorShareOfShelfSurveyEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }


    @Override
    public Property<CompetitorShareOfShelfSurveyEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<CompetitorShareOfShelfSurveyEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<CompetitorShareOfShelfSurveyEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CompetitorShareOfShelfSurveyEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns localId, so 0 means the object has not been put yet.
     */
    static final class CompetitorShareOfShelfSurveyEntityIdGetter implements IdGetter<CompetitorShareOfShelfSurveyEntity> {
        @Override
        public long getId(CompetitorShareOfShelfSurveyEntity object) {
            return object.localId;
        }
    }

    static final CompetitorShareOfShelfSurveyEntityIdGetter __ID_GETTER = new CompetitorShareOfShelfSurveyEntityIdGetter();

    /**
     * Builds CompetitorShareOfShelfSurveyEntityCursor instances and is returned by
     * getCursorFactory.
     */
    public static final CursorFactory<CompetitorShareOfShelfSurveyEntity> __CURSOR_FACTORY = new CompetitorShareOfShelfSurveyEntityCursor.Factory();

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Same text as __ENTITY_NAME; getDbName and getEntityName each return their own constant.
     */
    public static final String __DB_NAME = "CompetitorShareOfShelfSurveyEntity";

    public static final Class<CompetitorShareOfShelfSurveyEntity> __ENTITY_CLASS = CompetitorShareOfShelfSurveyEntity.class;

    public static final String __ENTITY_NAME = "CompetitorShareOfShelfSurveyEntity";

    public static final int __ENTITY_ID = 63;

}
