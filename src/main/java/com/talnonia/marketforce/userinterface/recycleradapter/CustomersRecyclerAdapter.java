/*
 * Shows a list of customers as cards with name and location, and opens CustomerActivity for the
 * tapped customer. onCreateViewHolder inflates a row, and its ViewHolder binds the views through
 * ButterKnife; onBindViewHolder then fills them from the customer at that position and attaches a
 * click listener. On a click the customer id is looked up in BusinessRepository. Only when a
 * business entity exists is its local id passed on in a bundle under the extra_data key.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.CustomerActivity;
import com.talnonia.marketforce.data.entity.BusinessEntity;
import com.talnonia.marketforce.data.model.Customer;
import com.talnonia.marketforce.data.repository.BusinessRepository;

import java.util.List;

public class CustomersRecyclerAdapter extends RecyclerView.Adapter<CustomersRecyclerAdapter.ViewHolder>
{
    private Context context;
    /**
     * The list is kept by reference, not copied, so changes to it show only after the owner
     * notifies the adapter.
     */
    private List<Customer> customers;
    /**
     * One repository instance is shared by every click listener this adapter creates.
     */
    private BusinessRepository businessRepository = new BusinessRepository();

    public CustomersRecyclerAdapter(Context context, List<Customer> customers)
    {
        this.context = context;
        this.customers = customers;
    }

    @Override
    public CustomersRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row's layout params are resolved against it.
        View view = inflater.inflate(R.layout.recycler_adapter_customer, parent, false);
        CustomersRecyclerAdapter.ViewHolder viewHolder = new CustomersRecyclerAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CustomersRecyclerAdapter.ViewHolder holder, int position)
    {
        Customer customer = customers.get(position);

        holder.tvOutletName.setText(customer.getName());
        holder.tvLocation.setText(customer.getLocation().getName());
        holder.cvCustomer.setOnClickListener(v ->
        {
            // The lookup runs when the card is tapped, not at bind time, so it reflects the
            // repository's state at the moment of the click.
            BusinessEntity businessEntity = businessRepository.getBusinessEntity(customer.getId());

            // With no matching business entity the tap does nothing.
            if(businessEntity != null)
            {
                Bundle bundle = new Bundle();
                bundle.putLong("bundle_business", businessEntity.localId);

                Intent intent = new Intent(context, CustomerActivity.class);
                intent.putExtra("extra_data", bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return customers.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.tv_customer_name)
        TextView tvOutletName;

        @BindView(R.id.tv_location)
        TextView tvLocation;

        @BindView(R.id.cv_customer)
        CardView cvCustomer;

        public ViewHolder(View itemView)
        {
            super(itemView);

            // Finds the matching ViewHolder_ViewBinding class by name, which sets the three
            // annotated fields; the returned unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
