/*
 * Connects an AddPromotionsActivity to its layout. The constructor finds each required view under
 * the given root, assigns it to the activity's bound fields, and attaches debounced click
 * listeners to the save and cancel buttons, which call done and cancel. The two buttons are held
 * here so unbind can detach their listeners. unbind clears everything and may run only once.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

import pl.droidsonroids.gif.GifImageView;

public class AddPromotionsActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null and uses it to tell whether the bindings are still live.
   */
  private AddPromotionsActivity target;

  private View btnSave;

  private View btnCancel;

  public AddPromotionsActivity_ViewBinding(AddPromotionsActivity target) {
    // Searches the whole activity window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public AddPromotionsActivity_ViewBinding(final AddPromotionsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the requested class. The
    // quoted text names the target field in that error.
    target.tbSelectPromotion = Utils.findRequiredViewAsType(source, R.id.tb_select_promotion, "field 'tbSelectPromotion'", Toolbar.class);
    target.actvSearchPromotions = Utils.findRequiredViewAsType(source, R.id.actv_search_promotions, "field 'actvSearchPromotions'", AutoCompleteTextView.class);
    target.givLoadingBar = Utils.findRequiredViewAsType(source, R.id.giv_loading_bar, "field 'givLoadingBar'", GifImageView.class);
    target.srlLoading = Utils.findRequiredViewAsType(source, R.id.srl_loading, "field 'srlLoading'", SwipeRefreshLayout.class);
    target.rvPromotions = Utils.findRequiredViewAsType(source, R.id.rv_promotions, "field 'rvPromotions'", RecyclerView.class);
    target.llNoResultsFound = Utils.findRequiredViewAsType(source, R.id.ll_no_results_found, "field 'llNoResultsFound'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'done'");
    btnSave = view;
    // The debouncing listener drops a click that comes before the previous one is released, so a
    // double tap does not start ProductBackroomCheckActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.done();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    btnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    AddPromotionsActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSelectPromotion = null;
    target.actvSearchPromotions = null;
    target.givLoadingBar = null;
    target.srlLoading = null;
    target.rvPromotions = null;
    target.llNoResultsFound = null;
    target.tvName = null;

    // Clearing the listeners removes the activity reference that the anonymous classes hold from
    // the buttons.
    btnSave.setOnClickListener(null);
    btnSave = null;
    btnCancel.setOnClickListener(null);
    btnCancel = null;
  }
}
