/*
 * Fills the notes text and divider fields of a customer-notes row holder from the inflated row and
 * clears them in unbind. The divider is a plain View lookup. A repeated unbind throws because the
 * target is nulled first.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class CustomerNotesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomerNotesRecyclerAdapter.ViewHolder target;

  @UiThread
  public CustomerNotesRecyclerAdapter$ViewHolder_ViewBinding(
      CustomerNotesRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tvNotes'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerNotesRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNotes = null;
    target.vDivider = null;
  }
}
