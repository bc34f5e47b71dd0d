/*
 * Shows a bottom sheet built from dialog_shelf_check_entry for one ShareOfShelfSurvey, with an
 * image, the product name, and text views for shelf count, outlet and recommended prices, short
 * expiry, periodic sales and shelf share. The constructor does all setup in a fixed order: content
 * view, view binding, then setData, setUI and setFunctionality, so those three can use the bound
 * views. The survey and context are only stored.
 */
package com.talnonia.marketforce.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.model.ShareOfShelfSurvey;

public class ShelfCheckEntryDialog extends BottomSheetDialog {

    @BindView(R.id.iv_image)
    ImageView ivImage;

    @BindView(R.id.tv_product_name)
    TextView tvProductName;

    @BindView(R.id.tv_shelf_count)
    TextView tvShelfCount;

    @BindView(R.id.tv_outlet_price)
    TextView tvOutletPrice;

    @BindView(R.id.tv_recommended_retail_price)
    TextView tvRecommendedRetailPrice;

    @BindView(R.id.tv_short_expiry)
    TextView tvShortExpiry;

    @BindView(R.id.tv_periodic_sales)
    TextView tvPeriodicSales;

    @BindView(R.id.tv_shelf_share)
    TextView tvShelfShare;

    private ShareOfShelfSurvey shareOfShelfSurvey;

    private Context context;

    /**
     * Inflation and binding happen here rather than in onCreate, so the views exist as soon as the
     * dialog is constructed.
     */
    public ShelfCheckEntryDialog(Context context, ShareOfShelfSurvey shareOfShelfSurvey) {
        super(context);
        this.context = context;
        this.shareOfShelfSurvey = shareOfShelfSurvey;
        setContentView(R.layout.dialog_shelf_check_entry);
        // Must follow setContentView, because binding searches the window's views and throws if a
        // required id is missing.
        ButterKnife.bind(this);
        setData();
        setUI();
        setFunctionality();
    }

    private void setData(){

    }

    private void setUI(){

    }

    private void setFunctionality(){

    }
}
