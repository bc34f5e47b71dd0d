/*
 * Shows one stored visit: outlet, visit type, date and notes, each question with its answer, and
 * the visit's photos. VisitsRecyclerAdapter opens it with the visit's local id in "bundle_visit".
 * Tapping a photo opens ImageActivity through VisitImagesRecyclerAdapter.
 */
package com.talnonia.marketforce.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.entity.VisitEntity;
import com.talnonia.marketforce.userinterface.recycleradapter.ResponsesRecyclerAdapter;
import com.talnonia.marketforce.userinterface.recycleradapter.VisitImagesRecyclerAdapter;

public class VisitActivity extends BaseActivity {

    private VisitEntity visit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit);
    }

    @Override
    protected void setData() {
        super.setData();
        visit = salesRepository.getVisitEntityByLocalId(mBundle.getLong("bundle_visit"));
    }

    @Override
    protected void setUI() {
        setSupportActionBar(findViewById(R.id.tb_visit));

        if (visit.customerInfo.getTarget() != null) {
            ((TextView) findViewById(R.id.tv_outlet_name)).setText(visit.customerInfo.getTarget().name);
        }
        if (visit.typeInfo.getTarget() != null) {
            ((TextView) findViewById(R.id.tv_type)).setText(visit.typeInfo.getTarget().name);
        }
        ((TextView) findViewById(R.id.tv_created_at)).setText(Common.formatDate6(visit.createdAt));
        ((TextView) findViewById(R.id.tv_notes)).setText(visit.notes);

        RecyclerView rvResponses = findViewById(R.id.rv_responses);
        rvResponses.setNestedScrollingEnabled(false);
        rvResponses.setLayoutManager(new LinearLayoutManager(this));
        rvResponses.setAdapter(new ResponsesRecyclerAdapter(this, visit.responses));

        RecyclerView rvVisitImages = findViewById(R.id.rv_visit_images);
        rvVisitImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvVisitImages.setAdapter(new VisitImagesRecyclerAdapter(this, visit.attachments));
    }

    @Override
    protected void setFunctionality() {
    }
}
