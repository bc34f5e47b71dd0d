/*
 * Binds the two views of a SelectVisitTypeRecyclerAdapter row, the clickable container and the
 * type-name text, onto its ViewHolder by id; unbind releases them again.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class SelectVisitTypeRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectVisitTypeRecyclerAdapter.ViewHolder target;

  @UiThread
  public SelectVisitTypeRecyclerAdapter$ViewHolder_ViewBinding(
      SelectVisitTypeRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes findRequiredViewAsType throw and name the
    // field in its message.
    target.llSelectVisitType = Utils.findRequiredViewAsType(source, R.id.ll_select_visit_type, "field 'llSelectVisitType'", LinearLayout.class);
    target.tvVisitType = Utils.findRequiredViewAsType(source, R.id.tv_visit_type, "field 'tvVisitType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectVisitTypeRecyclerAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; the next one finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSelectVisitType = null;
    target.tvVisitType = null;
  }
}
