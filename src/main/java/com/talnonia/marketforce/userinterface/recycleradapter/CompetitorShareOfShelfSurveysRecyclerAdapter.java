/*
 * Lists competitor share-of-shelf survey entries. Each row shows the competitor name, an entry
 * number, the category, the allocated and category space, and a percentage. onBindViewHolder reads
 * each entity from the constructor's list and resolves the competitor name through a
 * MerchandisingRepository owned by the adapter. Tapping a row starts
 * CompetitorShareOfShelfSurveyActivity from the stored Context. The activity receives the survey's
 * local id and its merchandising visit's local id inside one Bundle.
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
import com.talnonia.marketforce.activity.CompetitorShareOfShelfSurveyActivity;
import com.talnonia.marketforce.data.entity.CompetitorShareOfShelfSurveyEntity;
import com.talnonia.marketforce.data.repository.MerchandisingRepository;

import java.util.List;

public class CompetitorShareOfShelfSurveysRecyclerAdapter
        extends RecyclerView.Adapter<CompetitorShareOfShelfSurveysRecyclerAdapter.ViewHolder>{

    private Context context;
    private List<CompetitorShareOfShelfSurveyEntity> shelfCheckEntries;
    /**
     * Created together with the adapter and used only to turn a survey's competitor value into the
     * displayed name during binding.
     */
    private MerchandisingRepository merchandisingRepository = new MerchandisingRepository();

    public CompetitorShareOfShelfSurveysRecyclerAdapter(Context context, List<CompetitorShareOfShelfSurveyEntity> shelfCheckEntries){
        this.context = context;
        this.shelfCheckEntries = shelfCheckEntries;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.recycler_adapter_competitor_share_of_shelf,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CompetitorShareOfShelfSurveyEntity entity = shelfCheckEntries.get(position);
        // A set number is prefixed with the R.string.chr_hash_tag text, so number "12" becomes
        // that text followed by "12". A null number shows the fixed text "#Not Set".
        String number = ( entity.number != null ? context.getString(R.string.chr_hash_tag).concat(entity.number) : "#Not Set");

        // The competitor is looked up through the repository on every bind, using the value stored
        // on the survey. A survey may be saved without a competitor, and a null id can't be looked up.
        if (entity.competitor != null)
            holder.tvCompetitor.setText(merchandisingRepository.getCompetitorEntity(entity.competitor).name);
        else
            holder.tvCompetitor.setText("");
        // Every text is set on every bind, so a recycled row never keeps values from an earlier
        // entry.
        holder.tvNumber.setText(number);
        holder.tvCategory.setText(entity.categoryName);
        // Both space values are shown as raw numbers through String.valueOf, with no formatting.
        holder.tvAllocated.setText(String.valueOf(entity.allocatedSpace));
        holder.tvSpace.setText(String.valueOf(entity.categorySpace));
        // The percentage is computed by the entity's getPercentage, then the R.string.chr_percent
        // text is appended to its string form.
        holder.tvPercentage.setText(String.valueOf(entity.getPercentage()).concat(context.getString(R.string.chr_percent)));

        // Both ids are read when the row is tapped, not when it is bound. They go into one Bundle
        // nested under the "extra_data" extra rather than as separate extras, so the receiver must
        // read the bundle first.
        holder.rlEntry.setOnClickListener(v->{
            Bundle bundle = new Bundle();
            bundle.putLong("bundle_on_shelf_availability_survey",entity.localId);
            // The visit id comes from the target of the entity's merchandisingVisitEntity
            // relation.
            bundle.putLong("bundle_merchandising_visit",entity.merchandisingVisitEntity.getTarget().localId);
            Intent intent = new Intent(context, CompetitorShareOfShelfSurveyActivity.class);
            intent.putExtra("extra_data",bundle);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return shelfCheckEntries.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.rl_entry)
        LinearLayout rlEntry;

        @BindView(R.id.tv_competitor)
        TextView tvCompetitor;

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
            ButterKnife.bind(this,itemView);
        }

    }

}
