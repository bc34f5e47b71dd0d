/*
 * Each row's radio button is restored from checkedChoice on bind, and a fresh listener is
 * installed that records the newly checked choice and reports its current position to the
 * OnItemChecked callback given to setOnItemChecked. The list and context are held as passed in,
 * and isChecked answers from the same stored choice as the rows show.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.model.QuestionChoice;

import java.util.List;

/**
 * Lists the choices of one question as radio rows and reports the position of a row when it
 * becomes checked. The last checked choice is kept here and set again on every bind.
 */
public class SingleChoiceRecyclerAdapter extends RecyclerView.Adapter<SingleChoiceRecyclerAdapter.ViewHolder> {

    //region Interfaces
    public interface OnItemChecked {
        void onItemChecked(int position);
    }
    //endregion

    //region Properties
    private OnItemChecked onItemChecked;
    private Context context;
    private List<QuestionChoice> questionChoices;
    /**
     * This is compared with ==, so a row counts as checked only when it holds this very object. It
     * is null until the first check, so every row starts unchecked.
     */
    private QuestionChoice checkedChoice;
    //endregion

    public SingleChoiceRecyclerAdapter(Context context, List<QuestionChoice> questionChoices) {
        this.context = context;
        this.questionChoices = questionChoices;
    }

    //region Lifecycle
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        View view = layoutInflater.inflate(R.layout.recycler_adapter_single_choice, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        QuestionChoice questionChoice = questionChoices.get(position);
        holder.rbChoice.setText(questionChoice.getText());

        // Only the last row hides its divider, and INVISIBLE keeps its space. With three choices,
        // position 2 hides it while 0 and 1 show it. Both branches set it because holders are
        // reused.
        if (position == getItemCount() - 1) {
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }

        // The old listener is removed first. Otherwise setChecked on a reused holder would fire
        // the listener of its previous choice, moving checkedChoice and reporting a wrong
        // position.
        holder.rbChoice.setOnCheckedChangeListener(null);
        holder.rbChoice.setChecked(questionChoice == checkedChoice);
        holder.rbChoice.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // Unchecking leaves checkedChoice as it is; only a newly checked row replaces it.
            if (isChecked) checkedChoice = questionChoice;
            if (isChecked && onItemChecked != null) {
                // The position is read at click time, not captured at bind, so it follows moves.
                // It is NO_POSITION (-1) when the holder is no longer tied to the adapter.
                onItemChecked.onItemChecked(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.questionChoices.size();
    }

    /**
     * This uses the same identity test as the bind, so it agrees with what the rows show.
     */
    public boolean isChecked(int position) {
        return questionChoices.get(position) == checkedChoice;
    }
    //endregion

    //region ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {

        //region Bind View
        @BindView(R.id.rb_choice)
        public RadioButton rbChoice;
        @BindView(R.id.v_divider)
        public View vDivider;
        //endregion

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
    //endregion

    //region Event Listener
    public void setOnItemChecked(OnItemChecked onItemChecked) {
        this.onItemChecked = onItemChecked;
    }
    //endregion

}
