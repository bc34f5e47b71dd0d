package com.talnonia.marketforce.userinterface.baseadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.DataManager;
import com.talnonia.marketforce.data.model.Member;
import com.talnonia.marketforce.data.model.MembersResponse;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.api.BusinessAPI;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Autocomplete adapter that searches business members by name or phone on the server. Results come
 * in asynchronously, so a filter pass often shows the previous query's list.
 */
public class MembersAdapter extends BaseAdapter implements Filterable {

    private static final int MAX_RESULTS = 5;
    private Context context;
    private List<Member> resultList = new ArrayList<>();
    private boolean  showResults = true;

    public MembersAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return resultList.size();
    }

    @Override
    public Member getItem(int index) {
        return resultList.get(index);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.simple_dropdown_item_2line, parent, false);
        }
        ((TextView) view.findViewById(R.id.tv_title)).setText(getItem(position).getName());
        ((TextView) view.findViewById(R.id.tv_subtitle)).setText(getItem(position).getPhoneNumber());
        return view;
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                if (constraint != null) {
                    // performFiltering runs on a worker thread. The list returned here is
                    // resultList itself, which the network callback later fills in again.
                    List<Member> members  = getMembers(context, constraint.toString());
                    filterResults.values = members;
                    filterResults.count = members.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (results != null && results.count > 0) {
                    resultList = (List<Member>) results.values;
                    notifyDataSetChanged();
                } else {
                    // An empty or null result invalidates the view but keeps resultList as it was.
                    notifyDataSetInvalidated();
                }
            }};
        return filter;
    }

    private List<Member> getMembers(Context context, String searchTerm) {
        // With showResults off, an empty list is returned and no request is made. The shown list
        // is left alone, as this runs on the filter's worker thread.
        if(!showResults){
            return new ArrayList<>();
        }
        BusinessAPI api = APIClient.getInstance().create(BusinessAPI.class);
        // Drop a single leading zero from phone-number searches
        if(searchTerm.charAt(0) == '0' && searchTerm.length() > 1 && searchTerm.charAt(1) != '0'){
            searchTerm = searchTerm.substring(1);
        }
        Call<MembersResponse> call = api.getBusinessMembersOwners(APIClient.getAuthHeader(context),
                DataManager.getCurrentUser(context).getUser().getBusinessMemberships().get(0).getBusiness(),
                searchTerm);

        call.enqueue(new Callback<MembersResponse>() {
            @Override
            public void onResponse(Call<MembersResponse> call, Response<MembersResponse> response) {
                if (response.isSuccessful()) {
                    resultList.clear();
                    // The whole list is replaced with the server results. Since responses are not
                    // matched to queries, a slow reply to an older query can overwrite a newer
                    // one.
                    resultList.addAll(response.body().getResults());
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<MembersResponse> call, Throwable t) {

            }
        });
        return resultList;
    }


    public void setShowResults(boolean showResults) {
        this.showResults = showResults;
    }
}
