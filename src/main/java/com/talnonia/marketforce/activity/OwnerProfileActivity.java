/*
 * Shows the owner of an outlet: name, phone number and email, under the outlet's name.
 * CustomerActivity.viewProfile opens it with the outlet in "bundle_business" and only when the
 * owner has a name; the owner is read from the stored outlet, the same link that check uses.
 */
package com.talnonia.marketforce.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.entity.BusinessEntity;
import com.talnonia.marketforce.data.entity.MemberEntity;
import com.talnonia.marketforce.data.model.Business;

public class OwnerProfileActivity extends BaseActivity {

    private BusinessEntity business;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owner_profile);
    }

    @Override
    protected void setData() {
        super.setData();
        Business outlet = mBundle.getParcelable("bundle_business");
        business = businessRepository.getBusinessEntity(outlet.getId());
    }

    @Override
    protected void setUI() {
        setSupportActionBar(findViewById(R.id.tb_owner_profile));

        MemberEntity owner = business.customer.getTarget().owner.getTarget();
        ((TextView) findViewById(R.id.tv_outlet_name)).setText(business.name);
        ((TextView) findViewById(R.id.tv_owner_name)).setText(owner.name);
        ((TextView) findViewById(R.id.tv_owner_phone_number)).setText(owner.phoneNumber);
        ((TextView) findViewById(R.id.tv_email_address)).setText(owner.email);
    }

    @Override
    protected void setFunctionality() {
    }
}
