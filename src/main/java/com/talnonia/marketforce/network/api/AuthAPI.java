/*
 * Declares the authentication endpoints as Retrofit calls resolved against the APIClient base URL.
 * Most requests send a model object as JSON through the Gson converter, while the password reset
 * posts a form. Only logout carries the Authorization and Business-Membership headers.
 */
package com.talnonia.marketforce.network.api;

import com.talnonia.marketforce.data.model.Auth;
import com.talnonia.marketforce.data.model.AuthLogIn;
import com.talnonia.marketforce.data.model.Empty;
import com.talnonia.marketforce.network.URLs;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface AuthAPI {
    @POST(URLs.URL_AUTH_LOG_IN)
    Call<AuthLogIn> postAuthLogIn(@Body AuthLogIn authLogIn);

    /**
     * A null header argument makes Retrofit leave that header out of the request.
     */
    @POST(URLs.URL_AUTH_LOG_OUT)
    Call<Empty> postAuthLogOut(@Header("Authorization") String authorization
            , @Header("Business-Membership") String businessMembershipId);

    @POST(URLs.URL_AUTH_TOKEN_REFRESH)
    Call<Auth> refreshToken(@Body Auth auth);

    @POST(URLs.URL_AUTH_OTP_ACTIVATE)
    Call<Auth> postAuthOtpActivate(@Body Auth body);

    @POST(URLs.URL_AUTH_OTP_CREATE)
    Call<Auth> postAuthOtpCreate(@Body Auth body);

    /**
     * The four values are sent as form-urlencoded fields under the names given, not as a JSON
     * body.
     */
    @FormUrlEncoded
    @POST(URLs.URL_AUTH_PASSWORD_RESET_CONFIRM)
    Call<Auth> postAuthPasswordResetConfirm(@Field("new_password1") String newPassword1
            , @Field("new_password2") String newPassword2, @Field("uid") String uid
            , @Field("token") String token);
}
