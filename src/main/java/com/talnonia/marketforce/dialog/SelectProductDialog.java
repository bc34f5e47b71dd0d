/*
 * Shows one order product in a bottom sheet and lets the user pick a unit of measure, optionally
 * override the price, enter a quantity and, when the current business enables it, enter serial
 * numbers. It then hands the updated OrderProduct to an OnAddToOrder listener. The constructor
 * runs setData, setUI and setFunctionality in that order: setData builds the unit names that
 * setFunctionality feeds to the spinner. A spinner choice calls setUnitOfMeasure, which writes
 * uom, price and price type back onto the same OrderProduct and refreshes the price views.
 * addToOrder checks the form from top to bottom and stops at the first error.
 */
package com.talnonia.marketforce.dialog;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.talnonia.marketforce.common.Config;
import com.talnonia.marketforce.data.model.Business;
import com.talnonia.marketforce.data.model.OrderProduct;
import com.talnonia.marketforce.data.model.PriceTypePrice;
import com.talnonia.marketforce.data.model.UnitOfMeasure;
import com.talnonia.marketforce.data.repository.UserRepository;
import com.squareup.picasso.Picasso;

import java.util.List;

import jrizani.jrspinner.JRSpinner;

public class SelectProductDialog extends BottomSheetDialog {
    @BindView(R.id.iv_image) ImageView ivImage;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_price_type) TextView tvPriceType;
    @BindView(R.id.tv_price) TextView tvPrice;
    @BindView(R.id.tv_sku) TextView tvSku;
    @BindView(R.id.tv_description) TextView tvDescription;
    @BindView(R.id.ll_price) LinearLayout llPrice;
    @BindView(R.id.til_price) TextInputLayout tilPrice;
    @BindView(R.id.et_price) EditText etPrice;
    @BindView(R.id.til_quantity) TextInputLayout tilQuantity;
    @BindView(R.id.jrs_unit_of_measure) JRSpinner jrsUnitOfMeasure;
    @BindView(R.id.et_quantity) EditText etQuantity;
    @BindView(R.id.ll_serial_numbers) LinearLayout llSerialNumbers;
    @BindView(R.id.til_serial_numbers) TextInputLayout tilSerialNumbers;
    @BindView(R.id.et_serial_numbers) EditText etSerialNumbers;

    /**
     * Static, so every instance of the dialog shares one repository. setUI and addToOrder both
     * read the current business's hasSerialNumbers setting through it, so showing the
     * serial-number row and requiring serial numbers follow the same setting.
     */
    protected static UserRepository userRepository = new UserRepository();

    private Context context;
    private Business business;
    private OrderProduct orderProduct;

    private OnAddToOrder onAddToOrder;

    /**
     * Unit names in the same order as orderProduct.getUnitsOfMeasure(), so a spinner position
     * doubles as an index into that list; stays null when the product has no unit list.
     */
    private String[] uoms;

    public SelectProductDialog(Context context, Business business, OrderProduct orderProduct) {
        super(context);
        this.context = context;
        this.business = business;
        this.orderProduct = orderProduct;
        setContentView(R.layout.dialog_select_product);
        ButterKnife.bind(this);

        // setData must run before setFunctionality, which reads uoms. setUI must also run before
        // setFunctionality, so the price applied by a preselected unit overwrites the product's
        // initial price text.
        setData();
        setUI();
        setFunctionality();
    }

    private void setData() {
        List<UnitOfMeasure> unitsOfMeasure = orderProduct.getUnitsOfMeasure();

        if (unitsOfMeasure != null) {
            uoms = new String[unitsOfMeasure.size()];

            for (int i = 0; i < unitsOfMeasure.size(); i++) {
                uoms[i] = unitsOfMeasure.get(i).getName();
            }
        }
    }

    private void setUI() {
        String imageUrl = orderProduct.getImageUrl();

        if (imageUrl != null) {
            // The context must be an AppCompatActivity, otherwise this cast throws
            // ClassCastException; its display width sizes the image.
            Display display = ((AppCompatActivity) context).getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            // The image is scaled and centre-cropped to the full screen width by 192 dp tall, with
            // no placeholder shown while it loads.
            Picasso.get()
                    .load(imageUrl)
                    .centerCrop()
                    .resize(size.x, Calculator.dpToPx(getContext(), 192))
                    .noPlaceholder()
                    .into(ivImage);
        }

        tvName.setText(orderProduct.getName());
        // Shows the price the product arrived with, before any unit is applied; String.valueOf
        // turns 12.5 into "12.5", which is appended to Config.DEFAULT_CURRENCY.
        tvPrice.setText(Config.DEFAULT_CURRENCY.concat(String.valueOf(orderProduct.getPrice())));
        // Without a SKU the label ends with the not-set message instead.
        if (orderProduct.getSku() != null) tvSku.setText(getContext().getString(R.string.msg_sku).concat(orderProduct.getSku()));
        else tvSku.setText(getContext().getString(R.string.msg_sku).concat(getContext().getString(R.string.msg_not_set)));
        if (orderProduct.getDescription() != null) tvDescription.setText(orderProduct.getDescription());
        etPrice.setText(String.valueOf(orderProduct.getPrice()));

        // The row is only made visible here and is never hidden by this class.
        if (userRepository.getCurrentBusiness().settingsEntity.getTarget().hasSerialNumbers) llSerialNumbers.setVisibility(View.VISIBLE);
    }

    private void setFunctionality() {
        // An empty or missing unit list leaves the spinner without items, and tapping it shows a
        // toast instead.
        if (uoms != null && uoms.length != 0) {
            jrsUnitOfMeasure.setTitle(getContext().getString(R.string.jrs_hint_unit_of_measure));
            jrsUnitOfMeasure.setItems(uoms);
            jrsUnitOfMeasure.setExpandTint(R.color.color_primary);

            // Preselects the first unit named "unit" in any letter case, such as "Unit" or "UNIT",
            // and applies its price at once. If none matches, no unit is applied until the user
            // picks one, and orderProduct keeps its incoming uom and price.
            for (int i = 0; i < uoms.length; i++) {
                if (uoms[i].equalsIgnoreCase("unit")) {
                    jrsUnitOfMeasure.setText(uoms[i]);
                    setUnitOfMeasure(i);
                    break;
                }
            }

            // Each later pick re-applies that unit, discarding any price-type override from the
            // previous unit.
            jrsUnitOfMeasure.setOnItemClickListener(position -> setUnitOfMeasure(position));
        } else {
            jrsUnitOfMeasure.setOnClickListener(view -> Toast.makeText(
                    getContext(),
                    "There are no set Units of Measure for this product",
                    Toast.LENGTH_LONG
            ).show());
        }
    }

    /**
     * Applies the unit at position: sets uom id and name, and the price falls back to the unit's
     * default price, with no price type and the product's own description. A price-type price
     * whose customer type matches the business type, ignoring case, overrides them.
     */
    private void setUnitOfMeasure(int position) {
        PriceTypePrice priceTypePrice;

        // Reset to the default-price label first, so a label from an earlier unit does not linger
        // when this unit has no matching price type.
        tvPriceType.setText(R.string.msg_default_price);

        UnitOfMeasure unitOfMeasure = orderProduct.getUnitsOfMeasure().get(position);
        List<PriceTypePrice> priceTypePrices = unitOfMeasure.getPriceTypePrices();

        orderProduct.setUom(unitOfMeasure.getId());
        orderProduct.setUomName(unitOfMeasure.getName());
        orderProduct.setPrice(unitOfMeasure.getDefaultPrice());
        orderProduct.setUomPriceType(null);
        // Restores the product description, which an earlier unit's product packing may have
        // replaced.
        tvDescription.setText(orderProduct.getDescription());

        priceTypePrice = null;

        // There is no break, so when several entries match the business type the last one in the
        // list wins.
        for (PriceTypePrice j : priceTypePrices) {
            if (j.getCustomerType().equalsIgnoreCase(business.getType()))
                priceTypePrice = j;
        }

        if (priceTypePrice != null) {
            orderProduct.setUomPriceType(priceTypePrice.getId());
            orderProduct.setPrice(priceTypePrice.getAmount());

            tvPriceType.setText(priceTypePrice.getPriceCategory());

            tvDescription.setText(priceTypePrice.getProductPacking());
        }

        // Both the editable price and the label show the final price; a default of 10.0 overridden
        // by a price-type amount of 9.5 shows "9.5".
        etPrice.setText(String.valueOf(orderProduct.getPrice()));
        tvPrice.setText(Config.DEFAULT_CURRENCY.concat(String.valueOf(orderProduct.getPrice())));
    }

    /**
     * Only reveals the price editor; addToOrder reads and applies the typed price, and only while
     * this row is visible.
     */
    @OnClick(R.id.tv_price) protected void editPrice() {
        llPrice.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_back) protected void back() {
        dismiss();
    }

    @OnClick(R.id.btn_add_to_order) protected void addToOrder() {
        // Clears errors from an earlier attempt, so only the first failing field in this run is
        // marked.
        tilPrice.setError(null);
        tilQuantity.setError(null);
        tilSerialNumbers.setError(null);

        // With the editor hidden, the unit's price already on orderProduct is kept as it is.
        if (llPrice.getVisibility() == View.VISIBLE)
        {
            if (etPrice.length() == 0)
            {
                tilPrice.setError(getContext().getString(R.string.msg_price_required));
                return;
            }
            else if (!isDouble(etPrice.getText().toString()))
            {
                tilPrice.setError(getContext().getString(R.string.msg_price_required));
                return;
            }
            else if (Double.parseDouble(etPrice.getText().toString()) == 0)
            {
                tilPrice.setError(getContext().getString(R.string.msg_price_cannot_be_zero));
                return;
            } else {
                // The price is written to orderProduct before quantity and serials are checked, so
                // it stays set even if a later check fails.
                orderProduct.setPrice(Double.parseDouble(etPrice.getText().toString()));
            }
        }

        String quantity = etQuantity.getText().toString();
        if (quantity.length() == 0)
        {
            tilQuantity.setError(getContext().getString(R.string.msg_quantity_required));
            return;
        }
        else if (isInt(quantity) && Integer.parseInt(quantity) == 0)
        {
            tilQuantity.setError(getContext().getString(R.string.msg_quantity_cannot_be_zero));
            return;
        }
        else if (!isInt(quantity) || Integer.parseInt(quantity) > orderProduct.getAvailable())
        {
            tilQuantity.setError(getContext().getString(R.string.msg_quantity_insufficient_stock)
                    .concat(String.valueOf(orderProduct.getAvailable()))
                    .concat(getContext().getString(R.string.msg_pcs_available))
            );

            return;
        }

        if (userRepository.getCurrentBusiness().settingsEntity.getTarget().hasSerialNumbers)
        {
            if (etSerialNumbers.length() == 0)
            {
                tilSerialNumbers.setError(getContext().getString(R.string.msg_serial_numbers_required));
                return;
            } else {
                // Serial numbers are comma separated and their count must equal the quantity;
                // split drops trailing empty strings, so "A,B," counts as 2 while "A,,B" counts as
                // 3.
                String[] serialNumbers = etSerialNumbers.getText().toString().split(",");

                // parseInt cannot fail here, because the quantity checks above already required an
                // int.
                if (serialNumbers.length < Integer.parseInt(quantity))
                {
                    tilSerialNumbers.setError(getContext().getString(R.string.msg_serial_numbers_too_few));
                    return;
                }
                else if (serialNumbers.length > Integer.parseInt(quantity))
                {
                    tilSerialNumbers.setError(getContext().getString(R.string.msg_serial_numbers_too_many));
                    return;
                } else {
                    orderProduct.setSerial(etSerialNumbers.getText().toString());
                }
            }
        }

        // Without a listener the form is still validated, but nothing is delivered and the
        // quantity is not stored.
        if (onAddToOrder != null) {
            orderProduct.setQuantity(Integer.parseInt(etQuantity.getText().toString()));
            onAddToOrder.onAddToOrder(orderProduct);
        }
    }

    /**
     * Used for the price field; returns true for anything Double.parseDouble accepts.
     */
    private static boolean isDouble(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Integer.parseInt accepts an optional sign but no spaces or decimals, so "5" passes and " 5"
     * or "5.0" do not.
     */
    private static boolean isInt(String s) {
        try {
            Integer.parseInt(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The dialog does not dismiss itself after calling this listener.
     */
    public void setOnAddToOrder(OnAddToOrder onAddToOrder) {
        this.onAddToOrder = onAddToOrder;
    }

    public interface OnAddToOrder  {
        void onAddToOrder(OrderProduct orderProduct);
    }
}
