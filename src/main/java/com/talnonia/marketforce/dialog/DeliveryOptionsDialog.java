/*
 * Bottom sheet where the user sets an order's delivery date to later today, tomorrow or a picked
 * day, then saves it. deliveryDate is shared state: the two radio listeners and the date picker
 * callback overwrite it, and completeOrder formats it into the order's expected date. The updated
 * order is saved through SalesRepository, and the result opens CompleteDialog. Views are bound in
 * onCreate rather than in the constructor, so bound fields exist only after the sheet is first
 * shown.
 */
package com.talnonia.marketforce.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.entity.OrderEntity;
import com.talnonia.marketforce.data.model.Order;
import com.talnonia.marketforce.data.repository.SalesRepository;
import com.talnonia.marketforce.view.ProgressBar;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DeliveryOptionsDialog extends BottomSheetDialog {

    @BindView(R.id.rg_delivery_options)
    RadioGroup rgDeliveryOptions;

    @BindView(R.id.rb_later_today)
    RadioButton rbLaterToday;

    @BindView(R.id.rb_tomorrow)
    RadioButton rbTomorrow;

    @BindView(R.id.btn_pick_a_date)
    Button btnPickADate;

    private SalesRepository salesRepository = new SalesRepository();

    private AppCompatActivity activity;

    /**
     * The caller's Order, modified in place by completeOrder.
     */
    private Order order;

    private SimpleDateFormat simpleDateFormat;
    /**
     * Holds the chosen delivery day; only its date part reaches the saved value.
     */
    private Calendar deliveryDate;

    /**
     * Static singleton: getInstance reuses the last dialog created while the activity and order
     * stay the same, and creates a new one when either differs.
     */
    private static DeliveryOptionsDialog deliveryOptionsDialog;

    public DeliveryOptionsDialog(Context context, AppCompatActivity activity, Order order) {
        super(context);
        this.activity = activity;
        this.order = order;
    }

    public static DeliveryOptionsDialog getInstance(Context context, AppCompatActivity activity, Order order) {
        // Uses reference comparison, so an equal but distinct Order object still gets a new
        // dialog. A reused instance keeps its previous deliveryDate and view state.
        if (deliveryOptionsDialog == null || deliveryOptionsDialog.activity != activity || deliveryOptionsDialog.order != order) {
            deliveryOptionsDialog = new DeliveryOptionsDialog(context, activity, order);
        }

        return deliveryOptionsDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // onCreate runs once per instance on first show, so the layout, binding and listeners are
        // set up only once even when the cached dialog is shown again.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delivery_options);
        ButterKnife.bind(this);
        setData();
        setUI();
        setFunctionality();
    }

    private void setData() {
        // Defaults to now, so completing without any choice saves today's date.
        deliveryDate = Calendar.getInstance(Locale.getDefault());
        // Formats the day as yyyy-MM-dd followed by a literal end-of-day time, so the time of day
        // held in deliveryDate is discarded and the delivery is due by the end of that day.
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T23:59:59.999999'", Locale.getDefault());
    }

    private void setUI() {

    }

    private void setFunctionality() {
        // Only the check event acts; unchecking leaves deliveryDate as it was.
        rbLaterToday.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                deliveryDate = Calendar.getInstance(Locale.getDefault());
                btnPickADate.setText(Common.formatDate5(deliveryDate));
            }
        });

        rbTomorrow.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                deliveryDate = Calendar.getInstance(Locale.getDefault());
                // Calendar.add carries across month and year ends, so on the last day of a month
                // this gives the first day of the next.
                deliveryDate.add(Calendar.DATE, 1);
                btnPickADate.setText(Common.formatDate5(deliveryDate));
            }
        });
    }

    @OnClick(R.id.btn_pick_a_date)
    protected void pickADate() {
        // Unchecking fires the listeners with isChecked false, which change nothing, so
        // deliveryDate keeps its current value until a date is picked.
        rbLaterToday.setChecked(false);
        rbTomorrow.setChecked(false);

        Calendar now = Calendar.getInstance();
        // Starts from now and overwrites year, month and day. monthOfYear is zero-based like
        // Calendar.MONTH, so it is passed through unchanged.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance((view, year, monthOfYear, dayOfMonth) -> {
            deliveryDate = Calendar.getInstance(Locale.getDefault());
            deliveryDate.set(Calendar.YEAR, year);
            deliveryDate.set(Calendar.MONTH, monthOfYear);
            deliveryDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            btnPickADate.setText(Common.formatDate5(deliveryDate));
        }, now);
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
        // The earliest selectable day is the currently held delivery date; after choosing
        // tomorrow, for example, today cannot be picked.
        datePickerDialog.setMinDate(deliveryDate);
        // The picker is shown through the activity's fragment manager, so activity must be
        // non-null and able to commit fragments.
        datePickerDialog.show(activity.getSupportFragmentManager(), "Datepickerdialog");
    }

    @OnClick(R.id.btn_complete_order)
    protected void completeOrder() {
        // Uses whichever date was set last by the radios or the picker, or the default of today.
        completeOrder(simpleDateFormat.format(deliveryDate.getTime()));
    }

    protected void completeOrder(String date) {

        order.setExpectedDate(date);

        ProgressBar progressBar = new ProgressBar(getContext());
        progressBar.show();

        // The progress indicator is shown and dismissed around this call, which returns the saved
        // entity directly.
        OrderEntity result = salesRepository.addDeliveryDetails(order);
        progressBar.dismiss();

        // For entities whose liveState is LOCAL_POST or ERROR_POST, the number is replaced by the
        // localized "not set" text; any other state keeps the stored number. liveState must be
        // non-null.
        result.number = result.liveState.equals("LOCAL_POST") || result.liveState.equals("ERROR_POST") ? getContext().getString(R.string.msg_not_set) : result.number;

        // Uses CompleteDialog's order constructor, which shows the order-complete message and
        // offers follow-up actions for the same customer.
        new CompleteDialog(
                getContext(),
                salesRepository.toOrder(result)
        ).show();

    }
}
