/*
 * Presents competitors as a pick list: tapping a row hands that competitor back to the calling
 * screen and closes it. Rows are inflated and filled from the constructor's list as usual. The
 * Context passed in must be an AppCompatActivity, because the click handler casts it to set the
 * result and to finish.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.entity.CompetitorEntity;
import com.talnonia.marketforce.data.repository.MerchandisingRepository;

import java.util.List;

public class CompetitorsRecyclerAdapter extends RecyclerView.Adapter<CompetitorsRecyclerAdapter.ViewHolder>{

    private Context context;
    private List<CompetitorEntity> competitorEntities;

    MerchandisingRepository merchandisingRepository = new MerchandisingRepository();

    /**
     * The context serves both for inflating rows and as the activity that returns the result, so
     * passing a non-activity context would fail only at tap time, on the cast.
     */
    public CompetitorsRecyclerAdapter(@NonNull Context context, List<CompetitorEntity> competitorEntities){
        this.context = context;
        this.competitorEntities = competitorEntities;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.recycler_adapter_competitor,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CompetitorEntity entity = competitorEntities.get(position);

        holder.tvName.setText(entity.name);
        // setResult is called before finish so that the RESULT_OK intent, holding the entity under
        // "bundle_competitor", is the result delivered when the activity closes.
        holder.llCompetitor.setOnClickListener(v->{
            Intent intent = new Intent();
            intent.putExtra("bundle_competitor",entity);
            ((AppCompatActivity) context).setResult(Activity.RESULT_OK,intent);
            ((AppCompatActivity) context).finish();

        });


        // The last row's divider turns INVISIBLE and keeps its space. Every other row resets it to
        // VISIBLE, since holders are recycled.
        if(position == getItemCount() - 1){
            holder.vDivider.setVisibility(View.INVISIBLE);
        }else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return competitorEntities.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.ll_competitor)
        LinearLayout llCompetitor;

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.v_divider)
        View vDivider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }

    }

}
