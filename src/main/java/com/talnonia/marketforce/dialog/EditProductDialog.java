/*
 * Shows one order line in a bottom sheet. The user can pick a unit of measure, change the quantity
 * and, when the current business uses serial numbers, enter the serials. The edited OrderProduct
 * is then returned through OnUpdateOrder. The constructor does all setup in order: inflate and
 * bind, build the unit name array, fill the views, then attach the unit picker behaviour. The
 * OrderProduct passed in is changed in place both when a unit is picked and when the order is
 * updated, so the caller sees a unit pick even if Update is never pressed.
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
import com.google.gson.Gson;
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

public class EditProductDialog extends BottomSheetDialog {
    /**
     * One repository shared by all instances. It supplies the current business, whose settings
     * decide whether serial numbers are shown and checked.
     */
    protected static UserRepository userRepository = new UserRepository();

    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sku)
    TextView tvSku;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.til_quantity)
    TextInputLayout tilQuantity;
    @BindView(R.id.jrs_unit_of_measure)
    JRSpinner jrsUnitOfMeasure;
    @BindView(R.id.et_quantity)
    EditText etQuantity;
    @BindView(R.id.ll_serial_numbers)
    LinearLayout llSerialNumbers;
    @BindView(R.id.til_serial_numbers)
    TextInputLayout tilSerialNumbers;
    @BindView(R.id.et_serial_numbers)
    EditText etSerialNumbers;

    /**
     * Unit names in the same order as orderProduct's unit list, so a picker index maps straight
     * back to that list. It stays null when the product has no unit list.
     */
    private String[] uoms;

    /**
     * Kept because setUI casts it to AppCompatActivity to read the screen size, so the dialog must
     * be created from such an activity.
     */
    private Context context;
    private OrderProduct orderProduct;
    /**
     * Its type is compared with each price's customer type when a unit is picked. When it is null,
     * the unit's default price is kept.
     */
    private Business business;

    private OnUpdateOrder onUpdateOrder;

    public EditProductDialog(Context context, Business business, OrderProduct orderProduct) {
        super(context);
        this.context = context;

        Gson gson = new Gson();
        this.business = business;
        this.orderProduct = orderProduct;

        // The layout is inflated and views bound before the three setup steps, because setUI and
        // setFunctionality write to the bound views.
        setContentView(R.layout.dialog_edit_product);
        ButterKnife.bind(this);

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
            // The image is resized to the full display width and 192 dp tall, then center-cropped,
            // with no placeholder while it loads.
            Display display = ((AppCompatActivity)context).getWindowManager().getDefaultDisplay();
            android.graphics.Point size = new android.graphics.Point();
            display.getSize(size);

            Picasso.get()
                    .load(imageUrl)
                    .centerCrop()
                    .resize(size.x, Calculator.dpToPx(getContext(), 192))
                    .noPlaceholder()
                    .into(ivImage);
        }

        tvName.setText(orderProduct.getName());
        // The price is the default currency text joined directly to String.valueOf of the price,
        // with nothing in between.
        tvPrice.setText(Config.DEFAULT_CURRENCY.concat(String.valueOf(orderProduct.getPrice())));

        if(orderProduct.getSku() != null) {
            tvSku.setText(getContext().getString(R.string.msg_sku).concat(orderProduct.getSku()));
        }
        else {
            tvSku.setText(getContext().getString(R.string.msg_sku).concat(getContext().getString(R.string.msg_not_set)));
        }

        if(orderProduct.getDescription() != null) {
            tvDescription.setText(orderProduct.getDescription());
        }

        // The serial section is shown only when the current business's settings enable it; the
        // same check gates serial validation in updateOrder.
        if(userRepository.getCurrentBusiness().settingsEntity.getTarget().hasSerialNumbers) {
            llSerialNumbers.setVisibility(View.VISIBLE);
            etSerialNumbers.setText(orderProduct.getSerial());
        }

        // Shows the unit already on the order line, not the first one in the list.
        jrsUnitOfMeasure.setText(orderProduct.getUomName());
        etQuantity.setText(String.valueOf(orderProduct.getQuantity()));
    }

    private void setFunctionality() {
        // The picker is set up only when there is at least one unit; otherwise tapping it shows a
        // toast.
        if(uoms != null && uoms.length != 0) {
            jrsUnitOfMeasure.setTitle(getContext().getString(R.string.jrs_hint_unit_of_measure));
            jrsUnitOfMeasure.setItems(uoms);
            jrsUnitOfMeasure.setExpandTint(R.color.color_primary);
            // Picking a unit resets the price, price type and description to that unit's default,
            // then overrides them with the price for the business's customer type if one matches.
            jrsUnitOfMeasure.setOnItemClickListener(index -> {
                UnitOfMeasure unitOfMeasure = orderProduct.getUnitsOfMeasure().get(index);
                List<PriceTypePrice> priceTypePrices = unitOfMeasure.getPriceTypePrices();

                orderProduct.setUom(unitOfMeasure.getId());
                orderProduct.setUomName(unitOfMeasure.getName());
                orderProduct.setPrice(unitOfMeasure.getDefaultPrice());
                orderProduct.setUomPriceType(null);
                tvDescription.setText(orderProduct.getDescription());

                PriceTypePrice priceTypePrice = null;
                // Each matching price overwrites the one before, so when several customer types
                // match, the last in the list wins. The match ignores case.
                for (PriceTypePrice price: priceTypePrices) {
                    if(business != null && price.getCustomerType().equalsIgnoreCase(business.getType())) {
                        priceTypePrice = price;
                    }
                };

                if(priceTypePrice != null) {
                    orderProduct.setUomPriceType(priceTypePrice.getId());
                    orderProduct.setPrice(priceTypePrice.getAmount());
                    tvDescription.setText(priceTypePrice.getProductPacking());
                }

                // Refreshed from the model after both paths, so it shows the override amount when
                // one matched and the unit's default otherwise.
                tvPrice.setText(Config.DEFAULT_CURRENCY.concat(String.valueOf(orderProduct.getPrice())));
            });
        }
        else {
            jrsUnitOfMeasure.setOnClickListener(view -> Toast.makeText(getContext(), "There are no set Units of Measure for this product", Toast.LENGTH_LONG).show());
        }
    }

    @OnClick(R.id.btn_back)
    protected void back() {
        dismiss();
    }

    @OnClick(R.id.btn_update_order)
    protected void updateOrder() {
        // Only the quantity error is cleared here. Checks run in order and stop at the first
        // failure, and the empty check comes first so parseInt never sees an empty string.
        tilQuantity.setError(null);
        String quantity = etQuantity.getText().toString();

        if(quantity.length() == 0) {
            tilQuantity.setError(getContext().getString(R.string.msg_quantity_required));
            return;
        }
        else if(Integer.parseInt(quantity) == 0) {
            tilQuantity.setError(getContext().getString(R.string.msg_quantity_cannot_be_zero));
            return;
        }
        else if(Integer.parseInt(quantity) > orderProduct.getAvailable()) {
            tilQuantity.setError(getContext().getString(R.string.msg_quantity_insufficient_stock).concat(String.valueOf(orderProduct.getAvailable())).concat(getContext().getString(R.string.msg_pcs_available)));
            return;
        }

        if(userRepository.getCurrentBusiness().settingsEntity.getTarget().hasSerialNumbers) {
            if(etSerialNumbers.length() == 0) {
                tilSerialNumbers.setError(getContext().getString(R.string.msg_serial_numbers_required));
                return;
            }

            // Serials are comma-separated and counted with split, which drops trailing empty
            // pieces. For quantity 3, "A,B,C" and "A,B,C," both pass, while "A,B" is too few.
            String[] serialNumbers = etSerialNumbers.getText().toString().split(",");
            if(serialNumbers.length < Integer.parseInt(quantity)) {
                tilSerialNumbers.setError(getContext().getString(R.string.msg_serial_numbers_too_few));
                return;
            }
            else if(serialNumbers.length > Integer.parseInt(quantity)) {
                tilSerialNumbers.setError(getContext().getString(R.string.msg_serial_numbers_too_many));
                return;
            }

            orderProduct.setSerial(etSerialNumbers.getText().toString());
        }

        // The quantity is written back and the dialog closed only when a listener is set; without
        // one, the button validates and the dialog stays open.
        if(onUpdateOrder != null) {
            orderProduct.setQuantity(Integer.parseInt(etQuantity.getText().toString()));
            onUpdateOrder.onUpdateOrder(orderProduct);
            dismiss();
        }
    }

    public void setOnUpdateOrder(OnUpdateOrder onUpdateOrder) {
        this.onUpdateOrder = onUpdateOrder;
    }

    public interface OnUpdateOrder {
        void onUpdateOrder(OrderProduct orderProduct);
    }
}
