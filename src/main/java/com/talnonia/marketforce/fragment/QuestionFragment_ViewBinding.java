/*
 * Binds QuestionFragment's view fields by looking up each id in a given root view, and attaches
 * debouncing click listeners to six views that call the fragment's handlers. Three of those views,
 * the end, date and time buttons, are also stored as Button fields. The start button and the two
 * add rows only get listeners. unbind nulls every field, detaches every listener and throws if it
 * is called a second time.
 */
package com.talnonia.marketforce.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

import net.rimoto.intlphoneinput.IntlPhoneInput;

public class QuestionFragment_ViewBinding implements Unbinder {
  private QuestionFragment target;

  /**
   * Each clickable view is kept in its own field so unbind can detach its listener, including the
   * views that have no field in the fragment.
   */
  private View viewBtnEnd;

  private View viewBtnDateResponse;

  private View viewBtnTimeResponse;

  private View viewBtnStart;

  private View viewAddQuestionImage;

  private View viewAddQuestionFile;

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws while binding,
   * naming the field or method in the quoted text.
   */
  public QuestionFragment_ViewBinding(final QuestionFragment target, View source) {
    this.target = target;

    View view;
    target.tvAlert = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'tvAlert'", TextView.class);
    target.tvAsterisk = Utils.findRequiredViewAsType(source, R.id.tv_asterisk, "field 'tvAsterisk'", TextView.class);
    target.tvQuestionNumber = Utils.findRequiredViewAsType(source, R.id.tv_question_number, "field 'tvQuestionNumber'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.tvScale = Utils.findRequiredViewAsType(source, R.id.tv_scale, "field 'tvScale'", TextView.class);
    target.rvResponse = Utils.findRequiredViewAsType(source, R.id.rv_response, "field 'rvResponse'", RecyclerView.class);
    target.sbScale = Utils.findRequiredViewAsType(source, R.id.sb_scale, "field 'sbScale'", AppCompatSeekBar.class);
    target.etResponse = Utils.findRequiredViewAsType(source, R.id.et_response, "field 'etResponse'", EditText.class);
    // The view is looked up once and serves both the btnEnd field and the listener; castView
    // throws if it is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_end, "field 'btnEnd' and method 'onEndButtonClicked'");
    target.btnEnd = Utils.castView(view, R.id.btn_end, "field 'btnEnd'", Button.class);
    viewBtnEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEndButtonClicked();
      }
    });
    // Plain field bindings need no listener and are not stored in this class.
    target.llQuestionImages = Utils.findRequiredViewAsType(source, R.id.ll_question_images, "field 'llQuestionImages'", LinearLayout.class);
    target.llQuestionFile = Utils.findRequiredViewAsType(source, R.id.ll_question_file, "field 'llQuestionFile'", LinearLayout.class);
    target.llRating = Utils.findRequiredViewAsType(source, R.id.ll_rating, "field 'llRating'", LinearLayout.class);
    target.rbScale = Utils.findRequiredViewAsType(source, R.id.rb_scale, "field 'rbScale'", AppCompatRatingBar.class);
    target.rvQuestionImages = Utils.findRequiredViewAsType(source, R.id.rv_question_images, "field 'rvQuestionImages'", RecyclerView.class);
    target.rvQuestionFiles = Utils.findRequiredViewAsType(source, R.id.rv_question_files, "field 'rvQuestionFiles'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_date_response, "field 'btnDateResponse' and method 'pickADate'");
    target.btnDateResponse = Utils.castView(view, R.id.btn_date_response, "field 'btnDateResponse'", Button.class);
    viewBtnDateResponse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pickADate();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_time_response, "field 'btnTimeResponse' and method 'pickTime'");
    target.btnTimeResponse = Utils.castView(view, R.id.btn_time_response, "field 'btnTimeResponse'", Button.class);
    viewBtnTimeResponse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pickTime();
      }
    });
    target.llPickDate = Utils.findRequiredViewAsType(source, R.id.ll_pick_date, "field 'llPickDate'", LinearLayout.class);
    target.llPickTime = Utils.findRequiredViewAsType(source, R.id.ll_pick_time, "field 'llPickTime'", LinearLayout.class);
    target.llScale = Utils.findRequiredViewAsType(source, R.id.ll_scale, "field 'llScale'", LinearLayout.class);
    // The phone number input is bound like any other view, by type.
    target.ipiValue = Utils.findRequiredViewAsType(source, R.id.ipi_value, "field 'ipiValue'", IntlPhoneInput.class);
    // The start button has a listener but no field in the fragment, so only this class keeps a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.btn_start, "method 'onStartButtonClicked'");
    viewBtnStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStartButtonClicked();
      }
    });
    // The handler name onaAddQuestionImage is used exactly as it is declared in the fragment.
    view = Utils.findRequiredView(source, R.id.ll_add_question_image, "method 'onaAddQuestionImage'");
    viewAddQuestionImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onaAddQuestionImage();
      }
    });
    // The file row calls onAttachFile; like the image row, it is a clickable LinearLayout with no
    // field.
    view = Utils.findRequiredView(source, R.id.ll_add_question_file, "method 'onAttachFile'");
    viewAddQuestionFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAttachFile();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the rest of unbind can still
    // clear its fields.
    QuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the bound views.
    target.tvAlert = null;
    target.tvAsterisk = null;
    target.tvQuestionNumber = null;
    target.tvQuestion = null;
    target.tvScale = null;
    target.rvResponse = null;
    target.sbScale = null;
    target.etResponse = null;
    target.btnEnd = null;
    target.llQuestionImages = null;
    target.llQuestionFile = null;
    target.llRating = null;
    target.rbScale = null;
    target.rvQuestionImages = null;
    target.rvQuestionFiles = null;
    target.btnDateResponse = null;
    target.btnTimeResponse = null;
    target.llPickDate = null;
    target.llPickTime = null;
    target.llScale = null;
    target.ipiValue = null;

    // Each stored view loses its listener and is then released, so none of them can call back into
    // the fragment.
    viewBtnEnd.setOnClickListener(null);
    viewBtnEnd = null;
    viewBtnDateResponse.setOnClickListener(null);
    viewBtnDateResponse = null;
    viewBtnTimeResponse.setOnClickListener(null);
    viewBtnTimeResponse = null;
    viewBtnStart.setOnClickListener(null);
    viewBtnStart = null;
    viewAddQuestionImage.setOnClickListener(null);
    viewAddQuestionImage = null;
    viewAddQuestionFile.setOnClickListener(null);
    viewAddQuestionFile = null;
  }
}
