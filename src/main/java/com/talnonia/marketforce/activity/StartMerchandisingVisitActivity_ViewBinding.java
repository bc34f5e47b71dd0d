/*
 * Wires StartMerchandisingVisitActivity to its layout. Two views only fill fields, two card views
 * fill fields and also get click listeners, and four more views get listeners alone. Of the six
 * clickable views, three call next and three call viewvisit. Each clickable view is kept in its
 * own field so that unbind can detach its listener, after which the activity's view fields are
 * nulled.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class StartMerchandisingVisitActivity_ViewBinding implements Unbinder {

    private StartMerchandisingVisitActivity target;
    /**
     * One field per clickable view; unbind needs each reference to remove its listener.
     */
    private View viewVisitCardView;
    private View startVisitCardView;
    private View addVisitLayoutView;
    private View addVisitButtonView;
    private View viewVisitLayoutView;
    private View viewVisitButtonView;

    /**
     * Searches from the window's decor view, covering the whole activity layout.
     */
    public StartMerchandisingVisitActivity_ViewBinding(StartMerchandisingVisitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StartMerchandisingVisitActivity_ViewBinding(final StartMerchandisingVisitActivity target, View source) {
        this.target = target;

        target.tbSelectProduct = Utils.findRequiredViewAsType(source, R.id.tb_select_product, "field 'tbSelectProduct'", Toolbar.class);
        target.tvAlert = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'tvAlert'", TextView.class);
        // A single lookup serves both the btnViewVisit field and its click handler; castView then
        // checks that the view really is a CardView.
        View view = Utils.findRequiredView(source, R.id.cv_view_visit, "field 'btnViewVisit' and method 'viewvisit'");
        target.btnViewVisit = Utils.castView(view, R.id.cv_view_visit, "field 'btnViewVisit'", CardView.class);
        viewVisitCardView = view;
        // DebouncingOnClickListener ignores taps that arrive before the main thread re-enables
        // clicks, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewvisit();
            }
        });
        // The view variable is reused for each lookup; its previous value is already saved in its
        // own field.
        view = Utils.findRequiredView(source, R.id.cv_start_visit, "field 'btnAddVisit' and method 'next'");
        target.btnAddVisit = Utils.castView(view, R.id.cv_start_visit, "field 'btnAddVisit'", CardView.class);
        startVisitCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
        // The layout and button variants of "add visit" reach the same next method as the card, so
        // any of the three starts the same flow.
        view = Utils.findRequiredView(source, R.id.ll_add_visit, "method 'next'");
        addVisitLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add_visit, "method 'next'");
        addVisitButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
        // Likewise, the layout and button variants of "view visit" both call viewvisit.
        view = Utils.findRequiredView(source, R.id.ll_view_visit, "method 'viewvisit'");
        viewVisitLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewvisit();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_view_visit, "method 'viewvisit'");
        viewVisitButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewvisit();
            }
        });
    }

    @Override
    public void unbind() {
        StartMerchandisingVisitActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbSelectProduct = null;
        target.tvAlert = null;
        target.btnViewVisit = null;
        target.btnAddVisit = null;

        viewVisitCardView.setOnClickListener(null);
        viewVisitCardView = null;
        startVisitCardView.setOnClickListener(null);
        startVisitCardView = null;
        addVisitLayoutView.setOnClickListener(null);
        addVisitLayoutView = null;
        addVisitButtonView.setOnClickListener(null);
        addVisitButtonView = null;
        viewVisitLayoutView.setOnClickListener(null);
        viewVisitLayoutView = null;
        viewVisitButtonView.setOnClickListener(null);
        viewVisitButtonView = null;
    }
}
