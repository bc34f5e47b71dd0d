/*
 * Lists competitor activities, each row showing the competitor's name, the comments and an
 * optional thumbnail. Binding reads the name through competitorEntity's target, then handles the
 * first attached image. A local file is preferred over a url, a missing source clears the view,
 * and a tap converts the attachment with BusinessRepository and opens ImageActivity. Rows with no
 * images hide the image view.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.ImageActivity;
import com.talnonia.marketforce.data.entity.AttachmentEntity;
import com.talnonia.marketforce.data.entity.CompetitorActivityEntity;
import com.talnonia.marketforce.data.repository.BusinessRepository;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class MerchandisingCompetitorActivitiesRecyclerAdapter extends RecyclerView.Adapter<MerchandisingCompetitorActivitiesRecyclerAdapter.ViewHolder> {

    private Context context;
    private List<CompetitorActivityEntity> competitorActivities;
    /**
     * Used only to convert the tapped AttachmentEntity into the Parcelable that ImageActivity
     * receives.
     */
    private BusinessRepository businessRepository = new BusinessRepository();

    public MerchandisingCompetitorActivitiesRecyclerAdapter(Context context, List<CompetitorActivityEntity> competitorActivities) {
        this.context = context;
        // The list is held by reference, so later changes need a notify call before rows update.
        this.competitorActivities = competitorActivities;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_merchandising_competitor_activities, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CompetitorActivityEntity item = competitorActivities.get(position);
        // The name is set when the relation has a target; otherwise the text is cleared so a
        // recycled view does not show the name of an earlier row.
        if (item.competitorEntity.getTarget() != null) holder.tvCompetitor.setText(item.competitorEntity.getTarget().name);
        else holder.tvCompetitor.setText("");
        holder.tvComments.setText(item.comments);

        // Load images
        if (item.images != null && item.images.size() > 0) {
            // Only index 0 is used, so any other images of the activity do not appear in the list.
            AttachmentEntity attachment = item.images.get(0);
            // Visibility is reset on each bind, because a recycled holder may have been hidden by
            // an earlier row without images.
            holder.ivImage.setVisibility(View.VISIBLE);
            // The local path wins even when a url is also set: with both present, the file is
            // loaded.
            if (attachment.mediaFile != null) {
                File file = new File(attachment.mediaFile);
                Picasso.get().load(file).centerCrop().fit().noPlaceholder().into(holder.ivImage);
            } else if (attachment.url != null) {
                Picasso.get().load(attachment.url).centerCrop().fit().noPlaceholder().into(holder.ivImage);
            } else {
                Picasso.get().cancelRequest(holder.ivImage);
                // Cancelling first stops an earlier load that is still running from filling the
                // view after it was cleared.
                holder.ivImage.setImageDrawable(null);
            }
            // Image On click
            holder.ivImage.setOnClickListener(view -> {
                // Launch image activity
                Bundle bundle = new Bundle();
                // The receiver unpacks the outer extra_data Bundle first, then reads the converted
                // attachment from it under bundle_image.
                bundle.putParcelable("bundle_image", businessRepository.toAttachment(attachment));
                Intent intent = new Intent(context, ImageActivity.class);
                intent.putExtra("extra_data", bundle);
                context.startActivity(intent);
            });
        } else {
            // With null or empty images the view is GONE and takes no space in the row.
            holder.ivImage.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return competitorActivities.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_competitor_activities) LinearLayout llCompetitorActivities;
        @BindView(R.id.tv_competitor) TextView tvCompetitor;
        @BindView(R.id.tv_comments) TextView tvComments;
        @BindView(R.id.v_divider) View vDivider;
        @BindView(R.id.iv_image) ImageView ivImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
