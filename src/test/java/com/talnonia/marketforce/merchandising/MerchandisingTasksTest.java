package com.talnonia.marketforce.merchandising;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.CompetitorActivityActivity;
import com.talnonia.marketforce.activity.CompetitorShareOfShelfSurveyActivity;
import com.talnonia.marketforce.activity.DamagedProductActivity;
import com.talnonia.marketforce.activity.MerchandisingActivity;
import com.talnonia.marketforce.activity.PriceSurveyActivity;
import com.talnonia.marketforce.activity.SelectCompetitorActivity;
import com.talnonia.marketforce.activity.SelectMerchCategoryActivity;
import com.talnonia.marketforce.activity.ShareOfShelfSurveyActivity;
import com.talnonia.marketforce.activity.ProductOnShelfAvailabilityActivity;
import com.talnonia.marketforce.activity.StockAvailabilityActivity;
import com.talnonia.marketforce.data.model.CompetitorActivity;
import com.talnonia.marketforce.data.model.MerchandisingVisit;
import com.talnonia.marketforce.data.model.PriceSurvey;
import com.talnonia.marketforce.data.model.ProductDamage;
import com.talnonia.marketforce.data.model.ShareOfShelfSurvey;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The tasks of a merchandising visit, each opened from the visit's screen, saved and posted.
 */
public class MerchandisingTasksTest extends MerchandisingAppTest {

    @Test
    public void onShelfAvailability() throws Exception {
        ProductOnShelfAvailabilityActivity task = openTask(checkedInVisit(), R.id.tv_on_shelf_availability, ProductOnShelfAvailabilityActivity.class);
        pickFirstProduct(task);
        type(task, R.id.et_count, "7");
        ((RadioButton) task.findViewById(R.id.rb_one_month)).setChecked(true);
        tap(task, R.id.btn_save);
        assertTrue(task.isFinishing());

        MerchandisingVisit posted = postedVisit();
        assertEquals(1, posted.getOnShelfAvailability().size());
        assertEquals(7, (int) posted.getOnShelfAvailability().get(0).getCountOnShelf());
    }

    @Test
    public void aPostedTaskIsEditedFromTheVisitAndPatched() throws Exception {
        MerchandisingActivity visit = checkedInVisit();
        ProductOnShelfAvailabilityActivity task = openTask(visit, R.id.tv_on_shelf_availability, ProductOnShelfAvailabilityActivity.class);
        pickFirstProduct(task);
        type(task, R.id.et_count, "7");
        ((RadioButton) task.findViewById(R.id.rb_one_month)).setChecked(true);
        tap(task, R.id.btn_save);
        postedVisit();

        visit = Robolectric.buildActivity(MerchandisingActivity.class, visit.getIntent()).setup().get();
        chooseRow(visit, R.id.rv_on_shelf_availability, 0, R.id.cv_entry);
        ProductOnShelfAvailabilityActivity edit = Robolectric.buildActivity(ProductOnShelfAvailabilityActivity.class, nextStartedActivity(visit)).setup().get();
        assertEquals("7", ((EditText) edit.findViewById(R.id.et_count)).getText().toString());
        type(edit, R.id.et_count, "9");
        ((RadioButton) edit.findViewById(R.id.rb_three_months)).setChecked(true);
        tap(edit, R.id.btn_save);

        assertEquals(9, (int) postedVisit().getOnShelfAvailability().get(0).getCountOnShelf());
    }

    @Test
    public void stockAvailability() throws Exception {
        StockAvailabilityActivity task = openTask(checkedInVisit(), R.id.tv_stock_availability, StockAvailabilityActivity.class);
        pickFirstProduct(task);
        type(task, R.id.et_current_stock, "20");
        type(task, R.id.et_received_stock, "12");
        type(task, R.id.et_sold_stock, "4");
        tap(task, R.id.btn_save);
        assertTrue(task.isFinishing());

        MerchandisingVisit posted = postedVisit();
        assertEquals(1, posted.getStockAvailability().size());
        assertEquals(20, (int) posted.getStockAvailability().get(0).getCurrentStock());
    }

    @Test
    public void shareOfShelf() throws Exception {
        ShareOfShelfSurveyActivity task = openTask(checkedInVisit(), R.id.tv_share_of_shelf, ShareOfShelfSurveyActivity.class);
        pickFirst(task, R.id.btn_select_category, SelectMerchCategoryActivity.class, R.id.rv_select_category, R.id.ll_category);
        type(task, R.id.et_total_product_category_space, "120");
        type(task, R.id.et_total_product_space, "30");
        assertEquals("25.0 %", ((TextView) task.findViewById(R.id.tv_shelf_share)).getText().toString());
        tap(task, R.id.btn_save);

        ShareOfShelfSurvey posted = postedVisit().getShareOfShelfSurveys().get(0);
        assertEquals("category-1", posted.getCategory());
        assertEquals(30, (int) posted.getAllocatedSpace());
    }

    @Test
    public void competitorShareOfShelf() throws Exception {
        CompetitorShareOfShelfSurveyActivity task = openTask(checkedInVisit(), R.id.tv_competitors_share_of_shelf, CompetitorShareOfShelfSurveyActivity.class);
        pickFirst(task, R.id.btn_select_category, SelectMerchCategoryActivity.class, R.id.rv_select_category, R.id.ll_category);
        pickFirst(task, R.id.btn_select_competitor, SelectCompetitorActivity.class, R.id.rv_select_competitor, R.id.ll_competitor);
        type(task, R.id.et_total_product_category_space, "100");
        type(task, R.id.et_total_product_space, "40");
        tap(task, R.id.btn_save);

        ShareOfShelfSurvey posted = postedVisit().getCompetitorsShareOfShelfSurveys().get(0);
        assertEquals("competitor-1", posted.getCompetitor());
        assertEquals(40, (int) posted.getAllocatedSpace());
    }

    @Test
    public void aCompetitorSurveySavedWithoutACompetitorOpensAgainFromTheVisit() throws Exception {
        MerchandisingActivity visit = checkedInVisit();
        CompetitorShareOfShelfSurveyActivity task = openTask(visit, R.id.tv_competitors_share_of_shelf, CompetitorShareOfShelfSurveyActivity.class);
        pickFirst(task, R.id.btn_select_category, SelectMerchCategoryActivity.class, R.id.rv_select_category, R.id.ll_category);
        type(task, R.id.et_total_product_category_space, "100");
        type(task, R.id.et_total_product_space, "40");
        tap(task, R.id.btn_save);
        assertTrue(task.isFinishing());

        visit = Robolectric.buildActivity(MerchandisingActivity.class, visit.getIntent()).setup().get();
        chooseRow(visit, R.id.rv_competitors_share_of_shelf_surveys, 0, R.id.rl_entry);
        CompetitorShareOfShelfSurveyActivity edit = Robolectric.buildActivity(CompetitorShareOfShelfSurveyActivity.class, nextStartedActivity(visit)).setup().get();
        assertEquals("40", ((EditText) edit.findViewById(R.id.et_total_product_space)).getText().toString());
    }

    @Test
    public void priceSurvey() throws Exception {
        PriceSurveyActivity task = openTask(checkedInVisit(), R.id.tv_price_survey, PriceSurveyActivity.class);
        pickFirstProduct(task);
        type(task, R.id.et_shelf_price, "65");
        tap(task, R.id.btn_save);
        assertTrue(task.isFinishing());

        PriceSurvey posted = postedVisit().getPriceSurveys().get(0);
        assertEquals(65.0, posted.getShelfPrice(), 0.001);
    }

    @Test
    public void damagedProducts() throws Exception {
        DamagedProductActivity task = openTask(checkedInVisit(), R.id.tv_product_damages, DamagedProductActivity.class);
        pickFirstProduct(task);
        type(task, R.id.et_damages_count, "3");
        type(task, R.id.et_damages_comment, "Crushed cartons");
        tap(task, R.id.btn_save);
        assertTrue(task.isFinishing());

        ProductDamage posted = postedVisit().getDamagedProducts().get(0);
        assertEquals(3, (int) posted.getCount());
    }

    @Test
    public void competitorActivity() throws Exception {
        CompetitorActivityActivity task = openTask(checkedInVisit(), R.id.tv_competitors, CompetitorActivityActivity.class);
        pickFirst(task, R.id.btn_select_competitor, SelectCompetitorActivity.class, R.id.rv_select_competitor, R.id.ll_competitor);
        chooseRow(task, R.id.rv_activities, 1, R.id.cb_choice);
        type(task, R.id.et_comments, "Promoter handing out samples");
        tap(task, R.id.btn_save);
        assertTrue(task.isFinishing());

        CompetitorActivity posted = postedVisit().getCompetitorActivities().get(0);
        assertEquals("competitor-1", posted.getCompetition());
        assertEquals("Promoter handing out samples", posted.getComments());
    }
}
