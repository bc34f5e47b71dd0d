package com.talnonia.marketforce.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.talnonia.marketforce.AppTest;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.entity.BusinessEntity;
import com.talnonia.marketforce.data.repository.BusinessRepository;
import com.talnonia.marketforce.dialog.CompleteDialog;
import com.talnonia.marketforce.dialog.SelectCustomerTypeFragment;

import net.rimoto.intlphoneinput.IntlPhoneInput;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Adding an individual customer and a lead, and the leads list.
 */
public class NewCustomersTest extends AppTest {

    /**
     * Taps a button of the customer type sheet the home screen shows.
     */
    static void chooseCustomerType(HomeActivity home, int button) {
        ShadowLooper.idleMainLooper();
        SelectCustomerTypeFragment sheet = (SelectCustomerTypeFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SelectCustomerTypeFragment).findFirst().get();
        sheet.getView().findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void individualCustomerNeedsANameAndAValidPhoneNumberIsPostedWithItsOccupationAndOpens() throws Exception {
        HomeActivity home = OutletsTest.outlets();
        tap(home, R.id.btn_add_new_outlet);
        chooseCustomerType(home, R.id.btn_individual);
        AddIndividualCustomerActivity add = Robolectric.buildActivity(AddIndividualCustomerActivity.class, nextStartedActivity(home)).setup().get();

        tap(add, R.id.btn_save);
        assertEquals(add.getString(R.string.msg_owner_name_required), OutletsTest.error(add, R.id.til_customer_name));
        ((EditText) add.findViewById(R.id.et_customer_name)).setText("Otieno Baraka Ouma");
        ((IntlPhoneInput) add.findViewById(R.id.ipi_primary_phone_number)).setNumber("+25472255");
        tap(add, R.id.btn_save);
        assertEquals(add.getString(R.string.msg_invalid_phone_number), OutletsTest.error(add, R.id.til_primary_phone_number));

        ((IntlPhoneInput) add.findViewById(R.id.ipi_primary_phone_number)).setNumber("+254745111222");
        tap(add, R.id.btn_occupation);
        pick(add, SelectBusinessTypeActivity.class, picker -> OutletsTest.select(picker, R.id.rv_select_business_type, R.id.rb_business_type));
        assertEquals("Wholesaler", ((TextView) add.findViewById(R.id.btn_occupation)).getText().toString());
        tap(add, R.id.btn_save);
        assertTrue(ShadowDialog.getLatestDialog() instanceof CompleteDialog);
        BusinessEntity stored = new BusinessRepository().getAllBusinessEntities("Otieno Baraka Ouma").get(0);
        assertEquals("INDIVIDUAL", stored.categorization);
        assertEquals("ctype-3", stored.type);

        shadowOf(home).clickMenuItem(R.id.action_refresh);
        syncUntil(() -> "SYNCED".equals(new BusinessRepository().getAllBusinessEntities("Otieno Baraka Ouma").get(0).customer.getTarget().liveState));
        assertEquals("ctype-3", call("GET", "business/customers/" + stored.customer.getTarget().id + "/", null).get("type").getAsString());

        ((EditText) home.findViewById(R.id.actv_search_outlets)).setText("otieno");
        RecyclerView list = home.findViewById(R.id.rv_outlets);
        waitFor(() -> rows(list).getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.rl_outlet).performClick();
        CustomerActivity customer = Robolectric.buildActivity(CustomerActivity.class, nextStartedActivity(home)).setup().get();
        assertEquals("Otieno Baraka Ouma", ((TextView) customer.findViewById(R.id.tv_name)).getText().toString());

        shadowOf(customer).clearNextStartedActivities();
        tap(customer, R.id.btn_view_profile);
        assertNull(nextStartedActivity(customer));
        assertFalse(customer.isFinishing());
    }

    @Test
    public void leadIsAddedWithItsPhotoListedAndPosted() throws Exception {
        HomeActivity home = signIn();
        ((NavigationView) home.findViewById(R.id.nv_home)).getMenu().performIdentifierAction(R.id.action_leads, 0);
        waitFor(() -> home.findViewById(R.id.ll_no_results_found) != null && home.findViewById(R.id.ll_no_results_found).getVisibility() == View.VISIBLE);

        tap(home, R.id.btn_add_new_outlet);
        AddNewLeadActivity add = Robolectric.buildActivity(AddNewLeadActivity.class, nextStartedActivity(home)).setup().get();
        tap(add, R.id.btn_save);
        assertEquals(add.getString(R.string.msg_outlet_name_required), OutletsTest.error(add, R.id.til_name));
        ((EditText) add.findViewById(R.id.et_name)).setText("Kibanda cha Mary");
        tap(add, R.id.btn_business_type);
        pick(add, SelectBusinessTypeActivity.class, picker -> OutletsTest.select(picker, R.id.rv_select_business_type, R.id.rb_business_type));
        ((EditText) add.findViewById(R.id.et_owner_name)).setText("Mary Wambui");
        ((IntlPhoneInput) add.findViewById(R.id.ipi_primary_phone_number)).setNumber("+254722555888");
        tap(add, R.id.ll_upload_image);
        takePhoto(add);
        tap(add, R.id.btn_save);
        BusinessEntity lead = new BusinessRepository().getAllBusinessEntities("Kibanda cha Mary").get(0);
        assertEquals("LEAD", lead.level);
        assertEquals("LOCAL_POST", lead.customer.getTarget().liveState);
        assertEquals(1, lead.customer.getTarget().attachments.size());

        ((EditText) home.findViewById(R.id.actv_search_outlets)).setText("kibanda");
        RecyclerView list = home.findViewById(R.id.rv_outlets);
        waitFor(() -> rows(list).getChildCount() == 1);
        assertEquals("Kibanda cha Mary", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        shadowOf(home).clickMenuItem(R.id.action_refresh);
        syncUntil(() -> "SYNCED".equals(new BusinessRepository().getAllBusinessEntities("Kibanda cha Mary").get(0).customer.getTarget().liveState));
        assertEquals("SYNCED", new BusinessRepository().getAllBusinessEntities("Kibanda cha Mary").get(0).customer.getTarget().liveState);
    }
}
