/*
 * Binds the five views of one route row to the fields of RoutesRecyclerAdapter.ViewHolder, and
 * releases them again. The constructor looks up each id inside the source view and casts it to the
 * field's type. unbind nulls those fields and the stored target, so a second unbind call throws.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class RoutesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoutesRecyclerAdapter.ViewHolder target;

  public RoutesRecyclerAdapter$ViewHolder_ViewBinding(RoutesRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // If an id is absent from the row layout, or has the wrong view type, Butter Knife throws, and
    // the quoted field name appears in the message.
    target.cvRoute = Utils.findRequiredViewAsType(source, R.id.cv_route, "field 'cvRoute'", CardView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.btView = Utils.findRequiredViewAsType(source, R.id.btn_view, "field 'btView'", Button.class);
    target.llRoute = Utils.findRequiredViewAsType(source, R.id.ll_route, "field 'llRoute'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RoutesRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the null check above rejects every later unbind
    // call.
    this.target = null;

    target.cvRoute = null;
    target.tvTime = null;
    target.tvNumber = null;
    target.btView = null;
    target.llRoute = null;
  }
}
