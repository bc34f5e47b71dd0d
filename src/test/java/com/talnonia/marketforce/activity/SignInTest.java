package com.talnonia.marketforce.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.EditText;

import com.talnonia.marketforce.AppTest;
import com.talnonia.marketforce.R;

import net.rimoto.intlphoneinput.IntlPhoneInput;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SignInTest extends AppTest {

    @Test
    public void userWithOneBusinessSignsInSyncsAndReachesHome() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((IntlPhoneInput) activity.findViewById(R.id.ipi_phone_number)).setNumber("+254700000001");
        ((EditText) activity.findViewById(R.id.et_pin)).setText("1234");
        activity.findViewById(R.id.btn_log_in).performClick();

        Intent[] home = new Intent[1];
        waitFor(() -> {
            try {
                runStartedServices();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            home[0] = nextStartedActivity(activity);
            return home[0] != null;
        });
        assertNotNull(home[0]);
        assertEquals(HomeActivity.class.getName(), home[0].getComponent().getClassName());
    }
}
