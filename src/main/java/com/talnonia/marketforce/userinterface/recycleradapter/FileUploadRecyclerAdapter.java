/*
 * Lists attachments by their media file path, each with a remove button whose taps are reported to
 * an optional OnImageRemoved listener. The adapter removes nothing itself. The listener gets the
 * row position, and any change to the list and the adapter notification must come from it.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.model.Attachment;

import java.util.List;

public class FileUploadRecyclerAdapter extends RecyclerView.Adapter<FileUploadRecyclerAdapter.ViewHolder>
{
    private Context context;
    private List<Attachment> attachments;
    /**
     * Stays null until setOnFileRemoved is called; taps on remove are ignored while it is null.
     */
    private OnImageRemoved onFileRemoved;

    public FileUploadRecyclerAdapter(Context context, List<Attachment> attachments)
    {
        this.context = context;
        this.attachments = attachments;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.recycler_adapter_file_upload, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        Attachment attachment = attachments.get(position);

        // Shows the full path string from the attachment as it is, with no file name taken out of
        // it.
        holder.tvFile.setText(attachment.getMediaFilePath());

        holder.btnRemove.setOnClickListener(v ->
        {
            if(onFileRemoved != null)
            {
                // getAdapterPosition is read at tap time instead of using the bound position, so
                // after earlier rows are removed the callback still gets the row's current index.
                // It is RecyclerView.NO_POSITION (-1) while the row is pending removal or layout.
                onFileRemoved.onImageRemoved(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return attachments.size();
    }

    /**
     * Can be set or replaced at any time, because the click listeners read the field only when
     * tapped.
     */
    public void setOnFileRemoved(OnImageRemoved onFileRemoved)
    {
        this.onFileRemoved = onFileRemoved;
    }

    public interface OnImageRemoved
    {
        void onImageRemoved(int position);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.tv_file)
        TextView tvFile;

        @BindView(R.id.btn_remove)
        ImageButton btnRemove;

        public ViewHolder(View itemView)
        {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
