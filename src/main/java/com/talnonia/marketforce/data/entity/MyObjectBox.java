/*
 * Defines the local ObjectBox database schema for 63 entity types and returns a BoxStoreBuilder
 * set up with it. builder() first calls getModel(), which creates one ModelBuilder, records the
 * highest entity, index and relation ids in use, and then passes that builder through one
 * buildEntity method per entity before turning it into bytes. builder() then registers each
 * entity's EntityInfo with the store builder. Every buildEntity method has the same shape: open an
 * entity with its id and uid pair, declare each property with a type code, flags and an id and uid
 * pair, add any standalone to-many relations, and close the entity with entityDone(). The ids and
 * uids must agree with the database already on a device, so changing a number here changes which
 * stored property or table a field maps to.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Holds only static methods and no state. Each call to builder() builds a fresh model and a fresh
 * BoxStoreBuilder, so two calls give two independent builders.
 */
public class MyObjectBox {

  /**
   * Creates the store builder from the model bytes and registers the EntityInfo of each entity. It
   * returns the builder without calling build(), so the caller can add options such as a directory
   * or Android context first. The calls here and the calls in getModel() name the same 63 entities
   * in the same order; when an entity is added or removed, both lists must change together.
   */
  public static BoxStoreBuilder builder() {
    // getModel() runs before any entity is registered, because the BoxStoreBuilder constructor
    // takes the finished model bytes.
    BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
    // Each __INSTANCE passed in is the entity's EntityInfo. It ties the Java class to the entity
    // id and the properties that the matching buildEntity method below declares.
    builder.entity(ProductEntity_.__INSTANCE);
    builder.entity(AssetEntity_.__INSTANCE);
    builder.entity(CompetitorEntity_.__INSTANCE);
    builder.entity(LocationHistoryEntity_.__INSTANCE);
    builder.entity(LocationEntity_.__INSTANCE);
    builder.entity(AssetCheckEntity_.__INSTANCE);
    builder.entity(MemberEntity_.__INSTANCE);
    builder.entity(VisitEntity_.__INSTANCE);
    builder.entity(TypeEntity_.__INSTANCE);
    builder.entity(RouteEntity_.__INSTANCE);
    builder.entity(OrderProductEntity_.__INSTANCE);
    builder.entity(OnShelfAvailabilityEntity_.__INSTANCE);
    builder.entity(ActivityEntity_.__INSTANCE);
    builder.entity(CurrencyEntity_.__INSTANCE);
    builder.entity(StockAvailabilityEntity_.__INSTANCE);
    builder.entity(ShareOfShelfSurveyEntity_.__INSTANCE);
    builder.entity(PriceSurveyEntity_.__INSTANCE);
    builder.entity(CustomerNotesEntity_.__INSTANCE);
    builder.entity(ProductVariantEntity_.__INSTANCE);
    builder.entity(MerchandisingVisitEntity_.__INSTANCE);
    builder.entity(CustomerEntity_.__INSTANCE);
    builder.entity(AssetDamageEntity_.__INSTANCE);
    builder.entity(DamagedProductEntity_.__INSTANCE);
    builder.entity(PaymentTermEntity_.__INSTANCE);
    builder.entity(PromotionEntity_.__INSTANCE);
    builder.entity(RecommendationsEntity_.__INSTANCE);
    builder.entity(PriceTypePriceEntity_.__INSTANCE);
    builder.entity(UserEntity_.__INSTANCE);
    builder.entity(PaymentMethodEntity_.__INSTANCE);
    builder.entity(BusinessEntity_.__INSTANCE);
    builder.entity(BusinessMembershipEntity_.__INSTANCE);
    builder.entity(CompetitorShareOfShelfSurveyEntity_.__INSTANCE);
    builder.entity(ShelfCheckDamagedProductEntity_.__INSTANCE);
    builder.entity(CheckinEntity_.__INSTANCE);
    builder.entity(PaymentEntity_.__INSTANCE);
    builder.entity(ShelfCheckEntity_.__INSTANCE);
    builder.entity(AssigneeEntity_.__INSTANCE);
    builder.entity(QuestionChoiceEntity_.__INSTANCE);
    builder.entity(OrderEntity_.__INSTANCE);
    builder.entity(QuestionResponseEntity_.__INSTANCE);
    builder.entity(QuestionEntity_.__INSTANCE);
    builder.entity(BackroomCheckEntity_.__INSTANCE);
    builder.entity(QuestionTypeEntity_.__INSTANCE);
    builder.entity(SettingsEntity_.__INSTANCE);
    builder.entity(ProductFeedbackEntity_.__INSTANCE);
    builder.entity(ShelfCheckAvailableProductEntity_.__INSTANCE);
    builder.entity(DashboardEntity_.__INSTANCE);
    builder.entity(AreaEntity_.__INSTANCE);
    builder.entity(ShortExpiryEntity_.__INSTANCE);
    builder.entity(MerchandisingProductEntity_.__INSTANCE);
    builder.entity(BackroomProductCheckEntity_.__INSTANCE);
    builder.entity(AttachmentEntity_.__INSTANCE);
    builder.entity(CountryEntity_.__INSTANCE);
    builder.entity(PromotionSurveyEntity_.__INSTANCE);
    builder.entity(VisitTypeEntity_.__INSTANCE);
    builder.entity(UnitOfMeasureEntity_.__INSTANCE);
    builder.entity(ProductLpoEntity_.__INSTANCE);
    builder.entity(CategoryEntity_.__INSTANCE);
    builder.entity(StockEntity_.__INSTANCE);
    builder.entity(LogicEntity_.__INSTANCE);
    builder.entity(CommentEntity_.__INSTANCE);
    builder.entity(ShelfCheckAvailablePromotionEntity_.__INSTANCE);
    builder.entity(CompetitorActivityEntity_.__INSTANCE);
    // Nothing has been opened at this point; database files are touched only when the caller
    // invokes build() on this builder.
    return builder;
  }

  /**
   * Assembles the whole schema in one ModelBuilder and returns the byte form that BoxStoreBuilder
   * takes. Three model-wide highest-id markers are set first, and then each entity is added in
   * turn. The buildEntity calls are not in entity-id order: ProductEntity is entity 1, but
   * CompetitorEntity, called third, is entity 45.
   */
  private static byte[] getModel() {
    ModelBuilder modelBuilder = new ModelBuilder();
    // lastEntityId names the highest entity id and its uid. Here that is 63 with uid
    // 6841147679066755993, exactly the pair CompetitorShareOfShelfSurveyEntity declares below. Ids
    // 1 to 63 are each used once by the 63 entities here, so a new entity would take id 64, and
    // this marker has to move with it.
    modelBuilder.lastEntityId(63, 6841147679066755993L);
    // lastIndexId records the highest index id, 186, which matches indexId(186,
    // 9156615764845797575L) on CompetitorShareOfShelfSurveyEntity.merchandisingVisitEntityId.
    // Index ids in this model are not contiguous (26, 33 and 87 never appear, for example), and
    // new indexes are given ids above this marker rather than filling a gap.
    modelBuilder.lastIndexId(186, 9156615764845797575L);
    // lastRelationId is 28, matching the shelfCheckAvailablePromotionEntities relation on
    // ShelfCheckEntity, which has the highest standalone relation id. To-one links do not count
    // here, because they are declared as indexed properties, not through relation().
    modelBuilder.lastRelationId(28, 2481585002772169154L);

    buildEntityProductEntity(modelBuilder);
    buildEntityAssetEntity(modelBuilder);
    buildEntityCompetitorEntity(modelBuilder);
    buildEntityLocationHistoryEntity(modelBuilder);
    buildEntityLocationEntity(modelBuilder);
    buildEntityAssetCheckEntity(modelBuilder);
    buildEntityMemberEntity(modelBuilder);
    buildEntityVisitEntity(modelBuilder);
    buildEntityTypeEntity(modelBuilder);
    buildEntityRouteEntity(modelBuilder);
    buildEntityOrderProductEntity(modelBuilder);
    buildEntityOnShelfAvailabilityEntity(modelBuilder);
    buildEntityActivityEntity(modelBuilder);
    buildEntityCurrencyEntity(modelBuilder);
    buildEntityStockAvailabilityEntity(modelBuilder);
    buildEntityShareOfShelfSurveyEntity(modelBuilder);
    buildEntityPriceSurveyEntity(modelBuilder);
    buildEntityCustomerNotesEntity(modelBuilder);
    buildEntityProductVariantEntity(modelBuilder);
    buildEntityMerchandisingVisitEntity(modelBuilder);
    buildEntityCustomerEntity(modelBuilder);
    buildEntityAssetDamageEntity(modelBuilder);
    buildEntityDamagedProductEntity(modelBuilder);
    buildEntityPaymentTermEntity(modelBuilder);
    buildEntityPromotionEntity(modelBuilder);
    buildEntityRecommendationsEntity(modelBuilder);
    buildEntityPriceTypePriceEntity(modelBuilder);
    buildEntityUserEntity(modelBuilder);
    buildEntityPaymentMethodEntity(modelBuilder);
    buildEntityBusinessEntity(modelBuilder);
    buildEntityBusinessMembershipEntity(modelBuilder);
    buildEntityCompetitorShareOfShelfSurveyEntity(modelBuilder);
    buildEntityShelfCheckDamagedProductEntity(modelBuilder);
    buildEntityCheckinEntity(modelBuilder);
    buildEntityPaymentEntity(modelBuilder);
    buildEntityShelfCheckEntity(modelBuilder);
    buildEntityAssigneeEntity(modelBuilder);
    buildEntityQuestionChoiceEntity(modelBuilder);
    buildEntityOrderEntity(modelBuilder);
    buildEntityQuestionResponseEntity(modelBuilder);
    buildEntityQuestionEntity(modelBuilder);
    buildEntityBackroomCheckEntity(modelBuilder);
    buildEntityQuestionTypeEntity(modelBuilder);
    buildEntitySettingsEntity(modelBuilder);
    buildEntityProductFeedbackEntity(modelBuilder);
    buildEntityShelfCheckAvailableProductEntity(modelBuilder);
    buildEntityDashboardEntity(modelBuilder);
    buildEntityAreaEntity(modelBuilder);
    buildEntityShortExpiryEntity(modelBuilder);
    buildEntityMerchandisingProductEntity(modelBuilder);
    buildEntityBackroomProductCheckEntity(modelBuilder);
    buildEntityAttachmentEntity(modelBuilder);
    buildEntityCountryEntity(modelBuilder);
    buildEntityPromotionSurveyEntity(modelBuilder);
    buildEntityVisitTypeEntity(modelBuilder);
    buildEntityUnitOfMeasureEntity(modelBuilder);
    buildEntityProductLpoEntity(modelBuilder);
    buildEntityCategoryEntity(modelBuilder);
    buildEntityStockEntity(modelBuilder);
    buildEntityLogicEntity(modelBuilder);
    buildEntityCommentEntity(modelBuilder);
    buildEntityShelfCheckAvailablePromotionEntity(modelBuilder);
    buildEntityCompetitorActivityEntity(modelBuilder);

    // build() turns everything collected above into bytes. It must come after every buildEntity
    // call, because an entity added afterwards would not be in the returned array.
    return modelBuilder.build();
  }

  /**
   * Defines ProductEntity, entity id 1, with only the eleven properties that open every entity in
   * this model: localId, id, liveState, liveComment, businessId, businessMembership,
   * authorization, createdBy, createdAt, updatedAt and isDeleted, always with property ids 1 to
   * 11. Its lastPropertyId is therefore 11 and matches isDeleted. It has no links of its own;
   * OrderProductEntity and ProductVariantEntity point at it through parentProductId.
   */
  private static void buildEntityProductEntity(ModelBuilder modelBuilder) {
    // modelBuilder.entity() starts a new entity definition. Every property and relation call that
    // follows applies to this entity until entityDone() closes it.
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ProductEntity");
    // id(1, …) gives the entity's model id and uid. lastPropertyId must repeat the highest
    // property id declared below, together with that property's uid; here that is isDeleted's pair
    // (11, 307150202083300699). A new property would take id 12 and move this value with it.
    entityBuilder.id(1, 1549727679885330904L).lastPropertyId(11, 307150202083300699L);
    // Entity flag 1 is ObjectBox's USE_NO_ARG_CONSTRUCTOR, so reading an object creates it with a
    // no-argument constructor and then fills its fields. Every entity in this model sets the same
    // flag.
    entityBuilder.flags(1);
    // localId has type 6 (Long) and flag 1 (ID), which makes it the local primary key that
    // ObjectBox assigns on put. Every entity declares it first, with property id 1.
    entityBuilder.property("localId", 6)
      .id(1, 5631283444487890077L).flags(1);
    // id has type 9 (String) and flags 2080, which is UNIQUE (32) plus INDEX_HASH (2048).
    // Server-side ids are looked up through a hash index, and no two stored objects of this entity
    // may share a value. A put with a duplicate id fails with a unique violation instead of
    // replacing the existing object.
    entityBuilder.property("id", 9)
      .id(2, 3897192888121563526L).flags(2080).indexId(1, 876394773226297563L);
    // Properties 3 to 10 (liveState through updatedAt) are strings with no flags, so any of them
    // may be null. createdAt and updatedAt are kept as text, not as a date type, so comparing them
    // depends on their text format.
    entityBuilder.property("liveState", 9)
      .id(3, 8154774921178989316L);
    entityBuilder.property("liveComment", 9)
      .id(4, 1667579648047730639L);
    entityBuilder.property("businessId", 9)
      .id(5, 2067253814881365510L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 6345946351914078314L);
    entityBuilder.property("authorization", 9)
      .id(7, 2257338757697735634L);
    entityBuilder.property("createdBy", 9)
      .id(8, 5738557677089923602L);
    entityBuilder.property("createdAt", 9)
      .id(9, 8615133762039364712L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 7886370867036381371L);
    // isDeleted has type 1 (Bool) and flag 4 (NOT_NULL), which ObjectBox uses for primitive
    // fields. A value that was never set reads back as false.
    entityBuilder.property("isDeleted", 1)
      .id(11, 307150202083300699L).flags(4);
    // entityDone() finishes this entity on the model builder. Every buildEntity method ends with
    // this call before getModel() moves on to the next entity.
    entityBuilder.entityDone();
  }

  /**
   * Defines AssetEntity, entity id 2: the eleven shared properties plus a name string at id 12,
   * which is also its lastPropertyId. AssetCheckEntity links to it through assetEntityId.
   */
  private static void buildEntityAssetEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AssetEntity");
    entityBuilder.id(2, 5766343012979376895L).lastPropertyId(12, 6347225497438888441L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 246069621301337048L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 4575761727821035506L).flags(2080).indexId(2, 7908950555032016991L);
    entityBuilder.property("liveState", 9)
      .id(3, 2306057133423624332L);
    entityBuilder.property("liveComment", 9)
      .id(4, 6018166960991342349L);
    entityBuilder.property("businessId", 9)
      .id(5, 3580823687202548261L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 6384267948425125389L);
    entityBuilder.property("authorization", 9)
      .id(7, 8205614857446737691L);
    entityBuilder.property("createdBy", 9)
      .id(8, 7127619844863319921L);
    entityBuilder.property("createdAt", 9)
      .id(9, 1862450682722002468L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 2135025285214947298L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 4440206565691934985L).flags(4);
    entityBuilder.property("name", 9)
      .id(12, 6347225497438888441L);
    entityBuilder.entityDone();
  }

  /**
   * Defines CompetitorEntity with entity id 45, even though it is the third entity built, which
   * shows that entity ids are fixed per entity and do not come from call position. Beyond the
   * shared properties it stores name and business as strings, and its unique id property uses
   * index 125. CompetitorActivityEntity refers to it through competitorEntityId.
   */
  private static void buildEntityCompetitorEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CompetitorEntity");
    entityBuilder.id(45, 7343601837690234919L).lastPropertyId(13, 4898893521332559065L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 6675330122241785954L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 9100026258333042622L).flags(2080).indexId(125, 2945619236077175788L);
    entityBuilder.property("liveState", 9)
      .id(3, 6186359974688564067L);
    entityBuilder.property("liveComment", 9)
      .id(4, 4295036089348672056L);
    entityBuilder.property("businessId", 9)
      .id(5, 1359996636783224195L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 230544484838792583L);
    entityBuilder.property("authorization", 9)
      .id(7, 8055472444912350429L);
    entityBuilder.property("createdBy", 9)
      .id(8, 6992912817646502397L);
    entityBuilder.property("createdAt", 9)
      .id(9, 6309782138862132275L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 4028253810317873786L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 7042612944576633520L).flags(4);
    entityBuilder.property("name", 9)
      .id(12, 3746330466296717083L);
    entityBuilder.property("business", 9)
      .id(13, 4898893521332559065L);
    entityBuilder.entityDone();
  }

  /**
   * Defines LocationHistoryEntity, entity id 49. Its user, city, area, name, latitude and
   * longitude follow LocationEntity's properties 12 to 17 but have their own uids, and it has none
   * of LocationEntity's route or customer links. No other entity in this model points at it.
   */
  private static void buildEntityLocationHistoryEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LocationHistoryEntity");
    entityBuilder.id(49, 323144007895061341L).lastPropertyId(17, 6065944270819978580L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 4807520002059496735L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 3802012893550590275L).flags(2080).indexId(136, 4868599788623976354L);
    entityBuilder.property("liveState", 9)
      .id(3, 6783686660453123340L);
    entityBuilder.property("liveComment", 9)
      .id(4, 8320837753967292337L);
    entityBuilder.property("businessId", 9)
      .id(5, 5524030400926224476L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 7726645107466761411L);
    entityBuilder.property("authorization", 9)
      .id(7, 539691177349945320L);
    entityBuilder.property("createdBy", 9)
      .id(8, 109319221535433942L);
    entityBuilder.property("createdAt", 9)
      .id(9, 4233584467759876112L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 3273461394350355060L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 2537536387945784484L).flags(4);
    entityBuilder.property("user", 9)
      .id(12, 8741498485536421299L);
    entityBuilder.property("city", 9)
      .id(13, 4937392155281605702L);
    entityBuilder.property("area", 9)
      .id(14, 3016236460323062818L);
    entityBuilder.property("name", 9)
      .id(15, 8205704394314972775L);
    // latitude and longitude have type 8 (Double) and NOT_NULL, so they are primitive doubles. An
    // unset coordinate is stored as 0.0, not null, and cannot be told apart from a real zero.
    entityBuilder.property("latitude", 8)
      .id(16, 6404701795695262587L).flags(4);
    entityBuilder.property("longitude", 8)
      .id(17, 6065944270819978580L).flags(4);
    entityBuilder.entityDone();
  }

  /**
   * Defines LocationEntity, entity id 3. Properties 12 to 17 describe the place, and two to-one
   * links at ids 18 and 19 tie a location to a route and to a customer. VisitEntity,
   * CustomerEntity, BusinessEntity, MerchandisingVisitEntity and OrderEntity all point back at
   * locations.
   */
  private static void buildEntityLocationEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LocationEntity");
    entityBuilder.id(3, 8818158776701345595L).lastPropertyId(19, 432004565790634222L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 7078601723244246842L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 8565204028987750437L).flags(2080).indexId(3, 753814672721461011L);
    entityBuilder.property("liveState", 9)
      .id(3, 9046003583392561669L);
    entityBuilder.property("liveComment", 9)
      .id(4, 1929024690813924435L);
    entityBuilder.property("businessId", 9)
      .id(5, 3442080700723303303L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 1460793109034545477L);
    entityBuilder.property("authorization", 9)
      .id(7, 1892307955803691407L);
    entityBuilder.property("createdBy", 9)
      .id(8, 2477160134158823969L);
    entityBuilder.property("createdAt", 9)
      .id(9, 8508932006252555226L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 6578072165148986318L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 5174243591794359553L).flags(4);
    entityBuilder.property("user", 9)
      .id(12, 3792318690995894478L);
    entityBuilder.property("city", 9)
      .id(13, 4528103423456917564L);
    entityBuilder.property("area", 9)
      .id(14, 6508880393738594345L);
    entityBuilder.property("name", 9)
      .id(15, 5578893949423433536L);
    entityBuilder.property("latitude", 8)
      .id(16, 6868645142411035405L).flags(4);
    entityBuilder.property("longitude", 8)
      .id(17, 6606487725169940048L).flags(4);
    // The four-argument property form declares a to-one link. The stored field routeEntityId has
    // type 11 (Relation) and targets RouteEntity, and routeEntity names the ToOne field it backs.
    // Flags 1548 are NOT_NULL (4), INDEXED (8), INDEX_PARTIAL_SKIP_ZERO (512) and VIRTUAL (1024):
    // the target id is a long where 0 means no target, zeros are left out of index 4, and the id
    // needs no field of its own in the class.
    entityBuilder.property("routeEntityId", "RouteEntity", "routeEntity", 11)
      .id(18, 749682940331296847L).flags(1548).indexId(4, 1797888397895735578L);
    // A location can hold a route link and a customer link at the same time. Each link has its own
    // index (4 and 5), so queries by either target are indexed.
    entityBuilder.property("customerEntityId", "CustomerEntity", "customerEntity", 11)
      .id(19, 432004565790634222L).flags(1548).indexId(5, 7003046811198277593L);
    entityBuilder.entityDone();
  }

  /**
   * Defines AssetCheckEntity, entity id 4. Its property ids after 11 are sparse and out of order
   * (15, 22, 17, 24, 25, then 23 and 21), and lastPropertyId 25 matches comments. String copies of
   * business, asset and visit sit next to to-one links to MerchandisingVisitEntity and
   * AssetEntity. AssetDamageEntity and AttachmentEntity link back through assetCheckEntityId.
   */
  private static void buildEntityAssetCheckEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AssetCheckEntity");
    entityBuilder.id(4, 5486023492150330201L).lastPropertyId(25, 9127887835306087884L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 3463535852925035658L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 8750166848864046395L).flags(2080).indexId(6, 8269277543587762412L);
    entityBuilder.property("liveState", 9)
      .id(3, 849193926085421614L);
    entityBuilder.property("liveComment", 9)
      .id(4, 2772885464955953561L);
    entityBuilder.property("businessId", 9)
      .id(5, 4865895482920868179L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 6724407369354544040L);
    entityBuilder.property("authorization", 9)
      .id(7, 2309763240684058906L);
    entityBuilder.property("createdBy", 9)
      .id(8, 1620418318646198918L);
    entityBuilder.property("createdAt", 9)
      .id(9, 1254347230380615549L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 4506959035975990048L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 2574332203147347875L).flags(4);
    // Ids 12 to 14, 16 and 18 to 20 are not used by this entity. ObjectBox matches properties by
    // id and uid, not by the order of these calls, so reordering the calls does not move any
    // stored data.
    entityBuilder.property("business", 9)
      .id(15, 8612611487633580489L);
    entityBuilder.property("name", 9)
      .id(22, 1217253632918885970L);
    entityBuilder.property("asset", 9)
      .id(17, 2072203714628233225L);
    entityBuilder.property("visit", 9)
      .id(24, 3192593459448290917L);
    entityBuilder.property("comments", 9)
      .id(25, 9127887835306087884L);
    // merchandisingVisitEntityId uses index 108 while assetEntityId uses index 9. Index ids are
    // numbered across the whole model, so unrelated numbers appear side by side within one entity.
    entityBuilder.property("merchandisingVisitEntityId", "MerchandisingVisitEntity", "merchandisingVisitEntity", 11)
      .id(23, 200126343468510969L).flags(1548).indexId(108, 6766141320522403193L);
    entityBuilder.property("assetEntityId", "AssetEntity", "assetEntity", 11)
      .id(21, 2625296404442500744L).flags(1548).indexId(9, 371459621127132920L);
    entityBuilder.entityDone();
  }

  /**
   * Defines MemberEntity, entity id 5: a person record with names, contact fields, a role, and
   * string references to a user and a customer, plus an indexed to-one link to CustomerEntity.
   * CustomerEntity and BusinessEntity both point at members, through an ownerId link and through
   * an owners to-many relation.
   */
  private static void buildEntityMemberEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MemberEntity");
    entityBuilder.id(5, 7423336666166831812L).lastPropertyId(21, 6980726320901177148L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 3632550483349480245L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 5066734915364908601L).flags(2080).indexId(10, 7833562081123171989L);
    entityBuilder.property("liveState", 9)
      .id(3, 9004576766628270674L);
    entityBuilder.property("liveComment", 9)
      .id(4, 6223004188761203721L);
    entityBuilder.property("businessId", 9)
      .id(5, 9102569576349247522L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 225452285312562927L);
    entityBuilder.property("authorization", 9)
      .id(7, 7715399675346358432L);
    entityBuilder.property("createdBy", 9)
      .id(8, 8808070151686161197L);
    entityBuilder.property("createdAt", 9)
      .id(9, 7783034558951389218L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 6181337967391532719L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 3271013709481830463L).flags(4);
    entityBuilder.property("firstName", 9)
      .id(12, 7342842415808875424L);
    entityBuilder.property("lastName", 9)
      .id(13, 3261264113348854797L);
    entityBuilder.property("otherNames", 9)
      .id(14, 250965083138062692L);
    // name and phoneNumber have flag 2048 (INDEX_HASH) without UNIQUE. Lookups by these strings
    // use an index, but two members may share a name or a phone number.
    entityBuilder.property("name", 9)
      .id(15, 4800823047817056401L).flags(2048).indexId(151, 7853655392077951005L);
    entityBuilder.property("phoneNumber", 9)
      .id(16, 2943815949846840601L).flags(2048).indexId(152, 2627705388208275331L);
    entityBuilder.property("email", 9)
      .id(17, 4968875971540609513L);
    entityBuilder.property("role", 9)
      .id(18, 3372984883730312537L);
    entityBuilder.property("user", 9)
      .id(19, 1584289626034347751L);
    entityBuilder.property("customer", 9)
      .id(20, 1512959791053569143L);
    // Unlike the customer string above, this link holds the long id of a local CustomerEntity
    // object. A member with no linked customer stores 0, and the index skips it.
    entityBuilder.property("customerEntityId", "CustomerEntity", "customerEntity", 11)
      .id(21, 6980726320901177148L).flags(1548).indexId(11, 2096931498504513099L);
    entityBuilder.entityDone();
  }

  /**
   * Defines VisitEntity, entity id 6. Besides descriptive strings it holds five to-one links, to
   * CustomerEntity, BusinessEntity, TypeEntity, LocationEntity and VisitTypeEntity, each with its
   * own index from 13 to 17. QuestionResponseEntity and AttachmentEntity link to a visit through
   * visitId.
   */
  private static void buildEntityVisitEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("VisitEntity");
    entityBuilder.id(6, 3373852901310772221L).lastPropertyId(22, 2397391138573601464L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 2922454850099287804L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 7663142875255504244L).flags(2080).indexId(12, 184712815851815323L);
    entityBuilder.property("liveState", 9)
      .id(3, 781100035671081941L);
    entityBuilder.property("liveComment", 9)
      .id(4, 632671234882171548L);
    entityBuilder.property("businessId", 9)
      .id(5, 3024182023848655358L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 4898842432485150297L);
    entityBuilder.property("authorization", 9)
      .id(7, 3907275395703565311L);
    entityBuilder.property("createdBy", 9)
      .id(8, 6722158764811653997L);
    entityBuilder.property("createdAt", 9)
      .id(9, 8333049750513017629L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 7059038781626627507L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 1555993197049930058L).flags(4);
    entityBuilder.property("customerName", 9)
      .id(12, 7302299784452311114L);
    // customer (id 13) is a string separate from the customerInfoId link at id 18. The two can be
    // set independently, and nothing in the model keeps them in agreement.
    entityBuilder.property("customer", 9)
      .id(13, 2263345155594126487L);
    entityBuilder.property("type", 9)
      .id(14, 2860761528518345374L);
    entityBuilder.property("vType", 9)
      .id(15, 34881008082899395L);
    entityBuilder.property("comment", 9)
      .id(16, 3280860270532754606L);
    entityBuilder.property("notes", 9)
      .id(17, 7656986676327490058L);
    // Here the stored field is customerInfoId and the ToOne field is customerInfo, so the to-one
    // name does not have to end in Entity. The third argument must match the ToOne field's name in
    // the VisitEntity class.
    entityBuilder.property("customerInfoId", "CustomerEntity", "customerInfo", 11)
      .id(18, 9187915713989717427L).flags(1548).indexId(13, 4333744299578619665L);
    entityBuilder.property("businessInfoId", "BusinessEntity", "businessInfo", 11)
      .id(19, 5110220323532690114L).flags(1548).indexId(14, 6878019291938038012L);
    // visitType targets TypeEntity, while typeInfo at id 22 targets VisitTypeEntity. Both targets
    // have name, type and value strings, and a visit can point at one of each.
    entityBuilder.property("visitTypeId", "TypeEntity", "visitType", 11)
      .id(20, 726646282876396636L).flags(1548).indexId(15, 9068722979649953642L);
    entityBuilder.property("locationId", "LocationEntity", "location", 11)
      .id(21, 7563352059752255641L).flags(1548).indexId(16, 1334043828774904804L);
    entityBuilder.property("typeInfoId", "VisitTypeEntity", "typeInfo", 11)
      .id(22, 2397391138573601464L).flags(1548).indexId(17, 4814952516306774045L);
    entityBuilder.entityDone();
  }

  /**
   * Defines TypeEntity, entity id 7: the shared properties plus name, type and value strings at
   * ids 12 to 14. VisitEntity's visitType is the only to-one link in this model that targets it.
   */
  private static void buildEntityTypeEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TypeEntity");
    entityBuilder.id(7, 8234305605064120429L).lastPropertyId(14, 346843669645258133L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 6995704927494418643L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 7374672628353832291L).flags(2080).indexId(18, 3990967122538399138L);
    entityBuilder.property("liveState", 9)
      .id(3, 1109517098444816032L);
    entityBuilder.property("liveComment", 9)
      .id(4, 4307645468311175211L);
    entityBuilder.property("businessId", 9)
      .id(5, 2264690886901821275L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 14651046826629579L);
    entityBuilder.property("authorization", 9)
      .id(7, 307331350495899979L);
    entityBuilder.property("createdBy", 9)
      .id(8, 8754266413072733196L);
    entityBuilder.property("createdAt", 9)
      .id(9, 6640207502557339306L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 3811847333129891017L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 938776647270252114L).flags(4);
    entityBuilder.property("name", 9)
      .id(12, 6044894830072962373L);
    entityBuilder.property("type", 9)
      .id(13, 8396145571218243420L);
    entityBuilder.property("value", 9)
      .id(14, 346843669645258133L);
    entityBuilder.entityDone();
  }

  /**
   * Defines RouteEntity, entity id 8, with name, startTime and endTime as strings and a to-one
   * link to UserEntity at id 15. LocationEntity and AssigneeEntity point back at a route through
   * routeEntityId.
   */
  private static void buildEntityRouteEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RouteEntity");
    entityBuilder.id(8, 5045396314988139305L).lastPropertyId(15, 1405036924677581706L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 5938130029179682L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 5876517591057835427L).flags(2080).indexId(19, 5788107703237415024L);
    entityBuilder.property("liveState", 9)
      .id(3, 226248602543480050L);
    entityBuilder.property("liveComment", 9)
      .id(4, 2818113200660489876L);
    entityBuilder.property("businessId", 9)
      .id(5, 1491066323220150223L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 22872910673689809L);
    entityBuilder.property("authorization", 9)
      .id(7, 4400664213706043959L);
    entityBuilder.property("createdBy", 9)
      .id(8, 3941076123318497335L);
    entityBuilder.property("createdAt", 9)
      .id(9, 7843298232427127886L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 3703864518383511249L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 3352417950155989754L).flags(4);
    entityBuilder.property("name", 9)
      .id(12, 6367247060168434930L);
    // startTime and endTime are strings, so sorting or comparing route times works on text, not on
    // a date type.
    entityBuilder.property("startTime", 9)
      .id(13, 2702184343389669710L);
    entityBuilder.property("endTime", 9)
      .id(14, 187472468847654487L);
    // The owning user is an indexed link (index 20). Many routes can point at the same UserEntity,
    // and a route with no user stores 0.
    entityBuilder.property("userEntityId", "UserEntity", "userEntity", 11)
      .id(15, 1405036924677581706L).flags(1548).indexId(20, 4571206021227406668L);
    entityBuilder.entityDone();
  }

  /**
   * Defines OrderProductEntity, entity id 9: a product line on an order, with ids 1 to 30 all
   * used. It holds product details, price and quantities, to-one links to its parent ProductEntity
   * and to its OrderEntity, and a standalone to-many to UnitOfMeasureEntity. OrderEntity's
   * products relation also targets this entity.
   */
  private static void buildEntityOrderProductEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("OrderProductEntity");
    entityBuilder.id(9, 1901721870188625298L).lastPropertyId(30, 6462080262388892840L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 64192025310550960L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 2154582714862828736L).flags(2080).indexId(21, 4348509254409416259L);
    entityBuilder.property("liveState", 9)
      .id(3, 8608908504926949314L);
    entityBuilder.property("liveComment", 9)
      .id(4, 6429437466997793798L);
    entityBuilder.property("businessId", 9)
      .id(5, 9181127591390492732L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 1023366973832192310L);
    entityBuilder.property("authorization", 9)
      .id(7, 1743499130669571835L);
    entityBuilder.property("createdBy", 9)
      .id(8, 6018224464798362436L);
    entityBuilder.property("createdAt", 9)
      .id(9, 7555063962756820784L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 1018118136110832327L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 6378990061684396420L).flags(4);
    entityBuilder.property("name", 9)
      .id(12, 6060431411271202547L);
    entityBuilder.property("sku", 9)
      .id(13, 2970167560617262139L);
    entityBuilder.property("stockStatus", 9)
      .id(14, 3339435779436045382L);
    entityBuilder.property("description", 9)
      .id(15, 7190263664888690593L);
    // price has type 8 (Double) and NOT_NULL, so it is a primitive double; an unset price reads
    // back as 0.0.
    entityBuilder.property("price", 8)
      .id(16, 7790451327295344770L).flags(4);
    entityBuilder.property("uom", 9)
      .id(17, 6611230441649571894L);
    entityBuilder.property("type", 9)
      .id(18, 8172911449526199833L);
    entityBuilder.property("subCategory", 9)
      .id(19, 9070094920562851715L);
    entityBuilder.property("uomName", 9)
      .id(20, 8589647902155424045L);
    entityBuilder.property("imageUrl", 9)
      .id(21, 6878884079453950037L);
    // merchandised is a primitive boolean (NOT_NULL) and reads as false when never set.
    entityBuilder.property("merchandised", 1)
      .id(22, 8100163175838607662L).flags(4);
    entityBuilder.property("product", 9)
      .id(23, 1532543731993481931L);
    // quantity and available have type 5 (Int) and NOT_NULL, so they are primitive ints that
    // default to 0. This differs from the flag-2 counts on the survey entities, which may be null.
    entityBuilder.property("quantity", 5)
      .id(24, 3476502243034398965L).flags(4);
    entityBuilder.property("uomPriceType", 9)
      .id(25, 4058542443952499053L);
    entityBuilder.property("serial", 9)
      .id(26, 3565939610140802065L);
    entityBuilder.property("available", 5)
      .id(27, 5049681890820342805L).flags(4);
    entityBuilder.property("order", 9)
      .id(28, 1332193395810504216L);
    // parentProductId points the line at a ProductEntity through index 22; a line with no parent
    // stores 0.
    entityBuilder.property("parentProductId", "ProductEntity", "parentProduct", 11)
      .id(29, 4303384940370327100L).flags(1548).indexId(22, 5037536787274113761L);
    // This link to OrderEntity and the products to-many on OrderEntity are separate structures:
    // one is a property with index 23, the other a relation with its own id 8. Setting one does
    // not update the other.
    entityBuilder.property("orderEntityId", "OrderEntity", "orderEntity", 11)
      .id(30, 6462080262388892840L).flags(1548).indexId(23, 3859038271557196531L);
    // relation(name, relationId, relationUid, targetEntityId, targetEntityUid) declares a
    // standalone to-many stored in its own link table. Relation 1 targets entity 38 with uid
    // 1658133782480155118, which is UnitOfMeasureEntity's pair. ProductVariantEntity declares a
    // second unitsOfMeasure relation (id 2) to the same target, and the two share no links.
    entityBuilder.relation("unitsOfMeasure", 1, 7631458061631400379L, 38, 1658133782480155118L);
    entityBuilder.entityDone();
  }

  /**
   * Defines OnShelfAvailabilityEntity, entity id 60: shelf counts, short-expiry and product
   * strings, tied to a merchandising visit through an indexed to-one link. lastPropertyId is 21
   * (productName) and id 20 is not used, so the next property would take 22.
   */
  private static void buildEntityOnShelfAvailabilityEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("OnShelfAvailabilityEntity");
    entityBuilder.id(60, 759171922048286609L).lastPropertyId(21, 8924936002823141643L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 5115777720443663119L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 2137238524126152519L).flags(2080).indexId(177, 5402436866519520045L);
    entityBuilder.property("liveState", 9)
      .id(3, 1437019309393344937L);
    entityBuilder.property("liveComment", 9)
      .id(4, 210711409743286617L);
    entityBuilder.property("businessId", 9)
      .id(5, 7341813474587249418L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 5815722046692329059L);
    entityBuilder.property("authorization", 9)
      .id(7, 2614372299122132861L);
    entityBuilder.property("createdBy", 9)
      .id(8, 4387877098370024148L);
    entityBuilder.property("createdAt", 9)
      .id(9, 83041863786952879L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 1939869978574795240L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 4135162533807832548L).flags(4);
    // countOnShelf and minDisplayQuantity have type 5 (Int) and flag 2, NON_PRIMITIVE_TYPE, so
    // they are boxed Integer fields that may be null. Null is kept apart from a count of 0, and
    // unboxing a null throws a NullPointerException.
    entityBuilder.property("countOnShelf", 5)
      .id(12, 1288710529913332076L).flags(2);
    entityBuilder.property("minDisplayQuantity", 5)
      .id(13, 1875986006596804006L).flags(2);
    entityBuilder.property("shortExpiry", 9)
      .id(14, 2556582784204747248L);
    entityBuilder.property("number", 9)
      .id(15, 8708030687689679776L);
    entityBuilder.property("product", 9)
      .id(16, 1745113393134645914L);
    entityBuilder.property("productName", 9)
      .id(21, 8924936002823141643L);
    entityBuilder.property("business", 9)
      .id(17, 2103310167677728396L);
    entityBuilder.property("visit", 9)
      .id(18, 1871007538411446485L);
    entityBuilder.property("merchandisingVisitEntityId", "MerchandisingVisitEntity", "merchandisingVisitEntity", 11)
      .id(19, 7546400555962563856L).flags(1548).indexId(178, 4660601631797244289L);
    entityBuilder.entityDone();
  }

  /**
   * Defines ActivityEntity, entity id 52, with a single name beyond the shared properties. It is
   * reached only through CompetitorActivityEntity's activities to-many (relation 24), whose target
   * pair is this entity's (52, 6650477784585055115).
   */
  private static void buildEntityActivityEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ActivityEntity");
    entityBuilder.id(52, 6650477784585055115L).lastPropertyId(12, 7983741418632146026L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 2945126730675555832L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 5969085005022885844L).flags(2080).indexId(142, 4356582091284748732L);
    entityBuilder.property("liveState", 9)
      .id(3, 8219487362422452449L);
    entityBuilder.property("liveComment", 9)
      .id(4, 8562319130900164570L);
    entityBuilder.property("businessId", 9)
      .id(5, 8612682217787256784L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 2296255897755685544L);
    entityBuilder.property("authorization", 9)
      .id(7, 4329890954432885612L);
    entityBuilder.property("createdBy", 9)
      .id(8, 7743255113316434843L);
    entityBuilder.property("createdAt", 9)
      .id(9, 2607010170530510018L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 2373586908965827116L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 8200091886914614298L).flags(4);
    entityBuilder.property("name", 9)
      .id(12, 7983741418632146026L);
    entityBuilder.entityDone();
  }

  /**
   * Defines CurrencyEntity, entity id 51, with name, code and symbol strings.
   * BusinessMembershipEntity links to it through currencyEntityId, which uses index 140.
   */
  private static void buildEntityCurrencyEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CurrencyEntity");
    entityBuilder.id(51, 5465328522890060037L).lastPropertyId(14, 4060629662548754889L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 1244264981892081157L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 3155690021351443677L).flags(2080).indexId(138, 5850778076697821855L);
    entityBuilder.property("liveState", 9)
      .id(3, 1782576912347109414L);
    entityBuilder.property("liveComment", 9)
      .id(4, 5324362792370483138L);
    entityBuilder.property("businessId", 9)
      .id(5, 7088198986051500823L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 6404573295363744724L);
    entityBuilder.property("authorization", 9)
      .id(7, 3327680157445364671L);
    entityBuilder.property("createdBy", 9)
      .id(8, 6424716765713804861L);
    entityBuilder.property("createdAt", 9)
      .id(9, 6013558729440480258L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 2422625254180848171L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 5092343372971746852L).flags(4);
    entityBuilder.property("name", 9)
      .id(12, 6724396584090798724L);
    entityBuilder.property("code", 9)
      .id(13, 8828156281965289547L);
    entityBuilder.property("symbol", 9)
      .id(14, 4060629662548754889L);
    entityBuilder.entityDone();
  }

  /**
   * Defines StockAvailabilityEntity, entity id 61: four stock figures for one product during a
   * visit, linked to ProductVariantEntity and MerchandisingVisitEntity. soldStock is declared
   * between previousStock and currentStock but has id 21, the highest, so it matches
   * lastPropertyId. AttachmentEntity points back through stockAvailabilityEntityId.
   */
  private static void buildEntityStockAvailabilityEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("StockAvailabilityEntity");
    entityBuilder.id(61, 7741543663950940326L).lastPropertyId(21, 7544664614579213608L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 2729215437580371730L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 7932978358471478361L).flags(2080).indexId(179, 5881877964614727912L);
    entityBuilder.property("liveState", 9)
      .id(3, 7619852773270211185L);
    entityBuilder.property("liveComment", 9)
      .id(4, 2704737819751842447L);
    entityBuilder.property("businessId", 9)
      .id(5, 157897958841919173L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 7136961485172862553L);
    entityBuilder.property("authorization", 9)
      .id(7, 2206063867395303654L);
    entityBuilder.property("createdBy", 9)
      .id(8, 3400560949189277407L);
    entityBuilder.property("createdAt", 9)
      .id(9, 5593426849220151480L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 6464524364392213397L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 1602922512774530069L).flags(4);
    entityBuilder.property("visit", 9)
      .id(12, 7941500632930125145L);
    entityBuilder.property("business", 9)
      .id(13, 2677568501360957234L);
    // The four stock counts are boxed Integers (type 5, flag 2), so any of them can be null. Code
    // that adds or compares them must check for null first, because unboxing a null throws a
    // NullPointerException.
    entityBuilder.property("previousStock", 5)
      .id(14, 3147725823643604569L).flags(2);
    entityBuilder.property("soldStock", 5)
      .id(21, 7544664614579213608L).flags(2);
    entityBuilder.property("currentStock", 5)
      .id(15, 543985506987740612L).flags(2);
    entityBuilder.property("receivedStock", 5)
      .id(16, 1296773666143502714L).flags(2);
    entityBuilder.property("product", 9)
      .id(17, 6180808790908712724L);
    entityBuilder.property("productName", 9)
      .id(20, 4464644189921656388L);
    // The product is held both as the product and productName strings and as this indexed link to
    // a ProductVariantEntity. The model does not keep the strings in step with the link.
    entityBuilder.property("productVariantEntityId", "ProductVariantEntity", "productVariantEntity", 11)
      .id(18, 1399977972556562975L).flags(1548).indexId(180, 4193930446175327979L);
    entityBuilder.property("merchandisingVisitEntityId", "MerchandisingVisitEntity", "merchandisingVisitEntity", 11)
      .id(19, 3752025111777525410L).flags(1548).indexId(181, 1548063767939326335L);
    entityBuilder.entityDone();
  }

  /**
   * Defines ShareOfShelfSurveyEntity, entity id 58: a category and its name, the category's total
   * space and the space allocated, number, business and visit strings, and a to-one link to
   * MerchandisingVisitEntity. CompetitorShareOfShelfSurveyEntity repeats this layout with an extra
   * competitor string.
   */
  private static void buildEntityShareOfShelfSurveyEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ShareOfShelfSurveyEntity");
    entityBuilder.id(58, 4260773087989160478L).lastPropertyId(19, 7645843695283768073L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 476689402170753273L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 3370143900261931870L).flags(2080).indexId(167, 8141192252091393913L);
    entityBuilder.property("liveState", 9)
      .id(3, 8427435463798059998L);
    entityBuilder.property("liveComment", 9)
      .id(4, 8786756420227557753L);
    entityBuilder.property("businessId", 9)
      .id(5, 4069231669722121888L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 8234821394264772725L);
    entityBuilder.property("authorization", 9)
      .id(7, 6621471816408182384L);
    entityBuilder.property("createdBy", 9)
      .id(8, 6467825437180974762L);
    entityBuilder.property("createdAt", 9)
      .id(9, 7647616507927637160L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 1624502647161040881L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 4857454371867921866L).flags(4);
    entityBuilder.property("category", 9)
      .id(12, 7017506666008843472L);
    entityBuilder.property("categoryName", 9)
      .id(13, 8239789684480266799L);
    // categorySpace and allocatedSpace are boxed Integers (flag 2) and may be null. Any ratio
    // computed from them needs a null check on both values and a zero check on the divisor.
    entityBuilder.property("categorySpace", 5)
      .id(14, 7650379994310143932L).flags(2);
    entityBuilder.property("allocatedSpace", 5)
      .id(15, 9086426451519671262L).flags(2);
    entityBuilder.property("number", 9)
      .id(16, 860706999535647360L);
    entityBuilder.property("business", 9)
      .id(17, 3332349084615675318L);
    entityBuilder.property("visit", 9)
      .id(18, 1298550616732130702L);
    entityBuilder.property("merchandisingVisitEntityId", "MerchandisingVisitEntity", "merchandisingVisitEntity", 11)
      .id(19, 7645843695283768073L).flags(1548).indexId(168, 819137171187486956L);
    entityBuilder.entityDone();
  }

  /**
   * Defines PriceSurveyEntity, entity id 54: shelf and recommended retail prices for a product
   * during a visit, with to-one links to the merchandising visit and to a customer. productName at
   * id 20 is declared before business (16) and visit (17), yet it is the lastPropertyId.
   */
  private static void buildEntityPriceSurveyEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PriceSurveyEntity");
    entityBuilder.id(54, 6221996413862183502L).lastPropertyId(20, 7680340614848455617L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 1445982707930061132L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 615309909906954619L).flags(2080).indexId(156, 684700890803156088L);
    entityBuilder.property("liveState", 9)
      .id(3, 3701997184123485462L);
    entityBuilder.property("liveComment", 9)
      .id(4, 2573531165668312241L);
    entityBuilder.property("businessId", 9)
      .id(5, 6624046808358376266L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 7201132314075380093L);
    entityBuilder.property("authorization", 9)
      .id(7, 7965008057438311430L);
    entityBuilder.property("createdBy", 9)
      .id(8, 5566712734016101662L);
    entityBuilder.property("createdAt", 9)
      .id(9, 3828894076691005141L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 3198161296671995118L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 3429077979088890374L).flags(4);
    // Both prices have type 8 (Double) and flag 2, so they are boxed Doubles that may be null. An
    // unrecorded price stays distinct from a price of 0.0.
    entityBuilder.property("shelfPrice", 8)
      .id(12, 515255563011708925L).flags(2);
    entityBuilder.property("recommendedRetailPrice", 8)
      .id(13, 948060137628577158L).flags(2);
    entityBuilder.property("shortExpiry", 9)
      .id(14, 1860204701433089974L);
    entityBuilder.property("product", 9)
      .id(15, 8995378460919092973L);
    entityBuilder.property("productName", 9)
      .id(20, 7680340614848455617L);
    entityBuilder.property("business", 9)
      .id(16, 4064006106319604681L);
    entityBuilder.property("visit", 9)
      .id(17, 638900455737468351L);
    entityBuilder.property("merchandisingVisitEntityId", "MerchandisingVisitEntity", "merchandisingVisitEntity", 11)
      .id(18, 5354525817776133074L).flags(1548).indexId(157, 7979385222040505652L);
    // customerInfoId uses index 158 and points the survey at a CustomerEntity, independent of the
    // merchandising visit link above, which has its own customer.
    entityBuilder.property("customerInfoId", "CustomerEntity", "customerInfo", 11)
      .id(19, 993482532274012104L).flags(1548).indexId(158, 6382072772517533374L);
    entityBuilder.entityDone();
  }

  /**
   * Defines CustomerNotesEntity, entity id 48: a notes string and one indexed to-one link to
   * CustomerEntity, so many note objects can point at the same customer.
   */
  private static void buildEntityCustomerNotesEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CustomerNotesEntity");
    entityBuilder.id(48, 3454896643812596858L).lastPropertyId(13, 6802276163333307471L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 5940873761295928689L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 6637541341469579804L).flags(2080).indexId(132, 7285742097913742755L);
    entityBuilder.property("liveState", 9)
      .id(3, 8311182778857431155L);
    entityBuilder.property("liveComment", 9)
      .id(4, 4761038086712156303L);
    entityBuilder.property("businessId", 9)
      .id(5, 3447516056922078382L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 3940550593892649972L);
    entityBuilder.property("authorization", 9)
      .id(7, 1706807310143920851L);
    entityBuilder.property("createdBy", 9)
      .id(8, 2557818225521496936L);
    entityBuilder.property("createdAt", 9)
      .id(9, 5104231407449988106L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 7770386739091209070L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 481975249546040935L).flags(4);
    entityBuilder.property("notes", 9)
      .id(12, 5756402897060623655L);
    entityBuilder.property("customerEntityId", "CustomerEntity", "customerEntity", 11)
      .id(13, 6802276163333307471L).flags(1548).indexId(133, 395385928875614602L);
    entityBuilder.entityDone();
  }

  /**
   * Defines ProductVariantEntity, entity id 10. StockAvailability, damaged-product, shelf-check,
   * backroom, LPO and stock entities all link to it, and MerchandisingProductEntity and
   * PromotionSurveyEntity reach it through to-many relations. It has its own parent ProductEntity
   * link and two to-many relations. minDisplayQuantity has id 31 but is declared after id 20, and
   * id 30 is not used.
   */
  private static void buildEntityProductVariantEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ProductVariantEntity");
    entityBuilder.id(10, 7103062127787260302L).lastPropertyId(31, 3530686254905799205L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 1650442848950245227L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 93675211420877120L).flags(2080).indexId(24, 7004404966524902728L);
    entityBuilder.property("liveState", 9)
      .id(3, 3430141178680632974L);
    entityBuilder.property("liveComment", 9)
      .id(4, 5863530561928386973L);
    entityBuilder.property("businessId", 9)
      .id(5, 7668884685314424237L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 5963799567926074672L);
    entityBuilder.property("authorization", 9)
      .id(7, 6997357629854294288L);
    entityBuilder.property("createdBy", 9)
      .id(8, 113148591676836882L);
    entityBuilder.property("createdAt", 9)
      .id(9, 6661499256564222062L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 1815623935450923165L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 7778167056150150183L).flags(4);
    // name and stockStatus have hash indexes (153 and 154) without uniqueness. Queries that filter
    // variants by name or stock status use an index, and duplicate values are allowed.
    entityBuilder.property("name", 9)
      .id(12, 8095234208805962485L).flags(2048).indexId(153, 4316308558518459741L);
    entityBuilder.property("sku", 9)
      .id(13, 4409599394623717035L);
    entityBuilder.property("stockStatus", 9)
      .id(14, 916771171412945522L).flags(2048).indexId(154, 2871973228804006752L);
    entityBuilder.property("description", 9)
      .id(15, 6041281325786826174L);
    entityBuilder.property("uom", 9)
      .id(16, 7064566614884650090L);
    entityBuilder.property("type", 9)
      .id(17, 4699361837028422062L);
    entityBuilder.property("subCategory", 9)
      .id(18, 1781130045507568276L);
    entityBuilder.property("uomName", 9)
      .id(19, 3355281963001032132L);
    entityBuilder.property("imageUrl", 9)
      .id(20, 767944052308814658L);
    // minDisplayQuantity is a boxed Integer (flag 2) and may be null, while quantity and available
    // below are primitive ints that default to 0.
    entityBuilder.property("minDisplayQuantity", 5)
      .id(31, 3530686254905799205L).flags(2);
    entityBuilder.property("quantity", 5)
      .id(21, 410852194189626035L).flags(4);
    entityBuilder.property("available", 5)
      .id(22, 1448401382328547610L).flags(4);
    entityBuilder.property("price", 8)
      .id(23, 2686848168925712172L).flags(4);
    entityBuilder.property("merchandised", 1)
      .id(24, 6271978585098098631L).flags(4);
    entityBuilder.property("product", 9)
      .id(25, 4538121478974048723L);
    entityBuilder.property("uomPriceType", 9)
      .id(26, 528713708361360541L);
    entityBuilder.property("serial", 9)
      .id(27, 4757662572811225051L);
    entityBuilder.property("order", 9)
      .id(28, 5946079701669852927L);
    // A variant has at most one parent ProductEntity through this link, at index 25; a variant
    // with no parent stores 0.
    entityBuilder.property("parentProductId", "ProductEntity", "parentProduct", 11)
      .id(29, 2719829538416277716L).flags(1548).indexId(25, 3979637711330888271L);
    // merchandisingProductEntities (relation 20) targets MerchandisingProductEntity (entity 34),
    // while that entity's productVariantEntities (relation 12) targets this one. They are two
    // independent link tables, so a link added on one side does not appear on the other.
    entityBuilder.relation("merchandisingProductEntities", 20, 2601971092210802584L, 34, 2011199283091072317L);
    // unitsOfMeasure here is relation 2, separate from OrderProductEntity's relation 1 of the same
    // name. Linking a unit to a variant does not link it to any order line.
    entityBuilder.relation("unitsOfMeasure", 2, 2216600078465617287L, 38, 1658133782480155118L);
    entityBuilder.entityDone();
  }

  /**
   * Defines MerchandisingVisitEntity, entity id 43, which many other entities center on: survey,
   * check, comment and attachment entities hold a merchandisingVisitEntityId pointing here, and
   * AttachmentEntity points at it twice, for before and after images. It links out to a customer,
   * a location and a check-in. Property ids 13, 19 and 20 are not used, and done at id 23 is the
   * lastPropertyId.
   */
  private static void buildEntityMerchandisingVisitEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MerchandisingVisitEntity");
    entityBuilder.id(43, 1187365116752916594L).lastPropertyId(23, 4922975256451761749L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 1046636249697322688L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 184043994750162725L).flags(2080).indexId(109, 1993145185706602443L);
    entityBuilder.property("liveState", 9)
      .id(3, 3315000089596353124L);
    entityBuilder.property("liveComment", 9)
      .id(4, 2384555451895186848L);
    entityBuilder.property("businessId", 9)
      .id(5, 2689720762108495253L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 3660713714018243207L);
    entityBuilder.property("authorization", 9)
      .id(7, 5901399503591571130L);
    entityBuilder.property("createdBy", 9)
      .id(8, 67926934794251988L);
    entityBuilder.property("createdAt", 9)
      .id(9, 3299818316320727824L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 405942596885942242L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 2829257985696949037L).flags(4);
    // created_by_name keeps its snake-case name. The property name has to match the field in the
    // entity class, so renaming it means changing both while keeping id 12 and its uid.
    entityBuilder.property("created_by_name", 9)
      .id(12, 6297145831040265193L);
    entityBuilder.property("outlet", 9)
      .id(14, 7556045041203143913L);
    entityBuilder.property("number", 9)
      .id(15, 2444945371723780403L);
    entityBuilder.property("step", 9)
      .id(16, 8945755779497792541L);
    entityBuilder.property("business", 9)
      .id(17, 8117904525921134794L);
    // done is a primitive boolean (type 1, NOT_NULL) and reads as false for a visit where it was
    // never set.
    entityBuilder.property("done", 1)
      .id(23, 4922975256451761749L).flags(4);
    entityBuilder.property("customerEntityId", "CustomerEntity", "customerEntity", 11)
      .id(18, 3120624640399053837L).flags(1548).indexId(110, 5357481706082791311L);
    entityBuilder.property("locationEntityId", "LocationEntity", "locationEntity", 11)
      .id(22, 8930173454246196229L).flags(1548).indexId(135, 6435241416748105584L);
    // The visit links to a CheckinEntity here, and CheckinEntity links back through its own
    // merchandisingVisitEntityId. The two ids are stored separately, so both must be set for the
    // link to work in both directions.
    entityBuilder.property("checkinEntityId", "CheckinEntity", "checkinEntity", 11)
      .id(21, 171439849901921794L).flags(1548).indexId(120, 5588771167226046915L);
    entityBuilder.entityDone();
  }

  /**
   * Defines CustomerEntity, entity id 11, with name, type, area, level, business type name and
   * number strings, four to-one links (location, business location, owner member and business) and
   * an owners to-many to MemberEntity. Many entities point at a customer, among them
   * LocationEntity, MemberEntity, VisitEntity, OrderEntity, ShelfCheckEntity and AttachmentEntity.
   */
  private static void buildEntityCustomerEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CustomerEntity");
    entityBuilder.id(11, 5193844075738522893L).lastPropertyId(23, 809061178302184241L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 4179403975323869527L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 6272201005101897564L).flags(2080).indexId(27, 6508861460543958013L);
    entityBuilder.property("liveState", 9)
      .id(3, 9135964714575497768L);
    entityBuilder.property("liveComment", 9)
      .id(4, 2956889576217307035L);
    entityBuilder.property("businessId", 9)
      .id(5, 4738162325793587861L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 5534025965879132482L);
    entityBuilder.property("authorization", 9)
      .id(7, 5198693729025333412L);
    entityBuilder.property("createdBy", 9)
      .id(8, 1817911233564111025L);
    entityBuilder.property("createdAt", 9)
      .id(9, 2393453089914214849L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 5824483963489637676L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 5584131703978420423L).flags(4);
    // name, businessTypeName and number have non-unique hash indexes (145 to 147). Customer
    // searches on these strings use an index and may return several objects.
    entityBuilder.property("name", 9)
      .id(12, 1490726666499786074L).flags(2048).indexId(145, 4224738650142212274L);
    entityBuilder.property("type", 9)
      .id(13, 1841511436225775352L);
    entityBuilder.property("area", 9)
      .id(23, 809061178302184241L);
    entityBuilder.property("level", 9)
      .id(21, 5747326733979354392L);
    entityBuilder.property("businessTypeName", 9)
      .id(14, 5882445082043610545L).flags(2048).indexId(146, 6265301299197830127L);
    entityBuilder.property("number", 9)
      .id(15, 5328216080338819139L).flags(2048).indexId(147, 2962585989572854194L);
    // location and businessLocation both target LocationEntity through separate ids and indexes
    // (28 and 29). A customer can therefore reference two different locations, or the same
    // location twice.
    entityBuilder.property("locationId", "LocationEntity", "location", 11)
      .id(16, 5903501377047514315L).flags(1548).indexId(28, 7471335611135896831L);
    entityBuilder.property("businessLocationId", "LocationEntity", "businessLocation", 11)
      .id(17, 7536975709686074478L).flags(1548).indexId(29, 8969024798378305125L);
    // owner is a single MemberEntity link, while owners (relation 3) is a to-many to the same
    // entity. They are stored apart, and nothing here requires owner to appear in owners.
    entityBuilder.property("ownerId", "MemberEntity", "owner", 11)
      .id(18, 9028397554809294366L).flags(1548).indexId(30, 784535811625764801L);
    entityBuilder.property("businessEntityId", "BusinessEntity", "businessEntity", 11)
      .id(22, 2012780508183578482L).flags(1548).indexId(134, 2032981230727603614L);
    // Relation 3 targets entity 5 with uid 7423336666166831812, which is MemberEntity's pair.
    // BusinessEntity has its own owners relation, 5, to the same target, and the two lists are
    // separate.
    entityBuilder.relation("owners", 3, 3847501670195950136L, 5, 7423336666166831812L);
    entityBuilder.entityDone();
  }

  /**
   * Defines AssetDamageEntity, entity id 12: comments and string references to asset, shelf check,
   * outlet and business, with to-one links to AssetCheckEntity and MerchandisingVisitEntity and an
   * images to-many to AttachmentEntity. Property id 18 is not used, and lastPropertyId is 19.
   */
  private static void buildEntityAssetDamageEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AssetDamageEntity");
    entityBuilder.id(12, 5737561983001363016L).lastPropertyId(19, 6375390138794087207L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 1495556661010345418L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 8439917781990906320L).flags(2080).indexId(31, 926411713344301161L);
    entityBuilder.property("liveState", 9)
      .id(3, 3303180159521517117L);
    entityBuilder.property("liveComment", 9)
      .id(4, 459317397357253021L);
    entityBuilder.property("businessId", 9)
      .id(5, 2029933651709996729L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 4194337710998712929L);
    entityBuilder.property("authorization", 9)
      .id(7, 7434263638236306471L);
    entityBuilder.property("createdBy", 9)
      .id(8, 7261636568755215105L);
    entityBuilder.property("createdAt", 9)
      .id(9, 7603697042150555467L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 9083571037358687581L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 302792110393848940L).flags(4);
    entityBuilder.property("comments", 9)
      .id(12, 1425713897692909270L);
    entityBuilder.property("asset", 9)
      .id(13, 6071647604077781328L);
    entityBuilder.property("shelfCheck", 9)
      .id(14, 7303561288413170627L);
    entityBuilder.property("outlet", 9)
      .id(15, 8706338574625686822L);
    entityBuilder.property("business", 9)
      .id(16, 311295479481619716L);
    entityBuilder.property("assetCheckEntityId", "AssetCheckEntity", "assetCheckEntity", 11)
      .id(17, 3293035400171264068L).flags(1548).indexId(32, 7490437509040077287L);
    entityBuilder.property("merchandisingVisitEntityId", "MerchandisingVisitEntity", "merchandisingVisitEntity", 11)
      .id(19, 6375390138794087207L).flags(1548).indexId(112, 4533321047796646262L);
    // images (relation 16) targets entity 36, AttachmentEntity. AttachmentEntity also has its own
    // assetDamageEntityId link back here; the link table and that id are separate, so an
    // attachment can appear in one without the other.
    entityBuilder.relation("images", 16, 3971848275035154495L, 36, 3422965149855507823L);
    entityBuilder.entityDone();
  }

  /**
   * Defines DamagedProductEntity, entity id 57: a damaged count for a product during a visit, with
   * to-one links to ProductVariantEntity and MerchandisingVisitEntity. count is a boxed Integer
   * (flag 2), so null means no count was recorded. AttachmentEntity points back through
   * damagedProductEntityId.
   */
  private static void buildEntityDamagedProductEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DamagedProductEntity");
    entityBuilder.id(57, 409968636269664292L).lastPropertyId(19, 1022977130690044547L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 6958364039159947300L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 3662428852517320996L).flags(2080).indexId(164, 3209300278773724026L);
    entityBuilder.property("liveState", 9)
      .id(3, 2275768012686030262L);
    entityBuilder.property("liveComment", 9)
      .id(4, 3697831743958044231L);
    entityBuilder.property("businessId", 9)
      .id(5, 8188246027078793063L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 5901773730508265187L);
    entityBuilder.property("authorization", 9)
      .id(7, 6388588563158668901L);
    entityBuilder.property("createdBy", 9)
      .id(8, 178839596451725716L);
    entityBuilder.property("createdAt", 9)
      .id(9, 5891258006521007924L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 5576423891933540752L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 705284284379769567L).flags(4);
    entityBuilder.property("visit", 9)
      .id(12, 8713097595839564201L);
    entityBuilder.property("comments", 9)
      .id(13, 3335806216013247038L);
    entityBuilder.property("business", 9)
      .id(14, 5608925195822367062L);
    entityBuilder.property("count", 5)
      .id(15, 8927166471239484690L).flags(2);
    entityBuilder.property("product", 9)
      .id(16, 7131917728782611089L);
    entityBuilder.property("productName", 9)
      .id(19, 1022977130690044547L);
    entityBuilder.property("productVariantEntityId", "ProductVariantEntity", "productVariantEntity", 11)
      .id(17, 7491079121704966714L).flags(1548).indexId(165, 8228588383727038756L);
    entityBuilder.property("merchandisingVisitEntityId", "MerchandisingVisitEntity", "merchandisingVisitEntity", 11)
      .id(18, 7213910112359177640L).flags(1548).indexId(166, 3204483851009630655L);
    entityBuilder.entityDone();
  }

  /**
   * Defines PaymentTermEntity, entity id 13, with one name string. It is reached from
   * BusinessEntity's paymentTerms to-many (relation 6) and has no link back.
   */
  private static void buildEntityPaymentTermEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PaymentTermEntity");
    entityBuilder.id(13, 7395052431303533357L).lastPropertyId(12, 6944179343498611121L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 503406499023146122L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 5589773050160317685L).flags(2080).indexId(34, 3167384037215854851L);
    entityBuilder.property("liveState", 9)
      .id(3, 1580467279879214593L);
    entityBuilder.property("liveComment", 9)
      .id(4, 1964348827316501119L);
    entityBuilder.property("businessId", 9)
      .id(5, 9151050068959711880L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 8207096975035545794L);
    entityBuilder.property("authorization", 9)
      .id(7, 709517852020936116L);
    entityBuilder.property("createdBy", 9)
      .id(8, 8771817808342757019L);
    entityBuilder.property("createdAt", 9)
      .id(9, 4829534455337544586L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 2880295049728797531L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 312146559165932503L).flags(4);
    entityBuilder.property("name", 9)
      .id(12, 6944179343498611121L);
    entityBuilder.entityDone();
  }

  /**
   * Defines PromotionEntity, entity id 14: title, code, description, an effective date range and
   * business, all as strings, plus a to-one link to ShelfCheckAvailableProductEntity.
   * ShelfCheckAvailablePromotionEntity and PromotionSurveyEntity link to promotions.
   */
  private static void buildEntityPromotionEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PromotionEntity");
    entityBuilder.id(14, 3287972952306693338L).lastPropertyId(18, 5094803614601195555L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 4418310643102308062L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 4922418201104413696L).flags(2080).indexId(35, 1375324502816834715L);
    entityBuilder.property("liveState", 9)
      .id(3, 7837862155691632091L);
    entityBuilder.property("liveComment", 9)
      .id(4, 4249798287449155324L);
    entityBuilder.property("businessId", 9)
      .id(5, 3008934694326593828L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 3758042727816272413L);
    entityBuilder.property("authorization", 9)
      .id(7, 6361515546157303929L);
    entityBuilder.property("createdBy", 9)
      .id(8, 1627258216855667302L);
    entityBuilder.property("createdAt", 9)
      .id(9, 6786560110757053435L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 3884751874481679709L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 4940499839229390277L).flags(4);
    entityBuilder.property("title", 9)
      .id(12, 7426842596175706007L);
    entityBuilder.property("code", 9)
      .id(13, 786836320136336813L);
    entityBuilder.property("description", 9)
      .id(14, 7865577602285119616L);
    // effectiveFrom and effectiveTo are strings, so checking whether a promotion is active means
    // parsing them. The model does not enforce that the start comes before the end.
    entityBuilder.property("effectiveFrom", 9)
      .id(15, 1738016514092199568L);
    entityBuilder.property("effectiveTo", 9)
      .id(16, 5133378377515992148L);
    entityBuilder.property("business", 9)
      .id(17, 7510002532682651915L);
    // This four-argument call wraps across two lines. The stored field
    // shelfCheckAvailableProductEntityId, at index 36, points one promotion at one
    // available-product object.
    entityBuilder.property("shelfCheckAvailableProductEntityId", "ShelfCheckAvailableProductEntity",
        "shelfCheckAvailableProductEntity", 11)
      .id(18, 5094803614601195555L).flags(1548).indexId(36, 409402200137385449L);
    entityBuilder.entityDone();
  }

  /**
   * Defines RecommendationsEntity, entity id 44: a comments string tied to
   * MerchandisingVisitEntity by an indexed to-one link, so one visit can have several
   * recommendation objects.
   */
  private static void buildEntityRecommendationsEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RecommendationsEntity");
    entityBuilder.id(44, 5380367460436353105L).lastPropertyId(13, 4498321073929833189L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 8610350187638123686L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 7015231296098408520L).flags(2080).indexId(113, 2257398387511312458L);
    entityBuilder.property("liveState", 9)
      .id(3, 8553795599834067899L);
    entityBuilder.property("liveComment", 9)
      .id(4, 3556427641481619774L);
    entityBuilder.property("businessId", 9)
      .id(5, 4826071957815322560L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 2820200633891093743L);
    entityBuilder.property("authorization", 9)
      .id(7, 3902743885403967968L);
    entityBuilder.property("createdBy", 9)
      .id(8, 3070664716653201228L);
    entityBuilder.property("createdAt", 9)
      .id(9, 4801257981813008977L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 5963754154611960828L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 2218987799928125318L).flags(4);
    entityBuilder.property("comments", 9)
      .id(12, 2065699891938093060L);
    entityBuilder.property("merchandisingVisitEntityId", "MerchandisingVisitEntity", "merchandisingVisitEntity", 11)
      .id(13, 4498321073929833189L).flags(1548).indexId(114, 5008685680485174461L);
    entityBuilder.entityDone();
  }

  /**
   * Defines PriceTypePriceEntity, entity id 15: price category, packing, amount, price type,
   * customer type and unit of measure. It has no links of its own; UnitOfMeasureEntity reaches it
   * through the priceTypePrices to-many (relation 13).
   */
  private static void buildEntityPriceTypePriceEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PriceTypePriceEntity");
    entityBuilder.id(15, 5185672828615482657L).lastPropertyId(17, 8370913116281582781L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 2157123407150924680L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 1381650156737875455L).flags(2080).indexId(37, 7922552902087562695L);
    entityBuilder.property("liveState", 9)
      .id(3, 1796039324997145390L);
    entityBuilder.property("liveComment", 9)
      .id(4, 4516790144637042063L);
    entityBuilder.property("businessId", 9)
      .id(5, 1148457865299348149L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 3666681705684544685L);
    entityBuilder.property("authorization", 9)
      .id(7, 8874499609413285229L);
    entityBuilder.property("createdBy", 9)
      .id(8, 3625533868448947818L);
    entityBuilder.property("createdAt", 9)
      .id(9, 7678391545840201600L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 4053790900343374807L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 8395604994559449553L).flags(4);
    entityBuilder.property("priceCategory", 9)
      .id(12, 3596642413288627053L);
    entityBuilder.property("productPacking", 9)
      .id(13, 3561090639162378523L);
    // amount is a primitive double (type 8, NOT_NULL), so an unset amount reads as 0.0 and cannot
    // be told apart from a real zero price.
    entityBuilder.property("amount", 8)
      .id(14, 2551822215372081166L).flags(4);
    entityBuilder.property("priceType", 9)
      .id(15, 1171253555279585693L);
    entityBuilder.property("customerType", 9)
      .id(16, 7401895919459958092L);
    entityBuilder.property("uom", 9)
      .id(17, 8370913116281582781L);
    entityBuilder.entityDone();
  }

  /**
   * Defines UserEntity, entity id 16: token, names, phone and email strings, a to-one link to the
   * current BusinessMembershipEntity, and one to an AttachmentEntity used as the profile picture.
   * RouteEntity and BusinessMembershipEntity link to users through userEntityId.
   */
  private static void buildEntityUserEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UserEntity");
    entityBuilder.id(16, 6870849887896015696L).lastPropertyId(19, 7860878885073985286L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 2636772610744708415L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 2256713579951061766L).flags(2080).indexId(38, 4907098254344501877L);
    entityBuilder.property("liveState", 9)
      .id(3, 3953595039037768663L);
    entityBuilder.property("liveComment", 9)
      .id(4, 4593011918081724782L);
    entityBuilder.property("businessId", 9)
      .id(5, 3077058731779949677L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 7653119903087522459L);
    entityBuilder.property("authorization", 9)
      .id(7, 3274366041082544538L);
    entityBuilder.property("createdBy", 9)
      .id(8, 3556504924398281133L);
    entityBuilder.property("createdAt", 9)
      .id(9, 1181856246286133313L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 6561849137992365856L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 2566637975448676147L).flags(4);
    entityBuilder.property("token", 9)
      .id(12, 4461900937579387190L);
    entityBuilder.property("firstName", 9)
      .id(13, 8143792001030250161L);
    entityBuilder.property("lastName", 9)
      .id(14, 7288755762067347344L);
    entityBuilder.property("fullName", 9)
      .id(15, 2104256396622073876L);
    entityBuilder.property("phoneNumber", 9)
      .id(16, 6286754848554652103L);
    entityBuilder.property("email", 9)
      .id(17, 140845803559550029L);
    // currentBusiness is a single link, while each BusinessMembershipEntity points to its user
    // through userEntityId. The current choice is stored apart from the set of memberships, so the
    // model does not require currentBusiness to be one of them.
    entityBuilder.property("currentBusinessId", "BusinessMembershipEntity", "currentBusiness", 11)
      .id(18, 8560857292668787760L).flags(1548).indexId(39, 4682875742150735828L);
    entityBuilder.property("profilePictureId", "AttachmentEntity", "profilePicture", 11)
      .id(19, 7860878885073985286L).flags(1548).indexId(143, 565606530952542356L);
    entityBuilder.entityDone();
  }

  /**
   * Defines PaymentMethodEntity, entity id 17, with name and type strings. BusinessEntity lists
   * methods through its paymentMethods to-many (relation 7), and PaymentEntity links one method
   * per payment.
   */
  private static void buildEntityPaymentMethodEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PaymentMethodEntity");
    entityBuilder.id(17, 6450651040773502089L).lastPropertyId(13, 5019820188458456565L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 5938751767506657816L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 4694469564594809421L).flags(2080).indexId(40, 2702565404568953535L);
    entityBuilder.property("liveState", 9)
      .id(3, 6253339983180382062L);
    entityBuilder.property("liveComment", 9)
      .id(4, 7837140457024362769L);
    entityBuilder.property("businessId", 9)
      .id(5, 1805401788308455365L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 259805911526391086L);
    entityBuilder.property("authorization", 9)
      .id(7, 4564333945991271787L);
    entityBuilder.property("createdBy", 9)
      .id(8, 7082261943892784576L);
    entityBuilder.property("createdAt", 9)
      .id(9, 7162511511686077862L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 7161551835428592527L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 4441255770577217177L).flags(4);
    entityBuilder.property("name", 9)
      .id(12, 5848808822319157573L);
    entityBuilder.property("type", 9)
      .id(13, 5019820188458456565L);
    entityBuilder.entityDone();
  }

  /**
   * Defines BusinessEntity, entity id 18, with property ids 12 to 34 all used but declared out of
   * order (displayName 32 comes second, areaName 34 midway). It holds descriptive strings, two
   * primitive totals, four to-one links, and three to-many relations: owners to MemberEntity,
   * paymentTerms to PaymentTermEntity and paymentMethods to PaymentMethodEntity.
   */
  private static void buildEntityBusinessEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BusinessEntity");
    entityBuilder.id(18, 7305576321007827143L).lastPropertyId(34, 3412568586078127664L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 2265683416224496593L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 1024558096580677070L).flags(2080).indexId(41, 3689930070067364772L);
    entityBuilder.property("liveState", 9)
      .id(3, 2516392562699733600L);
    entityBuilder.property("liveComment", 9)
      .id(4, 9057249498057840500L);
    entityBuilder.property("businessId", 9)
      .id(5, 3696301391042627034L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 1849348510294717978L);
    entityBuilder.property("authorization", 9)
      .id(7, 6173097171805444948L);
    entityBuilder.property("createdBy", 9)
      .id(8, 2812090997186045974L);
    entityBuilder.property("createdAt", 9)
      .id(9, 3584112737587232499L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 6338402546277981539L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 5195457096506691561L).flags(4);
    // name, displayName and businessTypeName have non-unique hash indexes (148, 149 and 150) for
    // lookups. displayName has id 32 even though it is declared right after name.
    entityBuilder.property("name", 9)
      .id(12, 3650272039863475433L).flags(2048).indexId(148, 930628854757083899L);
    entityBuilder.property("displayName", 9)
      .id(32, 759638238127992013L).flags(2048).indexId(149, 1594853252974592479L);
    entityBuilder.property("firstName", 9)
      .id(13, 2329320666576981143L);
    entityBuilder.property("lastName", 9)
      .id(14, 70814886639468708L);
    entityBuilder.property("createdByName", 9)
      .id(31, 4025941526818255776L);
    entityBuilder.property("otherNames", 9)
      .id(15, 4036448223696450189L);
    entityBuilder.property("emailAddress", 9)
      .id(16, 4356154212822654918L);
    entityBuilder.property("area", 9)
      .id(33, 352068942029125861L);
    entityBuilder.property("areaName", 9)
      .id(34, 3412568586078127664L);
    entityBuilder.property("categorization", 9)
      .id(17, 6635339798596527860L);
    entityBuilder.property("businessTypeName", 9)
      .id(18, 989625116108897396L).flags(2048).indexId(150, 1529135811815021939L);
    entityBuilder.property("type", 9)
      .id(19, 4599741871194363639L);
    entityBuilder.property("level", 9)
      .id(29, 7559633895111672587L);
    entityBuilder.property("number", 9)
      .id(20, 5512372077912997886L);
    entityBuilder.property("business", 9)
      .id(30, 869171886614837572L);
    entityBuilder.property("associatedBusiness", 9)
      .id(21, 2176702154602917340L);
    entityBuilder.property("phoneNumber", 9)
      .id(22, 4768634626434499572L);
    // totalVisits and totalOrders are primitive ints that default to 0. They are stored values,
    // not computed by the model from VisitEntity or OrderEntity objects.
    entityBuilder.property("totalVisits", 5)
      .id(23, 6432796577877140186L).flags(4);
    entityBuilder.property("totalOrders", 5)
      .id(24, 5027994248395491255L).flags(4);
    // location and businessLocation both target LocationEntity. customerId targets CustomerEntity,
    // which has a businessEntityId pointing back; each side is stored on its own and must be set
    // for navigation in that direction.
    entityBuilder.property("locationId", "LocationEntity", "location", 11)
      .id(25, 3573364202703509197L).flags(1548).indexId(42, 701748876373545940L);
    entityBuilder.property("businessLocationId", "LocationEntity", "businessLocation", 11)
      .id(26, 3949447432528186520L).flags(1548).indexId(43, 4027458228923400352L);
    entityBuilder.property("ownerId", "MemberEntity", "owner", 11)
      .id(27, 2268750001532787011L).flags(1548).indexId(44, 8062904735997708483L);
    entityBuilder.property("customerId", "CustomerEntity", "customer", 11)
      .id(28, 4124596428929839221L).flags(1548).indexId(45, 3825364764928202336L);
    // owners (relation 5) has the same name and target as CustomerEntity's relation 3 but a
    // different relation id and uid, so the two owner lists are stored separately.
    entityBuilder.relation("owners", 5, 7197118745127482856L, 5, 7423336666166831812L);
    // paymentTerms targets entity 13 and paymentMethods targets entity 17, whose id pairs match
    // PaymentTermEntity and PaymentMethodEntity. Neither target has a link back to the business.
    entityBuilder.relation("paymentTerms", 6, 35495627088494445L, 13, 7395052431303533357L);
    entityBuilder.relation("paymentMethods", 7, 8121627259072082124L, 17, 6450651040773502089L);
    entityBuilder.entityDone();
  }

  /**
   * Defines BusinessMembershipEntity, entity id 19: it links a user to a business with a role,
   * business details and three primitive switches, plus to-one links to UserEntity,
   * SettingsEntity, CountryEntity and CurrencyEntity. Property ids 19, 23 and 24 are not used, and
   * currencyEntityId at 27 is the lastPropertyId.
   */
  private static void buildEntityBusinessMembershipEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BusinessMembershipEntity");
    entityBuilder.id(19, 3133462734911600168L).lastPropertyId(27, 3156547287105353570L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 6746656464991392847L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 7183845161560451855L).flags(2080).indexId(46, 5669682131632745850L);
    entityBuilder.property("liveState", 9)
      .id(3, 1811759047936504251L);
    entityBuilder.property("liveComment", 9)
      .id(4, 7216881903311017890L);
    entityBuilder.property("businessId", 9)
      .id(5, 3041685998085292422L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 3741964004659944433L);
    entityBuilder.property("authorization", 9)
      .id(7, 624598321251318066L);
    entityBuilder.property("createdBy", 9)
      .id(8, 5494347629966828376L);
    entityBuilder.property("createdAt", 9)
      .id(9, 7942074412387850131L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 2393100425922145908L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 4834851013630642036L).flags(4);
    entityBuilder.property("role", 9)
      .id(12, 6170934281691584920L);
    entityBuilder.property("businessName", 9)
      .id(13, 5250918747670794361L);
    entityBuilder.property("business", 9)
      .id(14, 3474390447307674464L);
    entityBuilder.property("customerCategorization", 9)
      .id(15, 5298900995948353721L);
    entityBuilder.property("businessType", 9)
      .id(16, 8408923392912759987L);
    entityBuilder.property("store", 9)
      .id(17, 4885829782962346783L);
    // hasMpesa, hasPaymentTerms and isMerchandiser are primitive booleans (NOT_NULL) that read as
    // false when never set.
    entityBuilder.property("hasMpesa", 1)
      .id(18, 1333780435266936694L).flags(4);
    entityBuilder.property("hasPaymentTerms", 1)
      .id(20, 5003208750978469225L).flags(4);
    entityBuilder.property("isMerchandiser", 1)
      .id(21, 6227460538200658322L).flags(4);
    entityBuilder.property("userEntityId", "UserEntity", "userEntity", 11)
      .id(22, 5329768839299547468L).flags(1548).indexId(47, 5810871229815058927L);
    // The membership points at its SettingsEntity here, and SettingsEntity points back through
    // businessMembershipEntityId. The two sides are separate stored ids.
    entityBuilder.property("settingsEntityId", "SettingsEntity", "settingsEntity", 11)
      .id(25, 8516486669592518177L).flags(1548).indexId(106, 2670624391466769924L);
    entityBuilder.property("countryEntityId", "CountryEntity", "countryEntity", 11)
      .id(26, 6943427950183519593L).flags(1548).indexId(139, 4089941529488910034L);
    entityBuilder.property("currencyEntityId", "CurrencyEntity", "currencyEntity", 11)
      .id(27, 3156547287105353570L).flags(1548).indexId(140, 14348806301080245L);
    entityBuilder.entityDone();
  }

  /**
   * Defines CompetitorShareOfShelfSurveyEntity, which has the highest entity id, 63, and the
   * highest index id, 186; that is why getModel's lastEntityId and lastIndexId carry this entity's
   * numbers. Its layout matches ShareOfShelfSurveyEntity plus a competitor string at id 13, which
   * shifts each later property id up by one.
   */
  private static void buildEntityCompetitorShareOfShelfSurveyEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CompetitorShareOfShelfSurveyEntity");
    entityBuilder.id(63, 6841147679066755993L).lastPropertyId(20, 8534943971359038041L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 1987672667153441940L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 7558548506335141651L).flags(2080).indexId(185, 1341312981168552543L);
    entityBuilder.property("liveState", 9)
      .id(3, 6332214132209400264L);
    entityBuilder.property("liveComment", 9)
      .id(4, 2671745204050733753L);
    entityBuilder.property("businessId", 9)
      .id(5, 2190436337700646855L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 2750745914607523498L);
    entityBuilder.property("authorization", 9)
      .id(7, 3511292868891387884L);
    entityBuilder.property("createdBy", 9)
      .id(8, 5571087154704110081L);
    entityBuilder.property("createdAt", 9)
      .id(9, 6808630390167140234L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 3599818727897718051L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 7633540701218607338L).flags(4);
    entityBuilder.property("category", 9)
      .id(12, 7834514257082094253L);
    entityBuilder.property("competitor", 9)
      .id(13, 2752259322735522035L);
    entityBuilder.property("categoryName", 9)
      .id(14, 4912075409618330003L);
    // The two space counts are boxed Integers (flag 2), so null marks an unmeasured value rather
    // than 0.
    entityBuilder.property("categorySpace", 5)
      .id(15, 1313146426954678739L).flags(2);
    entityBuilder.property("allocatedSpace", 5)
      .id(16, 7745087832868242789L).flags(2);
    entityBuilder.property("number", 9)
      .id(17, 8581005596998258115L);
    entityBuilder.property("business", 9)
      .id(18, 7533791360960734750L);
    entityBuilder.property("visit", 9)
      .id(19, 3167413092135997748L);
    entityBuilder.property("merchandisingVisitEntityId", "MerchandisingVisitEntity", "merchandisingVisitEntity", 11)
      .id(20, 8534943971359038041L).flags(1548).indexId(186, 9156615764845797575L);
    entityBuilder.entityDone();
  }

  /**
   * Defines ShelfCheckDamagedProductEntity, entity id 20: comments and string references to shelf
   * check, outlet, business, count and product, with to-one links to ProductVariantEntity and
   * ShelfCheckEntity. ShelfCheckEntity and AttachmentEntity link back through
   * shelfCheckDamagedProductEntityId.
   */
  private static void buildEntityShelfCheckDamagedProductEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ShelfCheckDamagedProductEntity");
    entityBuilder.id(20, 5628310937298419468L).lastPropertyId(19, 219847502262403320L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 21212025360531294L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 4759797194812391319L).flags(2080).indexId(48, 8843330768833073273L);
    entityBuilder.property("liveState", 9)
      .id(3, 2445661449688473843L);
    entityBuilder.property("liveComment", 9)
      .id(4, 1506587692790806034L);
    entityBuilder.property("businessId", 9)
      .id(5, 7408544820221604173L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 3774773081712534737L);
    entityBuilder.property("authorization", 9)
      .id(7, 7105730864560935143L);
    entityBuilder.property("createdBy", 9)
      .id(8, 7627598627178585453L);
    entityBuilder.property("createdAt", 9)
      .id(9, 5143456391555745724L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 6995715976288221348L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 4433861828581444705L).flags(4);
    entityBuilder.property("comments", 9)
      .id(12, 1682306460278467823L);
    entityBuilder.property("shelfCheck", 9)
      .id(13, 5809321784189357335L);
    entityBuilder.property("outlet", 9)
      .id(14, 790257999869003791L);
    entityBuilder.property("business", 9)
      .id(15, 7984153872978693410L);
    entityBuilder.property("count", 9)
      .id(16, 8540136195215608528L);
    entityBuilder.property("product", 9)
      .id(17, 1525805070499815225L);
    entityBuilder.property("productVariantEntityId", "ProductVariantEntity", "productVariantEntity", 11)
      .id(18, 6184444441026183622L).flags(1548).indexId(49, 4928544697077280145L);
    // This entity points at its ShelfCheckEntity, and ShelfCheckEntity points at one
    // damaged-product object through its own link. Each direction has its own index (50 here, 124
    // there).
    entityBuilder.property("shelfCheckEntityId", "ShelfCheckEntity", "shelfCheckEntity", 11)
      .id(19, 219847502262403320L).flags(1548).indexId(50, 6451369190737098460L);
    entityBuilder.entityDone();
  }

  /**
   * Defines CheckinEntity, entity id 21: customer, timeIn, timeOut and business strings, with
   * to-one links to BusinessEntity and MerchandisingVisitEntity. Property id 15 is not used, and
   * business at id 18 is declared before ids 16 and 17.
   */
  private static void buildEntityCheckinEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CheckinEntity");
    entityBuilder.id(21, 2527938589204071531L).lastPropertyId(18, 3107164420612242310L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 5852403459043689875L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 8390566063172906590L).flags(2080).indexId(51, 8670547849776296053L);
    entityBuilder.property("liveState", 9)
      .id(3, 3244557974537943358L);
    entityBuilder.property("liveComment", 9)
      .id(4, 1229822218908263085L);
    entityBuilder.property("businessId", 9)
      .id(5, 7029223381012192746L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 4873294202707945135L);
    entityBuilder.property("authorization", 9)
      .id(7, 8404475138555766452L);
    entityBuilder.property("createdBy", 9)
      .id(8, 6600760950931080497L);
    entityBuilder.property("createdAt", 9)
      .id(9, 2532087550718197339L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 8049588454156235549L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 3237133998980304059L).flags(4);
    entityBuilder.property("customer", 9)
      .id(12, 8109608218524518042L);
    // timeIn and timeOut are plain strings, and the model enforces no format or order between
    // them.
    entityBuilder.property("timeIn", 9)
      .id(13, 8274289053044212203L);
    entityBuilder.property("timeOut", 9)
      .id(14, 6564872109673717508L);
    entityBuilder.property("business", 9)
      .id(18, 3107164420612242310L);
    entityBuilder.property("businessEntityId", "BusinessEntity", "businessEntity", 11)
      .id(16, 8606421611156500845L).flags(1548).indexId(103, 6549949532450785657L);
    entityBuilder.property("merchandisingVisitEntityId", "MerchandisingVisitEntity", "merchandisingVisitEntity", 11)
      .id(17, 1650567819598609397L).flags(1548).indexId(121, 2608575868849234478L);
    entityBuilder.entityDone();
  }

  /**
   * Defines PaymentEntity, entity id 22: amount, account, method, order, phone number, dates and
   * receipt details, with to-one links to OrderEntity and PaymentMethodEntity. The method and
   * order strings sit next to those links, and the model does not keep them in step.
   */
  private static void buildEntityPaymentEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PaymentEntity");
    entityBuilder.id(22, 6911087220944321363L).lastPropertyId(23, 6331791967265373362L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 4655938897878876126L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 5620432747711720278L).flags(2080).indexId(53, 5833414612941373893L);
    entityBuilder.property("liveState", 9)
      .id(3, 7352968242933031854L);
    entityBuilder.property("liveComment", 9)
      .id(4, 7350098514434747250L);
    entityBuilder.property("businessId", 9)
      .id(5, 4296466347930916312L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 328607869290271375L);
    entityBuilder.property("authorization", 9)
      .id(7, 5547341594721976008L);
    entityBuilder.property("createdBy", 9)
      .id(8, 856898417870407495L);
    entityBuilder.property("createdAt", 9)
      .id(9, 6490986697423271345L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 2646249600226843671L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 2403144220718196999L).flags(4);
    // amount is a primitive double (NOT_NULL) that reads as 0.0 when unset; OrderEntity's total
    // and paid are stored the same way.
    entityBuilder.property("amount", 8)
      .id(12, 4712192164332130000L).flags(4);
    entityBuilder.property("account", 9)
      .id(13, 665027626010532576L);
    entityBuilder.property("business", 9)
      .id(14, 2130701911493106118L);
    entityBuilder.property("method", 9)
      .id(15, 4136001958241245031L);
    entityBuilder.property("order", 9)
      .id(16, 6328526001912022480L);
    entityBuilder.property("phoneNumber", 9)
      .id(17, 5399095359997655648L);
    entityBuilder.property("initiatedOn", 9)
      .id(18, 2185454035783361489L);
    entityBuilder.property("number", 9)
      .id(19, 8722464157959346566L);
    entityBuilder.property("receiptNumber", 9)
      .id(20, 5415273329201709122L);
    entityBuilder.property("receivedBy", 9)
      .id(21, 7788020555530263599L);
    entityBuilder.property("orderEntityId", "OrderEntity", "orderEntity", 11)
      .id(22, 6443091361930376925L).flags(1548).indexId(54, 6409152224451831186L);
    entityBuilder.property("paymentMethodEntityId", "PaymentMethodEntity", "paymentMethodEntity", 11)
      .id(23, 6331791967265373362L).flags(1548).indexId(55, 9027741869268473041L);
    entityBuilder.entityDone();
  }

  /**
   * Defines ShelfCheckEntity, entity id 23, which holds one shelf check: space totals, counts, an
   * outlet price, seven to-one links and three to-many relations, to competitor activities,
   * available products and available promotions. Property ids 12 to 32 are all used but declared
   * out of order. BackroomCheckEntity, ShelfCheckDamagedProductEntity, AttachmentEntity and others
   * point back through shelfCheckEntityId.
   */
  private static void buildEntityShelfCheckEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ShelfCheckEntity");
    entityBuilder.id(23, 4871102457677932254L).lastPropertyId(32, 8824511949611269989L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 1150617717810884620L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 1142256065240790354L).flags(2080).indexId(56, 6860814047584245126L);
    entityBuilder.property("liveState", 9)
      .id(3, 37976810478050692L);
    entityBuilder.property("liveComment", 9)
      .id(4, 8773610587968550533L);
    entityBuilder.property("businessId", 9)
      .id(5, 7804415260156751807L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 3199303993152025536L);
    entityBuilder.property("authorization", 9)
      .id(7, 6928251518317813063L);
    entityBuilder.property("createdBy", 9)
      .id(8, 5886104910839277165L);
    entityBuilder.property("createdAt", 9)
      .id(9, 2440702794568240741L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 2192609032695946414L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 7144830976755050641L).flags(4);
    // itinerary_entry keeps its snake-case name. Renaming it means changing the class field and
    // this string together while id 22 and its uid stay the same.
    entityBuilder.property("itinerary_entry", 9)
      .id(22, 3910794665133707370L);
    entityBuilder.property("location", 9)
      .id(23, 7755540706139127112L);
    entityBuilder.property("business", 9)
      .id(12, 1666276334777154322L);
    entityBuilder.property("outlet", 9)
      .id(13, 7827442543355101378L);
    entityBuilder.property("number", 9)
      .id(14, 8399986148978364487L);
    entityBuilder.property("shelfShare", 9)
      .id(15, 7583474782646170264L);
    entityBuilder.property("step", 9)
      .id(21, 1221270673319989631L);
    entityBuilder.property("product", 9)
      .id(25, 6588775885518373476L);
    entityBuilder.property("shortExpiry", 9)
      .id(26, 5095991461650312623L);
    // The space totals, count and minimumDisplayCount are primitive ints (NOT_NULL) that default
    // to 0.
    entityBuilder.property("totalCategorySpace", 5)
      .id(16, 1294417137357527211L).flags(4);
    entityBuilder.property("totalProductSpace", 5)
      .id(17, 1030952893100887701L).flags(4);
    entityBuilder.property("count", 5)
      .id(24, 7921888063827843499L).flags(4);
    entityBuilder.property("minimumDisplayCount", 5)
      .id(32, 8824511949611269989L).flags(4);
    // outletPrice has type 7 (Float) and flag 2, so it is a boxed Float that may be null.
    entityBuilder.property("outletPrice", 7)
      .id(27, 3473968857940919497L).flags(2);
    entityBuilder.property("customerEntityId", "CustomerEntity", "customerEntity", 11)
      .id(18, 1664370379040173283L).flags(1548).indexId(57, 6943100731716605448L);
    entityBuilder.property("productVariantEntityId", "ProductVariantEntity", "productVariantEntity", 11)
      .id(29, 8833104921486343596L).flags(1548).indexId(119, 9214363310816180847L);
    entityBuilder.property("businessEntityId", "BusinessEntity", "businessEntity", 11)
      .id(19, 6032326599349928036L).flags(1548).indexId(58, 1768565242608349990L);
    // backroomCheckEntityId points to one BackroomCheckEntity, and BackroomCheckEntity points back
    // through its own shelfCheckEntityId. Each direction is a separate indexed id (59 here, 71
    // there).
    entityBuilder.property("backroomCheckEntityId", "BackroomCheckEntity", "backroomCheckEntity", 11)
      .id(20, 7502589667419933397L).flags(1548).indexId(59, 1240067644284270650L);
    entityBuilder.property("merchandisingVisitEntityId", "MerchandisingVisitEntity", "merchandisingVisitEntity", 11)
      .id(28, 3490970301823243776L).flags(1548).indexId(118, 8174805298148795029L);
    entityBuilder.property("backroomProductCheckEntityId", "BackroomProductCheckEntity", "backroomProductCheckEntity", 11)
      .id(30, 3826493141225576782L).flags(1548).indexId(123, 2883130066693801115L);
    entityBuilder.property("shelfCheckDamagedProductEntityId", "ShelfCheckDamagedProductEntity",
        "shelfCheckDamagedProductEntity", 11)
      .id(31, 6180234884699807911L).flags(1548).indexId(124, 4394109527357664410L);
    // competitorActivityEntities (relation 26) targets entity 41, CompetitorActivityEntity, whose
    // activities relation in turn lists ActivityEntity objects.
    entityBuilder.relation("competitorActivityEntities", 26, 8884320845196860248L, 41, 3854983705617156855L);
    // shelfCheckAvailableProductEntities (relation 27) targets entity 31.
    // ShelfCheckAvailableProductEntity also has a shelfCheckEntityId link back, stored apart from
    // this link table.
    entityBuilder.relation("shelfCheckAvailableProductEntities", 27, 7859481240106227628L, 31, 7520294948248000728L);
    // Relation 28, to ShelfCheckAvailablePromotionEntity (entity 40), is the highest relation id,
    // so it matches getModel's lastRelationId.
    entityBuilder.relation("shelfCheckAvailablePromotionEntities", 28, 2481585002772169154L, 40, 7614127305204353153L);
    entityBuilder.entityDone();
  }

  /**
   * Defines AssigneeEntity, entity id 24: a name and a to-one link to RouteEntity, so many
   * assignees can point at the same route.
   */
  private static void buildEntityAssigneeEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AssigneeEntity");
    entityBuilder.id(24, 4252643399313493341L).lastPropertyId(13, 8484195107189617578L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 6562195286232683851L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 7169503722896703201L).flags(2080).indexId(60, 8986849396067903951L);
    entityBuilder.property("liveState", 9)
      .id(3, 2327851945414098659L);
    entityBuilder.property("liveComment", 9)
      .id(4, 3525007416992932929L);
    entityBuilder.property("businessId", 9)
      .id(5, 8312766067853762297L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 3005867906547237484L);
    entityBuilder.property("authorization", 9)
      .id(7, 3499827696001764114L);
    entityBuilder.property("createdBy", 9)
      .id(8, 311178994504088707L);
    entityBuilder.property("createdAt", 9)
      .id(9, 4203050206502525391L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 4304254893136333247L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 8715200702220988087L).flags(4);
    entityBuilder.property("name", 9)
      .id(12, 4646901306561490798L);
    entityBuilder.property("routeEntityId", "RouteEntity", "routeEntity", 11)
      .id(13, 8484195107189617578L).flags(1548).indexId(61, 4470495976768505192L);
    entityBuilder.entityDone();
  }

  /**
   * Defines QuestionChoiceEntity, entity id 25: a choice text and a to-one link to its
   * QuestionEntity. Three to-many relations target it: choices and choicesInfo on
   * QuestionResponseEntity, and multiChoiceResponse on QuestionEntity.
   */
  private static void buildEntityQuestionChoiceEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("QuestionChoiceEntity");
    entityBuilder.id(25, 7310929571210091248L).lastPropertyId(13, 5295511861051605647L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 4090036097059848262L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 2596034131201360065L).flags(2080).indexId(62, 2440802313614430160L);
    entityBuilder.property("liveState", 9)
      .id(3, 1092729214614043642L);
    entityBuilder.property("liveComment", 9)
      .id(4, 6277602080600170818L);
    entityBuilder.property("businessId", 9)
      .id(5, 6593107934197253350L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 2596064246720062239L);
    entityBuilder.property("authorization", 9)
      .id(7, 259057018299769325L);
    entityBuilder.property("createdBy", 9)
      .id(8, 2580668887185660907L);
    entityBuilder.property("createdAt", 9)
      .id(9, 8274083362359885999L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 3716677852807120939L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 5169718080343649768L).flags(4);
    entityBuilder.property("text", 9)
      .id(12, 2473680166282607653L);
    entityBuilder.property("questionId", "QuestionEntity", "question", 11)
      .id(13, 5295511861051605647L).flags(1548).indexId(63, 1767115905973721480L);
    entityBuilder.entityDone();
  }

  /**
   * Defines OrderEntity, entity id 26: customer, business, status, payment and date fields as
   * strings, total and paid as primitive doubles, to-one links to a customer and a location, and a
   * products to-many to OrderProductEntity. PaymentEntity links to an order through orderEntityId.
   */
  private static void buildEntityOrderEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("OrderEntity");
    entityBuilder.id(26, 28590922296041903L).lastPropertyId(27, 2820070815794901759L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 6644865399199066890L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 980729282053520026L).flags(2080).indexId(64, 6465544621512085190L);
    entityBuilder.property("liveState", 9)
      .id(3, 4594296741263926254L);
    entityBuilder.property("liveComment", 9)
      .id(4, 3344617217158103905L);
    entityBuilder.property("businessId", 9)
      .id(5, 6043519325229817770L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 898010589902261410L);
    entityBuilder.property("authorization", 9)
      .id(7, 6993850780038242274L);
    entityBuilder.property("createdBy", 9)
      .id(8, 4500696360332521525L);
    entityBuilder.property("createdAt", 9)
      .id(9, 6744254224071504734L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 8710114001892431554L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 3066895738962721835L).flags(4);
    entityBuilder.property("customer", 9)
      .id(12, 4759775672344217761L);
    entityBuilder.property("business", 9)
      .id(13, 3588802491651950822L);
    entityBuilder.property("consumer", 9)
      .id(14, 1405808038312759644L);
    entityBuilder.property("number", 9)
      .id(15, 2181913466640986582L);
    entityBuilder.property("status", 9)
      .id(16, 5841694160134244281L);
    entityBuilder.property("area", 9)
      .id(25, 3408143983853513845L);
    entityBuilder.property("areaName", 9)
      .id(26, 8812860785619580025L);
    entityBuilder.property("createdByName", 9)
      .id(27, 2820070815794901759L);
    entityBuilder.property("paymentStatus", 9)
      .id(17, 3238803260157158642L);
    entityBuilder.property("paymentTerm", 9)
      .id(18, 7663747329120319122L);
    // expectedDate and deliveredOn are strings, so sorting or comparing them depends on a text
    // format the model does not fix.
    entityBuilder.property("expectedDate", 9)
      .id(19, 7529608579599222143L);
    entityBuilder.property("deliveredOn", 9)
      .id(24, 3238397018818805947L);
    // total and paid are primitive doubles that read as 0.0 when never set.
    entityBuilder.property("total", 8)
      .id(20, 2272121233079580002L).flags(4);
    entityBuilder.property("paid", 8)
      .id(21, 6527462513035154649L).flags(4);
    entityBuilder.property("customerInfoId", "CustomerEntity", "customerInfo", 11)
      .id(22, 508412815044071662L).flags(1548).indexId(65, 8996138113744012316L);
    entityBuilder.property("locationId", "LocationEntity", "location", 11)
      .id(23, 2320054045133688232L).flags(1548).indexId(66, 1803018308624911076L);
    // products (relation 8) targets entity 9, OrderProductEntity. Each OrderProductEntity also has
    // its own orderEntityId link; the link table and that id are separate, so either can be set
    // without the other.
    entityBuilder.relation("products", 8, 6083077447911927030L, 9, 1901721870188625298L);
    entityBuilder.entityDone();
  }

  /**
   * Defines QuestionResponseEntity, entity id 27: the question and its text as strings, the
   * response text, a to-one link to its VisitEntity, and three to-many relations. choices and
   * choicesInfo both target QuestionChoiceEntity (entity 25) through separate relations 9 and 10,
   * and attachmentEntities (relation 23) targets AttachmentEntity.
   */
  private static void buildEntityQuestionResponseEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("QuestionResponseEntity");
    entityBuilder.id(27, 2428359767411895237L).lastPropertyId(16, 241956744988399561L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 3194581361315851276L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 1203358834035399588L).flags(2080).indexId(67, 2587086451780513015L);
    entityBuilder.property("liveState", 9)
      .id(3, 6128943405941076882L);
    entityBuilder.property("liveComment", 9)
      .id(4, 8604671687887483644L);
    entityBuilder.property("businessId", 9)
      .id(5, 4220844933757897670L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 6297101019463747990L);
    entityBuilder.property("authorization", 9)
      .id(7, 3706251737650257726L);
    entityBuilder.property("createdBy", 9)
      .id(8, 8090124163742679277L);
    entityBuilder.property("createdAt", 9)
      .id(9, 3243588186151577900L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 8181282322756903698L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 1126705009998842415L).flags(4);
    entityBuilder.property("question", 9)
      .id(12, 121870694307030311L);
    entityBuilder.property("questionText", 9)
      .id(13, 7820233649322215018L);
    entityBuilder.property("text", 9)
      .id(14, 3987288784148624878L);
    entityBuilder.property("visitId", "VisitEntity", "visit", 11)
      .id(15, 914071612100615527L).flags(1548).indexId(68, 6901339038324823979L);
    // choices and choicesInfo have the same target but different relation ids and uids, so each
    // keeps its own list of choice links.
    entityBuilder.relation("choices", 9, 3386984833609420719L, 25, 7310929571210091248L);
    entityBuilder.relation("choicesInfo", 10, 7128805688736468656L, 25, 7310929571210091248L);
    // AttachmentEntity also points back here through questionResponseEntityId. This relation and
    // that link are separate, so adding one does not set the other.
    entityBuilder.relation("attachmentEntities", 23, 7860850737091434822L, 36, 3422965149855507823L);
    entityBuilder.entityDone();
  }

  /**
   * Defines QuestionEntity, entity id 28: number, text, type, openResponse, nextQuestion, required
   * and visitType, a to-one link to QuestionTypeEntity, and a multiChoiceResponse to-many to
   * QuestionChoiceEntity. QuestionChoiceEntity and LogicEntity point back at a question through
   * questionId.
   */
  private static void buildEntityQuestionEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("QuestionEntity");
    entityBuilder.id(28, 3472668745171459512L).lastPropertyId(19, 4745120242593141716L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 6666717137928244783L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 4463533415158945300L).flags(2080).indexId(69, 2803723085140833884L);
    entityBuilder.property("liveState", 9)
      .id(3, 7048971976399773363L);
    entityBuilder.property("liveComment", 9)
      .id(4, 8904257712864613205L);
    entityBuilder.property("businessId", 9)
      .id(5, 3018551792210893373L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 1583138071991701153L);
    entityBuilder.property("authorization", 9)
      .id(7, 5976527503532653889L);
    entityBuilder.property("createdBy", 9)
      .id(8, 7660927342947395146L);
    entityBuilder.property("createdAt", 9)
      .id(9, 5482195155052974818L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 2177358570443640190L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 3620555312931236884L).flags(4);
    // number is a primitive int and required a primitive boolean, so they read as 0 and false when
    // unset.
    entityBuilder.property("number", 5)
      .id(12, 3040513622132036887L).flags(4);
    entityBuilder.property("text", 9)
      .id(13, 5330565942120472077L);
    entityBuilder.property("type", 9)
      .id(14, 9022580661210029990L);
    entityBuilder.property("openResponse", 9)
      .id(15, 5205309745957900121L);
    // nextQuestion is a string, not a link, so following it means looking up a question by that
    // value. LogicEntity has its own nextQuestion string as well.
    entityBuilder.property("nextQuestion", 9)
      .id(17, 1100261167248749883L);
    entityBuilder.property("required", 1)
      .id(18, 8200690314634551999L).flags(4);
    entityBuilder.property("visitType", 9)
      .id(16, 1862662420896734215L);
    entityBuilder.property("questionTypeEntityId", "QuestionTypeEntity", "questionTypeEntity", 11)
      .id(19, 4745120242593141716L).flags(1548).indexId(129, 2562654497749999393L);
    entityBuilder.relation("multiChoiceResponse", 11, 4536151909769942365L, 25, 7310929571210091248L);
    entityBuilder.entityDone();
  }

  /**
   * Defines BackroomCheckEntity, entity id 29: shelfCheck and outlet strings plus a to-one link to
   * ShelfCheckEntity. ShelfCheckEntity and BackroomProductCheckEntity point back at it through
   * backroomCheckEntityId.
   */
  private static void buildEntityBackroomCheckEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BackroomCheckEntity");
    entityBuilder.id(29, 10562033070887391L).lastPropertyId(14, 383930450826202087L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 5037964813072514354L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 5896481106962816786L).flags(2080).indexId(70, 2923479629674793984L);
    entityBuilder.property("liveState", 9)
      .id(3, 6015785345185650772L);
    entityBuilder.property("liveComment", 9)
      .id(4, 2979090534082736489L);
    entityBuilder.property("businessId", 9)
      .id(5, 7430886613136581948L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 8447577565432864374L);
    entityBuilder.property("authorization", 9)
      .id(7, 3463482044101642981L);
    entityBuilder.property("createdBy", 9)
      .id(8, 1237742760172139364L);
    entityBuilder.property("createdAt", 9)
      .id(9, 632516356597339496L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 6496723209758020709L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 2891053053352344681L).flags(4);
    entityBuilder.property("shelfCheck", 9)
      .id(12, 5270373590258697605L);
    entityBuilder.property("outlet", 9)
      .id(13, 6361943073210429219L);
    entityBuilder.property("shelfCheckEntityId", "ShelfCheckEntity", "shelfCheckEntity", 11)
      .id(14, 383930450826202087L).flags(1548).indexId(71, 1579721537341932327L);
    entityBuilder.entityDone();
  }

  /**
   * Defines QuestionTypeEntity, entity id 47, with name, category and dataType strings.
   * QuestionEntity links to it through questionTypeEntityId, which uses index 129.
   */
  private static void buildEntityQuestionTypeEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("QuestionTypeEntity");
    entityBuilder.id(47, 1274766301228139617L).lastPropertyId(14, 2357963586722421706L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 6733341528624796452L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 9159373830945995299L).flags(2080).indexId(128, 8932325695891046286L);
    entityBuilder.property("liveState", 9)
      .id(3, 7840889407223413969L);
    entityBuilder.property("liveComment", 9)
      .id(4, 1357270370739654850L);
    entityBuilder.property("businessId", 9)
      .id(5, 8112617020275804451L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 3762388950695308140L);
    entityBuilder.property("authorization", 9)
      .id(7, 8817210723274948413L);
    entityBuilder.property("createdBy", 9)
      .id(8, 1261075662309990148L);
    entityBuilder.property("createdAt", 9)
      .id(9, 6805635565470064188L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 9204272664646681235L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 8369611264251016349L).flags(4);
    entityBuilder.property("name", 9)
      .id(12, 7016200743483698828L);
    entityBuilder.property("category", 9)
      .id(13, 530117363116934507L);
    entityBuilder.property("dataType", 9)
      .id(14, 2357963586722421706L);
    entityBuilder.entityDone();
  }

  /**
   * Defines SettingsEntity, entity id 42: a checkinRadius and seven feature switches, with a
   * to-one link to BusinessMembershipEntity. Property id 15 is not used, and the switches are
   * declared in a different order from their ids (13, 18, 19, 14, 17, 20, 21).
   */
  private static void buildEntitySettingsEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SettingsEntity");
    entityBuilder.id(42, 7039918554531112660L).lastPropertyId(21, 4358159787545981301L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 1941823974689581794L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 5748967032378470748L).flags(2080).indexId(104, 7118648683712710813L);
    entityBuilder.property("liveState", 9)
      .id(3, 7098807452494222883L);
    entityBuilder.property("liveComment", 9)
      .id(4, 8899224467875206885L);
    entityBuilder.property("businessId", 9)
      .id(5, 3362653700002894776L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 2573109334562208854L);
    entityBuilder.property("authorization", 9)
      .id(7, 1017465732781503358L);
    entityBuilder.property("createdBy", 9)
      .id(8, 9149130100455656839L);
    entityBuilder.property("createdAt", 9)
      .id(9, 8469854650254092160L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 4375446402028417599L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 8216641948196264772L).flags(4);
    // checkinRadius is a primitive double (NOT_NULL), so a missing radius reads as 0.0, not null.
    entityBuilder.property("checkinRadius", 8)
      .id(12, 4069211389416307013L).flags(4);
    // Each switch is a primitive boolean (NOT_NULL), so a settings object where a switch was never
    // set reads it as false.
    entityBuilder.property("hasGeofencing", 1)
      .id(13, 7901308635769579000L).flags(4);
    entityBuilder.property("hasSales", 1)
      .id(18, 1701861372336770797L).flags(4);
    entityBuilder.property("hasVisits", 1)
      .id(19, 2333745750657970517L).flags(4);
    entityBuilder.property("hasMerchandising", 1)
      .id(14, 8965534796512287629L).flags(4);
    entityBuilder.property("hasSerialNumbers", 1)
      .id(17, 6982035111148647341L).flags(4);
    entityBuilder.property("hasRoutePlanning", 1)
      .id(20, 3268514832853102650L).flags(4);
    entityBuilder.property("hasInventory", 1)
      .id(21, 4358159787545981301L).flags(4);
    // This back link to the membership is independent of
    // BusinessMembershipEntity.settingsEntityId; both must be set for navigation in both
    // directions.
    entityBuilder.property("businessMembershipEntityId", "BusinessMembershipEntity", "businessMembershipEntity", 11)
      .id(16, 1771280383465533116L).flags(1548).indexId(105, 9130213360706081152L);
    entityBuilder.entityDone();
  }

  /**
   * Defines ProductFeedbackEntity, entity id 30: notes, with product, customer and business held
   * only as unindexed strings. It has no to-one links or relations, so feedback objects can only
   * be found by matching these strings.
   */
  private static void buildEntityProductFeedbackEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ProductFeedbackEntity");
    entityBuilder.id(30, 5490090589715199350L).lastPropertyId(15, 3617661775078988038L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 6865624829169617674L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 3289564333726224680L).flags(2080).indexId(72, 9207373635890279523L);
    entityBuilder.property("liveState", 9)
      .id(3, 4033777542917294042L);
    entityBuilder.property("liveComment", 9)
      .id(4, 7495104153509968628L);
    entityBuilder.property("businessId", 9)
      .id(5, 3384496875636187629L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 6287241892722058054L);
    entityBuilder.property("authorization", 9)
      .id(7, 2410692697093910751L);
    entityBuilder.property("createdBy", 9)
      .id(8, 854654792770257826L);
    entityBuilder.property("createdAt", 9)
      .id(9, 8639984108495022415L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 5794044151814274774L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 4033198323513538652L).flags(4);
    entityBuilder.property("notes", 9)
      .id(12, 1860739564201018653L);
    entityBuilder.property("product", 9)
      .id(13, 7466985107231673148L);
    entityBuilder.property("customer", 9)
      .id(14, 8569474928226220772L);
    entityBuilder.property("business", 9)
      .id(15, 3617661775078988038L);
    entityBuilder.entityDone();
  }

  /**
   * Defines ShelfCheckAvailableProductEntity, entity id 31: outlet price, product and category
   * space, and short expiry as strings, with to-one links to ProductVariantEntity (productInfo)
   * and ShelfCheckEntity. PromotionEntity and ShortExpiryEntity point back at it, and
   * ShelfCheckEntity lists it through relation 27.
   */
  private static void buildEntityShelfCheckAvailableProductEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ShelfCheckAvailableProductEntity");
    entityBuilder.id(31, 7520294948248000728L).lastPropertyId(21, 590366200019926816L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 3106027806527960341L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 7238621829606364678L).flags(2080).indexId(73, 8750104592901956492L);
    entityBuilder.property("liveState", 9)
      .id(3, 5246351765368110243L);
    entityBuilder.property("liveComment", 9)
      .id(4, 6996197860952893772L);
    entityBuilder.property("businessId", 9)
      .id(5, 5491960694124349793L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 275249011089912192L);
    entityBuilder.property("authorization", 9)
      .id(7, 2361856820838629071L);
    entityBuilder.property("createdBy", 9)
      .id(8, 7457732878220931075L);
    entityBuilder.property("createdAt", 9)
      .id(9, 4658836780948260070L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 4941748951895264576L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 6078647009012225324L).flags(4);
    entityBuilder.property("outletPrice", 9)
      .id(12, 2691795452711451941L);
    entityBuilder.property("productSpace", 9)
      .id(20, 5517490707737691634L);
    entityBuilder.property("categorySpace", 9)
      .id(21, 590366200019926816L);
    entityBuilder.property("shortExpiry", 9)
      .id(13, 3634659725534007134L);
    entityBuilder.property("business", 9)
      .id(14, 4043625471078990055L);
    entityBuilder.property("outlet", 9)
      .id(15, 7030341850241169410L);
    entityBuilder.property("shelfCheck", 9)
      .id(16, 5804885231841534764L);
    entityBuilder.property("product", 9)
      .id(17, 1463136479432209658L);
    // productInfoId names its ToOne field productInfo, while the target entity is
    // ProductVariantEntity; the third argument must match the class field, not the target's name.
    entityBuilder.property("productInfoId", "ProductVariantEntity", "productInfo", 11)
      .id(18, 1463071360149641742L).flags(1548).indexId(74, 2138254777489191360L);
    entityBuilder.property("shelfCheckEntityId", "ShelfCheckEntity", "shelfCheckEntity", 11)
      .id(19, 2508708888735344926L).flags(1548).indexId(75, 1798166336552571068L);
    entityBuilder.entityDone();
  }

  /**
   * Defines DashboardEntity, entity id 32: summary totals for outlets, visits, routes, sales and
   * commission, tied to a BusinessEntity. Counts are primitive ints and money totals primitive
   * doubles, all reading as zero when unset. totalCommission at id 19 is declared before
   * businessEntityId at id 18.
   */
  private static void buildEntityDashboardEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DashboardEntity");
    entityBuilder.id(32, 8991939549363570974L).lastPropertyId(19, 6519339975624289536L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 8479409359733010440L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 3793214441210874636L).flags(2080).indexId(76, 7386550820484072497L);
    entityBuilder.property("liveState", 9)
      .id(3, 7392998900335854463L);
    entityBuilder.property("liveComment", 9)
      .id(4, 3638536296981132814L);
    entityBuilder.property("businessId", 9)
      .id(5, 7652776633265622684L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 9042146801965510417L);
    entityBuilder.property("authorization", 9)
      .id(7, 7924247341634849445L);
    entityBuilder.property("createdBy", 9)
      .id(8, 964356165199003223L);
    entityBuilder.property("createdAt", 9)
      .id(9, 8674897509220045713L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 4539560166951998035L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 650348085616092119L).flags(4);
    entityBuilder.property("totalOutlets", 5)
      .id(12, 614333282292072767L).flags(4);
    entityBuilder.property("totalVisitsTargets", 5)
      .id(13, 8130287523300693879L).flags(4);
    entityBuilder.property("totalVisits", 5)
      .id(14, 114203343517557260L).flags(4);
    entityBuilder.property("totalRoutes", 5)
      .id(15, 5418215439597842355L).flags(4);
    // totalSalesTargets, totalSales and totalCommission are primitive doubles (NOT_NULL) that
    // default to 0.0.
    entityBuilder.property("totalSalesTargets", 8)
      .id(16, 1091297302167969241L).flags(4);
    entityBuilder.property("totalSales", 8)
      .id(17, 5500348710011292971L).flags(4);
    entityBuilder.property("totalCommission", 8)
      .id(19, 6519339975624289536L).flags(4);
    entityBuilder.property("businessEntityId", "BusinessEntity", "businessEntity", 11)
      .id(18, 1347245263797510120L).flags(1548).indexId(77, 6140759843415575193L);
    entityBuilder.entityDone();
  }

  /**
   * Defines AreaEntity, entity id 53, with one name string. No entity in this model links to it;
   * the area fields on other entities are plain strings.
   */
  private static void buildEntityAreaEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AreaEntity");
    entityBuilder.id(53, 4466011589220650706L).lastPropertyId(12, 1100860257767599624L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 4484316974395486711L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 5738158900777598327L).flags(2080).indexId(155, 6945263126624418975L);
    entityBuilder.property("liveState", 9)
      .id(3, 9049664107107145586L);
    entityBuilder.property("liveComment", 9)
      .id(4, 8370151107507280950L);
    entityBuilder.property("businessId", 9)
      .id(5, 6583719322116946030L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 7035822435427003060L);
    entityBuilder.property("authorization", 9)
      .id(7, 1968160428252406193L);
    entityBuilder.property("createdBy", 9)
      .id(8, 6465961273490521550L);
    entityBuilder.property("createdAt", 9)
      .id(9, 1344390864521082905L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 2422623136023153934L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 6800807705644716997L).flags(4);
    entityBuilder.property("name", 9)
      .id(12, 1100860257767599624L);
    entityBuilder.entityDone();
  }

  /**
   * Defines ShortExpiryEntity, entity id 33: a text string and a to-one link to
   * ShelfCheckAvailableProductEntity, so several short-expiry notes can attach to one available
   * product.
   */
  private static void buildEntityShortExpiryEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ShortExpiryEntity");
    entityBuilder.id(33, 9051293185888972832L).lastPropertyId(13, 8501523662944826340L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 6678970784861946438L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 5713269161853829281L).flags(2080).indexId(78, 5328678240948436856L);
    entityBuilder.property("liveState", 9)
      .id(3, 5210200237368188672L);
    entityBuilder.property("liveComment", 9)
      .id(4, 5173917646449127296L);
    entityBuilder.property("businessId", 9)
      .id(5, 3790933259342849912L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 3800701354460669418L);
    entityBuilder.property("authorization", 9)
      .id(7, 4070121868466314699L);
    entityBuilder.property("createdBy", 9)
      .id(8, 4346712220206997922L);
    entityBuilder.property("createdAt", 9)
      .id(9, 3292316518739630181L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 5604245866002331936L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 2037547224367052230L).flags(4);
    entityBuilder.property("text", 9)
      .id(12, 6501067792044410056L);
    entityBuilder.property("shelfCheckAvailableProductEntityId", "ShelfCheckAvailableProductEntity",
        "shelfCheckAvailableProductEntity", 11)
      .id(13, 8501523662944826340L).flags(1548).indexId(79, 8162268196101763621L);
    entityBuilder.entityDone();
  }

  /**
   * Defines MerchandisingProductEntity, entity id 34: business and outlet strings plus a
   * productVariantEntities to-many (relation 12), whose target pair (10, 7103062127787260302) is
   * ProductVariantEntity's.
   */
  private static void buildEntityMerchandisingProductEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MerchandisingProductEntity");
    entityBuilder.id(34, 2011199283091072317L).lastPropertyId(13, 1333684787471141329L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 886141544460578716L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 3826062043855820392L).flags(2080).indexId(80, 6211584704902776283L);
    entityBuilder.property("liveState", 9)
      .id(3, 115267721345773401L);
    entityBuilder.property("liveComment", 9)
      .id(4, 8097060535522615474L);
    entityBuilder.property("businessId", 9)
      .id(5, 3109638083603987086L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 1778850751357108737L);
    entityBuilder.property("authorization", 9)
      .id(7, 8506721095791854924L);
    entityBuilder.property("createdBy", 9)
      .id(8, 8970871015407939134L);
    entityBuilder.property("createdAt", 9)
      .id(9, 8500034601688274725L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 226884639920521904L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 130902809220141874L).flags(4);
    entityBuilder.property("business", 9)
      .id(12, 3182676118119753405L);
    entityBuilder.property("outlet", 9)
      .id(13, 1333684787471141329L);
    entityBuilder.relation("productVariantEntities", 12, 6652464217751254596L, 10, 7103062127787260302L);
    entityBuilder.entityDone();
  }

  /**
   * Defines BackroomProductCheckEntity, entity id 35: received, current and closing stock as
   * strings; outlet, shelf check, product and backroom check references; and to-one links to
   * ProductVariantEntity, BackroomCheckEntity and ShelfCheckEntity. ShelfCheckEntity points back
   * through backroomProductCheckEntityId.
   */
  private static void buildEntityBackroomProductCheckEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BackroomProductCheckEntity");
    entityBuilder.id(35, 2477390934092903016L).lastPropertyId(21, 9013959928302155321L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 8831366683574215178L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 8558993732444651553L).flags(2080).indexId(81, 477113362737623874L);
    entityBuilder.property("liveState", 9)
      .id(3, 7852742042712900672L);
    entityBuilder.property("liveComment", 9)
      .id(4, 5020935639174504767L);
    entityBuilder.property("businessId", 9)
      .id(5, 8456977543128930539L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 1888236677902391997L);
    entityBuilder.property("authorization", 9)
      .id(7, 6748036392848197609L);
    entityBuilder.property("createdBy", 9)
      .id(8, 4600006141434871502L);
    entityBuilder.property("createdAt", 9)
      .id(9, 7152658760600610825L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 346144398025550202L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 7198642972666852420L).flags(4);
    entityBuilder.property("receivedStock", 9)
      .id(12, 8770400720996223984L);
    entityBuilder.property("currentStock", 9)
      .id(13, 4168793970593457276L);
    entityBuilder.property("closingStock", 9)
      .id(14, 3698135518894300160L);
    entityBuilder.property("outlet", 9)
      .id(15, 9117900218695375886L);
    entityBuilder.property("shelfCheck", 9)
      .id(16, 1461801613351809727L);
    entityBuilder.property("product", 9)
      .id(17, 7188869562616210754L);
    entityBuilder.property("backroomCheck", 9)
      .id(18, 2281510336805272471L);
    entityBuilder.property("productInfoId", "ProductVariantEntity", "productInfo", 11)
      .id(19, 8663614498906789463L).flags(1548).indexId(82, 2706521052464400859L);
    entityBuilder.property("backroomCheckEntityId", "BackroomCheckEntity", "backroomCheckEntity", 11)
      .id(20, 3735292079193767024L).flags(1548).indexId(83, 6306209008988600369L);
    entityBuilder.property("shelfCheckEntityId", "ShelfCheckEntity", "shelfCheckEntity", 11)
      .id(21, 9013959928302155321L).flags(1548).indexId(122, 8884177414450160325L);
    entityBuilder.entityDone();
  }

  /**
   * Defines AttachmentEntity, entity id 36: a file or image record with url, file and path strings
   * and fifteen optional to-one links, the most of any entity here, reaching businesses,
   * customers, visits, checks, surveys and damage reports. Each link has its own index, and an
   * unset link stores 0, which the index skips. Property ids 21 and 22 are not used, and
   * lastPropertyId is 38.
   */
  private static void buildEntityAttachmentEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AttachmentEntity");
    entityBuilder.id(36, 3422965149855507823L).lastPropertyId(38, 1645158845551709215L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 3207442780144579432L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 6256222044771996873L).flags(2080).indexId(84, 5079362416689934502L);
    entityBuilder.property("liveState", 9)
      .id(3, 7770696179998682468L);
    entityBuilder.property("liveComment", 9)
      .id(4, 1538087981917840287L);
    entityBuilder.property("businessId", 9)
      .id(5, 5198433048576971207L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 6116826149220183649L);
    entityBuilder.property("authorization", 9)
      .id(7, 3085387670110178916L);
    entityBuilder.property("createdBy", 9)
      .id(8, 3891509439727591105L);
    entityBuilder.property("createdAt", 9)
      .id(9, 8428556819595508075L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 9000614035715554123L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 441988823285059037L).flags(4);
    entityBuilder.property("business", 9)
      .id(12, 1795828221336975363L);
    entityBuilder.property("outlet", 9)
      .id(13, 7146530603167941142L);
    // url, mediaFile, mediaFilePath and file are separate strings, and the model does not require
    // any of them to be set.
    entityBuilder.property("url", 9)
      .id(14, 1261389062698021246L);
    entityBuilder.property("mediaFile", 9)
      .id(15, 5112817913999093478L);
    entityBuilder.property("mediaFilePath", 9)
      .id(33, 9060712085899481157L);
    entityBuilder.property("file", 9)
      .id(16, 8513245933238364192L);
    entityBuilder.property("comment", 9)
      .id(25, 7120066174357699400L);
    entityBuilder.property("title", 9)
      .id(17, 1150901531153591912L);
    entityBuilder.property("documentId", 9)
      .id(34, 2467942949265098796L);
    entityBuilder.property("shelfCheck", 9)
      .id(18, 3536263052491325005L);
    entityBuilder.property("businessEntityId", "BusinessEntity", "businessEntity", 11)
      .id(19, 3286691616431123415L).flags(1548).indexId(85, 664408783038007963L);
    entityBuilder.property("customerEntityId", "CustomerEntity", "customerEntity", 11)
      .id(32, 8527295790932405441L).flags(1548).indexId(131, 1978003204207613522L);
    entityBuilder.property("visitId", "VisitEntity", "visit", 11)
      .id(20, 4029030920462155232L).flags(1548).indexId(86, 4202198369890560281L);
    // merchandisingVisitAfterImage and merchandisingVisitBeforeImage both target
    // MerchandisingVisitEntity through different ids and indexes (115 and 116). The same visit can
    // own an attachment as its before image, as its after image, or both.
    entityBuilder.property("merchandisingVisitAfterImageId", "MerchandisingVisitEntity", "merchandisingVisitAfterImage", 11)
      .id(29, 5185948371264466608L).flags(1548).indexId(115, 2546210223922248593L);
    entityBuilder.property("merchandisingVisitBeforeImageId", "MerchandisingVisitEntity",
        "merchandisingVisitBeforeImage", 11)
      .id(30, 1365892519601268176L).flags(1548).indexId(116, 5984073436568319471L);
    entityBuilder.property("competitorActivityEntityId", "CompetitorActivityEntity", "competitorActivityEntity", 11)
      .id(23, 66769476518673544L).flags(1548).indexId(89, 5233432554258397771L);
    entityBuilder.property("assetCheckEntityId", "AssetCheckEntity", "assetCheckEntity", 11)
      .id(24, 2257146129825201239L).flags(1548).indexId(90, 1584298462962827271L);
    entityBuilder.property("assetDamageEntityId", "AssetDamageEntity", "assetDamageEntity", 11)
      .id(26, 4723407277821486469L).flags(1548).indexId(100, 1402957071868276385L);
    entityBuilder.property("shelfCheckDamagedProductEntityId", "ShelfCheckDamagedProductEntity",
        "shelfCheckDamagedProductEntity", 11)
      .id(27, 2970351093883194539L).flags(1548).indexId(101, 7327693861932379219L);
    entityBuilder.property("damagedProductEntityId", "DamagedProductEntity", "damagedProductEntity", 11)
      .id(35, 4344322053147164032L).flags(1548).indexId(169, 543686723258561053L);
    // questionResponseEntityId is separate from QuestionResponseEntity's attachmentEntities
    // relation (23). Setting this id does not add the attachment to that relation's list.
    entityBuilder.property("questionResponseEntityId", "QuestionResponseEntity", "questionResponseEntity", 11)
      .id(28, 3698147456878996304L).flags(1548).indexId(102, 2617449538719972204L);
    entityBuilder.property("shelfCheckEntityId", "ShelfCheckEntity", "shelfCheckEntity", 11)
      .id(31, 6052950646638760715L).flags(1548).indexId(117, 2150787122355801821L);
    entityBuilder.property("productLpoEntityId", "ProductLpoEntity", "productLpoEntity", 11)
      .id(36, 2148655217322072316L).flags(1548).indexId(170, 4742898060120447826L);
    entityBuilder.property("stockAvailabilityEntityId", "StockAvailabilityEntity", "stockAvailabilityEntity", 11)
      .id(37, 9076331092006567636L).flags(1548).indexId(171, 6843967001090430516L);
    entityBuilder.property("promotionSurveyEntityId", "PromotionSurveyEntity", "promotionSurveyEntity", 11)
      .id(38, 1645158845551709215L).flags(1548).indexId(172, 7648783028404606931L);
    entityBuilder.entityDone();
  }

  /**
   * Defines CountryEntity, entity id 50: a name, a primitive int code, and iso2Code and iso3Code
   * strings. BusinessMembershipEntity links to it through countryEntityId.
   */
  private static void buildEntityCountryEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CountryEntity");
    entityBuilder.id(50, 5018980790821774262L).lastPropertyId(15, 7516271842495424288L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 5331761266224312042L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 8997607383539203658L).flags(2080).indexId(137, 5249578331791932313L);
    entityBuilder.property("liveState", 9)
      .id(3, 6825204231558686934L);
    entityBuilder.property("liveComment", 9)
      .id(4, 1263719769437890268L);
    entityBuilder.property("businessId", 9)
      .id(5, 813926180420503829L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 1031322513781603579L);
    entityBuilder.property("authorization", 9)
      .id(7, 8274681007814530122L);
    entityBuilder.property("createdBy", 9)
      .id(8, 4132888593403916998L);
    entityBuilder.property("createdAt", 9)
      .id(9, 6008233154424002117L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 6382241226121605600L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 1407294051501157067L).flags(4);
    entityBuilder.property("name", 9)
      .id(12, 2256248726329645472L);
    // code is a primitive int (NOT_NULL), so a country with no numeric code reads as 0.
    entityBuilder.property("code", 5)
      .id(13, 7640980714872254670L).flags(4);
    entityBuilder.property("iso2Code", 9)
      .id(14, 4738354213629928086L);
    entityBuilder.property("iso3Code", 9)
      .id(15, 7516271842495424288L);
    entityBuilder.entityDone();
  }

  /**
   * Defines PromotionSurveyEntity, entity id 59: visit, comments, business, promotion and product
   * strings; to-one links to a customer, a PromotionEntity and a merchandising visit; and a
   * to-many named productVariantEntity (relation 25) to ProductVariantEntity. Despite its singular
   * name, that relation holds a list.
   */
  private static void buildEntityPromotionSurveyEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PromotionSurveyEntity");
    entityBuilder.id(59, 4221006877667255353L).lastPropertyId(19, 4420605469653579122L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 9171569252089152410L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 6795112215200183889L).flags(2080).indexId(173, 8373612922804281821L);
    entityBuilder.property("liveState", 9)
      .id(3, 5345497910634455588L);
    entityBuilder.property("liveComment", 9)
      .id(4, 2628045839621488994L);
    entityBuilder.property("businessId", 9)
      .id(5, 3009855945164030128L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 1564609883036745682L);
    entityBuilder.property("authorization", 9)
      .id(7, 809810730089567290L);
    entityBuilder.property("createdBy", 9)
      .id(8, 174152038391948111L);
    entityBuilder.property("createdAt", 9)
      .id(9, 7750083986623298623L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 1379434104067220712L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 6487043878489906130L).flags(4);
    entityBuilder.property("visit", 9)
      .id(12, 2547049983277592455L);
    entityBuilder.property("comments", 9)
      .id(13, 50507434464754026L);
    entityBuilder.property("business", 9)
      .id(14, 2812008946262298064L);
    entityBuilder.property("promotion", 9)
      .id(15, 4812744789975099820L);
    entityBuilder.property("product", 9)
      .id(16, 8779002320417276998L);
    entityBuilder.property("customerInfoId", "CustomerEntity", "customerInfo", 11)
      .id(17, 3538403267407571743L).flags(1548).indexId(174, 7011916610480947768L);
    entityBuilder.property("promotionInfoId", "PromotionEntity", "promotionInfo", 11)
      .id(18, 2574893385490008250L).flags(1548).indexId(175, 4586132159609498531L);
    entityBuilder.property("merchandisingVisitEntityId", "MerchandisingVisitEntity", "merchandisingVisitEntity", 11)
      .id(19, 4420605469653579122L).flags(1548).indexId(176, 6102867140876169930L);
    // Relation 25 targets entity 10 with uid 7103062127787260302, which is ProductVariantEntity's
    // pair. It is distinct from MerchandisingProductEntity's relation 12 to the same entity.
    entityBuilder.relation("productVariantEntity", 25, 5771972214687913181L, 10, 7103062127787260302L);
    entityBuilder.entityDone();
  }

  /**
   * Defines VisitTypeEntity, entity id 37, with name, type and value strings in the same shape as
   * TypeEntity but as its own table. VisitEntity's typeInfo link targets it.
   */
  private static void buildEntityVisitTypeEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("VisitTypeEntity");
    entityBuilder.id(37, 7311343761705708873L).lastPropertyId(14, 5444042436989110757L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 3210484237133708840L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 4528451361000194696L).flags(2080).indexId(91, 2688815822800796764L);
    entityBuilder.property("liveState", 9)
      .id(3, 3803516553261257607L);
    entityBuilder.property("liveComment", 9)
      .id(4, 3148046522976841202L);
    entityBuilder.property("businessId", 9)
      .id(5, 1772250397890179641L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 2341296099248792017L);
    entityBuilder.property("authorization", 9)
      .id(7, 4800281918497526838L);
    entityBuilder.property("createdBy", 9)
      .id(8, 9219570243044544477L);
    entityBuilder.property("createdAt", 9)
      .id(9, 8473316287075903490L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 2629365857511685716L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 550149822001305286L).flags(4);
    entityBuilder.property("name", 9)
      .id(12, 5247805809843298264L);
    entityBuilder.property("type", 9)
      .id(13, 5177759092489017691L);
    entityBuilder.property("value", 9)
      .id(14, 5444042436989110757L);
    entityBuilder.entityDone();
  }

  /**
   * Defines UnitOfMeasureEntity, entity id 38: a name, a primitive defaultPrice, and a
   * priceTypePrices to-many (relation 13) to PriceTypePriceEntity. OrderProductEntity and
   * ProductVariantEntity list units through their unitsOfMeasure relations.
   */
  private static void buildEntityUnitOfMeasureEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UnitOfMeasureEntity");
    entityBuilder.id(38, 1658133782480155118L).lastPropertyId(13, 8095855614356913228L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 7480789364679225743L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 6181757295443809934L).flags(2080).indexId(92, 1031551716191223904L);
    entityBuilder.property("liveState", 9)
      .id(3, 5914832192506975064L);
    entityBuilder.property("liveComment", 9)
      .id(4, 4881544446470780238L);
    entityBuilder.property("businessId", 9)
      .id(5, 6715039404716934008L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 4454244899305615725L);
    entityBuilder.property("authorization", 9)
      .id(7, 8069767183927987347L);
    entityBuilder.property("createdBy", 9)
      .id(8, 4722921798218228626L);
    entityBuilder.property("createdAt", 9)
      .id(9, 8597313282921296977L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 5732881740421845141L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 7601386086209440741L).flags(4);
    entityBuilder.property("name", 9)
      .id(12, 5333523309782872490L);
    // defaultPrice is a primitive double (NOT_NULL) that reads as 0.0 when unset.
    entityBuilder.property("defaultPrice", 8)
      .id(13, 8095855614356913228L).flags(4);
    entityBuilder.relation("priceTypePrices", 13, 7239722296586036550L, 15, 5185672828615482657L);
    entityBuilder.entityDone();
  }

  /**
   * Defines ProductLpoEntity, entity id 55: a quantity for a product during a visit, with to-one
   * links to ProductVariantEntity and MerchandisingVisitEntity. AttachmentEntity points back
   * through productLpoEntityId.
   */
  private static void buildEntityProductLpoEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ProductLpoEntity");
    entityBuilder.id(55, 1509907374779283834L).lastPropertyId(17, 7908622267791719745L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 8141173224276049760L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 2678284670777809558L).flags(2080).indexId(159, 9071365979542188671L);
    entityBuilder.property("liveState", 9)
      .id(3, 5363128213792299048L);
    entityBuilder.property("liveComment", 9)
      .id(4, 462026701066435616L);
    entityBuilder.property("businessId", 9)
      .id(5, 4785733421256064347L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 4159003673221356619L);
    entityBuilder.property("authorization", 9)
      .id(7, 5077843168532366082L);
    entityBuilder.property("createdBy", 9)
      .id(8, 361927026641300601L);
    entityBuilder.property("createdAt", 9)
      .id(9, 154930819052844183L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 5957583221292016457L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 5232071421161938920L).flags(4);
    entityBuilder.property("visit", 9)
      .id(12, 571193260854469995L);
    entityBuilder.property("business", 9)
      .id(13, 2447803269118656628L);
    // quantity has type 8 (Double) and flag 2, so it is a boxed Double that may be null, unlike
    // the primitive int quantity on OrderProductEntity.
    entityBuilder.property("quantity", 8)
      .id(14, 7966078864156963583L).flags(2);
    entityBuilder.property("product", 9)
      .id(15, 2458633040736932199L);
    entityBuilder.property("productVariantEntityId", "ProductVariantEntity", "productVariantEntity", 11)
      .id(16, 4852009360630099657L).flags(1548).indexId(160, 7655028745788106384L);
    entityBuilder.property("merchandisingVisitEntityId", "MerchandisingVisitEntity", "merchandisingVisitEntity", 11)
      .id(17, 7908622267791719745L).flags(1548).indexId(161, 2109250272021692208L);
    entityBuilder.entityDone();
  }

  /**
   * Defines CategoryEntity, entity id 62, with one name string and no links. The category fields
   * on the survey entities are strings, not links to this entity.
   */
  private static void buildEntityCategoryEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CategoryEntity");
    entityBuilder.id(62, 6604610603560133425L).lastPropertyId(12, 424021791512713499L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 5492603920441903065L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 3995399731476339642L).flags(2080).indexId(184, 6927857575088537674L);
    entityBuilder.property("liveState", 9)
      .id(3, 8676967186329633615L);
    entityBuilder.property("liveComment", 9)
      .id(4, 301031740542864016L);
    entityBuilder.property("businessId", 9)
      .id(5, 421322963801515439L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 8132619094705731515L);
    entityBuilder.property("authorization", 9)
      .id(7, 6213607603377428216L);
    entityBuilder.property("createdBy", 9)
      .id(8, 2573247979031790387L);
    entityBuilder.property("createdAt", 9)
      .id(9, 227736978818167289L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 592683672490096306L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 3434827325984433651L).flags(4);
    entityBuilder.property("name", 9)
      .id(12, 424021791512713499L);
    entityBuilder.entityDone();
  }

  /**
   * Defines StockEntity, entity id 39: product and unit names, stock status, a primitive
   * defaultPrice, and four primitive int quantities (available, requested, committed and
   * quantity), with a to-one link to ProductVariantEntity. Each quantity reads as 0 when unset.
   */
  private static void buildEntityStockEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("StockEntity");
    entityBuilder.id(39, 7879889363292161262L).lastPropertyId(20, 7001183595713191094L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 5749653013400810332L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 942917618383983510L).flags(2080).indexId(93, 2887568096075674256L);
    entityBuilder.property("liveState", 9)
      .id(3, 6678343322947091116L);
    entityBuilder.property("liveComment", 9)
      .id(4, 3664276831151349423L);
    entityBuilder.property("businessId", 9)
      .id(5, 5443546587970782275L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 7113401800143661267L);
    entityBuilder.property("authorization", 9)
      .id(7, 4595272982245183549L);
    entityBuilder.property("createdBy", 9)
      .id(8, 5783116062518513716L);
    entityBuilder.property("createdAt", 9)
      .id(9, 8884631448498416746L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 4489132787577348822L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 7789540899076997210L).flags(4);
    entityBuilder.property("productName", 9)
      .id(12, 5185693584895029404L);
    entityBuilder.property("uomName", 9)
      .id(13, 7589229843732067241L);
    entityBuilder.property("stockStatus", 9)
      .id(14, 3919875965846421165L);
    entityBuilder.property("defaultPrice", 8)
      .id(15, 1648806072330134057L).flags(4);
    entityBuilder.property("available", 5)
      .id(16, 6794983597001659347L).flags(4);
    entityBuilder.property("requested", 5)
      .id(17, 3442823999888146633L).flags(4);
    entityBuilder.property("committed", 5)
      .id(18, 7984093469667307906L).flags(4);
    entityBuilder.property("quantity", 5)
      .id(19, 7769586286360470409L).flags(4);
    // productVariantId names its ToOne field productVariant and uses index 94, so stock objects
    // can be found for a given variant through an index.
    entityBuilder.property("productVariantId", "ProductVariantEntity", "productVariant", 11)
      .id(20, 7001183595713191094L).flags(1548).indexId(94, 2068407115220363632L);
    entityBuilder.entityDone();
  }

  /**
   * Defines LogicEntity, entity id 46: comparator, value and nextQuestion strings with a to-one
   * link to QuestionEntity, so several logic objects can point at one question.
   */
  private static void buildEntityLogicEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LogicEntity");
    entityBuilder.id(46, 4014050597957407644L).lastPropertyId(15, 8655421614487379518L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 3929225928047756946L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 1851200511585138137L).flags(2080).indexId(126, 7099329224316200568L);
    entityBuilder.property("liveState", 9)
      .id(3, 3494048554294941160L);
    entityBuilder.property("liveComment", 9)
      .id(4, 7385828225033112196L);
    entityBuilder.property("businessId", 9)
      .id(5, 983664629205775588L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 6617160771871762835L);
    entityBuilder.property("authorization", 9)
      .id(7, 1098283448845889970L);
    entityBuilder.property("createdBy", 9)
      .id(8, 2201379524432454279L);
    entityBuilder.property("createdAt", 9)
      .id(9, 9167195198882177401L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 5569236915857960690L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 3340002106031264283L).flags(4);
    entityBuilder.property("comparator", 9)
      .id(12, 8653753678994007632L);
    entityBuilder.property("value", 9)
      .id(13, 2964167612988494853L);
    entityBuilder.property("nextQuestion", 9)
      .id(14, 8785580880128380382L);
    entityBuilder.property("questionId", "QuestionEntity", "question", 11)
      .id(15, 8655421614487379518L).flags(1548).indexId(127, 4912317218668595884L);
    entityBuilder.entityDone();
  }

  /**
   * Defines CommentEntity, entity id 56: visit, comments and business strings and a to-one link to
   * MerchandisingVisitEntity.
   */
  private static void buildEntityCommentEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CommentEntity");
    entityBuilder.id(56, 5856513252762961060L).lastPropertyId(15, 4766196816874596783L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 7078690414402095448L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 6893139203978901026L).flags(2080).indexId(162, 3737177803762037959L);
    entityBuilder.property("liveState", 9)
      .id(3, 9079585060282794922L);
    entityBuilder.property("liveComment", 9)
      .id(4, 199503653455813853L);
    entityBuilder.property("businessId", 9)
      .id(5, 7636374289461109314L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 8734444204237995174L);
    entityBuilder.property("authorization", 9)
      .id(7, 2204605628452845890L);
    entityBuilder.property("createdBy", 9)
      .id(8, 2715095381908178596L);
    entityBuilder.property("createdAt", 9)
      .id(9, 3663360664545049227L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 429499224081222142L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 6901983315377349049L).flags(4);
    entityBuilder.property("visit", 9)
      .id(12, 8330767091268811723L);
    entityBuilder.property("comments", 9)
      .id(13, 3055609662375111714L);
    entityBuilder.property("business", 9)
      .id(14, 8744603130727142609L);
    entityBuilder.property("merchandisingVisitEntityId", "MerchandisingVisitEntity", "merchandisingVisitEntity", 11)
      .id(15, 4766196816874596783L).flags(1548).indexId(163, 6639428808214989719L);
    entityBuilder.entityDone();
  }

  /**
   * Defines ShelfCheckAvailablePromotionEntity, entity id 40: business, outlet, shelfCheck and
   * promotion strings, with to-one links to PromotionEntity and ShelfCheckEntity. ShelfCheckEntity
   * lists these objects through relation 28, separately from the shelfCheckEntityId link here.
   */
  private static void buildEntityShelfCheckAvailablePromotionEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ShelfCheckAvailablePromotionEntity");
    entityBuilder.id(40, 7614127305204353153L).lastPropertyId(17, 4453249909327780880L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 2075099114060694415L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 1506301784066637814L).flags(2080).indexId(95, 3637888513353502107L);
    entityBuilder.property("liveState", 9)
      .id(3, 7094176135228035056L);
    entityBuilder.property("liveComment", 9)
      .id(4, 3086383665767003199L);
    entityBuilder.property("businessId", 9)
      .id(5, 2371036330228226999L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 4651434891962106424L);
    entityBuilder.property("authorization", 9)
      .id(7, 3423150027768833211L);
    entityBuilder.property("createdBy", 9)
      .id(8, 9088142070199291572L);
    entityBuilder.property("createdAt", 9)
      .id(9, 6929517643944864544L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 4652850063887985168L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 3417054323540838939L).flags(4);
    entityBuilder.property("business", 9)
      .id(12, 3263269722256832689L);
    entityBuilder.property("outlet", 9)
      .id(13, 5587869125138107265L);
    entityBuilder.property("shelfCheck", 9)
      .id(14, 3809291047986241123L);
    entityBuilder.property("promotion", 9)
      .id(15, 2329451829277074376L);
    entityBuilder.property("promotionEntityId", "PromotionEntity", "promotionEntity", 11)
      .id(16, 5028109415330670535L).flags(1548).indexId(96, 2538130837239682032L);
    entityBuilder.property("shelfCheckEntityId", "ShelfCheckEntity", "shelfCheckEntity", 11)
      .id(17, 4453249909327780880L).flags(1548).indexId(97, 7691537583162678464L);
    entityBuilder.entityDone();
  }

  /**
   * Defines CompetitorActivityEntity, entity id 41: visit, competition, business and comments
   * strings, to-one links to CompetitorEntity and MerchandisingVisitEntity, and an activities
   * to-many to ActivityEntity. Property ids 12 and 14 to 16 are not used, and lastPropertyId 21 is
   * merchandisingVisitEntityId.
   */
  private static void buildEntityCompetitorActivityEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CompetitorActivityEntity");
    entityBuilder.id(41, 3854983705617156855L).lastPropertyId(21, 8197749517757383010L);
    entityBuilder.flags(1);
    entityBuilder.property("localId", 6)
      .id(1, 7823882579668362982L).flags(1);
    entityBuilder.property("id", 9)
      .id(2, 1541693760891751660L).flags(2080).indexId(98, 8287027672557434155L);
    entityBuilder.property("liveState", 9)
      .id(3, 8035832493494413140L);
    entityBuilder.property("liveComment", 9)
      .id(4, 2293496490222849944L);
    entityBuilder.property("businessId", 9)
      .id(5, 945833877813479278L);
    entityBuilder.property("businessMembership", 9)
      .id(6, 5624627582929409746L);
    entityBuilder.property("authorization", 9)
      .id(7, 9145842774616791399L);
    entityBuilder.property("createdBy", 9)
      .id(8, 3457653550337555495L);
    entityBuilder.property("createdAt", 9)
      .id(9, 3480374712667196304L);
    entityBuilder.property("updatedAt", 9)
      .id(10, 7350740185650924902L);
    entityBuilder.property("isDeleted", 1)
      .id(11, 6445534148401028004L).flags(4);
    entityBuilder.property("visit", 9)
      .id(18, 1378711777952621141L);
    entityBuilder.property("competition", 9)
      .id(19, 5602913837976833425L);
    entityBuilder.property("business", 9)
      .id(20, 6184061831296314678L);
    entityBuilder.property("comments", 9)
      .id(13, 3074229281866956254L);
    entityBuilder.property("competitorEntityId", "CompetitorEntity", "competitorEntity", 11)
      .id(17, 4597766140480172068L).flags(1548).indexId(141, 4079457095606902317L);
    entityBuilder.property("merchandisingVisitEntityId", "MerchandisingVisitEntity", "merchandisingVisitEntity", 11)
      .id(21, 8197749517757383010L).flags(1548).indexId(182, 1637982960023183094L);
    // activities (relation 24) targets entity 52, ActivityEntity. ShelfCheckEntity's relation 26
    // lists competitor activities in turn, so an activity list sits two links below a shelf check.
    entityBuilder.relation("activities", 24, 2479066140337500268L, 52, 6650477784585055115L);
    entityBuilder.entityDone();
  }
}
