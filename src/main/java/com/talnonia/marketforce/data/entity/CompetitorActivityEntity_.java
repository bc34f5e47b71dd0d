/*
 * Describes the CompetitorActivityEntity type to ObjectBox: its entity ID and name, each stored
 * property with its ordinal and property ID, which property is the ID, how to read that ID, and
 * which cursor factory writes objects of this type. The cursor class reads its cached property IDs
 * and its ID getter from here, and queries use the Property constants. The RelationInfo fields
 * describe two to-one links, whose target IDs are kept in competitorEntityId and
 * merchandisingVisitEntityId, and two to-many lists. The getters hand back the static fields, so
 * every caller sees one shared description.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

/**
 * Properties for entity "CompetitorActivityEntity". Can be used for QueryBuilder.
 */
@SuppressWarnings("all")
public final class CompetitorActivityEntity_ implements EntityInfo<CompetitorActivityEntity> {
// @formatter:off
    public static final String __DB_NAME = "CompetitorActivityEntity";

    /**
     * The entity's ID within the store model, returned by getEntityId.
     */
    public static final int __ENTITY_ID = 41;

    public static final String __ENTITY_NAME = "CompetitorActivityEntity";

    public static final Class<CompetitorActivityEntity> __ENTITY_CLASS = CompetitorActivityEntity.class;

    public static final CursorFactory<CompetitorActivityEntity> __CURSOR_FACTORY = new CompetitorActivityEntityCursor.Factory();

    /**
     * Shared with CompetitorActivityEntityCursor, which copies this reference into its own
     * ID_GETTER constant.
     */
    static final CompetitorActivityEntityIdGetter __ID_GETTER = new CompetitorActivityEntityIdGetter();

    /**
     * Declared before the Property fields because static initializers run in textual order. Moved
     * lower, it would hand each Property a null entity.
     */
    public static final CompetitorActivityEntity_ __INSTANCE = new CompetitorActivityEntity_();

    /**
     * The arguments are entity info, ordinal, property ID, Java type and name. The true flag with
     * a dbName marks localId as the ID property, which __ID_PROPERTY also points to.
     */
    public static final Property<CompetitorActivityEntity> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    public static final Property<CompetitorActivityEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public static final Property<CompetitorActivityEntity> liveState = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public static final Property<CompetitorActivityEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public static final Property<CompetitorActivityEntity> businessId = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public static final Property<CompetitorActivityEntity> businessMembership = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public static final Property<CompetitorActivityEntity> authorization = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public static final Property<CompetitorActivityEntity> createdBy = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public static final Property<CompetitorActivityEntity> createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public static final Property<CompetitorActivityEntity> updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    public static final Property<CompetitorActivityEntity> isDeleted = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

    /**
     * Property IDs need not follow ordinals: visit has ordinal 11 but ID 18, and comments has
     * ordinal 14 but ID 13. The cursor passes these IDs, not the ordinals, to the store.
     */
    public static final Property<CompetitorActivityEntity> visit = new Property<>(__INSTANCE, 11, 18, String.class, "visit");

    public static final Property<CompetitorActivityEntity> competition = new Property<>(__INSTANCE, 12, 19, String.class, "competition");

    public static final Property<CompetitorActivityEntity> business = new Property<>(__INSTANCE, 13, 20, String.class, "business");

    public static final Property<CompetitorActivityEntity> comments = new Property<>(__INSTANCE, 14, 13, String.class, "comments");

    /**
     * Holds the stored ID of the linked CompetitorEntity. The competitorEntity RelationInfo below
     * names it as its ID property, and the cursor fills it from the ToOne's target ID.
     */
    public static final Property<CompetitorActivityEntity> competitorEntityId = new Property<>(__INSTANCE, 15, 17, long.class, "competitorEntityId", true);

    public static final Property<CompetitorActivityEntity> merchandisingVisitEntityId = new Property<>(__INSTANCE, 16, 21, long.class, "merchandisingVisitEntityId", true);

    /**
     * The array order matches each property's ordinal, from localId at 0 to
     * merchandisingVisitEntityId at 16.
     */
    @SuppressWarnings("unchecked")
    public static final Property<CompetitorActivityEntity>[] __ALL_PROPERTIES = new Property[] {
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
            visit,
            competition,
            business,
            comments,
            competitorEntityId,
            merchandisingVisitEntityId
    };

    public static final Property<CompetitorActivityEntity> __ID_PROPERTY = localId;
    /**
     * Links this entity to one CompetitorEntity through competitorEntityId; the getter lets
     * ObjectBox reach the competitorEntity ToOne of any instance.
     */
    public static final RelationInfo<CompetitorActivityEntity, CompetitorEntity> competitorEntity = new RelationInfo<CompetitorActivityEntity, CompetitorEntity>(__INSTANCE, CompetitorEntity_.__INSTANCE,
            competitorEntityId,
            new ToOneGetter<CompetitorActivityEntity>() {
                @Override
                public ToOne<CompetitorEntity> getToOne(CompetitorActivityEntity entity) {
                    return entity.competitorEntity;
                }
            });
    public static final RelationInfo<CompetitorActivityEntity, MerchandisingVisitEntity> merchandisingVisitEntity = new RelationInfo<CompetitorActivityEntity, MerchandisingVisitEntity>(__INSTANCE, MerchandisingVisitEntity_.__INSTANCE,
            merchandisingVisitEntityId,
            new ToOneGetter<CompetitorActivityEntity>() {
                @Override
                public ToOne<MerchandisingVisitEntity> getToOne(CompetitorActivityEntity entity) {
                    return entity.merchandisingVisitEntity;
                }
            });
    /**
     * A to-many link to ActivityEntity with no backlink property; the trailing 24 is passed as its
     * relation ID.
     */
    public static final RelationInfo<CompetitorActivityEntity, ActivityEntity> activities = new RelationInfo<CompetitorActivityEntity, ActivityEntity>(__INSTANCE, ActivityEntity_.__INSTANCE,
            new ToManyGetter<CompetitorActivityEntity>() {
                @Override
                public List<ActivityEntity> getToMany(CompetitorActivityEntity entity) {
                    return entity.activities;
                }
            }, 24
    );
    /**
     * Resolved in reverse: images holds the AttachmentEntity rows whose competitorActivityEntityId
     * points at this entity. The second getter exposes that ToOne on the attachment side.
     */
    public static final RelationInfo<CompetitorActivityEntity, AttachmentEntity> images = new RelationInfo<CompetitorActivityEntity, AttachmentEntity>(__INSTANCE, AttachmentEntity_.__INSTANCE,
            new ToManyGetter<CompetitorActivityEntity>() {
                @Override
                public List<AttachmentEntity> getToMany(CompetitorActivityEntity entity) {
                    return entity.images;
                }
            }, AttachmentEntity_.competitorActivityEntityId,
            new ToOneGetter<AttachmentEntity>() {
                @Override
                public ToOne<CompetitorActivityEntity> getToOne(AttachmentEntity entity) {
                    return entity.competitorActivityEntity;
                }
            }
    );
// @formatter:on

    public Class<CompetitorActivityEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    public Property<CompetitorActivityEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<CompetitorActivityEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    public IdGetter<CompetitorActivityEntity> getIdGetter() {
        return __ID_GETTER;
    }

    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<CompetitorActivityEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Reads localId directly; a value of 0 means the object has not been stored yet.
     */
    static final class CompetitorActivityEntityIdGetter implements IdGetter<CompetitorActivityEntity> {
        public long getId(CompetitorActivityEntity object) {
            return object.localId;
        }
    }
}
