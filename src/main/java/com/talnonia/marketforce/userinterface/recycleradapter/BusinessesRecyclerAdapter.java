/*
 * Lists business memberships by name and passes a tapped row's membership to a listener. Rows are
 * inflated in onCreateViewHolder and filled in onBindViewHolder from the list given to the
 * constructor. The listener is supplied separately through setOnBusinessSelected. While it is
 * unset, taps do nothing.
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
import com.talnonia.marketforce.data.model.BusinessMembership;

import java.util.List;

public class BusinessesRecyclerAdapter extends RecyclerView.Adapter<BusinessesRecyclerAdapter.ViewHolder> {

    private Context context;
    private List<BusinessMembership> businessMemberships;
    /**
     * Optional and replaceable at any time. The click lambda reads this field when the tap
     * happens, not when the row was bound, so a listener set after binding still receives taps.
     */
    private OnBusinessSelected onBusinessSelected;

    public BusinessesRecyclerAdapter(Context context, List<BusinessMembership> businessMemberships){
        this.context = context;
        this.businessMemberships = businessMemberships;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.recycler_adapter_businesses,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BusinessMembership membership = businessMemberships.get(position);

        holder.tvName.setText(membership.getBusinessName());

        // The last row's divider is made INVISIBLE rather than GONE, so it keeps its space in the
        // layout. With three memberships, only position 2 hides it. The VISIBLE branch is needed
        // because a recycled holder may have been the last row before.
        if(position == getItemCount() - 1){
            holder.vDivider.setVisibility(View.INVISIBLE);
        }else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }

        // A new click listener is installed on every bind, so a recycled row reports the
        // membership it shows now, not the one it showed before.
        holder.llBusiness.setOnClickListener(v-> {
            if(onBusinessSelected != null){
                onBusinessSelected.onBusinessSelected(membership);
            }
        });

    }

    @Override
    public int getItemCount() {
        return businessMemberships.size();
    }

    public void setOnBusinessSelected(OnBusinessSelected onBusinessSelected) {
        this.onBusinessSelected = onBusinessSelected;
    }

    protected class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.ll_business)
        LinearLayout llBusiness;

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.v_divider)
        View vDivider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }

    }

    /**
     * Callback for a tapped row. It receives the same BusinessMembership object held in the
     * adapter's list.
     */
    public interface OnBusinessSelected{
        void onBusinessSelected(BusinessMembership membership);
    }

}
