/*
 * Shows a visit's attachments as image cards loaded with Picasso, and opens ImageActivity for an
 * attachment when its card is tapped. Each bind picks an image source from the entity, loads it
 * cropped to fill the view, and installs a click listener. That listener converts the entity with
 * BusinessRepository.toAttachment and passes the result as a parcelable under bundle_image inside
 * extra_data. One BusinessRepository is created per adapter and used only for that conversion.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.ImageActivity;
import com.talnonia.marketforce.data.entity.AttachmentEntity;
import com.talnonia.marketforce.data.repository.BusinessRepository;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class VisitImagesRecyclerAdapter extends RecyclerView.Adapter<VisitImagesRecyclerAdapter.ViewHolder> {

    private Context context;
    private List<AttachmentEntity> attachments;

    public VisitImagesRecyclerAdapter(Context context, List<AttachmentEntity> attachments) {
        this.context = context;
        this.attachments = attachments;
    }

    //region Repositories
    private BusinessRepository businessRepository = new BusinessRepository();
    //endregion

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        View view = layoutInflater.inflate(R.layout.recycler_adapter_visit_images, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        AttachmentEntity attachment = attachments.get(position);
        // A local file wins over the URL; with neither, the view is cleared so a recycled row does
        // not keep its old image.
        if (attachment.mediaFile != null) {
            File file = new File(attachment.mediaFile);
            // fit() waits until the view has a size and scales to it, and centerCrop() then fills
            // the view, cutting the excess. noPlaceholder() leaves the current image in place
            // until the new one arrives. into() replaces any earlier request for this view, so a
            // recycled row does not get the old row's image.
            Picasso.get().load(file).centerCrop().fit().noPlaceholder().into(holder.ivImage);
        } else if (attachment.url != null) {
            Picasso.get().load(attachment.url).centerCrop().fit().noPlaceholder().into(holder.ivImage);
        } else {
            Picasso.get().cancelRequest(holder.ivImage);
            holder.ivImage.setImageDrawable(null);
        }

        holder.cvImage.setOnClickListener(view -> {

            Bundle data = new Bundle();
            // toAttachment runs at tap time, so it converts the entity as it is when the card is
            // tapped.
            data.putParcelable("bundle_image", businessRepository.toAttachment(attachment));

            Intent intent = new Intent(this.context, ImageActivity.class);
            intent.putExtra("extra_data", data);
            // The activity is started from the context passed to the constructor.
            this.context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return attachments.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cv_image)
        CardView cvImage;
        @BindView(R.id.iv_image)
        ImageView ivImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
