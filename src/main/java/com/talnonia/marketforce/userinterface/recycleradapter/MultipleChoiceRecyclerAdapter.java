/*
 * Lists the choices of a question as checkboxes and keeps track of which ones the user ticked.
 * Each bind sets the label and restores the tick from checkedStates, keyed by position, and the
 * checkbox listener writes changes back there; isChecked lets callers read the answer for a
 * position. Positions never touched read as false.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.util.SparseBooleanArray;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.model.QuestionChoice;

import java.util.List;

public class MultipleChoiceRecyclerAdapter
        extends RecyclerView.Adapter<MultipleChoiceRecyclerAdapter.ViewHolder> {

    private Context context;
    private List<QuestionChoice> questionChoices;
    /**
     * Maps row position to its checked flag; a position with no entry reads as false.
     */
    private SparseBooleanArray checkedStates = new SparseBooleanArray();

    public MultipleChoiceRecyclerAdapter(Context context, List<QuestionChoice> questionChoices) {
        this.context = context;
        this.questionChoices = questionChoices;
    }

    @Override
    public MultipleChoiceRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView =
                LayoutInflater.from(context).
                        inflate(R.layout.recycler_adapter_multiple_choice, parent, false);
        return new MultipleChoiceRecyclerAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MultipleChoiceRecyclerAdapter.ViewHolder holder, int position) {
        final QuestionChoice questionChoice = questionChoices.get(position);
        // The label is bound here, and the check state is restored from the stored state per row.
        holder.cbChoice.setText(questionChoice.getText());
        // The listener is detached first so that restoring the stored value with setChecked does
        // not trigger a write back into checkedStates.
        holder.cbChoice.setOnCheckedChangeListener(null);
        holder.cbChoice.setChecked(checkedStates.get(position));
        // The position is read when the tick changes, not captured at bind time, so the state
        // lands under the row's current adapter position.
        holder.cbChoice.setOnCheckedChangeListener((buttonView, isChecked) ->
                checkedStates.put(holder.getAdapterPosition(), isChecked));

        // The last row hides its divider with INVISIBLE, which keeps its space; with 3 choices
        // only position 2 hides it. Every other row sets it visible again because holders are
        // reused.
        if (position == getItemCount()-1){
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else{
            holder.vDivider.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return questionChoices.size();
    }

    /**
     * Returns the stored tick for a position: false for a row that was never ticked or never
     * shown.
     */
    public boolean isChecked(int position) {
        return checkedStates.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.cb_choice)
        public CheckBox cbChoice;

        @BindView(R.id.v_divider)
        public View vDivider;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
