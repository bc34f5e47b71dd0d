/*
 * Shows asset check entries as rows of name, comments and an optional thumbnail that opens full
 * screen when tapped. onBindViewHolder fills the texts and then looks only at the first attached
 * image. It loads that image through Picasso from a local file or a url, and wires a tap that
 * converts the attachment with BusinessRepository and hands it to ImageActivity. Rows with no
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.ImageActivity;
import com.talnonia.marketforce.data.entity.AssetCheckEntity;
import com.talnonia.marketforce.data.entity.AttachmentEntity;
import com.talnonia.marketforce.data.repository.BusinessRepository;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class MerchandisingAssetsRecyclerAdapter extends RecyclerView.Adapter<MerchandisingAssetsRecyclerAdapter.ViewHolder> {

    private Context context;
    private List<AssetCheckEntity> assetItems;
    /**
     * Each adapter creates its own repository and uses it only to turn an AttachmentEntity into
     * the Parcelable passed to ImageActivity.
     */
    private BusinessRepository businessRepository = new BusinessRepository();

    public MerchandisingAssetsRecyclerAdapter(Context context, List<AssetCheckEntity> assetItems) {
        this.context = context;
        this.assetItems = assetItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_merchandising_assets, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AssetCheckEntity assetItem = assetItems.get(position);
        holder.tvName.setText(assetItem.name);
        holder.tvComments.setText(assetItem.comments);

        // Load images
        if (assetItem.images != null && assetItem.images.size() > 0) {
            // Only the first image is shown: for an entry with three images, those at index 1 and
            // 2 are ignored here.
            AttachmentEntity attachment = assetItem.images.get(0);
            holder.ivImage.setVisibility(View.VISIBLE);
            // A local media file takes precedence over the remote url; if both are null the view
            // stays visible and is cleared.
            if (attachment.mediaFile != null) {
                File file = new File(attachment.mediaFile);
                // centerCrop needs a target size, which fit supplies from the ImageView's measured
                // bounds. noPlaceholder leaves the current drawable in place until the new image
                // arrives.
                Picasso.get().load(file).centerCrop().fit().noPlaceholder().into(holder.ivImage);
            } else if (attachment.url != null) {
                Picasso.get().load(attachment.url).centerCrop().fit().noPlaceholder().into(holder.ivImage);
            } else {
                Picasso.get().cancelRequest(holder.ivImage);
                holder.ivImage.setImageDrawable(null);
            }
            // Image On click
            holder.ivImage.setOnClickListener(view -> {
                // Launch image activity
                Bundle bundle = new Bundle();
                // The attachment captured here comes from this bind, so a recycled row opens its
                // current image. The outer Bundle travels under extra_data.
                bundle.putParcelable("bundle_image", businessRepository.toAttachment(attachment));
                Intent intent = new Intent(context, ImageActivity.class);
                intent.putExtra("extra_data", bundle);
                context.startActivity(intent);
            });
        } else {
            // GONE removes the image's space from the row, so entries without images shrink to
            // their text.
            holder.ivImage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return assetItems.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name) TextView tvName;
        @BindView(R.id.tv_comments) TextView tvComments;
        @BindView(R.id.iv_image) ImageView ivImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
