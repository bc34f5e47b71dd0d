/*
 * Lists business areas by name as a single-choice radio list and reports the selection. The
 * selected AreaEntity is held in checkedAreaEntity and matched by reference equality against each
 * bound item. Checking a row updates that field, then calls the optional area listener and then
 * the position listener. Previously checked rows keep their checked state until they are rebound.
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
import com.talnonia.marketforce.data.entity.AreaEntity;

import java.util.List;

public class SelectBusinessAreaRecyclerAdapter extends RecyclerView.Adapter<SelectBusinessAreaRecyclerAdapter.ViewHolder> {
    private Context context;
    private List<AreaEntity> areaEntities;
    /**
     * This field stays null until the first check, so all rows begin unchecked.
     */
    private AreaEntity checkedAreaEntity;
    private OnBusinessAreaSelected onBusinessAreaSelected;
    private OnItemChecked onItemChecked;

    public SelectBusinessAreaRecyclerAdapter(Context context, List<AreaEntity> areaEntities) {
        this.context = context;
        this.areaEntities = areaEntities;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_select_business_area, parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final AreaEntity areaEntity = areaEntities.get(position);

        // The name field is shown as is. A null name gives the radio button empty text.
        holder.rbBusinessArea.setText(areaEntity.name);

        // With a single area, position 0 is also the last position, so its divider is hidden.
        if (position == getItemCount() - 1) {
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }

        // The listener is detached first so that restoring the checked state of a recycled row
        // does not fire the old row's lambda.
        holder.rbBusinessArea.setOnCheckedChangeListener(null);
        // Identity comparison means a new AreaEntity instance equal to the chosen one still
        // appears unchecked.
        holder.rbBusinessArea.setChecked(areaEntity == checkedAreaEntity);
        holder.rbBusinessArea.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only a change to checked matters. Unchecking does not clear the selection.
            if (isChecked) {
                checkedAreaEntity = areaEntity;
                if (onBusinessAreaSelected != null) onBusinessAreaSelected.onBusinessAreaSelected(areaEntity);
                // The position comes from the holder when the click happens, and may be
                // NO_POSITION (-1) during pending adapter updates.
                if (onItemChecked != null) onItemChecked.onItemChecked(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return areaEntities.size();
    }

    public void setOnBusinessAreaSelected(OnBusinessAreaSelected onBusinessAreaSelected) {
        this.onBusinessAreaSelected = onBusinessAreaSelected;
    }

    public void setOnItemChecked(OnItemChecked onItemChecked) {
        this.onItemChecked = onItemChecked;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rb_business_area)
        public RadioButton rbBusinessArea;
        @BindView(R.id.v_divider)
        public View vDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnBusinessAreaSelected {
        void onBusinessAreaSelected(AreaEntity areaEntity);
    }

    public interface OnItemChecked {
        void onItemChecked(int position);
    }
}
