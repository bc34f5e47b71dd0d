/*
 * Declares the business-side endpoints as Retrofit calls, each taking the Authorization and
 * Business-Membership header values from the caller. Many methods overload one path and add query
 * parameters. Some paths are shared by methods that parse the reply into different model types, so
 * the declared return type decides what Gson fills. Query text fixed in an annotation is kept, and
 * @Query values are appended after it; a null @Query or @Header value is left out of the request.
 */
package com.talnonia.marketforce.network.api;

import com.talnonia.marketforce.data.model.AreasResponse;
import com.talnonia.marketforce.data.model.Business;
import com.talnonia.marketforce.data.model.BusinessMembership;
import com.talnonia.marketforce.data.model.BusinessResponse;
import com.talnonia.marketforce.data.model.Checkin;
import com.talnonia.marketforce.data.model.Customer;
import com.talnonia.marketforce.data.model.CustomerNotes;
import com.talnonia.marketforce.data.model.Dashboard;
import com.talnonia.marketforce.data.model.Empty;
import com.talnonia.marketforce.data.model.MembersResponse;
import com.talnonia.marketforce.data.model.OrderProductsResponse;
import com.talnonia.marketforce.data.model.PaymentTermsResponse;
import com.talnonia.marketforce.data.model.ProductFeedback;
import com.talnonia.marketforce.data.model.ProductVariant;
import com.talnonia.marketforce.data.model.ProductVariantsResponse;
import com.talnonia.marketforce.data.model.TypesResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface BusinessAPI {
    // Business
    @GET("business/{id}/")
    Call<Business> getBusiness(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId
            , @Path("id") String id);

    /**
     * The category filter is fixed in the path; q adds a search term, or nothing when searchTerm
     * is null.
     */
    @GET("business/?category=RETAILER")
    Call<BusinessResponse> getBusinesses(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId
            , @Query("q") String searchTerm);

    /**
     * Page size 500 is fixed; a null retired sends no retired filter at all.
     */
    @GET("business/areas/?page_size=500")
    Call<AreasResponse> getBusinessAreas(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId
            , @Query("retired") Boolean retired);

    /**
     * Same request plus a page number; page is a primitive int, so it is always sent, e.g. page 2
     * with size 500 asks for items 501 to 1000.
     */
    @GET("business/areas/?page_size=500")
    Call<AreasResponse> getBusinessAreas(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId
            , @Query("retired") Boolean retired, @Query("page") int page);

    /**
     * Filters customer records by one customer membership id sent as the customer query.
     */
    @GET("business/customers/")
    Call<BusinessResponse> getBusinessCustomer(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId
            , @Query("customer") String customerMembershipId);

    /**
     * Queries users with is_common=true fixed, searching by name through q.
     */
    @GET("users/?is_common=true")
    Call<MembersResponse> getBusinessMembersOwners(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId
            , @Query("q") String name);

    // Business Membership
    @GET("business/{id}/")
    Call<BusinessMembership> getBusinessMembership(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId
            , @Path("id") String id);

    // Inventory
    @GET("business/products/{id}/")
    Call<ProductVariant> getBusinessProductVariant(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId
            , @Path("id") String id);

    /**
     * Filters products by store; a null store sends the same request as the two-argument
     * getBusinessProducts.
     */
    @GET("business/products/")
    Call<ProductVariantsResponse> getBusinessProductVariants(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId
            , @Query("store") String store);

    /**
     * With encoded set, Retrofit does not URL-encode the map's keys or values, so the caller must
     * pass them already encoded; each value is sent as its string form, and Retrofit rejects null
     * keys or values.
     */
    @GET("business/products/")
    Call<ProductVariantsResponse> getBusinessProductVariants(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId
            , @QueryMap(encoded = true) Map<String, Object> options);

    /**
     * Unfiltered product list parsed as ProductVariantsResponse.
     */
    @GET("business/products/")
    Call<ProductVariantsResponse> getBusinessProducts(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId);

    /**
     * Same path as the overloads above, but the reply is parsed as OrderProductsResponse; the
     * options map follows the same pre-encoded rule.
     */
    @GET("business/products/")
    Call<OrderProductsResponse> getBusinessProducts(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId
            , @QueryMap(encoded = true) Map<String, Object> options);

    /**
     * Pages through one store's products; no page_size is set here, unlike the areas and customers
     * queries.
     */
    @GET("business/products/")
    Call<ProductVariantsResponse> getNextProducts(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId
            , @Query("store") String store, @Query("page") int page);

    /**
     * Lists customer types with ordering=-created_at fixed in the path.
     */
    @GET("business/customer-types/?ordering=-created_at")
    Call<TypesResponse> getBusinessTypes(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId);

    /**
     * Searches customer types by name without the fixed ordering of the overload above.
     */
    @GET("business/customer-types/")
    Call<TypesResponse> getBusinessTypes(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId
            , @Query("q") String name);

    /**
     * Searches consumers under users/ by q, parsed into the same BusinessResponse type as the
     * customer searches.
     */
    @GET("users/consumers/")
    Call<BusinessResponse> getConsumers(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId
            , @Query("q") String searchTerm);

    // Outlet
    @GET("business/members/{id}/")
    Call<Dashboard> getDashboard(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId
            , @Path("id") String id);

    /**
     * Same member record as the three-argument overload, narrowed by date strings passed through
     * as given; a null date is omitted.
     */
    @GET("business/members/{id}/")
    Call<Dashboard> getDashboard(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId
            , @Path("id") String id, @Query("date_from") String dateFrom
            , @Query("date_to") String dateTo);

    /**
     * Pages through customers 500 at a time with no category filter.
     */
    @GET("business/customers/?page_size=500")
    Call<BusinessResponse> getNextOutlets(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId
            , @Query("page") int page);

    /**
     * Fetches one customer by id into a Business, the type that patchOutlet also sends and
     * returns.
     */
    @GET("business/customers/{id}/")
    Call<Business> getOutlet(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId
            , @Path("id") String id);

    /**
     * Retailer customers for one created_by value with page size 500; no page parameter is sent.
     */
    @GET("business/customers/?category=RETAILER&page_size=500")
    Call<BusinessResponse> getOutlets(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId
            , @Query("created_by") String createdBy);

    /**
     * Adds the q search but drops the fixed category and page size of the overload above.
     */
    @GET("business/customers/")
    Call<BusinessResponse> getOutlets(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId
            , @Query("created_by") String createdBy, @Query("q") String searchTerm);

    /**
     * Limits results to a creation window through created_after and created_before, with
     * ordering=-created_at fixed; no category or page size is set.
     */
    @GET("business/customers/?ordering=-created_at")
    Call<BusinessResponse> getOutlets(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId
            , @Query("created_by") String createdBy, @Query("created_after") String createdAfter
            , @Query("created_before") String createdBefore);

    /**
     * Combines search and the creation window; this overload fixes no ordering.
     */
    @GET("business/customers/")
    Call<BusinessResponse> getOutlets(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId
            , @Query("created_by") String createdBy, @Query("q") String searchTerm
            , @Query("created_after") String createdAfter
            , @Query("created_before") String createdBefore);

    /**
     * Payment terms, with no filters.
     */
    @GET("business/payment-terms/")
    Call<PaymentTermsResponse> getPaymentTerms(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId);

    /**
     * is_merchandised=true is fixed in the path; the overload below keeps it and appends the
     * pre-encoded options map.
     */
    @GET("business/products/?is_merchandised=true")
    Call<ProductVariantsResponse> getMerchandisedBusinessProductVariants(
            @Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId);

    @GET("business/products/?is_merchandised=true")
    Call<ProductVariantsResponse> getMerchandisedBusinessProductVariants(
            @Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId
            , @QueryMap(encoded = true) Map<String, Object> options);

    /**
     * The Checkin goes as the JSON body and id fills the path; annotations, not parameter order,
     * decide where each goes.
     */
    @PATCH("business/customer-checkins/{id}/")
    Call<Checkin> patchCustomerCheckin(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId
            , @Body Checkin body, @Path("id") String id);

    /**
     * Updates one note by id with the CustomerNotes body as JSON.
     */
    @PATCH("business/customer-notes/{id}/")
    Call<CustomerNotes> patchCustomerNotes(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId
            , @Path("id") String id, @Body CustomerNotes body);

    /**
     * The Gson instance from APIClient does not serialize null fields, so a PATCH carries only the
     * fields set on body.
     */
    @PATCH("business/customers/{id}/")
    Call<Business> patchOutlet(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId
            , @Path("id") String id, @Body Business body);

    /**
     * Multipart upload: customer and content_type are named parts built from RequestBody, while
     * file is a MultipartBody.Part that carries its own part name and filename, so its annotation
     * takes no name.
     */
    @Multipart
    @POST("business/customer-attachments/")
    Call<Empty> postAttachment(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId
            , @Part("customer") RequestBody customerId, @Part MultipartBody.Part file
            , @Part("content_type") RequestBody value);

    /**
     * Creates a customer from a Customer body on the same path postOutlet uses; the reply is
     * parsed as Business.
     */
    @POST("business/customers/")
    Call<Business> postCustomer(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId, @Body Customer body);

    /**
     * Creates a check-in and parses the created record as Checkin.
     */
    @POST("business/customer-checkins/")
    Call<Checkin> postCustomerCheckin(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId, @Body Checkin body);

    /**
     * Creates a customer note and parses the reply as CustomerNotes.
     */
    @POST("business/customer-notes/")
    Call<CustomerNotes> postCustomerNotes(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId, @Body CustomerNotes body);

    /**
     * Same path as postCustomer, but sends a Business body instead of a Customer.
     */
    @POST("business/customers/")
    Call<Business> postOutlet(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId, @Body Business body);

    /**
     * Submits product feedback and parses the saved record as ProductFeedback.
     */
    @POST("business/product-feedback/")
    Call<ProductFeedback> postProductFeedback(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId, @Body ProductFeedback body);
}
