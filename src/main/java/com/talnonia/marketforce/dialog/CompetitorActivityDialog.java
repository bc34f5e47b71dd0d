/*
 * Bottom sheet showing one competitor activity: the competitor name and the comments. When the
 * comments are null, the not-set text is shown instead. The constructor binds the views and then
 * fills them from the model passed in.
 */
package com.talnonia.marketforce.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.model.CompetitorActivity;

public class CompetitorActivityDialog extends BottomSheetDialog {

    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_competitor)
    TextView tvCompetitor;
    @BindView(R.id.tv_competitor_activity)
    TextView tvCompetitorActivity;
    private Context context;
    private CompetitorActivity competitorActivity;

    public CompetitorActivityDialog(Context context, CompetitorActivity competitorActivity){
        super(context);
        this.context = context;
        this.competitorActivity = competitorActivity;
        setContentView(R.layout.dialog_competitor_activity);
        ButterKnife.bind(this);
        setData();
        setUI();
        setFunctionality();
    }

    private void setUI(){
        // The competition value is shown as is, with no not-set fallback like the comments get.
        tvCompetitor.setText(competitorActivity.getCompetition());
        if(competitorActivity.getComments() != null){
            tvCompetitorActivity.setText(competitorActivity.getComments());
        } else {
            tvCompetitorActivity.setText(context.getString(R.string.msg_not_set));
        }
    }

    private void setData(){

    }

    private void setFunctionality(){

    }
}
