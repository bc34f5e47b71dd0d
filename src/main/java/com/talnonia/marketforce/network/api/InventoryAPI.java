/*
 * Declares inventory lookups as Retrofit calls. Three getStock overloads share the business
 * products path, parse replies as StockResponse and add the stock_status and then the q filter.
 * Two further calls list product subcategories and types under products/. Every call sends the
 * caller's Authorization and Business-Membership headers.
 */
package com.talnonia.marketforce.network.api;

import com.talnonia.marketforce.data.model.ProductSubCategoriesResponse;
import com.talnonia.marketforce.data.model.ProductTypesResponse;
import com.talnonia.marketforce.data.model.StockResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface InventoryAPI {
    /**
     * Same path that BusinessAPI reads as ProductVariantsResponse, parsed here into StockResponse
     * with no filters.
     */
    @GET("business/products/")
    Call<StockResponse> getStock(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId);

    /**
     * A null stockStatus leaves the filter out, which makes the request match the two-argument
     * overload.
     */
    @GET("business/products/")
    Call<StockResponse> getStock(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId
            , @Query("stock_status") String stockStatus);

    /**
     * Either filter may be null and is then omitted, so this overload can stand in for the other
     * two.
     */
    @GET("business/products/")
    Call<StockResponse> getStock(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId
            , @Query("stock_status") String stockStatus, @Query("q") String searchTerm);

    /**
     * These two read from products/ rather than business/products/ and send no query parameters.
     */
    @GET("products/sub-categories/")
    Call<ProductSubCategoriesResponse> getProductSubcategories(
            @Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId);

    @GET("products/types/")
    Call<ProductTypesResponse> getProductTypes(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId);
}
