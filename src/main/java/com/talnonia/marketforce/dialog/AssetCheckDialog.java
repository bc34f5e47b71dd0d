/*
 * Records an asset check during a merchandising visit in a bottom sheet: it shows the asset name,
 * three condition checkboxes and damage-comment fields that appear only while the damages box is
 * ticked. The constructor sets the layout and binds views before setUI and setFunctionality use
 * them. Each add tap builds an AssetDamageEntity tied to the visit and the check; when a listener
 * is set, it also fills the dialog's one AssetCheckEntity and hands it over. The check's comments
 * field is derived from the three checkbox states.
 */
package com.talnonia.marketforce.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.entity.AssetCheckEntity;
import com.talnonia.marketforce.data.entity.AssetDamageEntity;
import com.talnonia.marketforce.data.entity.AssetEntity;
import com.talnonia.marketforce.data.entity.MerchandisingVisitEntity;
import com.talnonia.marketforce.data.repository.UserRepository;

import java.util.UUID;

public class AssetCheckDialog extends BottomSheetDialog {
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * A single check instance is reused across taps; every add gives it a new id and refills its
     * fields before passing it on.
     */
    AssetCheckEntity assetCheckEntity = new AssetCheckEntity();
    @BindView(R.id.tv_damages_comment)
    TextView tvDamagesComment;
    @BindView(R.id.cb_well_located)
    CheckBox cbWellLocated;
    @BindView(R.id.cb_communicating)
    CheckBox cbCommunicating;
    @BindView(R.id.cb_damages)
    CheckBox cbDamages;
    @BindView(R.id.til_damages_comment)
    TextInputLayout tilDamagesComment;
    @BindView(R.id.et_damages_comment)
    EditText etDamagesComment;

    public interface OnAddToShelfCheck {
        public void onAddToShelfCheck(AssetCheckEntity assetCheckEntity);
    }

    /**
     * Every entity written here reads the current business and user token from this repository at
     * tap time.
     */
    public UserRepository userRepository = new UserRepository();
    private OnAddToShelfCheck onAddToShelfCheck;
    private Context context;
    private MerchandisingVisitEntity merchandisingVisitEntity;
    private AssetEntity assetEntity;

    public AssetCheckDialog(Context context, MerchandisingVisitEntity merchandisingVisitEntity, AssetEntity assetEntity) {
        super(context);
        this.context = context;
        this.merchandisingVisitEntity = merchandisingVisitEntity;
        this.assetEntity = assetEntity;
        setContentView(R.layout.dialog_asset_check);
        ButterKnife.bind(this);
        setData();
        setUI();
        setFunctionality();
    }

    private void setUI() {
        tvName.setText(assetEntity.name);
    }

    private void setData() {
    }

    private void setFunctionality() {
        // The label, layout and edit text are shown or hidden together; GONE also frees their
        // space. Their starting visibility comes from the layout, not from this code.
        cbDamages.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tvDamagesComment.setVisibility(View.VISIBLE);
                tilDamagesComment.setVisibility(View.VISIBLE);
                etDamagesComment.setVisibility(View.VISIBLE);
            } else {
                tvDamagesComment.setVisibility(View.GONE);
                tilDamagesComment.setVisibility(View.GONE);
                etDamagesComment.setVisibility(View.GONE);
            }
        });
    }

    @OnClick(R.id.btn_back)
    protected void back() {
        dismiss();
    }

    @OnClick(R.id.btn_add_to_shelf_check)
    protected void addToShelfCheck() {
        AssetDamageEntity assetDamageEntity = new AssetDamageEntity();
        assetDamageEntity.id = String.valueOf(UUID.randomUUID());
        assetDamageEntity.asset = assetEntity.id;
        assetDamageEntity.createdAt = Common.getDateNow3();
        assetDamageEntity.liveComment = Common.getNotSyncedLiveMessage();
        // Here businessId and businessMembership both take getCurrentBusiness().id, and business
        // takes its business field.
        assetDamageEntity.businessId = userRepository.getCurrentBusiness().id;
        assetDamageEntity.liveState = "LOCAL_POST";
        assetDamageEntity.authorization = userRepository.getCurrentuser().token;
        assetDamageEntity.businessMembership = userRepository.getCurrentBusiness().id;
        // The visit's id goes into the shelfCheck field, and the visit is also set as the relation
        // target.
        assetDamageEntity.shelfCheck = merchandisingVisitEntity.id;
        assetDamageEntity.merchandisingVisitEntity.setTarget(merchandisingVisitEntity);
        assetDamageEntity.assetCheckEntity.setTarget(assetCheckEntity);
        assetDamageEntity.business = userRepository.getCurrentBusiness().business;
        assetDamageEntity.outlet = merchandisingVisitEntity.outlet;
        // The comment is copied only when it is longer than three characters, whatever the damages
        // box shows: "dent" (4) is kept, while "bad" (3) leaves comments unset.
        if (etDamagesComment.length() > 3) {
            assetDamageEntity.comments = etDamagesComment.getText().toString();
        }

        if (onAddToShelfCheck != null) {
            // A fresh id on each tap means repeated adds produce checks with different ids.
            assetCheckEntity.id = String.valueOf(UUID.randomUUID());
            assetCheckEntity.asset = assetEntity.id;
            assetCheckEntity.visit = merchandisingVisitEntity.id;
            assetCheckEntity.liveState = "LOCAL_POST";
            assetCheckEntity.liveComment = Common.getNotSyncedLiveMessage();
            assetCheckEntity.createdAt = Common.getDateNow3();
            assetCheckEntity.business = userRepository.getCurrentBusiness().business;
            assetCheckEntity.authorization = userRepository.getCurrentuser().token;
            assetCheckEntity.businessMembership = userRepository.getCurrentBusiness().id;
            assetCheckEntity.name = assetEntity.name;
            assetCheckEntity.assetEntity.setTarget(assetEntity);
            assetCheckEntity.merchandisingVisitEntity.setTarget(merchandisingVisitEntity);
            // The three states are passed in the order well-located, damages, communicating, which
            // is not the order in which the checkboxes are declared.
            assetCheckEntity.comments = AssetCheckEntity.conditionOf(cbWellLocated.isChecked(), cbDamages.isChecked(), cbCommunicating.isChecked());
            onAddToShelfCheck.onAddToShelfCheck(assetCheckEntity);
        }
    }

    public void setOnAddToShelfCheck(OnAddToShelfCheck onAddToShelfCheck) {
        this.onAddToShelfCheck = onAddToShelfCheck;
    }
}
