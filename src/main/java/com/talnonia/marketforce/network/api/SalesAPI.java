/*
 * Declares the Retrofit contract for sales visits, visit questions, route plans and sales orders.
 * Every call sends an Authorization and a Business-Membership header, and returns a lazy Call that
 * runs only when executed or enqueued. Visits and orders are created with POST, and the ids in
 * their replies feed the path-based GET, PATCH and DELETE calls and the multipart attachment
 * uploads. Paging is driven by the caller through explicit page numbers. Filters come either as
 * fixed query parameters or as a caller-built map.
 */
package com.talnonia.marketforce.network.api;

import com.talnonia.marketforce.data.model.Empty;
import com.talnonia.marketforce.data.model.Order;
import com.talnonia.marketforce.data.model.OrderDelivery;
import com.talnonia.marketforce.data.model.OrderProduct;
import com.talnonia.marketforce.data.model.OrdersResponse;
import com.talnonia.marketforce.data.model.Payment;
import com.talnonia.marketforce.data.model.QuestionResponse;
import com.talnonia.marketforce.data.model.QuestionsResponse;
import com.talnonia.marketforce.data.model.RoutesResponse;
import com.talnonia.marketforce.data.model.TypesResponse;
import com.talnonia.marketforce.data.model.Visit;
import com.talnonia.marketforce.data.model.VisitsResponse;

import java.util.List;
import java.util.Map;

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
import retrofit2.http.QueryMap;

public interface SalesAPI {
    @GET("sales/visit-questions/")
    Call<QuestionsResponse> getVisitQuestions(@Header("Authorization") String token,
                                              @Header("Business-Membership") String businessMembership);

    /**
     * Fetches visit questions for one visit type; a null visitType yields the same request as the
     * overload above.
     */
    @GET("sales/visit-questions/")
    Call<QuestionsResponse> getVisitQuestions(@Header("Authorization") String token,
                                              @Header("Business-Membership") String businessMembership,
                                              @Query("visit_type") String visitType);

    /**
     * Saves one question response as a JSON body; the reply is read into Empty.
     */
    @POST("sales/visit-question-responses/")
    Call<Empty> postVisitQuestionResponse(@Header("Authorization") String token,
                                          @Header("Business-Membership") String businessMembership,
                                          @Body QuestionResponse questionResponse);

    /**
     * Multipart variant on the same path that sends the visit and question as form parts and adds
     * every element of images as its own part. Each element must carry its own part name, because
     * this parameter gives none.
     */
    @POST("sales/visit-question-responses/")
    @Multipart
    Call<Empty> postQuestionResponseImages(@Header("Authorization") String token,
                                           @Header("Business-Membership") String businessMembership,
                                           @Part("visit") RequestBody visit,
                                           @Part("question") RequestBody question,
                                           @Part List<MultipartBody.Part> images);

    /**
     * Attaches a file to a visit, with the visit reference and content type sent as form parts.
     */
    @POST("sales/visit-attachments/")
    @Multipart
    Call<Empty> postAttachment(@Header("Authorization") String token,
                                           @Header("Business-Membership") String businessMembership,
                                           @Part("visit") RequestBody visit,
                                           @Part MultipartBody.Part image,
                                           @Part("content_type") RequestBody imageType);

    /**
     * Lists visit types, which are the values that getVisitQuestions can filter by.
     */
    @GET("sales/visit-types/")
    Call<TypesResponse> getVisitTypes(@Header("Authorization") String token,
                                      @Header("Business-Membership") String businessMembership);

    /**
     * Lists visits by creator. The overloads below layer search text and creation-time bounds onto
     * the same path.
     */
    @GET("sales/visits/")
    Call<VisitsResponse> getVisits(@Header("Authorization") String token,
                                   @Header("Business-Membership") String businessMembership,
                                   @Query("created_by") String userId);

    /**
     * Adds a q search term to the creator filter.
     */
    @GET("sales/visits/")
    Call<VisitsResponse> getVisits(@Header("Authorization") String token,
                                   @Header("Business-Membership") String businessMembership,
                                   @Query("created_by") String userId,
                                   @Query("q") String q);

    /**
     * Bounds the list by creation time; each bound is sent only when it is not null.
     */
    @GET("sales/visits/")
    Call<VisitsResponse> getVisits(@Header("Authorization") String token,
                                   @Header("Business-Membership") String businessMembership,
                                   @Query("created_by") String userId,
                                   @Query("created_after") String createdAfter,
                                   @Query("created_before") String createdBefore);

    /**
     * Combines search text with both creation-time bounds in one request.
     */
    @GET("sales/visits/")
    Call<VisitsResponse> getVisits(@Header("Authorization") String token,
                                   @Header("Business-Membership") String businessMembership,
                                   @Query("created_by") String userId,
                                   @Query("q") String q,
                                   @Query("created_after") String createdAfter,
                                   @Query("created_before") String createdBefore);

    /**
     * With encoded set to true, Retrofit does not percent-encode the keys or values of the map, so
     * the caller must encode them first. Each value is sent using its toString form, and a null
     * key or value makes Retrofit reject the request.
     */
    @GET("sales/visits/")
    Call<VisitsResponse> getVisits(@Header("Authorization") String token,
                                   @Header("Business-Membership") String businessMembership,
                                   @Query("created_by") String userId,
                                   @QueryMap(encoded=true) Map<String, Object> filter);

    /**
     * Requests a given page of visit questions. Because nextPage is a primitive int, the page
     * parameter is always sent.
     */
    @GET("sales/visit-questions/")
    Call<QuestionsResponse> getNextVisitQuestions(@Header("Authorization") String token,
                                                  @Header("Business-Membership") String businessMembership,
                                                  @Query("page") int nextPage);

    /**
     * Creates a visit; the returned Visit holds the id that getVisit and the attachment uploads
     * need.
     */
    @POST("sales/visits/")
    Call<Visit> postVisit(@Header("Authorization") String token,
                          @Header("Business-Membership") String businessMembership,
                          @Body Visit visit);

    /**
     * Fetches a single visit by id.
     */
    @GET("sales/visits/{id}/")
    Call<Visit> getVisit(@Header("Authorization") String token,
                         @Header("Business-Membership") String businessMembership,
                         @Path("id") String id);


    /**
     * Lists route plans with no filter.
     */
    @GET("routes/route-plans/")
    Call<RoutesResponse> getRoutes(@Header("Authorization") String token,
                                   @Header("Business-Membership") String businessMembership);

    /**
     * Lists route plans for a period. Each of the three filters is dropped when its argument is
     * null.
     */
    @GET("routes/route-plans/")
    Call<RoutesResponse> getRoutes(@Header("Authorization") String token,
                                   @Header("Business-Membership") String businessMembership,
                                   @Query("period_from") String timeFrom,
                                   @Query("period_to") String timeTo,
                                   @Query("retired") Boolean retired);

    /**
     * Fetches one sales order by id.
     */
    @GET("orders/sales-orders/{id}/")
    Call<Order> getOrder(@Header("Authorization") String token,
                         @Header("Business-Membership") String businessMembership,
                         @Path("id") String id);

    /**
     * Amends a sales order with an Order body.
     */
    @PATCH("orders/sales-orders/{id}/")
    Call<Order> patchOrder(@Header("Authorization") String token,
                           @Header("Business-Membership") String businessMembership,
                           @Path("id") String id,
                            @Body Order order);

    /**
     * Marks an order as delivered by sending an OrderDelivery body to the order's
     * mark_as_delivered action path.
     */
    @PATCH("orders/sales-orders/{id}/mark_as_delivered/")
    Call<Order> patchOrderDeliveryStatus(@Header("Authorization") String token,
                           @Header("Business-Membership") String businessMembership,
                           @Path("id") String id,
                           @Body OrderDelivery order);

    /**
     * Lists orders by creator plus map-supplied filters. The map is sent unencoded, so the values
     * must already be URL-safe.
     */
    @GET("orders/sales-orders/")
    Call<OrdersResponse> getOrders(@Header("Authorization") String token,
                                  @Header("Business-Membership") String businessMembership,
                                  @Query("created_by") String agent,
                                  @QueryMap(encoded=true) Map<String, Object> filter);

    /**
     * The page_size of 500 is fixed in the path template, so it is always sent and cannot be
     * changed per call.
     */
    @GET("orders/sales-orders/?page_size=500")
    Call<OrdersResponse> getOrders(@Header("Authorization") String token,
                                   @Header("Business-Membership") String businessMembership);

    /**
     * Retrofit appends page after the fixed page_size, so each call yields a URL like
     * sales-orders/?page_size=500&page=2, and callers step nextPage themselves.
     */
    @GET("orders/sales-orders/?page_size=500")
    Call<OrdersResponse> getNextOrders(@Header("Authorization") String token,
                                   @Header("Business-Membership") String businessMembership,
                                   @Query("page") int nextPage);

    /**
     * Creates an order. Its id is then referenced by the item and payment calls below.
     */
    @POST("orders/sales-orders/")
    Call<Order> postOrder(@Header("Authorization") String token,
                          @Header("Business-Membership") String businessMembership,
                          @Body Order order);

    /**
     * Adds a line item to an order.
     */
    @POST("orders/sales-order-items/")
    Call<OrderProduct> postProduct(@Header("Authorization") String token,
                                   @Header("Business-Membership") String businessMembership,
                                   @Body OrderProduct product);

    /**
     * Amends an order line item by its own id, not the order id.
     */
    @PATCH("orders/sales-order-items/{id}/")
    Call<OrderProduct> patchProduct(@Header("Authorization") String token,
                                   @Header("Business-Membership") String businessMembership,
                                   @Path("id") String id,
                                   @Body OrderProduct product);

    /**
     * Records a payment against a sales order.
     */
    @POST("orders/sales-order-payments/")
    Call<Payment> postPayment(@Header("Authorization") String token,
                              @Header("Business-Membership") String businessMembership,
                              @Body Payment payment);

    /**
     * Removes an order line item by id; the reply body is read into Empty.
     */
    @DELETE("orders/sales-order-items/{id}/")
    Call<Empty> deleteProduct(@Header("Authorization") String token,
                              @Header("Business-Membership") String businessMembership,
                              @Path("id") String id);
}
