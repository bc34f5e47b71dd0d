/*
 * Connects AssetsCheckActivity to its layout for Butter Knife. The constructor looks up six views
 * by id and assigns them to the activity's fields, then makes the save and cancel buttons call the
 * activity's done and cancel methods. unbind undoes all of this. The two button views are kept in
 * fields only so that unbind can detach their listeners, and unbind may run only once after
 * construction.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

import pl.droidsonroids.gif.GifImageView;

public class AssetsCheckActivity_ViewBinding implements Unbinder {
  private AssetsCheckActivity target;

  private View btnSaveView;
  private View btnCancelView;

  public AssetsCheckActivity_ViewBinding(AssetsCheckActivity target) {
    // With no explicit root, the lookups search the window's decor view, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AssetsCheckActivity_ViewBinding(final AssetsCheckActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // missing or the view has another type, so a layout change fails here rather than as a later
    // null.
    target.tbSelectAsset = Utils.findRequiredViewAsType(source, R.id.tb_select_asset, "field 'tbSelectAsset'", Toolbar.class);
    target.actvSearchAssets = Utils.findRequiredViewAsType(source, R.id.actv_search_promotions, "field 'actvSearchAssets'", AutoCompleteTextView.class);
    target.givLoadingBar = Utils.findRequiredViewAsType(source, R.id.giv_loading_bar, "field 'givLoadingBar'", GifImageView.class);
    target.srlLoading = Utils.findRequiredViewAsType(source, R.id.srl_loading, "field 'srlLoading'", SwipeRefreshLayout.class);
    target.rvSelectAsset = Utils.findRequiredViewAsType(source, R.id.rv_select_asset, "field 'rvSelectAsset'", RecyclerView.class);
    target.llNoResultsFound = Utils.findRequiredViewAsType(source, R.id.ll_no_results_found, "field 'llNoResultsFound'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'done'");
    btnSaveView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a fast
    // double tap calls done only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.done();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    AssetsCheckActivity target = this.target;
    // Clearing target first makes a second unbind fail straight away instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSelectAsset = null;
    target.actvSearchAssets = null;
    target.givLoadingBar = null;
    target.srlLoading = null;
    target.rvSelectAsset = null;
    target.llNoResultsFound = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
