/*
 * Looks up each view of SelectVisitTypeActivity by id and assigns it to the matching activity
 * field, then wires the continue button to continueToQuestions; unbind undoes both. Every lookup
 * is required, so a layout missing any of these ids fails while the binding is built, with the
 * quoted field or method name in the error.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class SelectVisitTypeActivity_ViewBinding implements Unbinder {
  private SelectVisitTypeActivity target;

  private View btnContinueView;

  public SelectVisitTypeActivity_ViewBinding(SelectVisitTypeActivity target) {
    // Uses the window's decor view as the root, so it only works after setContentView has inflated
    // the layout.
    this(target, target.getWindow().getDecorView());
  }

  public SelectVisitTypeActivity_ViewBinding(final SelectVisitTypeActivity target, View source) {
    this.target = target;

    View view;
    target.tbSelectVisitType = Utils.findRequiredViewAsType(source, R.id.tb_select_visit_type, "field 'tbSelectVisitType'", Toolbar.class);
    target.tvAlert = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'tvAlert'", TextView.class);
    target.srlLoading = Utils.findRequiredViewAsType(source, R.id.srl_loading, "field 'srlLoading'", SwipeRefreshLayout.class);
    target.rvVisitType = Utils.findRequiredViewAsType(source, R.id.rv_visit_type, "field 'rvVisitType'", RecyclerView.class);
    // The continue button is not stored in an activity field; it is kept here only so that unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'continueToQuestions'");
    btnContinueView = view;
    // The debouncing listener ignores quick repeat taps, so one burst of taps starts
    // AddVisitActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.continueToQuestions();
      }
    });
  }

  @Override
  public void unbind() {
    SelectVisitTypeActivity target = this.target;
    // unbind may run only once: the first call nulls target, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSelectVisitType = null;
    target.tvAlert = null;
    target.srlLoading = null;
    target.rvVisitType = null;

    // Clearing the listener stops the button from keeping a reference to the activity after
    // unbinding.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
