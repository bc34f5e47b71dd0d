package com.talnonia.marketforce.merchandising;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.DamagedProductActivity;
import com.talnonia.marketforce.activity.MerchandisingActivity;
import com.talnonia.marketforce.activity.PriceSurveyActivity;
import com.talnonia.marketforce.activity.ProductOnShelfAvailabilityActivity;
import com.talnonia.marketforce.activity.ShareOfShelfSurveyActivity;
import com.talnonia.marketforce.activity.ShelfCheckAfterImagesActivity;
import com.talnonia.marketforce.activity.ShelfCheckBeforeImagesActivity;
import com.talnonia.marketforce.activity.StartMerchandisingVisitActivity;
import com.talnonia.marketforce.activity.StockAvailabilityActivity;
import com.talnonia.marketforce.data.entity.MerchandisingVisitEntity;
import com.talnonia.marketforce.data.repository.MerchandisingRepository;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The rules a merchandising visit rests on: the photos and entries it requires, the share of
 * shelf, and deleting a visit the backend never got.
 */
public class MerchandisingRulesTest extends MerchandisingAppTest {

    private static String error(Activity activity, int layout) {
        CharSequence error = ((TextInputLayout) activity.findViewById(layout)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void checkInAndCheckOutNeedAPhotoEach() throws Exception {
        StartMerchandisingVisitActivity start = startVisitAtOutlet();
        standAt(-1.2571, 36.8030);
        tap(start, R.id.cv_start_visit);
        ShelfCheckBeforeImagesActivity before = Robolectric.buildActivity(ShelfCheckBeforeImagesActivity.class, nextScreen(start)).setup().get();
        tap(before, R.id.btn_next);
        assertTrue(shows(before, before.getString(R.string.msg_before_images_required)));
        assertNull(nextStartedActivity(before));

        tap(before, R.id.ll_upload_before_image);
        takePhoto(before);
        tap(before, R.id.btn_next);
        MerchandisingActivity visit = Robolectric.buildActivity(MerchandisingActivity.class, nextStartedActivity(before)).setup().get();
        ShelfCheckAfterImagesActivity after = openTask(visit, R.id.ll_upload_after_image, ShelfCheckAfterImagesActivity.class);
        tap(after, R.id.btn_done);
        assertTrue(shows(after, after.getString(R.string.msg_after_images_required)));
        assertFalse(after.isFinishing());
    }

    @Test
    public void tasksAreNotSavedWithoutTheirEntries() throws Exception {
        MerchandisingActivity visit = checkedInVisit();
        StockAvailabilityActivity stock = openTask(visit, R.id.tv_stock_availability, StockAvailabilityActivity.class);
        tap(stock, R.id.btn_save);
        assertTrue(shows(stock, "Select product"));
        pickFirstProduct(stock);
        type(stock, R.id.et_received_stock, "12");
        tap(stock, R.id.btn_save);
        assertEquals(stock.getString(R.string.msg_current_stock_required), error(stock, R.id.til_current_stock));
        assertFalse(stock.isFinishing());

        DamagedProductActivity damages = openTask(visit, R.id.tv_product_damages, DamagedProductActivity.class);
        pickFirstProduct(damages);
        type(damages, R.id.et_damages_count, "2");
        type(damages, R.id.et_damages_comment, "ok");
        tap(damages, R.id.btn_save);
        assertEquals(damages.getString(R.string.msg_damages_comment_too_short), error(damages, R.id.til_damages_comment));
        assertFalse(damages.isFinishing());

        ProductOnShelfAvailabilityActivity onShelf = openTask(visit, R.id.tv_on_shelf_availability, ProductOnShelfAvailabilityActivity.class);
        pickFirstProduct(onShelf);
        tap(onShelf, R.id.btn_save);
        assertEquals(onShelf.getString(R.string.msg_shelf_count_required), error(onShelf, R.id.til_count));
        assertFalse(onShelf.isFinishing());

        MerchandisingVisitEntity stored = new MerchandisingRepository().getMerchandisingVisitEntityByLocalid(visit.getIntent().getBundleExtra("extra_data").getLong("bundle_merchandising_visit"));
        assertTrue(stored.onShelfAvailabilityEntities.isEmpty());
        assertTrue(stored.stockAvailabilityEntities.isEmpty());
        assertTrue(stored.damagedProductEntities.isEmpty());
    }

    @Test
    public void aShelfPriceThatIsNoNumberIsRefused() throws Exception {
        PriceSurveyActivity survey = openTask(checkedInVisit(), R.id.tv_price_survey, PriceSurveyActivity.class);
        pickFirstProduct(survey);
        type(survey, R.id.et_shelf_price, ".");
        tap(survey, R.id.btn_save);
        assertEquals(survey.getString(R.string.msg_shelf_price_required), error(survey, R.id.til_shelf_price));
        assertFalse(survey.isFinishing());
    }

    @Test
    public void shelfShareIsProductSpaceOverCategorySpaceAndNoMoreThanAll() throws Exception {
        ShareOfShelfSurveyActivity survey = openTask(checkedInVisit(), R.id.tv_share_of_shelf, ShareOfShelfSurveyActivity.class);
        tap(survey, R.id.btn_save);
        assertEquals(survey.getString(R.string.msg_total_product_category_space), error(survey, R.id.til_total_product_category_space));

        type(survey, R.id.et_total_product_category_space, "80");
        type(survey, R.id.et_total_product_space, "20");
        assertEquals("25.0 %", ((TextView) survey.findViewById(R.id.tv_shelf_share)).getText().toString());
        type(survey, R.id.et_total_product_space, "100");
        assertEquals(survey.getString(R.string.msg_product_space_error), error(survey, R.id.til_total_product_space));
        assertEquals("25.0 %", ((TextView) survey.findViewById(R.id.tv_shelf_share)).getText().toString());
    }

    @Test
    public void aVisitTheBackendNeverGotIsNotSentAsADelete() throws Exception {
        MerchandisingActivity visit = checkedInVisit();
        shadowOf(visit).clickMenuItem(R.id.action_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();

        MerchandisingVisitEntity stored = new MerchandisingRepository().getMerchandisingVisitEntityByLocalid(visit.getIntent().getBundleExtra("extra_data").getLong("bundle_merchandising_visit"));
        assertTrue(stored.isDeleted);
        assertEquals("LOCAL_POST", stored.liveState);
    }
}
