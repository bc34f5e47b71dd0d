package com.talnonia.marketforce.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.AppTest;
import com.talnonia.marketforce.R;
import com.budiyev.android.codescanner.CodeScannerView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.talnonia.marketforce.data.entity.BusinessEntity;
import com.talnonia.marketforce.data.entity.CustomerEntity;
import com.talnonia.marketforce.data.model.Business;
import com.talnonia.marketforce.data.model.Order;
import com.talnonia.marketforce.data.repository.BusinessRepository;
import com.talnonia.marketforce.dialog.AddNotesDialog;
import com.talnonia.marketforce.dialog.UpdateOutletLocationFragment;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.api.BusinessAPI;

import net.rimoto.intlphoneinput.IntlPhoneInput;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * An outlet's screen: its owner, notes, photos and map, the distance check before an order or a
 * visit, updating its location, and finding an outlet by its QR code.
 */
public class CustomerTest extends AppTest {

    /**
     * Opens the outlet of that name from the drawer's customers list.
     */
    static CustomerActivity open(HomeActivity home, String name) throws Exception {
        RecyclerView list = home.findViewById(R.id.rv_outlets);
        ((EditText) home.findViewById(R.id.actv_search_outlets)).setText(name);
        waitFor(() -> rows(list).getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.rl_outlet).performClick();
        return Robolectric.buildActivity(CustomerActivity.class, nextStartedActivity(home)).setup().get();
    }

    /**
     * The message of the bar on screen.
     */
    static String message(android.app.Activity activity) {
        android.view.ViewGroup bar = activity.findViewById(android.R.id.content).findViewWithTag("cookie_bar");
        for (int i = 0; bar != null && i < bar.getChildCount(); i++)
            if (bar.getChildAt(i) instanceof TextView) return ((TextView) bar.getChildAt(i)).getText().toString();
        return null;
    }

    /**
     * Taps a view of a dialog; ButterKnife lets the next tap through once the main looper has run.
     */
    static void click(android.view.View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static UpdateOutletLocationFragment sheet(CustomerActivity outlet) {
        return (UpdateOutletLocationFragment) outlet.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UpdateOutletLocationFragment).findFirst().orElse(null);
    }

    static BusinessEntity stored(String name) {
        return new BusinessRepository().getAllBusinessEntities(name).get(0);
    }

    /**
     * Stands in for the camera: opens it on the scanner's surface and shows it a QR code of the text.
     */
    static void showQrCode(ScanOutletQrCodeActivity scan, String text) throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        CodeScannerView view = scan.findViewById(R.id.csv_outlet);
        view.surfaceCreated(null);
        Camera camera = (Camera) field(field(view, "codeScanner"), "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.width, size.height);
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < size.height; y++)
            for (int x = 0; x < size.width; x++)
                frame[y * size.width + x] = (byte) (code.get(x, y) ? 0 : 255);
        shadowOf(camera).invokePreviewCallback(frame);
    }

    /**
     * A private field of the code-scanner stand-in, where the camera it opened is kept.
     */
    static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void showsTheOutletAndItsOwnerProfile() throws Exception {
        HomeActivity home = OutletsTest.outlets();
        CustomerActivity outlet = open(home, "westgate");
        assertEquals("Hassan Ali", ((TextView) outlet.findViewById(R.id.tv_owner_name)).getText().toString());

        tap(outlet, R.id.btn_view_profile);
        OwnerProfileActivity profile = Robolectric.buildActivity(OwnerProfileActivity.class, nextStartedActivity(outlet)).setup().get();
        assertEquals("Westgate Supermarket", ((TextView) profile.findViewById(R.id.tv_outlet_name)).getText().toString());
        assertEquals("+254711000002", ((TextView) profile.findViewById(R.id.tv_owner_phone_number)).getText().toString());

        tap(outlet, R.id.btn_view_map);
        MapActivity map = Robolectric.buildActivity(MapActivity.class, nextStartedActivity(outlet)).setup().get();
        assertEquals("Mwanzi Road, Nairobi", ((TextView) map.findViewById(R.id.tv_locality)).getText().toString());
    }

    @Test
    public void notesAndPhotosAreStoredAndPosted() throws Exception {
        HomeActivity home = OutletsTest.outlets();
        CustomerActivity outlet = open(home, "westgate");

        tap(outlet, R.id.tv_notes);
        AddNotesDialog notes = (AddNotesDialog) ShadowDialog.getLatestDialog();
        click(notes.findViewById(R.id.btn_save));
        assertEquals(outlet.getString(R.string.msg_notes_required), String.valueOf(((TextInputLayout) notes.findViewById(R.id.til_value)).getError()));
        ((EditText) notes.findViewById(R.id.et_value)).setText("Restocks on Mondays");
        click(notes.findViewById(R.id.btn_save));
        assertEquals(1, stored("Westgate Supermarket").customer.getTarget().notes.size());

        tap(outlet, R.id.rl_upload_image);
        takePhoto(outlet);
        assertEquals(1, stored("Westgate Supermarket").attachments.size());

        shadowOf(outlet).clickMenuItem(R.id.action_refresh);
        syncUntil(() -> {
            BusinessEntity b = stored("Westgate Supermarket");
            return "SYNCED".equals(b.customer.getTarget().notes.get(0).liveState) && "SYNCED".equals(b.attachments.get(0).liveState);
        });
        BusinessEntity posted = stored("Westgate Supermarket");
        assertEquals("SYNCED", posted.customer.getTarget().notes.get(0).liveState);
        assertEquals("SYNCED", posted.attachments.get(0).liveState);
    }

    @Test
    public void orderAndVisitStartOnlyNearTheOutletAndMerchandisingStarts() throws Exception {
        HomeActivity home = OutletsTest.outlets();
        CustomerActivity outlet = open(home, "westgate");

        standAt(-1.2921, 36.7856);
        tap(outlet, R.id.btn_add_new_order);
        runStartedServices();
        assertEquals(outlet.getString(R.string.msg_invalid_distance), message(outlet));

        standAt(-1.2571, 36.8031);
        tap(outlet, R.id.btn_add_new_order);
        runStartedServices();
        assertEquals(PlaceOrderActivity.class.getName(), nextStartedActivity(outlet).getComponent().getClassName());
        tap(outlet, R.id.btn_add_new_visit);
        runStartedServices();
        assertEquals(SelectVisitTypeActivity.class.getName(), nextStartedActivity(outlet).getComponent().getClassName());
        tap(outlet, R.id.btn_add_new_merchandising_visit);
        assertEquals(StartMerchandisingVisitActivity.class.getName(), nextStartedActivity(outlet).getComponent().getClassName());
    }

    @Test
    public void outletWithoutLocationTakesTheDevicesAndPatchesIt() throws Exception {
        HomeActivity home = OutletsTest.outlets();
        tap(home, R.id.btn_add_new_outlet);
        NewCustomersTest.chooseCustomerType(home, R.id.btn_business);
        AddNewOutletActivity add = Robolectric.buildActivity(AddNewOutletActivity.class, nextStartedActivity(home)).setup().get();
        ((EditText) add.findViewById(R.id.actv_name)).setText("Duka la Juma");
        tap(add, R.id.btn_business_type);
        pick(add, SelectBusinessTypeActivity.class, picker -> OutletsTest.select(picker, R.id.rv_select_business_type, R.id.rb_business_type));
        ((EditText) add.findViewById(R.id.et_owner_name)).setText("Juma Hamisi");
        ((IntlPhoneInput) add.findViewById(R.id.ipi_primary_phone_number)).setNumber("+254722555666");
        tap(add, R.id.btn_save);
        shadowOf(home).clickMenuItem(R.id.action_refresh);
        syncUntil(() -> "SYNCED".equals(stored("Duka la Juma").customer.getTarget().liveState));

        CustomerActivity outlet = open(home, "duka");
        ShadowLooper.idleMainLooper();
        UpdateOutletLocationFragment sheet = sheet(outlet);
        standAt(-1.3000, 36.8000);
        click(sheet.getView().findViewById(R.id.btn_confirm));
        runStartedServices();
        CustomerEntity customer = stored("Duka la Juma").customer.getTarget();
        assertEquals(-1.3, customer.location.getTarget().latitude, 1e-6);
        ShadowLooper.idleMainLooper();
        assertNull(sheet(outlet));

        shadowOf(outlet).clickMenuItem(R.id.action_refresh);
        syncUntil(() -> "SYNCED".equals(stored("Duka la Juma").customer.getTarget().liveState));
        BusinessEntity patched = stored("Duka la Juma");
        Business served = APIClient.getInstance().create(BusinessAPI.class).getOutlet(patched.customer.getTarget().authorization,
                patched.customer.getTarget().businessMembership, patched.id).execute().body();
        assertEquals(-1.3, served.getLocation().getLatitude(), 1e-6);
    }

    @Test
    public void scannedQrCodeFindsTheOutletToOrderFrom() throws Exception {
        HomeActivity home = OutletsTest.outlets();
        tap(home, R.id.btn_add_new_order);
        AddNewOrderActivity add = Robolectric.buildActivity(AddNewOrderActivity.class, nextStartedActivity(home)).setup().get();
        tap(add, R.id.btn_scan_outlet_qr_code);
        ScanOutletQrCodeActivity scan = Robolectric.buildActivity(ScanOutletQrCodeActivity.class, nextStartedActivity(add)).setup().get();

        showQrCode(scan, "no-such-outlet");
        waitFor(() -> message(scan) != null);
        assertEquals(scan.getString(R.string.msg_an_error_occurred), message(scan));
        assertNull(nextStartedActivity(scan));

        showQrCode(scan, stored("Westgate Supermarket").id);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStartedActivity(scan)) != null);
        assertEquals(PlaceOrderActivity.class.getName(), next[0].getComponent().getClassName());
        Order order = next[0].getBundleExtra("extra_data").getParcelable("bundle_order");
        assertEquals("Westgate Supermarket", order.getCustomerInfo().getName());
    }
}
