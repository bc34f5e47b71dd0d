/*
 * Shows business types as radio buttons, with one choice held at a time in the adapter, and tells
 * up to two optional listeners when a row becomes checked. Each bind fills the label, hides the
 * divider under the last row, and sets the button's checked state from the stored choice before
 * attaching a fresh listener. That listener then updates the stored choice and reports both the
 * type and the row's current position.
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
import com.talnonia.marketforce.data.model.Type;

import java.util.List;

public class SelectBusinessTypeRecyclerAdapter extends RecyclerView.Adapter<SelectBusinessTypeRecyclerAdapter.ViewHolder> {

    private Context context;
    private OnBusinessTypeSelected onBusinessTypeSelected;
    private OnItemChecked onItemChecked;

    private List<Type> businessTypes;
    /**
     * The one chosen type, or null before any check; rows compare against it by reference, so only
     * that same list object shows as checked.
     */
    private Type checkedBusinessType;

    public SelectBusinessTypeRecyclerAdapter(Context context, List<Type> businessTypes) {
        this.context = context;
        this.businessTypes = businessTypes;
    }

    @NonNull
    @Override
    public SelectBusinessTypeRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_select_business_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectBusinessTypeRecyclerAdapter.ViewHolder holder, int position) {
        Type businessType = businessTypes.get(position);
        holder.rbBusinessType.setText(businessType.getName());

        if (position == getItemCount() - 1) {
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }

        // Clearing the old listener first keeps setChecked from firing a listener left over from
        // this holder's previous item.
        holder.rbBusinessType.setOnCheckedChangeListener(null);
        holder.rbBusinessType.setChecked(businessType == checkedBusinessType);
        // Unchecking does nothing here; the stored choice changes only when some row is checked.
        holder.rbBusinessType.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            if (isChecked) {
                checkedBusinessType = businessType;
                if (onBusinessTypeSelected != null) {
                    onBusinessTypeSelected.onBusinessTypeSelected(businessType);
                }

                if (onItemChecked != null) {
                    // The position is read when the check happens rather than captured at bind
                    // time, so it follows later moves of the row.
                    onItemChecked.onItemChecked(holder.getAdapterPosition());
                }
            }
        }));
    }

    @Override
    public int getItemCount() {
        return businessTypes.size();
    }

    public void setOnBusinessTypeSelected(OnBusinessTypeSelected onBusinessTypeSelected) {
        this.onBusinessTypeSelected = onBusinessTypeSelected;
    }

    public void setOnItemChecked(OnItemChecked onItemChecked) {
        this.onItemChecked = onItemChecked;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rb_business_type)
        public RadioButton rbBusinessType;
        @BindView(R.id.v_divider)
        public View vDivider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnBusinessTypeSelected {
        void onBusinessTypeSelected(Type businessType);
    }

    public interface OnItemChecked {
        void onItemChecked(int position);
    }

}
