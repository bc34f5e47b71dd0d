/*
 * Declares the Retrofit service contract for the merchandising back end. Each method maps to one
 * HTTP request on a path relative to the base URL set where the Retrofit instance is built, and
 * returns a Call that sends nothing until execute or enqueue is invoked. Every method takes the
 * same two leading header values, Authorization and Business-Membership, so a caller needs both
 * before making any request. Records are created with POST and amended with PATCH on an id in the
 * path. Images go up in separate multipart requests that name the related record in form parts
 * such as shelf_check, asset or visit.
 */
package com.talnonia.marketforce.network.api;

import com.talnonia.marketforce.data.model.AssetCheck;
import com.talnonia.marketforce.data.model.AssetDamage;
import com.talnonia.marketforce.data.model.AssetsResponse;
import com.talnonia.marketforce.data.model.BackroomCheck;
import com.talnonia.marketforce.data.model.BackroomProductCheck;
import com.talnonia.marketforce.data.model.CategoriesResponse;
import com.talnonia.marketforce.data.model.Competitor;
import com.talnonia.marketforce.data.model.CompetitorActivitiesResponse;
import com.talnonia.marketforce.data.model.CompetitorActivity;
import com.talnonia.marketforce.data.model.CompetitorsResponse;
import com.talnonia.marketforce.data.model.Empty;
import com.talnonia.marketforce.data.model.Itinerary;
import com.talnonia.marketforce.data.model.ItineraryResponse;
import com.talnonia.marketforce.data.model.MerchandisingProductsResponse;
import com.talnonia.marketforce.data.model.MerchandisingVisit;
import com.talnonia.marketforce.data.model.MerchandisingVisitPayload;
import com.talnonia.marketforce.data.model.OnShelfAvailability;
import com.talnonia.marketforce.data.model.PriceSurvey;
import com.talnonia.marketforce.data.model.ProductDamage;
import com.talnonia.marketforce.data.model.PromotionsResponse;
import com.talnonia.marketforce.data.model.Recommendations;
import com.talnonia.marketforce.data.model.ShareOfShelfSurvey;
import com.talnonia.marketforce.data.model.ShelfCheckAvailableProduct;
import com.talnonia.marketforce.data.model.ShelfCheckAvailablePromotion;
import com.talnonia.marketforce.data.model.ShelfCheckResponse;
import com.talnonia.marketforce.data.model.StockAvailability;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit generates the implementation at runtime. Overloads with the same name are separate
 * requests, so the argument list alone decides which query parameters are sent. The token header
 * value is sent exactly as passed, so any scheme prefix must already be part of the string.
 */
public interface MerchandisingAPI {
    /**
     * Creates a backroom check from a BackroomProductCheck body. postBackroomCheck posts to the
     * same path with a BackroomCheck body, so the two differ only in the JSON the converter writes
     * and the type the reply is parsed into.
     */
    @POST("merchandising/backroom-checks/")
    Call<BackroomProductCheck> postBackroomProductCheck(@Header("Authorization") String token, @Header("Business-Membership") String businessMembership, @Body BackroomProductCheck backroomProductCheck);

    /**
     * Amends an existing backroom check. Retrofit percent-encodes id into the path segment and
     * refuses to build the request if id is null, so a record must have a server id before it can
     * be patched.
     */
    @PATCH("merchandising/backroom-checks/{id}/")
    Call<BackroomProductCheck> patchBackroomProductCheck(@Header("Authorization") String token, @Header("Business-Membership") String businessMembership, @Path("id") String id, @Body BackroomProductCheck backroomProductCheck);

    /**
     * Same endpoint as postBackroomProductCheck, but the request body and the parsed reply use the
     * BackroomCheck shape.
     */
    @POST("merchandising/backroom-checks/")
    Call<BackroomCheck> postBackroomCheck(@Header("Authorization") String token, @Header("Business-Membership") String businessMembership, @Body BackroomCheck backroomCheck);

    /**
     * Creates an asset record from an AssetCheck body. postAssetCheck sends the same body type to
     * the asset-surveys path, so the path, not the body, decides which resource is created.
     */
    @POST("merchandising/assets/")
    Call<AssetCheck> postAssetItem(@Header("Authorization") String token, @Header("Business-Membership") String businessMembership, @Body AssetCheck asset);

    /**
     * Multipart upload of an asset image. The asset and content_type values travel as named form
     * parts. The unnamed image part must already carry its own Content-Disposition, which
     * MultipartBody.Part.createFormData provides. The reply body is read into Empty, so callers
     * get only the status.
     */
    @POST("merchandising/asset-images/")
    @Multipart
    Call<Empty> postAssetItemImage(@Header("Authorization") String token,
                                    @Header("Business-Membership") String businessMembership,
                                    @Part("asset") RequestBody asset,
                                    @Part MultipartBody.Part image,
                                    @Part("content_type") RequestBody imageType);

    /**
     * Uploads an image for an asset survey. It names both the parent shelf check and the asset
     * check in form parts, so both must already be known to the caller before the upload.
     */
    @POST("merchandising/asset-surveys-images/")
    @Multipart
    Call<Empty> postAssetCheckImage(@Header("Authorization") String token,
                                    @Header("Business-Membership") String businessMembership,
                                    @Part("shelf_check") RequestBody check,
                                    @Part("asset_check") RequestBody asset,
                                    @Part MultipartBody.Part image,
                                    @Part("content_type") RequestBody imageType);

    /**
     * Creates a competitor and returns the server's copy, which is where a new competitor's id
     * comes from for later requests.
     */
    @POST("merchandising/competitors/")
    Call<Competitor> postCompetitor(@Header("Authorization") String token,
                                    @Header("Business-Membership") String businessMembership,
                                    @Body Competitor competitor);

    /**
     * Records a competitor activity and parses the reply as a CompetitorActivity.
     */
    @POST("merchandising/competition-surveys/")
    Call<CompetitorActivity> postCompetitorActivity(@Header("Authorization") String token, @Header("Business-Membership") String businessMembership, @Body CompetitorActivity activity);

    /**
     * Posts the same CompetitorActivity body to the same path as postCompetitorActivity; the only
     * difference is that the reply is parsed as a BackroomCheck.
     */
    @POST("merchandising/competition-surveys/")
    Call<BackroomCheck> postCompetitiorActivity(@Header("Authorization") String token, @Header("Business-Membership") String businessMembership, @Body CompetitorActivity activity);

    /**
     * Creates a competitor share-of-shelf entry; patchCompetitorShareOfShelf amends it by id. Both
     * share the ShareOfShelfSurvey body type with the own-brand share-of-shelf calls, so the path
     * alone separates competitor data from own data.
     */
    @POST("merchandising/competitor-share-of-shelf/")
    Call<ShareOfShelfSurvey> postCompetitorShareOfShelf(@Header("Authorization") String token, @Header("Business-Membership") String businessMembership, @Body ShareOfShelfSurvey shareOfShelfSurvey);

    /**
     * Creates an own-brand share-of-shelf entry; patchShareOfShelf amends it later using the id
     * from this reply.
     */
    @POST("merchandising/share-of-shelf/")
    Call<ShareOfShelfSurvey> postShareOfShelf(@Header("Authorization") String token, @Header("Business-Membership") String businessMembership, @Body ShareOfShelfSurvey shareOfShelfSurvey);

    /**
     * Creates a record on the damaged-products path. postMerchandisedProductDamaged sends the same
     * ProductDamage body to product-damages, so choose the method by which resource the record
     * belongs to.
     */
    @POST("merchandising/damaged-products/")
    Call<ProductDamage> postProductDamage(@Header("Authorization") String token, @Header("Business-Membership") String businessMembership, @Body ProductDamage productDamage);

    /**
     * Creates a record on the product-damages path. Images for it go through
     * postProductDamageImage, and amendments through patchMerchandisedProductDamaged.
     */
    @POST("merchandising/product-damages/")
    Call<ProductDamage> postMerchandisedProductDamaged(@Header("Authorization") String token, @Header("Business-Membership") String businessMembership, @Body ProductDamage productDamage);

    /**
     * Creates a price survey; patchPriceSurvey amends it by the id returned here.
     */
    @POST("merchandising/price-surveys/")
    Call<PriceSurvey> postPriceSurvey(@Header("Authorization") String token, @Header("Business-Membership") String businessMembership, @Body PriceSurvey priceSurvey);

    /**
     * Creates an on-shelf availability entry. The returned object supplies the id that
     * patchOnShelfAvailability needs.
     */
    @POST("merchandising/on-shelf-availability/")
    Call<OnShelfAvailability> postOnShelfAvailability(@Header("Authorization") String token,
                                                     @Header("Business-Membership") String businessMembership,
                                                     @Body OnShelfAvailability onShelfAvailability);

    /**
     * Amends an on-shelf availability entry. A null id stops Retrofit from building the request.
     */
    @PATCH("merchandising/on-shelf-availability/{id}/")
    Call<OnShelfAvailability> patchOnShelfAvailability(@Header("Authorization") String token,
                                                      @Header("Business-Membership") String businessMembership,
                                                      @Path("id") String id,
                                                      @Body OnShelfAvailability onShelfAvailability);


    /**
     * Creates a stock availability entry; its reply provides the id for patchStockAvailability.
     */
    @POST("merchandising/stock-availability/")
    Call<StockAvailability> postStockAvailability(@Header("Authorization") String token,
                                                      @Header("Business-Membership") String businessMembership,
                                                      @Body StockAvailability stockAvailability);

    /**
     * Amends a stock availability entry identified by id in the path.
     */
    @PATCH("merchandising/stock-availability/{id}/")
    Call<StockAvailability> patchStockAvailability(@Header("Authorization") String token,
                                                   @Header("Business-Membership") String businessMembership,
                                                   @Path("id") String id,
                                                   @Body StockAvailability stockAvailability);

    /**
     * Creates an asset survey. Images for it are posted afterwards with postAssetCheckImage,
     * naming the survey in the asset_check part.
     */
    @POST("merchandising/asset-surveys/")
    Call<AssetCheck> postAssetCheck(@Header("Authorization") String token,
                                    @Header("Business-Membership") String businessMembership,
                                    @Body AssetCheck assetCheck);

    /**
     * Creates an asset damage record from an AssetDamage body. Its images follow through
     * postAssetDamageImage.
     */
    @POST("merchandising/assets-damages/")
    Call<AssetDamage> postAssetDamage(@Header("Authorization") String token,
                                      @Header("Business-Membership") String businessMembership,
                                      @Body AssetDamage assetDamage);

    /**
     * Uploads an image for an asset damage. It names the shelf check and the asset damage in form
     * parts, alongside the file part and its content type.
     */
    @POST("merchandising/assets-damages-images/")
    @Multipart
    Call<Empty> postAssetDamageImage(@Header("Authorization") String token,
                                   @Header("Business-Membership") String businessMembership,
                                   @Part("shelf_check") RequestBody check,
                                   @Part("asset_damage") RequestBody asset,
                                   @Part MultipartBody.Part image,
                                   @Part("content_type") RequestBody imageType);



    /**
     * Lists merchandising visits. Retrofit leaves out the created_by filter when userId is null,
     * so a null argument asks for the unfiltered list.
     */
    @GET("merchandising/app-visits/")
    Call<ShelfCheckResponse> getMerchandisingVisits(@Header("Authorization") String token,
                                                    @Header("Business-Membership") String businessMembership,
                                                    @Query("created_by") String userId);

    /**
     * Fetches itineraries with no query filter. The overloads below add agent and period_from on
     * the same path.
     */
    @GET("merchandising/merchandiser-itinerary/")
    Call<ItineraryResponse> getItineraries(@Header("Authorization") String token,
                                                    @Header("Business-Membership") String businessMembership);

    /**
     * Lists competitor activity types. A null retired leaves the filter out entirely; true or
     * false is sent as that literal text.
     */
    @GET("merchandising/competitor-activity-types/")
    Call<CompetitorActivitiesResponse> getCompetitorActivities(@Header("Authorization") String token,
                                                               @Header("Business-Membership") String businessMembership,
                                                                @Query("retired") Boolean retired);

    /**
     * Lists competitors. The retired filter follows the same rule: null omits it, and a Boolean
     * value is sent as true or false.
     */
    @GET("merchandising/competitors/")
    Call<CompetitorsResponse> getCompetitors(@Header("Authorization") String token,
                                             @Header("Business-Membership") String businessMembership,
                                             @Query("retired") Boolean retired);

    /**
     * Lists assets from the assets path with no filter. The overload below reads the asset-items
     * path instead, even though both return AssetsResponse.
     */
    @GET("merchandising/assets/")
    Call<AssetsResponse> getAssets(@Header("Authorization") String token,
                                           @Header("Business-Membership") String businessMembership);

    /**
     * Searches asset items by passing itemCode as the q parameter. A null itemCode omits q, so the
     * request lists items without a search term.
     */
    @GET("merchandising/asset-items/")
    Call<AssetsResponse> getAssets(@Header("Authorization") String token,
                                   @Header("Business-Membership") String businessMembership,
                                   @Query("q") String itemCode);

    /**
     * Fetches itineraries for one agent from a start period. Either value being null simply drops
     * that parameter from the query string.
     */
    @GET("merchandising/merchandiser-itinerary/")
    Call<ItineraryResponse> getItineraries(@Header("Authorization") String token,
                                           @Header("Business-Membership") String businessMembership,
                                           @Query("agent") String userId,
                                           @Query("period_from") String date);

    /**
     * Fetches itineraries filtered only by period_from, leaving the agent to whatever the server
     * applies for the authenticated user.
     */
    @GET("merchandising/merchandiser-itinerary/")
    Call<ItineraryResponse> getItineraries(@Header("Authorization") String token,
                                           @Header("Business-Membership") String businessMembership,
                                           @Query("period_from") String date);

    /**
     * Fetches a single itinerary by id, substituted into the path. Unlike the other itinerary
     * calls, this template has no trailing slash after the id.
     */
    @GET("merchandising/merchandiser-itinerary/{itinerary}")
    Call<Itinerary> getItineraryEntries(@Header("Authorization") String token,
                                           @Header("Business-Membership") String businessMembership,
                                           @Path("itinerary") String itineraryId);

    /**
     * Lists shelf checks by creator and search text. Each parameter is omitted when null, so this
     * overload also covers the cases handled by the one below.
     */
    @GET("merchandising/shelf-checks/")
    Call<ShelfCheckResponse> getShelfChecks(@Header("Authorization") String token,
                                                    @Header("Business-Membership") String businessMembership,
                                                    @Query("created_by") String createdBy,
                                                    @Query("q") String q);



    /**
     * Lists shelf checks filtered only by creator.
     */
    @GET("merchandising/shelf-checks/")
    Call<ShelfCheckResponse> getShelfChecks(@Header("Authorization") String token,
                                                    @Header("Business-Membership") String businessMembership,
                                                    @Query("created_by") String userId);

    /**
     * Creates a shelf check from a ShareOfShelfSurvey body and parses the reply as a
     * MerchandisingVisit. patchShelfCheck later amends it using that reply's id.
     */
    @POST("merchandising/shelf-checks/")
    Call<MerchandisingVisit> postShelfCheck(@Header("Authorization") String token,
                                            @Header("Business-Membership") String businessMembership,
                                            @Body ShareOfShelfSurvey shelfCheck);

    /**
     * Creates a merchandising visit from a MerchandisingVisitPayload. The reply is the
     * MerchandisingVisit whose id deleteMerchandisingVisit and the check-in and check-out image
     * uploads refer to.
     */
    @POST("merchandising/visits/")
    Call<MerchandisingVisit> postMerchandisingVisit(@Header("Authorization") String token,
                                                    @Header("Business-Membership") String businessMembership,
                                                    @Body MerchandisingVisitPayload merchandisingVisit);

    /**
     * Deletes a visit by id and parses any reply body as a MerchandisingVisit.
     */
    @DELETE("merchandising/visits/{id}/")
    Call<MerchandisingVisit> deleteMerchandisingVisit(@Header("Authorization") String token,
                                                    @Header("Business-Membership") String businessMembership,
                                                    @Path("id") String id);

    /**
     * Creates an entry on the shelf-check-itineraryEntries path using the same body type as the
     * other shelf-check calls.
     */
    @POST("merchandising/shelf-check-itineraryEntries/")
    Call<ShareOfShelfSurvey> postShelfCheckEntry(@Header("Authorization") String token,
                                                 @Header("Business-Membership") String businessMembership,
                                                 @Body ShareOfShelfSurvey shelfCheck);

    /**
     * Uploads an image linked to a shelf check through the shelf_check form part.
     */
    @POST("merchandising/shelf-check-images/")
    @Multipart
    Call<Empty> postShelfCheckEntryImage(@Header("Authorization") String token,
                                        @Header("Business-Membership") String businessMembership,
                                        @Part("shelf_check") RequestBody check,
                                        @Part MultipartBody.Part image,
                                        @Part("content_type") RequestBody imageType);

    /**
     * Lists products for one outlet. A null outlet drops the filter, which makes this call behave
     * like the overload below.
     */
    @GET("merchandising/outlet-products/")
    Call<MerchandisingProductsResponse> getMerchandisingProducts(@Header("Authorization") String token,
                                                                 @Header("Business-Membership") String businessMembership,
                                                                 @Query("outlet") String outlet);

    /**
     * Lists outlet products without an outlet filter.
     */
    @GET("merchandising/outlet-products/")
    Call<MerchandisingProductsResponse> getMerchandisingProducts(@Header("Authorization") String token,
                                         @Header("Business-Membership") String businessMembership);


    /**
     * Lists product categories; takes only the two headers.
     */
    @GET("merchandising/product-categories/")
    Call<CategoriesResponse> getCategories(@Header("Authorization") String token,
                                                    @Header("Business-Membership") String businessMembership);

    /**
     * Amends a shelf check by id with a ShareOfShelfSurvey body.
     */
    @PATCH("merchandising/shelf-checks/{id}/")
    Call<ShareOfShelfSurvey> patchShelfCheck(@Header("Authorization") String token,
                                                    @Header("Business-Membership") String businessMembership,
                                                    @Path("id") String id,
                                                    @Body ShareOfShelfSurvey shelfCheck);

    /**
     * Records a promotion found running during a shelf check.
     */
    @POST("merchandising/running-promotions/")
    Call<ShelfCheckAvailablePromotion> postPromotion(@Header("Authorization") String token,
                                                     @Header("Business-Membership") String businessMembership,
                                                     @Body ShelfCheckAvailablePromotion promotion);

    /**
     * Records a product merchandised during a shelf check.
     */
    @POST("merchandising/merchandised-products/")
    Call<ShelfCheckAvailableProduct> postMerchandisedProduct(@Header("Authorization") String token,
                                                             @Header("Business-Membership") String businessMembership,
                                                             @Body ShelfCheckAvailableProduct product);

    /**
     * Lists promotions; takes only the two headers and no filter.
     */
    @GET("merchandising/promotions/")
    Call<PromotionsResponse> getPromotions(@Header("Authorization") String token,
                                           @Header("Business-Membership") String businessMembership);

    /**
     * Uploads a before image for a shelf check. It differs from postShelfcheckAfterImage only in
     * the path.
     */
    @POST("merchandising/shelf-check-before-images/")
    @Multipart
    Call<Empty> postShelfcheckBeforeImage(@Header("Authorization") String token,
                                          @Header("Business-Membership") String businessMembership,
                                          @Part("shelf_check") RequestBody check,
                                          @Part MultipartBody.Part image,
                                          @Part("content_type") RequestBody imageType);

    /**
     * Uploads an after image for a shelf check; the form parts are the same as for the before
     * image.
     */
    @POST("merchandising/shelf-check-after-images/")
    @Multipart
    Call<Empty> postShelfcheckAfterImage(@Header("Authorization") String token,
                                          @Header("Business-Membership") String businessMembership,
                                          @Part("shelf_check") RequestBody check,
                                          @Part MultipartBody.Part image,
                                          @Part("content_type") RequestBody imageType);

    /**
     * Despite the name, posts to the visit check-in images path and links the image to a business,
     * an outlet and a visit through three form parts. The name differs from
     * postShelfcheckBeforeImage only in letter case.
     */
    @POST("merchandising/visit-checkin-images/")
    @Multipart
    Call<Empty> postShelfCheckBeforeImage(@Header("Authorization") String token,
                                          @Header("Business-Membership") String businessMembership,
                                          @Part("business") RequestBody business,
                                          @Part("outlet") RequestBody outlet,
                                          @Part("visit") RequestBody visit,
                                          @Part MultipartBody.Part image,
                                          @Part("content_type") RequestBody imageType);

    /**
     * Posts to the visit check-out images path with the same business, outlet and visit parts as
     * the check-in upload.
     */
    @POST("merchandising/visit-checkout-images/")
    @Multipart
    Call<Empty> postShelfCheckAfterImage(@Header("Authorization") String token,
                                         @Header("Business-Membership") String businessMembership,
                                         @Part("business") RequestBody business,
                                         @Part("outlet") RequestBody outlet,
                                         @Part("visit") RequestBody visit,
                                         @Part MultipartBody.Part image,
                                         @Part("content_type") RequestBody imageType);

    /**
     * Amends a competitor share-of-shelf entry. entryId must be the id returned by
     * postCompetitorShareOfShelf.
     */
    @PATCH("merchandising/competitor-share-of-shelf/{id}/")
    Call<ShareOfShelfSurvey> patchCompetitorShareOfShelf(@Header("Authorization") String token,
                                                  @Header("Business-Membership") String businessMembership,
                                                  @Path("id") String entryId,
                                                  @Body ShareOfShelfSurvey shareOfShelfSurvey);

    /**
     * Amends an own-brand share-of-shelf entry by the id returned from postShareOfShelf.
     */
    @PATCH("merchandising/share-of-shelf/{id}/")
    Call<ShareOfShelfSurvey> patchShareOfShelf(@Header("Authorization") String token,
                                                         @Header("Business-Membership") String businessMembership,
                                                         @Path("id") String entryId,
                                                         @Body ShareOfShelfSurvey shareOfShelfSurvey);

    /**
     * Amends a record on the damaged-products path, pairing with postProductDamage.
     */
    @PATCH("merchandising/damaged-products/{id}/")
    Call<ProductDamage> patchProductDamage(@Header("Authorization") String token,
                                               @Header("Business-Membership") String businessMembership,
                                               @Path("id") String entryId,
                                               @Body ProductDamage productDamage);

    /**
     * Amends a record on the product-damages path, pairing with postMerchandisedProductDamaged.
     */
    @PATCH("merchandising/product-damages/{id}/")
    Call<ProductDamage> patchMerchandisedProductDamaged(@Header("Authorization") String token,
                                           @Header("Business-Membership") String businessMembership,
                                           @Path("id") String entryId,
                                           @Body ProductDamage productDamage);

    /**
     * Replaces a user document with a multipart PATCH. The user, document type and content type
     * travel as form parts next to the file part, and the document id goes in the path.
     */
    @PATCH("users/documents/{id}/")
    @Multipart
    Call<Empty> patchUserDocument(@Header("Authorization") String token,
                                       @Header("Business-Membership") String businessMembership,
                                       @Path("id") String documentId,
                                       @Part("user") RequestBody userId,
                                       @Part("document_type") RequestBody documentType,
                                       @Part MultipartBody.Part documentFile,
                                       @Part("content_type") RequestBody contentType);

    /**
     * Amends a price survey by id.
     */
    @PATCH("merchandising/price-surveys/{id}/")
    Call<PriceSurvey> patchPriceSurvey(@Header("Authorization") String token,
                                       @Header("Business-Membership") String businessMembership,
                                       @Path("id") String id,
                                       @Body PriceSurvey priceSurvey);

    /**
     * Uploads a new user document with the same form parts as patchUserDocument, but with no id,
     * because the server creates the record.
     */
    @POST("users/documents/")
    @Multipart
    Call<Empty> postUserDocument(@Header("Authorization") String token,
                                       @Header("Business-Membership") String businessMembership,
                                       @Part("user") RequestBody userId,
                                       @Part("document_type") RequestBody documentType,
                                       @Part MultipartBody.Part documentFile,
                                       @Part("content_type") RequestBody contentType);

    /**
     * Submits recommendations and returns the server's stored copy.
     */
    @POST("merchandising/recommendations/")
    Call<Recommendations> postRecommendations(@Header("Authorization") String token,
                                       @Header("Business-Membership") String businessMembership,
                                       @Body Recommendations recommendations);

    /**
     * Uploads an image for a product damage. It names the shelf check and the product_damage
     * record in form parts, even though the parameter is called asset.
     */
    @POST("merchandising/product-damages-images/")
    @Multipart
    Call<Empty> postProductDamageImage(@Header("Authorization") String token,
                                   @Header("Business-Membership") String businessMembership,
                                   @Part("shelf_check") RequestBody check,
                                   @Part("product_damage") RequestBody asset,
                                   @Part MultipartBody.Part image,
                                   @Part("content_type") RequestBody imageType);

    /**
     * Uploads a competitor activity image linked to both a shelf check and the activity.
     */
    @POST("merchandising/competitor-activity-images/")
    @Multipart
    Call<Empty> postCompetitorActivityImage(@Header("Authorization") String token,
                                       @Header("Business-Membership") String businessMembership,
                                       @Part("shelf_check") RequestBody check,
                                       @Part("competitor_activity") RequestBody activity,
                                       @Part MultipartBody.Part image,
                                       @Part("content_type") RequestBody contentType);

    /**
     * Overload on the same path that sends only a competitor form part, so the server receives no
     * shelf_check or competitor_activity fields. The two overloads are told apart by their
     * argument count.
     */
    @POST("merchandising/competitor-activity-images/")
    @Multipart
    Call<Empty> postCompetitorActivityImage(@Header("Authorization") String token,
                                            @Header("Business-Membership") String businessMembership,
                                            @Part("competitor") RequestBody check,
                                            @Part MultipartBody.Part image,
                                            @Part("content_type") RequestBody imageType);
}
