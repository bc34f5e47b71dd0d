/*
 * Connects a SingleChoiceRecyclerAdapter row's radio button and divider to its holder's fields
 * when constructed, and clears them in unbind, which may run only once.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class SingleChoiceRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SingleChoiceRecyclerAdapter.ViewHolder target;

  @UiThread
  public SingleChoiceRecyclerAdapter$ViewHolder_ViewBinding(SingleChoiceRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws at once if the row has no rb_choice view or it is not a RadioButton, and
    // the quoted text names the field in that error.
    target.rbChoice = Utils.findRequiredViewAsType(source, R.id.rb_choice, "field 'rbChoice'", RadioButton.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleChoiceRecyclerAdapter.ViewHolder target = this.target;
    // The target is set to null below, so a second unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbChoice = null;
    target.vDivider = null;
  }
}
