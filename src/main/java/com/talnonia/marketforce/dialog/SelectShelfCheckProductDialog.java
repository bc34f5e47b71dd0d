/*
 * Records a shelf check for one available product in a bottom sheet. The user enters the price
 * found at the outlet and a short-expiry date, and the dialog shows how that price differs from
 * the product's recommended retail price. The expiry comes from one of three radio buttons,
 * setting today plus one, three or six months, or from a date picker. It is kept in the shared
 * shortExpiry field, and whichever was chosen last wins. addToShelfCheck checks both inputs,
 * writes them as strings onto the ShelfCheckAvailableProductEntity and passes it to the
 * OnAddToShelfCheck listener.
 */
package com.talnonia.marketforce.dialog;

import android.content.Context;
import android.graphics.Point;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Calculator;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.common.Config;
import com.talnonia.marketforce.data.entity.ShelfCheckAvailableProductEntity;
import com.talnonia.marketforce.data.entity.ShelfCheckEntity;
import com.talnonia.marketforce.data.repository.UserRepository;
import com.squareup.picasso.Picasso;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.Locale;

public class SelectShelfCheckProductDialog extends BottomSheetDialog {
    @BindView(R.id.iv_image) ImageView ivImage;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_recommended_retail_price) TextView tvRecommendedRetailPrice;
    @BindView(R.id.tv_sku) TextView tvSku;
    @BindView(R.id.tv_description) TextView tvDescription;
    @BindView(R.id.til_outlet_price) TextInputLayout tilOutletPrice;
    @BindView(R.id.et_outlet_price) EditText etOutletPrice;
    @BindView(R.id.tv_price_variance) TextView tvPriceVariance;
    @BindView(R.id.rb_one_month) RadioButton rbOneMonth;
    @BindView(R.id.rb_three_months) RadioButton rbThreeMonths;
    @BindView(R.id.rb_six_months) RadioButton rbSixMonths;
    @BindView(R.id.rg_short_expiry) RadioGroup rgShortExpiry;
    @BindView(R.id.btn_short_expiry) Button btnShortExpiry;

    private UserRepository userRepository = new UserRepository();

    private Context context;
    /**
     * The constructor casts the context, so it must be an AppCompatActivity; its fragment manager
     * hosts the date picker.
     */
    private AppCompatActivity activity;
    private ShelfCheckEntity shelfCheckEntity;
    private ShelfCheckAvailableProductEntity shelfCheckAvailableProductEntity;
    /**
     * Null until the user picks a radio button or a date in this dialog; addToShelfCheck refuses
     * to proceed while it is null.
     */
    Calendar shortExpiry;

    public SelectShelfCheckProductDialog(Context context, ShelfCheckEntity shelfCheckEntity, ShelfCheckAvailableProductEntity shelfCheckAvailableProductEntity) {
        super(context);
        this.context = context;
        this.activity = (AppCompatActivity) context;
        this.shelfCheckEntity = shelfCheckEntity;
        this.shelfCheckAvailableProductEntity = shelfCheckAvailableProductEntity;
        setContentView(R.layout.dialog_select_shelf_check_product);
        ButterKnife.bind(this);

        setData();
        setUI();
        setFunctionality();
    }

    private void setData() {

    }

    private void setUI() {
        // Every product detail comes from the target of the productInfo relation; the image is
        // sized to the screen width by 192 dp.
        String imageUrl = shelfCheckAvailableProductEntity.productInfo.getTarget().imageUrl;

        if (imageUrl != null) {
            Display display = ((AppCompatActivity) context).getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            Picasso.get()
                    .load(imageUrl)
                    .centerCrop()
                    .resize(size.x, Calculator.dpToPx(getContext(), 192))
                    .noPlaceholder()
                    .into(ivImage);
        }

        tvName.setText(shelfCheckAvailableProductEntity.productInfo.getTarget().name);
        tvRecommendedRetailPrice.setText(Config.DEFAULT_CURRENCY.concat(String.valueOf(shelfCheckAvailableProductEntity.productInfo.getTarget().price)));
        if (shelfCheckAvailableProductEntity.productInfo.getTarget().sku != null) tvSku.setText(getContext().getString(R.string.msg_sku).concat(shelfCheckAvailableProductEntity.productInfo.getTarget().sku));
        else tvSku.setText(getContext().getString(R.string.msg_sku).concat(getContext().getString(R.string.msg_not_set)));
        if (shelfCheckAvailableProductEntity.productInfo.getTarget().description != null) tvDescription.setText(shelfCheckAvailableProductEntity.productInfo.getTarget().description);
        // Previously saved values are shown for editing. The text watcher is only added later in
        // setFunctionality, so this prefill does not compute a variance.
        if (shelfCheckAvailableProductEntity.outletPrice != null) etOutletPrice.setText(shelfCheckAvailableProductEntity.outletPrice);
        // A saved expiry only changes the button text; shortExpiry stays null, so a radio button
        // or date must still be chosen before saving.
        if (shelfCheckAvailableProductEntity.shortExpiry != null) btnShortExpiry.setText(shelfCheckAvailableProductEntity.shortExpiry);
    }

    private void setFunctionality() {
        // Recomputes the variance on every edit of the outlet price.
        etOutletPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setPriceVariance();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Only the newly checked button acts and unchecked callbacks are ignored, so switching
        // buttons sets the expiry once. Calendar clamps to the month's end, so 31 January plus one
        // month gives the last day of February.
        rbOneMonth.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                shortExpiry = Calendar.getInstance(Locale.getDefault());
                shortExpiry.add(Calendar.MONTH, 1);
                btnShortExpiry.setText(Common.formatDate5(shortExpiry));
            }
        });

        rbThreeMonths.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                shortExpiry = Calendar.getInstance(Locale.getDefault());
                shortExpiry.add(Calendar.MONTH, 3);
                btnShortExpiry.setText(Common.formatDate5(shortExpiry));
            }
        });

        rbSixMonths.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                shortExpiry = Calendar.getInstance(Locale.getDefault());
                shortExpiry.add(Calendar.MONTH, 6);
                btnShortExpiry.setText(Common.formatDate5(shortExpiry));
            }
        });
    }

    /**
     * Unchecks all three radio buttons first, so none appears selected alongside a picked date.
     * Their listeners ignore unchecking, so shortExpiry stays as it was until a date is chosen.
     */
    @OnClick(R.id.btn_short_expiry) protected void  pickADate() {
        rbOneMonth.setChecked(false);
        rbThreeMonths.setChecked(false);
        rbSixMonths.setChecked(false);

        Calendar now = Calendar.getInstance();

        // The picker opens on today. Only year, month and day are set, so the chosen date keeps
        // the current time of day; monthOfYear is zero-based, matching Calendar.MONTH.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance((view1, year, monthOfYear, dayOfMonth) -> {
            shortExpiry = Calendar.getInstance(Locale.getDefault());
            shortExpiry.set(Calendar.YEAR, year);
            shortExpiry.set(Calendar.MONTH, monthOfYear);
            shortExpiry.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            btnShortExpiry.setText(Common.formatDate5(shortExpiry));
        }, now);
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
        datePickerDialog.show(activity.getSupportFragmentManager(), "Datepickerdialog");
    }

    @OnClick(R.id.btn_back) protected void back() {
        dismiss();
    }

    @OnClick(R.id.btn_add_to_shelf_check) protected void addToShelfCheck() {
        // Only the price error is cleared; a missing expiry is reported by a toast, not a field
        // error.
        tilOutletPrice.setError(null);

        String outletPrice = etOutletPrice.getText().toString();
        if (outletPrice.length() == 0)
        {
            tilOutletPrice.setError(getContext().getString(R.string.msg_outlet_price_required));
            return;
        } else if (shortExpiry == null) {
            Toast.makeText(context, "Select short expiry", Toast.LENGTH_LONG).show();
            return;
        }

        // Both values are stored only when a listener is set; the expiry is saved with
        // formatDate16, while the button shows formatDate5.
        if (onAddToShelfCheck != null) {
            shelfCheckAvailableProductEntity.outletPrice = outletPrice;
            shelfCheckAvailableProductEntity.shortExpiry = Common.formatDate16(shortExpiry);
            onAddToShelfCheck.onAddToShelfCheck(shelfCheckAvailableProductEntity);
        }
    }

    private void setPriceVariance() {
        if (etOutletPrice.length() == 0) {
            tvPriceVariance.setText(context.getString(R.string.chr_ellipsis));
            return;
        }

        // Text that is not yet a number, such as a lone ".", shows the ellipsis while the user is
        // typing.
        double outletPrice;
        try {
            outletPrice = Double.parseDouble(etOutletPrice.getText().toString());
        } catch (NumberFormatException e) {
            tvPriceVariance.setText(context.getString(R.string.chr_ellipsis));
            return;
        }
        double recommendedRetailPrice = shelfCheckAvailableProductEntity.productInfo.getTarget().price;
        // An outlet price of 12.5 against 10.0 shows "+2.5". 8.0 against 10.0 shows "-2.0", since
        // String.valueOf already includes the minus sign. Equal prices show the ellipsis instead
        // of "0.0".
        double priceVariance = outletPrice - recommendedRetailPrice;
        tvPriceVariance.setText(String.valueOf(priceVariance));

        if (outletPrice > recommendedRetailPrice) {
            tvPriceVariance.setText(context.getString(R.string.chr_plus).concat(String.valueOf(priceVariance)));
        }

        if (outletPrice == recommendedRetailPrice) {
            tvPriceVariance.setText(context.getString(R.string.chr_ellipsis));
        }
    }

    /**
     * Without this listener, addToShelfCheck validates but neither stores the values nor delivers
     * the entity.
     */
    private OnAddToShelfCheck onAddToShelfCheck;

    public void setOnAddToShelfCheck(OnAddToShelfCheck onAddToShelfCheck) {
        this.onAddToShelfCheck = onAddToShelfCheck;
    }

    public interface OnAddToShelfCheck  {
        void onAddToShelfCheck(ShelfCheckAvailableProductEntity shelfCheckAvailableProductEntity);
    }
}
