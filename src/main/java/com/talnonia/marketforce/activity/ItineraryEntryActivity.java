/*
 * Lists the entries of one itinerary, which the launching intent carries under "bundle_itinerary".
 * setData builds the list, the repositories and the itinerary, and setUI hands that same list
 * object to the entries adapter. Each onResume and each swipe-to-refresh then refills the list
 * from the itinerary and notifies the adapter. The entries shown come only from the itinerary
 * object the intent carried.
 */
package com.talnonia.marketforce.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.model.Itinerary;
import com.talnonia.marketforce.data.model.ItineraryEntry;
import com.talnonia.marketforce.data.repository.MerchandisingRepository;
import com.talnonia.marketforce.data.repository.UserRepository;
import com.talnonia.marketforce.userinterface.recycleradapter.ItineraryEntriesRecyclerAdapter;
import com.talnonia.marketforce.userinterface.recycleradapter.ItineraryRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ItineraryEntryActivity extends BaseActivity {

    @BindView(R.id.tb_itinerary)
    Toolbar tbItinerary;
    @BindView(R.id.rv_itinerary)
    RecyclerView rvItinerary;
    @BindView(R.id.srl_loading)
    SwipeRefreshLayout srlLoading;
    @BindView(R.id.ll_no_results_found)
    LinearLayout llNoResultsFound;

    private ItineraryRecyclerAdapter itineraryRecyclerAdapter;
    private List<ItineraryEntry> itineraryEntries;
    private MerchandisingRepository merchandisingRepository;
    private UserRepository userRepository;
    private Itinerary itinerary;
    private String dateFrom;
    private String dateTo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_itinerary_entry);
    }

    @Override
    protected void setData() {
        super.setData();
        itineraryEntries = new ArrayList<>();
        merchandisingRepository = new MerchandisingRepository();
        userRepository = new UserRepository();
        itinerary = getIntent().getParcelableExtra("bundle_itinerary");
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbItinerary);

        srlLoading.setColorSchemeResources(R.color.green, R.color.orange, R.color.purple, R.color.yellow);
        rvItinerary.setNestedScrollingEnabled(false);
        rvItinerary.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the itineraryEntries list object itself, which is why
        // setItineraryEntries refills that list in place instead of assigning a new one.
        rvItinerary.setAdapter(new ItineraryEntriesRecyclerAdapter(this, itineraryEntries, merchandisingRepository, userRepository));
    }


    @Override
    protected void setFunctionality() {
        // Pull-to-refresh re-reads the same itinerary object, so it shows the same entries again
        // unless that object has changed.
        srlLoading.setOnRefreshListener(this::refresh);
    }

    @Override
    public void onResume() {
        super.onResume();
        setItineraryEntries();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    private void setItineraryEntries() {
        // The spinner is switched on and off within the same call, because copying entries from
        // the itinerary is synchronous.
        srlLoading.setRefreshing(true);
        // Clearing first keeps repeated resumes from appending the entries twice: three entries
        // stay three after a second resume, rather than becoming six.
        itineraryEntries.clear();
        itineraryEntries.addAll(itinerary.getEntries());
        rvItinerary.getAdapter().notifyDataSetChanged();
        // An itinerary with no entries shows the no-results view.
        if (itineraryEntries.size() == 0) {
            llNoResultsFound.setVisibility(View.VISIBLE);
        }
        srlLoading.setRefreshing(false);
    }

    private void refresh() {
        setItineraryEntries();
    }
}
