/*
 * Attaches a choice row's holder to its checkbox and divider views and releases them again. The
 * constructor finds both views by id in the row's root, casting the checkbox to CheckBox and
 * keeping the divider as a plain View; unbind nulls them and throws if called a second time.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class MultipleChoiceRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MultipleChoiceRecyclerAdapter.ViewHolder target;

  public MultipleChoiceRecyclerAdapter$ViewHolder_ViewBinding(MultipleChoiceRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cbChoice = Utils.findRequiredViewAsType(source, R.id.cb_choice, "field 'cbChoice'", CheckBox.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  public void unbind() {
    MultipleChoiceRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbChoice = null;
    target.vDivider = null;
  }
}
