/*
 * Shows attached images as thumbnails, each with a remove button that reports taps to an optional
 * OnImageRemoved listener by row position. Picasso loads each attachment's media file into the
 * row's image view. The list is only read here, so removing an item and notifying the adapter are
 * left to the listener.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.model.Attachment;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ImageUploadRecyclerAdapter extends RecyclerView.Adapter<ImageUploadRecyclerAdapter.ViewHolder>
{
    private Context context;
    private List<Attachment> attachments;
    /**
     * Optional; while it is null, remove taps do nothing.
     */
    private OnImageRemoved onImageRemoved;

    public ImageUploadRecyclerAdapter(Context context, List<Attachment> attachments)
    {
        this.context = context;
        this.attachments = attachments;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.recycler_adapter_image_upload, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ImageUploadRecyclerAdapter.ViewHolder holder, int position)
    {
        Attachment attachment = attachments.get(position);

        // The image is decoded at 128 by 128 pixels with the centre cropped, so large photos are
        // not held at full size; Picasso also cancels any earlier load into the same recycled
        // view.
        Picasso.get()
                .load(attachment.getMediaFile().getFile())
                .centerCrop()
                .resize(128, 128)
                .into(holder.ivImage);

        holder.btnRemove.setOnClickListener(v ->
        {
            if(onImageRemoved != null)
            {
                // The position is read when tapped, so it matches the row's current index after
                // earlier removals; it is -1 (NO_POSITION) if the row is being removed.
                onImageRemoved.onImageRemoved(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return attachments.size();
    }

    /**
     * The listener field is read at tap time, so replacing it takes effect for rows that are
     * already bound.
     */
    public void setOnImageRemoved(OnImageRemoved onImageRemoved)
    {
        this.onImageRemoved = onImageRemoved;
    }

    public interface OnImageRemoved
    {
        void onImageRemoved(int position);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.iv_image)
        ImageView ivImage;

        @BindView(R.id.btn_remove)
        ImageButton btnRemove;

        public ViewHolder(View itemView)
        {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
