/*
 * Presents condition strings as a single-choice list of radio buttons. The chosen value is kept in
 * checkedCondition and matched by string equality, so duplicate strings would all show as checked.
 * Checking a row stores its string and calls two optional listeners, one with the string and one
 * with the adapter position. Other rows are not unchecked here; they only show their new state
 * once they are rebound.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;

public class SelectAssetConditionRecyclerAdapter extends RecyclerView.Adapter<SelectAssetConditionRecyclerAdapter.ViewHolder> {
    private Context context;
    private String[] assetConditions;
    /**
     * This field starts as null, so no row is checked until the user picks one.
     */
    private String checkedCondition;
    private OnAssetConditionSelected onAssetConditionSelected;
    private OnItemChecked onItemChecked;

    public SelectAssetConditionRecyclerAdapter(Context context, String[] assetConditions) {
        this.context = context;
        this.assetConditions = assetConditions;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_select_asset_condition, parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final String condition = assetConditions[position];

        holder.rbAssetCondition.setText(assetConditions[position]);

        // The last row's divider is hidden, and every other row's divider is reset to visible
        // because holders are recycled.
        if (position == getItemCount() - 1) {
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }

        // The old listener is removed first. Otherwise setChecked on a recycled holder would fire
        // the previous row's lambda and overwrite checkedCondition.
        holder.rbAssetCondition.setOnCheckedChangeListener(null);
        holder.rbAssetCondition.setChecked(condition.equals(checkedCondition));
        holder.rbAssetCondition.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Uncheck events are ignored. Only a new check changes the selection.
            if (isChecked) {
                checkedCondition = condition;
                if (onAssetConditionSelected != null) onAssetConditionSelected.onAssetConditionSelected(condition);
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) if the holder's
                // position is not yet settled after a data change.
                if (onItemChecked != null) onItemChecked.onItemChecked(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return assetConditions.length;
    }

    public void setOnAssetConditionSelected(OnAssetConditionSelected onAssetConditionSelected) {
        this.onAssetConditionSelected = onAssetConditionSelected;
    }

    public void setOnItemChecked(OnItemChecked onItemChecked) {
        this.onItemChecked = onItemChecked;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rb_asset_condition)
        public RadioButton rbAssetCondition;
        @BindView(R.id.v_divider)
        public View vDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnAssetConditionSelected {
        void onAssetConditionSelected(String condition);
    }

    public interface OnItemChecked {
        void onItemChecked(int position);
    }
}
