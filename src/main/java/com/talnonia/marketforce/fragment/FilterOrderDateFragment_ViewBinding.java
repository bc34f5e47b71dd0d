/*
 * Binds the date-filter fragment's two date rows and their four text views from an inflated layout
 * into the fragment's fields, and wires each row's click to the fragment's from() or to() method.
 * The constructor does all lookups up front, so a layout missing any of these ids fails when
 * binding rather than on first use. unbind() clears the fragment's fields and detaches both click
 * listeners, and may run only once per binding.
 */
package com.talnonia.marketforce.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R.id;

public class FilterOrderDateFragment_ViewBinding implements Unbinder {
    private FilterOrderDateFragment target;

    /**
     * Kept only so unbind() can detach the ll_from row's click listener; the fragment's own llFrom
     * field is nulled before that happens.
     */
    private View fromView;

    private View toView;

    public FilterOrderDateFragment_ViewBinding(final FilterOrderDateFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, id.ll_from, "field 'llFrom' and method 'from'");
        target.llFrom = Utils.castView(view, id.ll_from, "field 'llFrom'", LinearLayout.class);
        fromView = view;
        // The debouncing listener filters taps that arrive in quick succession, so a double tap
        // does not open the from-date picker path twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.from();
            }
        });
        target.tvDateFrom = Utils.findRequiredViewAsType(source, id.tv_date_from, "field 'tvDateFrom'", TextView.class);
        target.tvYearFrom = Utils.findRequiredViewAsType(source, id.tv_year_from, "field 'tvYearFrom'", TextView.class);
        view = Utils.findRequiredView(source, id.ll_to, "field 'llTo' and method 'to'");
        target.llTo = Utils.castView(view, id.ll_to, "field 'llTo'", LinearLayout.class);
        toView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.to();
            }
        });
        target.tvDateTo = Utils.findRequiredViewAsType(source, id.tv_date_to, "field 'tvDateTo'", TextView.class);
        target.tvYearTo = Utils.findRequiredViewAsType(source, id.tv_year_to, "field 'tvYearTo'", TextView.class);
    }

    @Override
    public void unbind() {
        // The fragment reference is read into a local before nulling the field: a null field marks
        // a binding already cleared, so a second unbind() throws instead of silently doing
        // nothing.
        FilterOrderDateFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        target.llFrom = null;
        target.tvDateFrom = null;
        target.tvYearFrom = null;
        target.llTo = null;
        target.tvDateTo = null;
        target.tvYearTo = null;

        // The listeners capture the fragment, so removing them is what stops the rows from keeping
        // it reachable after unbind.
        fromView.setOnClickListener(null);
        fromView = null;
        toView.setOnClickListener(null);
        toView = null;
    }
}
