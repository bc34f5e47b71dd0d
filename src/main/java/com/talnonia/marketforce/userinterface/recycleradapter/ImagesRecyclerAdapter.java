/*
 * Shows stored attachment entities as image cards and opens ImageActivity with the tapped image.
 * Each bind picks a source in order, the local file path and then the remote url, and loads it
 * with Picasso sized to fit the view. With neither source it clears the view. A click converts the
 * entity to an attachment through BusinessRepository and passes it as a parcelable in a bundle
 * under extra_data.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public class ImagesRecyclerAdapter extends RecyclerView.Adapter<ImagesRecyclerAdapter.ViewHolder>
{
    private Context context;
    private List<AttachmentEntity> attachments;

    /**
     * Used only to convert entities to parcelable attachments when a card is clicked.
     */
    private BusinessRepository businessRepository = new BusinessRepository();

    public ImagesRecyclerAdapter(Context context, List<AttachmentEntity> attachments)
    {
        this.context = context;
        this.attachments = attachments;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.recycler_adapter_visit_images, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        AttachmentEntity entity = attachments.get(position);

        // Prefer the local file; fall back to the remote url
        if(entity.mediaFile != null)
        {
            // Only null decides the branch: a path whose file no longer exists still takes this
            // branch and does not fall back to url.
            File file = new File(entity.mediaFile);

            // fit() sizes the decode to the view's measured bounds and waits until the view is
            // laid out; noPlaceholder stops Picasso from setting any drawable before the load
            // finishes.
            Picasso.get()
                    .load(file)
                    .centerCrop()
                    .fit()
                    .noPlaceholder()
                    .into(holder.ivImage);
        }
        else if(entity.url != null)
        {
            // Same sizing as the file branch, so local and remote images look alike in the card.
            Picasso.get()
                    .load(entity.url)
                    .centerCrop()
                    .fit()
                    .noPlaceholder()
                    .into(holder.ivImage);
        }
        else
        {
            // Cancelling first matters for recycled rows, since an earlier load still running for
            // this view would otherwise land after the drawable is cleared.
            Picasso.get().cancelRequest(holder.ivImage);
            holder.ivImage.setImageDrawable(null);
        }

        holder.cvImage.setOnClickListener(v ->
        {
            Bundle bundle = new Bundle();
            // The conversion happens at tap time, so the activity gets the entity's state as of
            // the click.
            bundle.putParcelable("bundle_image", businessRepository.toAttachment(entity));

            Intent intent = new Intent(context, ImageActivity.class);
            intent.putExtra("extra_data", bundle);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount()
    {
        return attachments.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.cv_image)
        CardView cvImage;

        @BindView(R.id.iv_image)
        ImageView ivImage;

        public ViewHolder(View itemView)
        {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
