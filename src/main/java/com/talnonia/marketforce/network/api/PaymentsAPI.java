/*
 * Retrofit contract with one request that fetches the business's payment methods, using the token
 * and business-membership headers.
 */
package com.talnonia.marketforce.network.api;

import com.talnonia.marketforce.data.model.PaymentMethodsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface PaymentsAPI {

    @GET("business/payment-methods/")
    Call<PaymentMethodsResponse> getPaymentMethods(@Header("Authorization") String token, @Header("Business-Membership") String businessMembership);
}
