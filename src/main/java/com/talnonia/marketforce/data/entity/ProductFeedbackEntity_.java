/*
 * Describes ProductFeedbackEntity to ObjectBox: its names, entity id, cursor factory, id getter,
 * and one Property handle per stored field. These are the eleven fields from localId to isDeleted
 * plus notes, product, customer and business. ProductFeedbackEntityCursor labels every value it
 * writes with these handles' ids, and queries are built from the same static handles. The Property
 * constructors take __INSTANCE and __ID_PROPERTY copies localId, so the static declarations have
 * to keep this order.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ProductFeedbackEntity_ implements EntityInfo<ProductFeedbackEntity> {

  public static final Class<ProductFeedbackEntity> __ENTITY_CLASS = ProductFeedbackEntity.class;

  public static final String __DB_NAME = "ProductFeedbackEntity";

  public static final int __ENTITY_ID = 30;

  public static final String __ENTITY_NAME = "ProductFeedbackEntity";

  /**
   * Handed to the store by getCursorFactory; it builds ProductFeedbackEntityCursor instances.
   */
  public static final CursorFactory<ProductFeedbackEntity> __CURSOR_FACTORY = new ProductFeedbackEntityCursor.Factory();

  @Internal
  static final ProductFeedbackEntityIdGetter __ID_GETTER = new ProductFeedbackEntityIdGetter();

  public final static ProductFeedbackEntity_ __INSTANCE = new ProductFeedbackEntity_();

  /**
   * The true flag marks localId as the id. It reaches the store as the key argument of put, not as
   * one of the labelled values.
   */
  public final static Property<ProductFeedbackEntity> localId =
      new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

  public final static Property<ProductFeedbackEntity> id =
      new Property<>(__INSTANCE, 1, 2, String.class, "id");

  public final static Property<ProductFeedbackEntity> liveState =
      new Property<>(__INSTANCE, 2, 3, String.class, "liveState");

  public final static Property<ProductFeedbackEntity> liveComment =
      new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

  public final static Property<ProductFeedbackEntity> businessId =
      new Property<>(__INSTANCE, 4, 5, String.class, "businessId");

  public final static Property<ProductFeedbackEntity> businessMembership =
      new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

  public final static Property<ProductFeedbackEntity> authorization =
      new Property<>(__INSTANCE, 6, 7, String.class, "authorization");

  public final static Property<ProductFeedbackEntity> createdBy =
      new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

  public final static Property<ProductFeedbackEntity> createdAt =
      new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

  public final static Property<ProductFeedbackEntity> updatedAt =
      new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

  public final static Property<ProductFeedbackEntity> isDeleted =
      new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

  /**
   * The four entity-specific fields continue the numbering after isDeleted: positions 11 to 14 and
   * property ids 12 to 15, each id one more than its position.
   */
  public final static Property<ProductFeedbackEntity> notes =
      new Property<>(__INSTANCE, 11, 12, String.class, "notes");

  public final static Property<ProductFeedbackEntity> product =
      new Property<>(__INSTANCE, 12, 13, String.class, "product");

  public final static Property<ProductFeedbackEntity> customer =
      new Property<>(__INSTANCE, 13, 14, String.class, "customer");

  public final static Property<ProductFeedbackEntity> business =
      new Property<>(__INSTANCE, 14, 15, String.class, "business");

  /**
   * Each property sits at the index given by its first constructor argument. getAllProperties
   * returns this array itself.
   */
  public final static Property<ProductFeedbackEntity>[] __ALL_PROPERTIES = new Property[]{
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
    notes,
    product,
    customer,
    business
  };

  /**
   * getIdProperty returns this. Pointing it at anything other than localId would disagree with the
   * id getter below, which reads localId.
   */
  public final static Property<ProductFeedbackEntity> __ID_PROPERTY = localId;

  @Override
  public Class<ProductFeedbackEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<ProductFeedbackEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<ProductFeedbackEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<ProductFeedbackEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<ProductFeedbackEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  /**
   * getId reads localId directly. In ObjectBox a value of 0 means the object has not been put yet.
   */
  @Internal
  static final class ProductFeedbackEntityIdGetter implements IdGetter<ProductFeedbackEntity> {
    @Override
    public long getId(ProductFeedbackEntity object) {
      return object.localId;
    }
  }
}
