package com.talnonia.marketforce.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.pchmn.materialchips.ChipsInput;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.HomeActivity;
import com.talnonia.marketforce.activity.ProductActivity;
import com.talnonia.marketforce.activity.SalesAppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public class ProductsTest extends SalesAppTest {

    static int listed(HomeActivity home) {
        return ((RecyclerView) home.findViewById(R.id.rv_products)).getAdapter().getItemCount();
    }

    @Test
    public void productsAreListedSearchedFilteredAndOpenedAndTheirFeedbackPosted() throws Exception {
        HomeActivity home = open(R.id.action_products);
        waitFor(() -> listed(home) == 3);
        assertEquals(3, listed(home));
        ((EditText) home.findViewById(R.id.actv_products)).setText("Mango");
        waitFor(() -> listed(home) == 1);
        assertEquals(1, listed(home));
        ((EditText) home.findViewById(R.id.actv_products)).setText("");

        tap(home, R.id.btn_filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        RecyclerView types = filter.findViewById(R.id.rv_product_types);
        waitFor(() -> rows(types).getChildCount() == 2);
        types.getChildAt(0).findViewById(R.id.cb_option).performClick();
        filter.findViewById(R.id.btn_filter).performClick();
        ShadowLooper.idleMainLooper();
        ChipsInput chips = home.findViewById(R.id.chips_input);
        assertEquals("Beverages", ((Chip) chips.getChildAt(0)).getText().toString());
        waitFor(() -> listed(home) == 2);
        assertEquals(2, listed(home));

        chooseRow(home, R.id.rv_products, 0, R.id.rl_product);
        ProductActivity product = Robolectric.buildActivity(ProductActivity.class, nextStartedActivity(home)).setup().get();
        RecyclerView uoms = rows(product.findViewById(R.id.rv_uoms));
        assertEquals("Crate (24)", ((TextView) uoms.getChildAt(1).findViewById(R.id.tv_uom_name)).getText().toString());
        assertEquals("KES1380.0", ((TextView) uoms.getChildAt(1).findViewById(R.id.tv_uom_price)).getText().toString());

        ((EditText) product.findViewById(R.id.et_feedback)).setText("Customers ask for the 500ml bottle");
        tap(product, R.id.btn_post_feedback);
        waitFor(() -> feedbackPosted().contains("Customers ask for the 500ml bottle"));
        assertTrue(feedbackPosted().contains("Customers ask for the 500ml bottle"));
    }

    private static String feedbackPosted() {
        try {
            return call("GET", "business/product-feedback/", null).toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
