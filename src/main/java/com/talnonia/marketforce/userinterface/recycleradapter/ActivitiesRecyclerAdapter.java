/*
 * Shows a list of activities as checkable rows and records which ones the user ticks.
 * onCreateViewHolder inflates the multiple-choice row, and onBindViewHolder sets the label, the
 * check state and the divider. The checkbox listener keeps the adapter's set of checked activities
 * in step with what the user ticks.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.entity.ActivityEntity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ActivitiesRecyclerAdapter extends RecyclerView.Adapter<ActivitiesRecyclerAdapter.ViewHolder> {

    private Context context;
    private List<ActivityEntity> activityEntities;
    /**
     * Checked activities across all rows; membership depends on ActivityEntity's equals and
     * hashCode, and it survives row recycling because it lives in the adapter rather than in a
     * holder.
     */
    private Set<ActivityEntity> checkedActivities = new HashSet<>();

    public ActivitiesRecyclerAdapter(Context context, List<ActivityEntity> activityEntities) {
        this.context = context;
        this.activityEntities = activityEntities;
    }

    @NonNull
    @Override
    public ActivitiesRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_multiple_choice, parent, false);
        ActivitiesRecyclerAdapter.ViewHolder viewHolder = new ActivitiesRecyclerAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ActivitiesRecyclerAdapter.ViewHolder holder, int position) {
        ActivityEntity activityEntity = activityEntities.get(position);
        holder.cbChoice.setText(activityEntity.name);
        // The check state is set from the checked activities, so a recycled row does not keep
        // another activity's state.
        holder.cbChoice.setOnCheckedChangeListener(null);
        holder.cbChoice.setChecked(checkedActivities.contains(activityEntity));
        // Installed after setChecked, so restoring the state does not count as a user change; the
        // null listener above also stops the recycled row's old listener from adding or removing
        // its old activity.
        holder.cbChoice.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) checkedActivities.add(activityEntity);
            else checkedActivities.remove(activityEntity);
        });

        // Only the last row hides its divider, and INVISIBLE keeps its space; with 3 items,
        // position 2 hides it, and the else branch restores the divider on recycled rows.
        if (position == getItemCount() - 1) holder.vDivider.setVisibility(View.INVISIBLE);
        else holder.vDivider.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return activityEntities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_choice)
        public CheckBox cbChoice;
        @BindView(R.id.v_divider)
        public View vDivider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
