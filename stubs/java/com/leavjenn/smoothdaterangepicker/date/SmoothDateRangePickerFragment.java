// Stand-in for SmoothDateRangePicker (com.leavjenn.smoothdaterangepicker): not served by the registry; only the members this app calls.
package com.leavjenn.smoothdaterangepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.Calendar;

/**
 * A dialog with a start and an end date picker; the end cannot be set before the start. Months
 * are reported from 0, as DatePicker gives them.
 */
public class SmoothDateRangePickerFragment extends DialogFragment {
    private OnDateRangeSetListener onDateRangeSetListener;

    public static SmoothDateRangePickerFragment newInstance(OnDateRangeSetListener onDateRangeSetListener) {
        SmoothDateRangePickerFragment fragment = new SmoothDateRangePickerFragment();
        fragment.onDateRangeSetListener = onDateRangeSetListener;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar today = Calendar.getInstance();
        DatePicker dpStart = new DatePicker(getActivity());
        DatePicker dpEnd = new DatePicker(getActivity());
        dpStart.init(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> {
                    Calendar start = Calendar.getInstance();
                    start.set(year, month, day, 0, 0, 0);
                    dpEnd.setMinDate(start.getTimeInMillis());
                });
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(dpStart);
        layout.addView(dpEnd);
        ScrollView scrollView = new ScrollView(getActivity());
        scrollView.addView(layout);
        return new AlertDialog.Builder(getActivity())
                .setView(scrollView)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onDateRangeSetListener.onDateRangeSet(this,
                        dpStart.getYear(), dpStart.getMonth(), dpStart.getDayOfMonth(),
                        dpEnd.getYear(), dpEnd.getMonth(), dpEnd.getDayOfMonth()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public interface OnDateRangeSetListener {

        void onDateRangeSet(SmoothDateRangePickerFragment view, int yearStart, int monthStart, int dayStart,
                            int yearEnd, int monthEnd, int dayEnd);
    }
}
