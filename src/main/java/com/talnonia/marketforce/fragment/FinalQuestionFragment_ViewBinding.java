/*
 * Wires FinalQuestionFragment to its layout. Three view fields are looked up by ID, and the upload
 * area and end button get click listeners that call uploadImage and onEndButtonClicked. The
 * clicked views are kept in fields so unbind can detach their listeners later. Each lookup throws
 * if its ID is missing or the view has the wrong type.
 */
package com.talnonia.marketforce.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class FinalQuestionFragment_ViewBinding implements Unbinder {
  private FinalQuestionFragment target;

  private View viewUploadImage;

  private View viewEndButton;

  public FinalQuestionFragment_ViewBinding(final FinalQuestionFragment target, View source) {
    this.target = target;

    target.tvAlert = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'tvAlert'", TextView.class);
    target.etResponse = Utils.findRequiredViewAsType(source, R.id.et_response, "field 'etResponse'", EditText.class);
    target.rvVisitImages = Utils.findRequiredViewAsType(source, R.id.rv_visit_images, "field 'rvVisitImages'", RecyclerView.class);
    viewUploadImage = Utils.findRequiredView(source, R.id.ll_upload_image, "method 'uploadImage'");
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has been
    // handled, so a quick double tap runs the method only once.
    viewUploadImage.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.uploadImage();
      }
    });
    viewEndButton = Utils.findRequiredView(source, R.id.btn_end, "method 'onEndButtonClicked'");
    viewEndButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEndButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FinalQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAlert = null;
    target.etResponse = null;
    target.rvVisitImages = null;

    viewUploadImage.setOnClickListener(null);
    viewUploadImage = null;
    viewEndButton.setOnClickListener(null);
    viewEndButton = null;
  }
}
