package com.talnonia.marketforce.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.AppTest;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.model.Auth;
import com.talnonia.marketforce.data.repository.UserRepository;

import net.rimoto.intlphoneinput.IntlPhoneInput;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Signing in, choosing a business, activation and a forgotten PIN, from the app's start.
 */
public class SignInTest extends AppTest {

    @Test
    public void phoneFieldShowsItsLabelAndSignsInWithTheTypedNumber() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText number = (EditText) ((ViewGroup) activity.findViewById(R.id.ipi_phone_number)).getChildAt(1);
        assertTrue(number.isShown());
        assertEquals("Phone number", String.valueOf(number.getHint()));
        number.setText("+254700000001");
        ((EditText) activity.findViewById(R.id.et_pin)).setText("1234");
        activity.findViewById(R.id.btn_log_in).performClick();
        assertEquals(HomeActivity.class.getName(), nextScreen(activity).getComponent().getClassName());
    }

    @Test
    public void userWithOneBusinessSignsInSyncsAndStaysSignedIn() throws Exception {
        Intent home = nextScreen(logIn("+254700000001", "1234"));
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertNotNull(new UserRepository().getCurrentBusiness().settingsEntity.getTarget());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), nextStartedActivity(again).getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void signingOutClearsTheSessionAndReturnsToLogin() throws Exception {
        Intent home = nextScreen(logIn("+254700000001", "1234"));
        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        NavigationView navigation = homeActivity.findViewById(R.id.nv_home);
        navigation.getMenu().performIdentifierAction(R.id.action_log_out, 0);

        Intent login = nextScreen(homeActivity);
        assertEquals(MainActivity.class.getName(), login.getComponent().getClassName());
        assertNull(new UserRepository().getCurrentuser());
    }

    @Test
    public void userWithTwoBusinessesChoosesOne() throws Exception {
        MainActivity activity = logIn("+254700000002", "5678");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rv_businesses) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView businesses = dialog.findViewById(R.id.rv_businesses);
        businesses.measure(0, 0);
        businesses.layout(0, 0, 1000, 1000);
        assertEquals(2, businesses.getAdapter().getItemCount());
        businesses.getChildAt(1).findViewById(R.id.ll_business).performClick();

        assertEquals(HomeActivity.class.getName(), nextScreen(activity).getComponent().getClassName());
        assertEquals("membership-3", new UserRepository().getCurrentBusiness().id);
    }

    @Test
    public void wrongPinAndInvalidNumberAreRefused() throws Exception {
        MainActivity activity = logIn("+254700000001", "0000");
        waitFor(() -> shows(activity.getWindow().getDecorView(), "Unable to log in with provided credentials."));
        assertTrue(shows(activity.getWindow().getDecorView(), "Unable to log in with provided credentials."));

        MainActivity invalid = logIn("+25412345", "1234");
        TextInputLayout tilPhoneNumber = invalid.findViewById(R.id.til_phone_number);
        assertEquals(invalid.getString(R.string.msg_invalid_phone_number), String.valueOf(tilPhoneNumber.getError()));

        MainActivity noPin = logIn("+254700000001", "");
        TextInputLayout tilPin = noPin.findViewById(R.id.til_pin);
        assertEquals(noPin.getString(R.string.msg_pin_required), String.valueOf(tilPin.getError()));
    }

    @Test
    public void firstTimeActivationSetsAPinToSignInWith() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_first_time_signing_in).performClick();
        Intent send = nextStartedActivity(main);
        assertEquals(Auth.PURPOSE_ACTIVATE, send.getBundleExtra("extra_data").getString("bundle_purpose"));

        SendActivationCodeActivity sendCode = Robolectric.buildActivity(SendActivationCodeActivity.class, send).setup().get();
        ((IntlPhoneInput) sendCode.findViewById(R.id.ipi_phone_number)).setNumber("+254700000003");
        sendCode.findViewById(R.id.btn_send_activation_code).performClick();
        Intent activate = nextScreen(sendCode);

        ActivateAccountActivity activateAccount = Robolectric.buildActivity(ActivateAccountActivity.class, activate).setup().get();
        ((EditText) activateAccount.findViewById(R.id.et_activation_code)).setText(backend.lastOtp("+254700000003"));
        activateAccount.findViewById(R.id.btn_activate_account).performClick();
        Intent setPin = nextScreen(activateAccount);

        SetPinActivity setPinActivity = Robolectric.buildActivity(SetPinActivity.class, setPin).setup().get();
        ((EditText) setPinActivity.findViewById(R.id.et_new_pin)).setText("246813");
        ((EditText) setPinActivity.findViewById(R.id.et_confirm_pin)).setText("246813");
        setPinActivity.findViewById(R.id.btn_save_pin).performClick();
        waitFor(setPinActivity::isFinishing);
        assertTrue(setPinActivity.isFinishing());

        assertEquals(HomeActivity.class.getName(), nextScreen(logIn("+254700000003", "246813")).getComponent().getClassName());
    }
}
