package com.talnonia.marketforce.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;

import com.talnonia.marketforce.AppTest;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.DataManager;
import com.talnonia.marketforce.data.ObjectBox;
import com.talnonia.marketforce.data.entity.CheckinEntity;
import com.talnonia.marketforce.data.repository.BusinessRepository;
import com.talnonia.marketforce.data.model.Business;
import com.talnonia.marketforce.data.model.Location;
import com.talnonia.marketforce.dialog.CompleteDialog;

import net.rimoto.intlphoneinput.IntlPhoneInput;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * An outlet's owner, chosen among the served owners or added, posted with the outlet, which the rep
 * is then checked in to when near it. Nothing in the app opens SelectOutletOwnerActivity, so these
 * tests open it with the outlet in its bundle, the way it reads it.
 */
public class OwnersTest extends AppTest {

    static SelectOutletOwnerActivity selectOwner(HomeActivity home, String name) {
        Business outlet = new Business();
        outlet.setName(name);
        outlet.setType("KIOSK");
        Location location = new Location();
        location.setLatitude(-1.2571);
        location.setLongitude(36.8030);
        outlet.setLocation(location);
        Bundle data = new Bundle();
        data.putParcelable("bundle_business", outlet);
        Intent intent = new Intent(home, SelectOutletOwnerActivity.class).putExtra("extra_data", data);
        return Robolectric.buildActivity(SelectOutletOwnerActivity.class, intent).setup().get();
    }

    @Test
    public void chosenOwnerIsPostedWithTheOutletAndTheRepChecksInNearIt() throws Exception {
        HomeActivity home = signIn();
        SelectOutletOwnerActivity select = selectOwner(home, "Duka la Pili");
        tap(select, R.id.btn_save);
        assertEquals(select.getString(R.string.msg_outlet_owner_does_not_exist), OutletsTest.error(select, R.id.til_search_outlet_owners));

        AutoCompleteTextView search = select.findViewById(R.id.actv_search_outlet_owners);
        search.setText("Hassan");
        waitFor(() -> search.getAdapter().getCount() > 0);
        ListView owners = new ListView(select);
        owners.setAdapter(search.getAdapter());
        search.getOnItemClickListener().onItemClick(owners, null, 0, 0);
        standAt(-1.2572, 36.8031);
        tap(select, R.id.btn_save);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CompleteDialog);
        runStartedServices();
        assertNotNull(DataManager.getCheckedInBusiness(select));
    }

    @Test
    public void checkInNeedsTheRepNearTheOutletAndMovingOnChecksOutOfTheLastOne() throws Exception {
        HomeActivity home = OutletsTest.outlets();
        Business westgate = new BusinessRepository().toBusiness(CustomerTest.stored("Westgate Supermarket"));
        Business kilimani = new BusinessRepository().toBusiness(CustomerTest.stored("Kilimani Mini Mart"));
        CustomerActivity outlet = CustomerTest.open(home, "westgate");

        standAt(-1.2921, 36.7856);
        outlet.startCheckInService(westgate);
        runStartedServices();
        assertNull(DataManager.getCheckedInBusiness(home));
        outlet.startCheckInService(kilimani);
        runStartedServices();
        assertEquals(kilimani.getId(), DataManager.getCheckedInBusiness(home));

        standAt(-1.2571, 36.8030);
        outlet.startCheckInService(westgate);
        runStartedServices();
        assertEquals(westgate.getId(), DataManager.getCheckedInBusiness(home));
        CheckinEntity stay = ObjectBox.get().boxFor(CheckinEntity.class).getAll().get(0);
        assertEquals(kilimani.getId(), stay.businessEntity.getTarget().id);

        shadowOf(home).clickMenuItem(R.id.action_refresh);
        NewCustomersTest.syncUntil(() -> "SYNCED".equals(ObjectBox.get().boxFor(CheckinEntity.class).getAll().get(0).liveState));
        assertEquals("SYNCED", ObjectBox.get().boxFor(CheckinEntity.class).getAll().get(0).liveState);
    }

    @Test
    public void addedOwnerNeedsANameAndAValidEmailAndIsPostedWithTheOutlet() throws Exception {
        HomeActivity home = signIn();
        SelectOutletOwnerActivity select = selectOwner(home, "Duka la Tatu");
        tap(select, R.id.btn_add_owner);
        AddOutletOwnerActivity add = Robolectric.buildActivity(AddOutletOwnerActivity.class, nextStartedActivity(select)).setup().get();
        tap(add, R.id.btn_save);
        assertEquals(add.getString(R.string.msg_owner_name_required), OutletsTest.error(add, R.id.til_owner_name));
        ((EditText) add.findViewById(R.id.et_owner_name)).setText("Zawadi Njoroge");
        ((EditText) add.findViewById(R.id.et_email_address)).setText("zawadi@");
        tap(add, R.id.btn_save);
        assertEquals(add.getString(R.string.msg_email_invalid), OutletsTest.error(add, R.id.til_email_address));
        ((EditText) add.findViewById(R.id.et_email_address)).setText("zawadi@example.com");
        ((IntlPhoneInput) add.findViewById(R.id.ipi_primary_phone_number)).setNumber("+254722555999");
        tap(add, R.id.btn_save);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CompleteDialog);
        assertTrue(ShadowDialog.getLatestDialog() instanceof CompleteDialog);
    }
}
