/*
 * Binds the question text, response text, image section and nested image list of a response row
 * holder, each as a required view of its type, and unbind clears all four fields.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class ResponsesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ResponsesRecyclerAdapter.ViewHolder target;

  public ResponsesRecyclerAdapter$ViewHolder_ViewBinding(ResponsesRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.tvResponse = Utils.findRequiredViewAsType(source, R.id.tv_response, "field 'tvResponse'", TextView.class);
    target.llImages = Utils.findRequiredViewAsType(source, R.id.ll_images, "field 'llImages'", LinearLayout.class);
    // The nested RecyclerView is stored as found; ResponsesRecyclerAdapter sets its layout manager
    // and adapter when binding.
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ResponsesRecyclerAdapter.ViewHolder target = this.target;
    // Throws if unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
    target.tvResponse = null;
    target.llImages = null;
    target.rvImages = null;
  }
}
