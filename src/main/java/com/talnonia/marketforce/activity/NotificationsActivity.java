/*
 * Shows a list of the user's notifications under a toolbar. setData loads the list through
 * DataManager and stores it in a field; setUI installs the toolbar as the action bar and hands
 * that stored list to a NotificationsRecyclerAdapter, so setData must run before setUI. No click
 * handling is added, and pressing back plays a slide-out animation.
 */
package com.talnonia.marketforce.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.DataManager;
import com.talnonia.marketforce.data.model.Notification;
import com.talnonia.marketforce.userinterface.recycleradapter.NotificationsRecyclerAdapter;

import java.util.List;

public class NotificationsActivity extends BaseActivity {
    @BindView(R.id.rv_notifications)
    RecyclerView rvNotifications;
    @BindView(R.id.tb_notifications)
    Toolbar tbNotifications;

    /**
     * Set in setData and read only in setUI; if setUI ran first, the adapter would receive null.
     */
    private List<Notification> notifications;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
    }

    @Override
    protected void setData() {
        super.setData();
        // A fresh DataManager is built on each setData call, so the list reflects whatever it
        // returns at that moment.
        DataManager dataManager = new DataManager(this);
        notifications = dataManager.getNotifications();
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbNotifications);

        // Nested scrolling is switched off on the list.
        rvNotifications.setNestedScrollingEnabled(false);
        rvNotifications.setLayoutManager(new LinearLayoutManager(this));
        rvNotifications.setAdapter(new NotificationsRecyclerAdapter(this, notifications));
    }

    /**
     * Left empty: this screen has no handlers to attach.
     */
    @Override
    protected void setFunctionality() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed so the slide-left-in, slide-right-out transition replaces
        // the default one for leaving this screen.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
