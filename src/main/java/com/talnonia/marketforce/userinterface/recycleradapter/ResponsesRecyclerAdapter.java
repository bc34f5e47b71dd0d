/*
 * Shows each question with the answer given to it and any attached images. onBindViewHolder writes
 * the question text, then either the free-text answer or the chosen options one per line, and,
 * when attachments exist, sets up a two-column grid of images through a nested RecyclerView;
 * otherwise the image section is hidden.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Calculator;
import com.talnonia.marketforce.data.entity.QuestionChoiceEntity;
import com.talnonia.marketforce.data.entity.QuestionResponseEntity;
import com.talnonia.marketforce.data.repository.BusinessRepository;
import com.talnonia.marketforce.userinterface.itemdecoration.GridSpacingItemDecoration;

import java.util.List;

public class ResponsesRecyclerAdapter extends RecyclerView.Adapter<ResponsesRecyclerAdapter.ViewHolder> {
  private Context context;
  private List<QuestionResponseEntity> questionResponses;
  private BusinessRepository businessRepository = new BusinessRepository();

  public ResponsesRecyclerAdapter(Context context, List<QuestionResponseEntity> questionResponses) {
    this.context = context;
    this.questionResponses = questionResponses;
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_responses, parent, false);
    return new ViewHolder(view);
  }

  @Override public void onBindViewHolder(ViewHolder holder, int position) {
    QuestionResponseEntity questionResponse = questionResponses.get(position);

    holder.tvQuestion.setText(questionResponse.questionText);

    List<QuestionChoiceEntity> choices = questionResponse.choices;
    // No choices means a free-text answer; with choices "Red" and "Blue" the response reads "Red"
    // with "Blue" on the next line.
    if (choices.isEmpty()) {
      holder.tvResponse.setText(questionResponse.text);
    } else {
      StringBuilder answers = new StringBuilder();
      for (int i = 0; i < choices.size(); i++) {
        // A newline goes before every choice but the first, so no trailing line break is left.
        if (i > 0) {
          answers.append("\n");
        }
        answers.append(choices.get(i).text);
      }
      holder.tvResponse.setText(answers.toString());
    }

    List attachments = questionResponse.attachmentEntities;
    // The GridSpacingItemDecoration is added to the nested list only once, so rebinding the same
    // holder does not stack spacing.
    if (attachments.size() > 0) {
      int spanCount = 2;
      // 8 dp is turned into pixels for the current screen; includeEdge false leaves the outer grid
      // edges without spacing.
      int spacing = Calculator.dpToPx(context, 8);
      boolean includeEdge = false;

      // Turned off so the inner grid does not take part in nested scrolling with the outer list.
      holder.rvImages.setNestedScrollingEnabled(false);
      holder.rvImages.setLayoutManager(new GridLayoutManager(context, spanCount));
      if (holder.rvImages.getItemDecorationCount() == 0) {
        holder.rvImages.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
      }
      holder.rvImages.setItemAnimator(new DefaultItemAnimator());
      // A new image adapter is built on every bind, so the grid always shows this response's
      // attachments.
      holder.rvImages.setAdapter(new VisitImagesRecyclerAdapter(context, attachments));
      holder.llImages.setVisibility(View.VISIBLE);
    } else {
      // GONE also drops the section's space, so rows without images stay compact.
      holder.llImages.setVisibility(View.GONE);
    }
  }

  @Override public int getItemCount() {
    return questionResponses.size();
  }

  protected class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_question) TextView tvQuestion;
    @BindView(R.id.tv_response) TextView tvResponse;
    @BindView(R.id.ll_images) LinearLayout llImages;
    @BindView(R.id.rv_images) RecyclerView rvImages;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
