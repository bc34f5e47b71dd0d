/*
 * Keeps a set of checked areas inside the adapter and redraws each row's checkbox from that set on
 * every bind. A row's listener adds its area to the set or removes it before calling back. Check
 * state survives recycling because it lives in the set, not in the views.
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
import com.talnonia.marketforce.data.entity.AreaEntity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Lists areas as checkboxes, so several can be checked at once; each check is reported to two
 * optional listeners, and each uncheck to the first.
 */
public class SelectMultipleBusinessAreasRecyclerAdapter extends RecyclerView.Adapter<SelectMultipleBusinessAreasRecyclerAdapter.ViewHolder> {

    private Context context;
    /**
     * Both listeners are optional; a null one is skipped.
     */
    private OnBusinessAreaSelected onBusinessAreaSelected;
    private OnItemChecked onItemChecked;

    private List<AreaEntity> areaEntities;
    /**
     * Membership follows AreaEntity's equals and hashCode. The adapter only ever removes single
     * areas from the set and never clears it as a whole, so checks persist for the adapter's
     * lifetime.
     */
    private Set<AreaEntity> checkedAreas = new HashSet<>();

    public SelectMultipleBusinessAreasRecyclerAdapter(Context context, List<AreaEntity> areaEntities) {
        this.context = context;
        this.areaEntities = areaEntities;
    }

    @NonNull
    @Override
    public SelectMultipleBusinessAreasRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_select_multiple_business_areas, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectMultipleBusinessAreasRecyclerAdapter.ViewHolder holder, int position) {
        AreaEntity areaEntity = areaEntities.get(position);
        holder.cbBusinessArea.setText(areaEntity.name);

        if (position == getItemCount() - 1) {
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }

        // Removing the previous listener first keeps setChecked from reporting the restored state
        // as a change for the item this holder showed before.
        holder.cbBusinessArea.setOnCheckedChangeListener(null);
        holder.cbBusinessArea.setChecked(checkedAreas.contains(areaEntity));

        // Unchecking is reported to onBusinessAreaSelected too, so its listener can drop the area.
        holder.cbBusinessArea.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            // Removing an area that is not in the set does nothing, so a repeated uncheck leaves
            // the set unchanged.
            if (!isChecked) {
                checkedAreas.remove(areaEntity);
                if (onBusinessAreaSelected != null) {
                    onBusinessAreaSelected.onBusinessAreaSelected(areaEntity);
                }
            }
            // Exactly one of the two branches runs, since the flag is either true or false.
            if (isChecked) {
                checkedAreas.add(areaEntity);
                if (onBusinessAreaSelected != null) {
                    onBusinessAreaSelected.onBusinessAreaSelected(areaEntity);
                }

                if (onItemChecked != null) {
                    // The position is read at check time, so it follows moves made after the bind.
                    onItemChecked.onItemChecked(holder.getAdapterPosition());
                }
            }
        }));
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

    /**
     * Checkbox state is set on each bind from the adapter's checked areas.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_business_area)
        public CheckBox cbBusinessArea;
        @BindView(R.id.v_divider)
        public View vDivider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives each area whose checkbox becomes checked or unchecked.
     */
    public interface OnBusinessAreaSelected {
        void onBusinessAreaSelected(AreaEntity areaEntity);
    }

    /**
     * Called only when a row becomes checked, with that row's current adapter position.
     */
    public interface OnItemChecked {
        void onItemChecked(int position);
    }

}
