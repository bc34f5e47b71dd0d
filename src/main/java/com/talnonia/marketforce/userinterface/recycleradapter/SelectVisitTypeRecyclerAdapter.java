/*
 * Shows one row per visit type with its name and reports a tapped row to an optional
 * OnVisitTypeSelected listener. Each click reads the listener field at the moment it happens, so
 * the listener can be set or replaced at any time. With no listener set, taps are ignored.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.entity.VisitTypeEntity;

import java.util.List;

public class SelectVisitTypeRecyclerAdapter extends RecyclerView.Adapter<SelectVisitTypeRecyclerAdapter.ViewHolder> {

    private Context context;
    private List<VisitTypeEntity> types;
    private OnVisitTypeSelected onVisitTypeSelected;

    public SelectVisitTypeRecyclerAdapter(Context context, List<VisitTypeEntity> types) {
        this.context = context;
        this.types = types;
    }

    @NonNull
    @Override
    public SelectVisitTypeRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_select_visit_type, parent, false);
        return new SelectVisitTypeRecyclerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Captured as final so the click lambda reports the entity bound at this position.
        final VisitTypeEntity entity = types.get(position);

        holder.tvVisitType.setText(entity.name);

        // A new listener is set on every bind and replaces the one from the row's previous item,
        // so a recycled row reports the entity it now shows.
        holder.llSelectVisitType.setOnClickListener(v -> {
            if (onVisitTypeSelected != null) {
                onVisitTypeSelected.onVisitTypeSelected(entity);
            }
        });
    }

    /**
     * Passing null turns reporting off again.
     */
    public void setOnVisitTypeSelected(OnVisitTypeSelected onVisitTypeSelected) {
        this.onVisitTypeSelected = onVisitTypeSelected;
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_select_visit_type)
        LinearLayout llSelectVisitType;

        @BindView(R.id.tv_visit_type)
        TextView tvVisitType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called from a row's click handler with the entity that the row showed when it was last
     * bound.
     */
    public interface OnVisitTypeSelected {
        void onVisitTypeSelected(VisitTypeEntity visitTypeEntity);
    }
}
