package com.talnonia.marketforce.merchandising;

import static com.talnonia.marketforce.merchandising.MerchandisingVisitTest.checkedInVisit;
import static com.talnonia.marketforce.merchandising.MerchandisingVisitTest.postedVisit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RadioButton;

import com.talnonia.marketforce.AppTest;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.MerchandisingActivity;
import com.talnonia.marketforce.activity.ProductOnShelfAvailabilityActivity;
import com.talnonia.marketforce.activity.SelectMerchProductActivity;
import com.talnonia.marketforce.activity.StockAvailabilityActivity;
import com.talnonia.marketforce.data.model.MerchandisingVisit;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The tasks of a merchandising visit, each opened from the visit's screen, saved and posted.
 */
public class MerchandisingTasksTest extends AppTest {

    static <T extends Activity> T openTask(MerchandisingActivity visit, int view, Class<T> screen) {
        tap(visit, view);
        return Robolectric.buildActivity(screen, nextStartedActivity(visit)).setup().get();
    }

    static void type(Activity activity, int view, String text) {
        ((EditText) activity.findViewById(view)).setText(text);
    }

    static void pickFirstProduct(Activity task) {
        tap(task, R.id.btn_select_product);
        pick(task, SelectMerchProductActivity.class, picker -> {
            try {
                chooseRow(picker, R.id.rv_select_product, 0, R.id.rl_product);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
    }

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
}
