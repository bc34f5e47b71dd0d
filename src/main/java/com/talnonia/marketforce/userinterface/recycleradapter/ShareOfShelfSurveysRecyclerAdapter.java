/*
 * Lists the share-of-shelf surveys the caller passes in, one row each. A row shows the survey's
 * number, category name, allocated space, category space and a percentage computed by the entity.
 * Tapping a row opens ShareOfShelfSurveyActivity with the survey's local id and its visit's local
 * id packed in a bundle under "extra_data".
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.talnonia.marketforce.activity.ShareOfShelfSurveyActivity;
import com.talnonia.marketforce.data.entity.ShareOfShelfSurveyEntity;
import com.talnonia.marketforce.data.repository.MerchandisingRepository;

import java.util.List;

public class ShareOfShelfSurveysRecyclerAdapter extends RecyclerView.Adapter<ShareOfShelfSurveysRecyclerAdapter.ViewHolder> {
    private Context context;
    private List<ShareOfShelfSurveyEntity> shelfCheckEntries;
    private MerchandisingRepository merchandisingRepository = new MerchandisingRepository();

    public ShareOfShelfSurveysRecyclerAdapter(Context context, List<ShareOfShelfSurveyEntity> shelfCheckEntries) {
        this.context = context;
        this.shelfCheckEntries = shelfCheckEntries;
    }

    @NonNull
    @Override
    public ShareOfShelfSurveysRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_share_of_shelf, parent, false);
        return new ShareOfShelfSurveysRecyclerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ShareOfShelfSurveysRecyclerAdapter.ViewHolder holder, int position) {

        ShareOfShelfSurveyEntity shareOfShelfSurveyEntity = this.shelfCheckEntries.get(position);

        // Example: number "7" shows as the chr_hash_tag string followed by "7". A null number
        // shows the fixed text "#Not Set", which does not come from resources.
        String number = shareOfShelfSurveyEntity.number != null ? context.getString(R.string.chr_hash_tag).concat(shareOfShelfSurveyEntity.number) : "#Not Set";
        holder.tvNumber.setText(number);
        holder.tvCategory.setText(shareOfShelfSurveyEntity.categoryName);
        // Both space values are shown as String.valueOf renders them, with no units.
        holder.tvAllocated.setText(String.valueOf(shareOfShelfSurveyEntity.allocatedSpace));
        holder.tvSpace.setText(String.valueOf(shareOfShelfSurveyEntity.categorySpace));
        // getPercentage does the computation; this line only appends the chr_percent string to its
        // string form.
        holder.tvPercentage.setText(String.valueOf(shareOfShelfSurveyEntity.getPercentage()).concat(context.getString(R.string.chr_percent)));

        // Set on every bind so a recycled row opens the survey it now shows.
        holder.rlEntry.setOnClickListener((v -> {
            Bundle bundle = new Bundle();
            bundle.putLong("bundle_on_shelf_availability_survey", shareOfShelfSurveyEntity.localId);
            // merchandisingVisitEntity is a relation on the survey; getTarget loads the linked
            // visit, and that visit's local id is what goes under bundle_merchandising_visit.
            bundle.putLong("bundle_merchandising_visit", shareOfShelfSurveyEntity.merchandisingVisitEntity.getTarget().localId);
            Intent intent = new Intent(context, ShareOfShelfSurveyActivity.class);
            intent.putExtra("extra_data", bundle);
            context.startActivity(intent);
        }));
    }

    @Override
    public int getItemCount() {
        // Also bounds the positions RecyclerView passes to onBindViewHolder.
        return shelfCheckEntries.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_entry)
        LinearLayout rlEntry;

        @BindView(R.id.tv_number)
        TextView tvNumber;

        @BindView(R.id.tv_space)
        TextView tvSpace;

        @BindView(R.id.tv_percentage)
        TextView tvPercentage;

        @BindView(R.id.tv_category)
        TextView tvCategory;

        @BindView(R.id.tv_allocated)
        TextView tvAllocated;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
