/*
 * Lets the user choose a from date and a to date for an order filter through two date picker
 * dialogs, and reports each choice as a string through OnUpdateFilter. setData reads the filter
 * map from the arguments and sets both dates to the current time. setUI then overwrites them from
 * the created_after and created_before entries when present, and shows the day and year text for
 * each date. When a picked from date is later than the to date, the to date is moved to match it,
 * and the to dialog disables days before the from date.
 */
package com.talnonia.marketforce.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Common;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.HashMap;

public class FilterOrderDateFragment extends BaseFragment {
    private HashMap<String, Object> filters;

    private OnUpdateFilter onUpdateFilter;

    /**
     * Both calendars start at the current time. Only year, month and day are changed later, so the
     * time of day stays as it was when setData ran.
     */
    private Calendar fromDate;
    private Calendar toDate;

    @BindView(R.id.ll_from) LinearLayout llFrom;
    @BindView(R.id.tv_date_from) TextView tvDateFrom;
    @BindView(R.id.tv_year_from) TextView tvYearFrom;

    @BindView(R.id.ll_to) LinearLayout llTo;
    @BindView(R.id.tv_date_to) TextView tvDateTo;
    @BindView(R.id.tv_year_to) TextView tvYearTo;

    public FilterOrderDateFragment() {
        super.setLayoutResAndMenuRes(R.layout.fragment_filter_order_date, NO_MENU);
    }

    @Override
    protected void setData() {
        super.setData();
        if (getArguments() != null && getArguments().getSerializable("bundle_filters") != null){
            filters = (HashMap<String, Object>) getArguments().getSerializable("bundle_filters");
        } else {
            filters = new HashMap<>();
        }
        fromDate = Calendar.getInstance();
        toDate = Calendar.getInstance();

    }

    @Override
    protected void setUI() {

        if (filters.containsKey("created_after") ){
            String fromDateString = String.valueOf(filters.get("created_after"));
            // The filter string is split by the Common helpers into year, month and day. The month
            // is reduced by one because Calendar months start at 0. parseInt throws
            // NumberFormatException if a helper returns a non-number.
            fromDate.set(Integer.parseInt(Common.formatDate15(fromDateString)), Integer.parseInt(Common.formatDate14(fromDateString)) - 1, Integer.parseInt(Common.formatDate13(fromDateString)));
        }

        if (filters.containsKey("created_before") ){
            String toDateString = String.valueOf(filters.get("created_before"));
            toDate.set(Integer.parseInt(Common.formatDate15(toDateString)), Integer.parseInt(Common.formatDate14(toDateString)) - 1, Integer.parseInt(Common.formatDate13(toDateString)));
        }

        tvDateFrom.setText(Common.formatDate8(fromDate));
        tvYearFrom.setText(Common.formatDate9(fromDate));

        tvDateTo.setText(Common.formatDate8(toDate));
        tvYearTo.setText(Common.formatDate9(toDate));

    }

    @Override
    protected void setFunctionality() {

    }

    @OnClick(R.id.ll_from)
    protected void from(){
        // The dialog opens on the current fromDate, and its callback passes a 0-based month
        // straight into Calendar.
        final DatePickerDialog datePickerDialog = DatePickerDialog.newInstance((picker, year, monthOfYear, day) -> {
            fromDate.set(year, monthOfYear, day);
            // When the new from date is later than the to date, the to date takes the same
            // timestamp, and the listener hears the to change before the from change. Example:
            // with to at 10 March and from picked as 12 March, to becomes 12 March and then both
            // texts update.
            if (fromDate.compareTo(toDate) > 0){
                toDate.setTimeInMillis(fromDate.getTimeInMillis());
                tvDateTo.setText(Common.formatDate8(toDate));
                tvYearTo.setText(Common.formatDate9(toDate));

                if (onUpdateFilter != null){
                    onUpdateFilter.onUpdateToFilter(Common.formatDate4(toDate));
                }
            }

            tvDateFrom.setText(Common.formatDate8(fromDate));
            tvYearFrom.setText(Common.formatDate9(fromDate));

            if (onUpdateFilter != null){
                onUpdateFilter.onUpdateFromFilter(Common.formatDate4(fromDate));
            }

        }, fromDate);
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
        datePickerDialog.show(getChildFragmentManager(), "Datepickerdialog");
    }

    @OnClick(R.id.ll_to)
    protected void to(){
        final DatePickerDialog datePickerDialog = DatePickerDialog.newInstance((picker, year, monthOfYear, day) -> {
            toDate.set(year, monthOfYear, day);
            tvDateTo.setText(Common.formatDate8(toDate));
            tvYearTo.setText(Common.formatDate9(toDate));

            if (onUpdateFilter != null){
                onUpdateFilter.onUpdateToFilter(Common.formatDate4(toDate));
            }
        }, toDate);
        // Days before fromDate are disabled, so the to date can only be the same as or after the
        // from date.
        datePickerDialog.setMinDate(fromDate);
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
        datePickerDialog.show(getChildFragmentManager(), "Datepickerdialog");
    }

    public void setOnUpdateFilter(OnUpdateFilter onUpdateFilter) {
        this.onUpdateFilter = onUpdateFilter;
    }

    /**
     * Dates are passed as strings produced by Common.formatDate4.
     */
    public interface OnUpdateFilter {
        void onUpdateFromFilter(String fromDate);
        void onUpdateToFilter(String toDate);
    }
}
