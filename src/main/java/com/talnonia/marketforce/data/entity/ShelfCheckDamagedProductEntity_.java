/*
 * Describes ShelfCheckDamagedProductEntity to ObjectBox: its names, entity id, the nineteen stored
 * properties with their ordinals and ids, the id getter, the cursor factory and the three
 * relations. The static block builds every Property and RelationInfo once against the shared
 * __INSTANCE, and both the entity's ToOne and ToMany fields and the cursor's cached property ids
 * read from these. Two relations are to-one links kept as id properties on this entity; images is
 * a to-many resolved through a back-reference on AttachmentEntity.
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

public final class ShelfCheckDamagedProductEntity_ implements EntityInfo<ShelfCheckDamagedProductEntity> {
    public static final String __DB_NAME = "ShelfCheckDamagedProductEntity";
    public static final Class<ShelfCheckDamagedProductEntity> __ENTITY_CLASS = ShelfCheckDamagedProductEntity.class;
    public static final String __ENTITY_NAME = "ShelfCheckDamagedProductEntity";
    public static final int __ENTITY_ID = 20;
    public static final CursorFactory<ShelfCheckDamagedProductEntity> __CURSOR_FACTORY = new ShelfCheckDamagedProductEntityCursor.Factory();
    static final ShelfCheckDamagedProductEntityIdGetter __ID_GETTER = new ShelfCheckDamagedProductEntityIdGetter();
    /**
     * Created before the static block runs, since every Property and RelationInfo below is built
     * against this instance; Java runs static initializers in text order.
     */
    public static final ShelfCheckDamagedProductEntity_ __INSTANCE = new ShelfCheckDamagedProductEntity_();

    /**
     * Assigned in the static block below; ordinals run 0 to 18 and ids 1 to 19, each id one above
     * its ordinal.
     */
    public static final Property<ShelfCheckDamagedProductEntity> localId;
    public static final Property<ShelfCheckDamagedProductEntity> id;
    public static final Property<ShelfCheckDamagedProductEntity> liveState;
    public static final Property<ShelfCheckDamagedProductEntity> liveComment;
    public static final Property<ShelfCheckDamagedProductEntity> businessId;
    public static final Property<ShelfCheckDamagedProductEntity> businessMembership;
    public static final Property<ShelfCheckDamagedProductEntity> authorization;
    public static final Property<ShelfCheckDamagedProductEntity> createdBy;
    public static final Property<ShelfCheckDamagedProductEntity> createdAt;
    public static final Property<ShelfCheckDamagedProductEntity> updatedAt;
    public static final Property<ShelfCheckDamagedProductEntity> isDeleted;
    public static final Property<ShelfCheckDamagedProductEntity> comments;
    public static final Property<ShelfCheckDamagedProductEntity> shelfCheck;
    public static final Property<ShelfCheckDamagedProductEntity> outlet;
    public static final Property<ShelfCheckDamagedProductEntity> business;
    public static final Property<ShelfCheckDamagedProductEntity> count;
    public static final Property<ShelfCheckDamagedProductEntity> product;
    public static final Property<ShelfCheckDamagedProductEntity> productVariantEntityId;
    public static final Property<ShelfCheckDamagedProductEntity> shelfCheckEntityId;
    public static final Property<ShelfCheckDamagedProductEntity>[] __ALL_PROPERTIES;
    public static final Property<ShelfCheckDamagedProductEntity> __ID_PROPERTY;
    public static final RelationInfo<ShelfCheckDamagedProductEntity, ProductVariantEntity> productVariantEntity;
    public static final RelationInfo<ShelfCheckDamagedProductEntity, ShelfCheckEntity> shelfCheckEntity;
    public static final RelationInfo<ShelfCheckDamagedProductEntity, AttachmentEntity> images;

    public ShelfCheckDamagedProductEntity_() {
    }

    /**
     * Accessors ObjectBox calls through the EntityInfo interface; each returns one of the
     * constants above.
     */
    public Class<ShelfCheckDamagedProductEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getDbName() {
        return __DB_NAME;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    public int getEntityId() {
        return __ENTITY_ID;
    }


    public Property<ShelfCheckDamagedProductEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<ShelfCheckDamagedProductEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    public IdGetter<ShelfCheckDamagedProductEntity> getIdGetter() {
        return __ID_GETTER;
    }

    public CursorFactory<ShelfCheckDamagedProductEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static {
        // The extra true and the repeated name mark localId as the id property, which
        // __ID_PROPERTY below also names.
        localId = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "localId", true, "localId");
        id = new Property<>(__INSTANCE, 1, 2, String.class, "id");
        liveState = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");
        liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");
        businessId = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");
        businessMembership = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");
        authorization = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");
        createdBy = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");
        createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");
        updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");
        // A primitive boolean; the cursor stores it as the long 1 or 0.
        isDeleted = new Property<>(__INSTANCE, 10, 11, Boolean.TYPE, "isDeleted");
        comments = new Property<>(__INSTANCE, 11, 12, String.class, "comments");
        shelfCheck = new Property<>(__INSTANCE, 12, 13, String.class, "shelfCheck");
        outlet = new Property<>(__INSTANCE, 13, 14, String.class, "outlet");
        business = new Property<>(__INSTANCE, 14, 15, String.class, "business");
        count = new Property<>(__INSTANCE, 15, 16, String.class, "count");
        product = new Property<>(__INSTANCE, 16, 17, String.class, "product");
        // The two relation id properties have no field on the entity, which the true flag marks;
        // the cursor fills them from the ToOne target ids.
        productVariantEntityId = new Property<>(__INSTANCE, 17, 18, Long.TYPE, "productVariantEntityId", true);
        shelfCheckEntityId = new Property<>(__INSTANCE, 18, 19, Long.TYPE, "shelfCheckEntityId", true);
        // Array position must equal each property's ordinal, so a new property goes in at its
        // ordinal; there are nineteen entries.
        __ALL_PROPERTIES = new Property[]{localId, id, liveState, liveComment, businessId, businessMembership, authorization, createdBy, createdAt, updatedAt, isDeleted, comments, shelfCheck, outlet, business, count, product, productVariantEntityId, shelfCheckEntityId};
        __ID_PROPERTY = localId;
        // Each to-one RelationInfo ties this entity to the target's metadata, the id property
        // holding the target id, and a getter returning the ToOne field; the entity's ToOne
        // constructors receive these objects.
        ProductVariantEntity_ productVariantTarget = ProductVariantEntity_.__INSTANCE;
        Property productVariantIdProperty = productVariantEntityId;
        // Anonymous getters hand ObjectBox the relation field of a given entity without
        // reflection.
        ToOneGetter productVariantGetter = new ToOneGetter<ShelfCheckDamagedProductEntity>() {
            public ToOne<ProductVariantEntity> getToOne(ShelfCheckDamagedProductEntity entity) {
                return entity.productVariantEntity;
            }
        };
        productVariantEntity = new RelationInfo(__INSTANCE, productVariantTarget, productVariantIdProperty, productVariantGetter);
        ShelfCheckEntity_ shelfCheckTarget = ShelfCheckEntity_.__INSTANCE;
        Property shelfCheckIdProperty = shelfCheckEntityId;
        ToOneGetter shelfCheckGetter = new ToOneGetter<ShelfCheckDamagedProductEntity>() {
            public ToOne<ShelfCheckEntity> getToOne(ShelfCheckDamagedProductEntity entity) {
                return entity.shelfCheckEntity;
            }
        };
        shelfCheckEntity = new RelationInfo(__INSTANCE, shelfCheckTarget, shelfCheckIdProperty, shelfCheckGetter);
        // images has no id property of its own: the link is held on each AttachmentEntity in
        // shelfCheckDamagedProductEntityId, so this entity's images are the attachments whose
        // value there equals its localId.
        AttachmentEntity_ attachmentTarget = AttachmentEntity_.__INSTANCE;
        ToManyGetter imagesGetter = new ToManyGetter<ShelfCheckDamagedProductEntity>() {
            public List<AttachmentEntity> getToMany(ShelfCheckDamagedProductEntity entity) {
                return entity.images;
            }
        };
        Property backlinkIdProperty = AttachmentEntity_.shelfCheckDamagedProductEntityId;
        // Lets ObjectBox set the attachment's side of the link when images are changed from this
        // entity.
        ToOneGetter backlinkGetter = new ToOneGetter<AttachmentEntity>() {
            public ToOne<ShelfCheckDamagedProductEntity> getToOne(AttachmentEntity entity) {
                return entity.shelfCheckDamagedProductEntity;
            }
        };
        images = new RelationInfo(__INSTANCE, attachmentTarget, imagesGetter, backlinkIdProperty, backlinkGetter);
    }

    /**
     * Returns localId without checks; 0 means the object has not been stored yet.
     */
    static final class ShelfCheckDamagedProductEntityIdGetter implements IdGetter<ShelfCheckDamagedProductEntity> {
        ShelfCheckDamagedProductEntityIdGetter() {
        }

        public long getId(ShelfCheckDamagedProductEntity object) {
            return object.localId;
        }
    }
}
