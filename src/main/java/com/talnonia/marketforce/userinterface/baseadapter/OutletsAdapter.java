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
import com.talnonia.marketforce.data.entity.BusinessEntity;
import com.talnonia.marketforce.data.model.Business;
import com.talnonia.marketforce.data.model.BusinessResponse;
import com.talnonia.marketforce.data.observable.BusinessObservable;
import com.talnonia.marketforce.data.repository.BusinessRepository;
import com.talnonia.marketforce.data.repository.InventoryRepository;
import com.talnonia.marketforce.data.repository.UserRepository;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.api.BusinessAPI;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Autocomplete adapter for outlets or consumers. Businesses that categorize customers as
 * "INDIVIDUAL" search consumers on the server; all others search outlets in the local database.
 */
public class OutletsAdapter extends BaseAdapter implements Filterable {

    private static final int MAX_RESULTS = 5;
    private Context context;
    private List<Business> resultList = new ArrayList<>();
    private boolean  showResults = true;
    private BusinessRepository businessRepository = new BusinessRepository();
    private InventoryRepository inventoryRepository = new InventoryRepository();
    private UserRepository userRepository = new UserRepository();
    /**
     * Holds the database subscriptions. Nothing in this adapter disposes them, so they stay alive
     * until the holder clears them.
     */
    protected final CompositeDisposable disposables = new CompositeDisposable();


    public OutletsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return resultList.size();
    }

    @Override
    public Business getItem(int index) {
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
        ((TextView) view.findViewById(R.id.tv_subtitle)).setText(getItem(position).getBusinessTypeName());
        return view;
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                if (constraint != null) {
                    List<Business> businesses = new ArrayList<>();
                    // The current business must have a non-null customerCategorization, or equals
                    // throws.
                    if(userRepository.getCurrentBusiness().customerCategorization.equals("INDIVIDUAL")){
                        businesses  = getConsumers(context, constraint.toString());
                    } else{
                        businesses  = getOutlets(context, constraint.toString());
                    }
                    filterResults.values = businesses;
                    filterResults.count = businesses.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (results != null && results.count > 0) {
                    // The list is replaced by the filtered results. This is the same resultList
                    // that the async callbacks keep changing.
                    resultList = (List<Business>) results.values;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }};
        return filter;
    }

    /**
     * Returns resultList right away. The database query fills it in on the main thread when it
     * emits, and each keystroke adds another subscription.
     */
    private List<Business> getOutlets(Context context, String searchTerm) {
        if(!showResults){
            return new ArrayList<>();
        }
        disposables.add(BusinessObservable.searchAllBusinessesFromDb(searchTerm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<BusinessEntity>>() {
                    @Override
                    public void onNext(List<BusinessEntity> businessEntities) {
                        resultList.clear();
                        // The entities are turned into Business models before they replace the
                        // whole list.
                        resultList.addAll(businessRepository.toBusinesses(businessEntities));
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
        return resultList;

    }

    private List<Business> getConsumers(Context context, String searchTerm) {
        if(!showResults){
            return new ArrayList<>();
        }
        BusinessAPI api = APIClient.getInstance().create(BusinessAPI.class);
        // Like the outlet search, this uses the first business membership of the current user, and
        // a user without one makes get(0) throw.
        Call<BusinessResponse> call = api.getConsumers(APIClient.getAuthHeader(context),
                        DataManager.getCurrentUser(context).getUser().getBusinessMemberships().get(0).getBusiness(),
                        searchTerm);

        call.enqueue(new Callback<BusinessResponse>() {
            @Override
            public void onResponse(Call<BusinessResponse> call, Response<BusinessResponse> response) {
                if (response.isSuccessful()) {
                    resultList.clear();
                    // Replaces the whole list. Responses are not matched to queries, so a late
                    // reply can show results for an older search term.
                    resultList.addAll(response.body().getResults());
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<BusinessResponse> call, Throwable t) {

            }
        });
        return resultList;
    }

    public void setShowResults(boolean showResults) {
        this.showResults = showResults;
    }
}
