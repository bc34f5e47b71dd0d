package com.talnonia.marketforce.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.talnonia.marketforce.data.model.AuthLogIn;
import com.talnonia.marketforce.network.api.AuthAPI;
import com.talnonia.marketforce.AppTest;

import org.junit.Test;

import retrofit2.Response;

/**
 * The app's own AuthAPI and APIClient against the backend replacement.
 */
public class AuthAPITest extends AppTest {

    private static Response<AuthLogIn> postLogIn(String phoneNumber, String pin) throws Exception {
        AuthLogIn authLogIn = new AuthLogIn();
        authLogIn.setPhoneNumber(phoneNumber);
        authLogIn.setPin(pin);
        return APIClient.getInstance().create(AuthAPI.class).postAuthLogIn(authLogIn).execute();
    }

    @Test
    public void seededUserSignsInAndWrongPinIsRefused() throws Exception {
        Response<AuthLogIn> response = postLogIn("+254700000001", "1234");
        assertTrue(response.isSuccessful());
        assertNotNull(response.body().getToken());
        assertEquals(1, response.body().getUser().getBusinessMemberships().size());

        Response<AuthLogIn> refused = postLogIn("+254700000001", "9999");
        assertFalse(refused.isSuccessful());
        assertEquals(400, refused.code());
    }
}
