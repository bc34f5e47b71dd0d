/*
 * Shows a product offered for a shelf check in a bottom sheet, with its image, name, recommended
 * retail price, SKU and description. The user enters the price seen at the outlet. The constructor
 * reads the product variant linked from the shelf-check entry, then inflates, binds and fills the
 * views. Pressing add requires a non-empty outlet price, writes it into the passed entry and hands
 * that same entry to OnAddToShelfCheck; the dialog does not close itself.
 */
package com.talnonia.marketforce.dialog;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Calculator;
import com.talnonia.marketforce.common.Config;
import com.talnonia.marketforce.data.entity.ProductVariantEntity;
import com.talnonia.marketforce.data.entity.ShelfCheckAvailableProductEntity;
import com.squareup.picasso.Picasso;

public class EditShelfCheckProductDialog extends BottomSheetDialog {
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_recommended_retail_price)
    TextView tvRecommendedRetailPrice;
    @BindView(R.id.tv_sku)
    TextView tvSku;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.til_outlet_price)
    TextInputLayout tilOutletPrice;
    @BindView(R.id.et_outlet_price)
    EditText etOutletPrice;

    private ProductVariantEntity productVariantEntity;

    private Context context;
    /**
     * The entry being edited; addToShelfCheck writes the outlet price straight into it.
     */
    ShelfCheckAvailableProductEntity shelfCheckAvailableProductEntity;

    private OnAddToShelfCheck onAddToShelfCheck;

    public EditShelfCheckProductDialog(Context context, ShelfCheckAvailableProductEntity shelfCheckAvailableProductEntity) {
        super(context);
        this.context = context;
        this.shelfCheckAvailableProductEntity = shelfCheckAvailableProductEntity;
        // The variant is read once, at construction, and supplies every product field that is
        // shown.
        this.productVariantEntity = shelfCheckAvailableProductEntity.productInfo.getTarget();

        setContentView(R.layout.dialog_edit_shelf_check_product);
        ButterKnife.bind(this);

        setData();
        setUI();
        setFunctionality();
    }

    private void setData() {
    }

    private void setUI() {
        String imageUrl = productVariantEntity.imageUrl;
        if (imageUrl != null) {
            // The cast requires the context to be an AppCompatActivity. The image fills the
            // display width at 192 dp tall, center-cropped.
            Display display = ((AppCompatActivity)context).getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);

            Picasso.get()
                    .load(imageUrl)
                    .centerCrop()
                    .resize(size.x, Calculator.dpToPx(getContext(), 192))
                    .noPlaceholder()
                    .into(ivImage);
        }

        tvName.setText(productVariantEntity.name);
        // The recommended price is the default currency text followed directly by the variant's
        // price.
        tvRecommendedRetailPrice.setText(Config.DEFAULT_CURRENCY.concat(String.valueOf(productVariantEntity.price)));
        // Prefills the outlet price already stored on the entry, so reopening the dialog shows the
        // earlier value.
        etOutletPrice.setText(shelfCheckAvailableProductEntity.outletPrice);

        if(productVariantEntity.sku != null) {
            tvSku.setText(getContext().getString(R.string.msg_sku).concat(productVariantEntity.sku));
        }
        else {
            tvSku.setText(getContext().getString(R.string.msg_sku).concat(getContext().getString(R.string.msg_not_set)));
        }

        if(productVariantEntity.description != null) {
            tvDescription.setText(productVariantEntity.description);
        }
    }

    private void setFunctionality() {

    }

    @OnClick(R.id.btn_back)
    protected void back() {
        dismiss();
    }

    @OnClick(R.id.btn_add_to_shelf_check)
    protected void addToShelfCheck() {
        tilOutletPrice.setError(null);
        String outletPrice = etOutletPrice.getText().toString();

        // Only emptiness is checked. The text is stored as typed, with no trimming or number
        // parsing, so a single space counts as filled.
        if(outletPrice.length() == 0) {
            tilOutletPrice.setError(getContext().getString(R.string.msg_outlet_price_required));
            return;
        }

        // Without a listener, the price is neither stored nor reported.
        if(onAddToShelfCheck != null) {
            shelfCheckAvailableProductEntity.outletPrice = outletPrice;
            onAddToShelfCheck.onAddToShelfCheck(shelfCheckAvailableProductEntity);
        }
    }

    public void setOnAddToShelfCheck(OnAddToShelfCheck onAddToShelfCheck) {
        this.onAddToShelfCheck = onAddToShelfCheck;
    }

    public interface OnAddToShelfCheck {
        void onAddToShelfCheck(ShelfCheckAvailableProductEntity shelfCheckAvailableProductEntity);
    }
}
