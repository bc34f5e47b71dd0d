/*
 * Lists the entries of an itinerary as cards with outlet name and expected times in and out, and
 * starts StartMerchandisingVisitActivity for the tapped outlet. The context is an
 * ItineraryEntryActivity, used both to inflate rows and to start the next screen. On a click the
 * entry's outlet is resolved to a stored customer entity through a new BusinessRepository. That
 * entity's local id goes into a bundle under extra_data.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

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
import com.talnonia.marketforce.activity.ItineraryEntryActivity;
import com.talnonia.marketforce.activity.StartMerchandisingVisitActivity;
import com.talnonia.marketforce.data.model.Itinerary;
import com.talnonia.marketforce.data.model.ItineraryEntry;
import com.talnonia.marketforce.data.repository.BusinessRepository;
import com.talnonia.marketforce.data.repository.MerchandisingRepository;
import com.talnonia.marketforce.data.repository.UserRepository;

import java.util.List;

public class ItineraryEntriesRecyclerAdapter extends RecyclerView.Adapter<ItineraryEntriesRecyclerAdapter.ViewHolder>
{
    /**
     * Typed as the activity rather than a plain Context, so starting the next screen from it needs
     * no new-task flag.
     */
    private ItineraryEntryActivity context;
    private List<ItineraryEntry> itineraryEntries;

    private MerchandisingRepository merchandisingRepository;
    private UserRepository userRepository;

    public ItineraryEntriesRecyclerAdapter(ItineraryEntryActivity context, List<ItineraryEntry> itineraryEntries, MerchandisingRepository merchandisingRepository, UserRepository userRepository)
    {
        this.context = context;
        this.itineraryEntries = itineraryEntries;
        this.merchandisingRepository = merchandisingRepository;
        this.userRepository = userRepository;
    }

    @Override
    public ItineraryEntriesRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.recycler_adapter_itinerary_entry, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ItineraryEntriesRecyclerAdapter.ViewHolder holder, int position)
    {
        ItineraryEntry itineraryEntry = itineraryEntries.get(position);
        // The displayed name comes from getOutletInfo, while the click resolves the customer from
        // getOutlet.
        holder.tvOutletName.setText(itineraryEntry.getOutletInfo().getName());

        // Expected times are shown as the entry returns them, with no formatting here.
        holder.tvTimeIn.setText(itineraryEntry.getExpectedTimeIn());
        holder.tvTimeOut.setText(itineraryEntry.getExpectedTimeOut());

        // Delegates to onClick with the bound entry, not a position, so a recycled holder gets a
        // fresh listener for its new entry on every bind.
        holder.cvItinerary.setOnClickListener(v -> onClick(itineraryEntry));
    }

    /**
     * Makes a new BusinessRepository on each tap rather than keeping one in a field.
     */
    private void onClick(ItineraryEntry itineraryEntry)
    {
        Bundle bundle = new Bundle();
        // localId is read from the lookup result with no null check, so a customer entity must
        // exist for the entry's outlet.
        bundle.putLong("bundle_customer", new BusinessRepository().getCustomerEntity(itineraryEntry.getOutlet()).localId);

        Intent intent = new Intent(context, StartMerchandisingVisitActivity.class);
        intent.putExtra("extra_data", bundle);
        context.startActivity(intent);
    }

    private void onClick(int position, Itinerary itinerary)
    {
    }

    @Override
    public int getItemCount()
    {
        return itineraryEntries.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.tv_outlet_name)
        TextView tvOutletName;

        @BindView(R.id.tv_time_in)
        TextView tvTimeIn;

        @BindView(R.id.tv_time_out)
        TextView tvTimeOut;

        @BindView(R.id.cv_itinerary_entry)
        CardView cvItinerary;

        public ViewHolder(View itemView)
        {
            super(itemView);

            // Finds ItineraryEntriesRecyclerAdapter$ViewHolder_ViewBinding by class name, which
            // fills the four annotated fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
