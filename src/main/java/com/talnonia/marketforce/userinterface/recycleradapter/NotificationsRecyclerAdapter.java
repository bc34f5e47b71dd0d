/*
 * Shows notifications as rows of message text and creation time. Rows are inflated from
 * recycler_adapter_notifications and filled from the notification at the bound position, with no
 * click handling. The notifications list is kept as given, so the row count follows its size.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.model.Notification;

import java.util.List;

public class NotificationsRecyclerAdapter
        extends RecyclerView.Adapter<NotificationsRecyclerAdapter.ViewHolder> {

    private Context context;
    private List<Notification> notifications;

    public NotificationsRecyclerAdapter(Context context, List<Notification> notifications) {
        this.context = context;
        this.notifications = notifications;
    }

    @Override
    public NotificationsRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView =
                LayoutInflater.from(context).
                        inflate(R.layout.recycler_adapter_notifications, parent, false);
        return new NotificationsRecyclerAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(NotificationsRecyclerAdapter.ViewHolder holder, int position) {
        final Notification notification = notifications.get(position);

        // No formatting is applied here; both values go straight from the notification to the
        // views.
        holder.tvMessage.setText(notification.getMessage());

        holder.tvCreatedAt.setText(notification.getCreatedAt());


    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }


    /**
     * Holds the row views, which are assigned through ButterKnife.bind in the constructor.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.ll_notification)
        LinearLayout llNotification;

        @BindView(R.id.tv_created_at)
        TextView tvCreatedAt;

        @BindView(R.id.tv_message)
        TextView tvMessage;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
