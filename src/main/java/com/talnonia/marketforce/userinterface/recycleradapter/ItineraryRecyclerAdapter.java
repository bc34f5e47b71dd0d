/*
 * Shows itineraries as a list of cards, each labelled with its formatted period-from date, and
 * opens the entry screen for the tapped itinerary. RecyclerView calls onCreateViewHolder to
 * inflate a row and bind its views, then onBindViewHolder to fill it from the list. The card's
 * click listener leads into onClick, which sends that itinerary to ItineraryEntryActivity through
 * the hosting HomeActivity.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.HomeActivity;
import com.talnonia.marketforce.activity.ItineraryEntryActivity;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.model.Itinerary;

import java.util.List;

public class ItineraryRecyclerAdapter extends RecyclerView.Adapter<ItineraryRecyclerAdapter.ViewHolder> {

    private HomeActivity context;
    private List<Itinerary> itineraryList;

    public ItineraryRecyclerAdapter(HomeActivity context, List<Itinerary> itineraryList) {
        this.context = context;
        // Only a reference to the caller's list is stored, so changes to it show only after the
        // adapter is notified.
        this.itineraryList = itineraryList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_itinerary, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Itinerary itinerary = itineraryList.get(position);
        holder.tvPeriodFrom.setText(Common.formatDate20(itinerary.getPeriodFrom()));
        // The listener is replaced on every bind, so a recycled card opens the itinerary of its
        // current position rather than an earlier one.
        holder.cvItinerary.setOnClickListener(view -> onClick(itinerary));
    }

    @Override
    public int getItemCount() {
        return itineraryList.size();
    }

    private void onClick(Itinerary itinerary) {
        Intent intent = new Intent(context, ItineraryEntryActivity.class);
        // The receiving screen reads the itinerary back under bundle_itinerary. Itinerary must be
        // Parcelable or Serializable for this putExtra overload to apply.
        intent.putExtra("bundle_itinerary", itinerary);
        context.startActivity(intent);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_period_from) TextView tvPeriodFrom;
        @BindView(R.id.cv_itinerary_entry) CardView cvItinerary;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
