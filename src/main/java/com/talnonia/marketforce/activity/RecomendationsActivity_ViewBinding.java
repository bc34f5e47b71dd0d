/*
 * Connects a RecomendationsActivity to its layout: it fills the toolbar, comment layout and
 * comment field, and sends save and cancel clicks to the activity. unbind() clears those fields
 * and both listeners, and may be called only once.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;

/**
 * A non-null target marks a live binding; the two View fields are kept only for unbind().
 */
public class RecomendationsActivity_ViewBinding implements Unbinder {
  private RecomendationsActivity target;

  private View btnSaveView;

  private View btnCancelView;

  public RecomendationsActivity_ViewBinding(RecomendationsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any required view that is missing from the layout throws here, naming the field.
   */
  public RecomendationsActivity_ViewBinding(final RecomendationsActivity target, View source) {
    this.target = target;

    View view;
    target.tbMerchandising = Utils.findRequiredViewAsType(source, R.id.tb_merchandising, "field 'tbMerchandising'", Toolbar.class);
    target.tilComments = Utils.findRequiredViewAsType(source, R.id.til_comments, "field 'tilComments'", TextInputLayout.class);
    target.etComments = Utils.findRequiredViewAsType(source, R.id.et_comments, "field 'etComments'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    btnSaveView = view;
    // The debouncing listener stops a fast double tap from running save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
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

  /**
   * A second call throws. Fields are nulled before the listeners are detached.
   */
  @Override
  public void unbind() {
    RecomendationsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbMerchandising = null;
    target.tilComments = null;
    target.etComments = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
