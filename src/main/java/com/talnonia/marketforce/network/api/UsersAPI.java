/*
 * Declares two Retrofit calls, both sending Authorization and Business-Membership headers: a PATCH
 * that partly updates the user whose id fills the path, and a POST that adds one Location to the
 * user's location history.
 */
package com.talnonia.marketforce.network.api;

import com.talnonia.marketforce.data.model.Location;
import com.talnonia.marketforce.data.model.User;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UsersAPI {

    /**
     * The pk argument replaces {id}, so the request goes to users/<pk>/ with the trailing slash
     * kept.
     */
    @PATCH("users/{id}/")
    Call<User> patchUser(@Header("Authorization") String authHeader,
                         @Header("Business-Membership") String businessMembership,
                         @Path("id") String pk,
                         @Body User user);

    @POST("users/location-history/")
    Call<Location> postLocationHistory(@Header("Authorization") String authHeader,
                                       @Header("Business-Membership") String businessMembership,
                                       @Body Location location);

}
