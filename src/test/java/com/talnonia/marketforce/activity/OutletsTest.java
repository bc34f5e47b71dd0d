package com.talnonia.marketforce.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.AppTest;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.entity.BusinessEntity;
import com.talnonia.marketforce.data.model.Business;
import com.talnonia.marketforce.data.repository.UserRepository;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.api.BusinessAPI;
import com.talnonia.marketforce.data.repository.BusinessRepository;
import com.talnonia.marketforce.dialog.CompleteDialog;


import net.rimoto.intlphoneinput.IntlPhoneInput;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Outlets from the drawer: the list, adding an outlet with its photo, and posting it.
 */
public class OutletsTest extends AppTest {

    /**
     * Signs in, lets the app's sync fetch the outlets, and opens the drawer's customers item.
     */
    static HomeActivity outlets() throws Exception {
        HomeActivity home = signIn();
        syncUntil(() -> new BusinessRepository().getAllBusinessCustomersEntities().size() == 3);
        ((NavigationView) home.findViewById(R.id.nv_home)).getMenu().performIdentifierAction(R.id.action_customers, 0);
        waitFor(() -> home.findViewById(R.id.rv_outlets) != null && rows(home.findViewById(R.id.rv_outlets)).getChildCount() == 3);
        return home;
    }

    static String error(Activity activity, int til) {
        return String.valueOf(((TextInputLayout) activity.findViewById(til)).getError());
    }

    /**
     * Chooses a row of a picker's list and taps its select button.
     */
    static void select(Activity picker, int list, int view) {
        try {
            chooseRow(picker, list, 0, view);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        tap(picker, R.id.btn_select);
    }

    @Test
    public void listShowsSearchesAndOpensTheStoredOutlets() throws Exception {
        HomeActivity home = outlets();
        RecyclerView list = home.findViewById(R.id.rv_outlets);

        ((EditText) home.findViewById(R.id.actv_search_outlets)).setText("westgate");
        waitFor(() -> rows(list).getChildCount() == 1);
        assertEquals("Westgate Supermarket", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        list.getChildAt(0).findViewById(R.id.rl_outlet).performClick();
        CustomerActivity outlet = Robolectric.buildActivity(CustomerActivity.class, nextStartedActivity(home)).setup().get();
        assertEquals("Westgate Supermarket", ((TextView) outlet.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Hassan Ali", ((TextView) outlet.findViewById(R.id.tv_owner_name)).getText().toString());
    }

    @Test
    public void newOutletNeedsItsFieldsIsStoredAndPostedWithItsPhoto() throws Exception {
        HomeActivity home = outlets();
        tap(home, R.id.btn_add_new_outlet);
        NewCustomersTest.chooseCustomerType(home, R.id.btn_business);
        AddNewOutletActivity add = Robolectric.buildActivity(AddNewOutletActivity.class, nextStartedActivity(home)).setup().get();

        tap(add, R.id.btn_save);
        assertEquals(add.getString(R.string.msg_outlet_name_required), error(add, R.id.til_name));
        ((EditText) add.findViewById(R.id.actv_name)).setText("Duka la Juma");
        tap(add, R.id.btn_save);
        assertEquals(add.getString(R.string.msg_outlet_type_required), error(add, R.id.til_business_type));

        tap(add, R.id.btn_business_type);
        pick(add, SelectBusinessTypeActivity.class, picker -> select(picker, R.id.rv_select_business_type, R.id.rb_business_type));
        tap(add, R.id.btn_business_area);
        pick(add, SelectBusinessAreaActivity.class, picker -> select(picker, R.id.rv_select_business_area, R.id.rb_business_area));
        tap(add, R.id.btn_save);
        assertEquals(add.getString(R.string.msg_owner_name_required), error(add, R.id.til_owner_name));

        ((EditText) add.findViewById(R.id.et_owner_name)).setText("Juma Hamisi");
        ((IntlPhoneInput) add.findViewById(R.id.ipi_primary_phone_number)).setNumber("+254722555666");
        tap(add, R.id.ll_upload_image);
        takePhoto(add);
        tap(add, R.id.btn_save);

        List<BusinessEntity> stored = new BusinessRepository().getAllBusinessEntities("Duka la Juma");
        assertEquals(1, stored.size());
        assertEquals("LOCAL_POST", stored.get(0).customer.getTarget().liveState);
        assertEquals(1, stored.get(0).attachments.size());
        assertTrue(ShadowDialog.getLatestDialog() instanceof CompleteDialog);

        // The outlets screen's refresh sends what is stored.
        shadowOf(home).clickMenuItem(R.id.action_refresh);
        syncUntil(() -> {
            BusinessEntity outlet = new BusinessRepository().getAllBusinessEntities("Duka la Juma").get(0);
            return "SYNCED".equals(outlet.customer.getTarget().liveState) && "SYNCED".equals(outlet.attachments.get(0).liveState);
        });
        BusinessEntity posted = new BusinessRepository().getAllBusinessEntities("Duka la Juma").get(0);
        assertEquals("SYNCED", posted.customer.getTarget().liveState);
        assertEquals("CU-00004", posted.customer.getTarget().number);
        assertEquals("SYNCED", posted.attachments.get(0).liveState);
    }
    @Test
    public void refreshBringsOutletsAddedElsewhereAndSearchFallsBackToOwnersThenToNothing() throws Exception {
        HomeActivity home = outlets();
        Business elsewhere = new Business();
        elsewhere.setName("Gikomba Traders");
        elsewhere.setType("ctype-3");
        UserRepository users = new UserRepository();
        assertTrue(APIClient.getInstance().create(BusinessAPI.class)
                .postOutlet(users.getCurrentuser().token, users.getCurrentBusiness().id, elsewhere).execute().isSuccessful());

        shadowOf(home).clickMenuItem(R.id.action_refresh);
        syncUntil(() -> new BusinessRepository().getAllBusinessCustomersEntities().size() == 4);
        RecyclerView list = home.findViewById(R.id.rv_outlets);
        ((EditText) home.findViewById(R.id.actv_search_outlets)).setText("gikomba");
        waitFor(() -> rows(list).getChildCount() == 1);
        assertEquals("Gikomba Traders", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        ((EditText) home.findViewById(R.id.actv_search_outlets)).setText("hassan");
        waitFor(() -> rows(list).getChildCount() == 1 && "Westgate Supermarket".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString()));
        assertEquals("Westgate Supermarket", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        ((EditText) home.findViewById(R.id.actv_search_outlets)).setText("zzz");
        waitFor(() -> rows(list).getChildCount() == 0);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_no_results_found).getVisibility());
    }
}
