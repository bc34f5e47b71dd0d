/*
 * Collects a required recommendations comment for one merchandising visit. It stores that comment
 * as a new local record waiting to be posted, and stamps the visit's check-in with an exit time.
 * setData loads the visit from the id in the start bundle. save() then either goes on to
 * ShelfCheckAfterImagesActivity or just closes, depending on the visit's step.
 */
package com.talnonia.marketforce.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.entity.CheckinEntity;
import com.talnonia.marketforce.data.entity.MerchandisingVisitEntity;
import com.talnonia.marketforce.data.entity.RecommendationsEntity;
import com.talnonia.marketforce.data.model.Attachment;
import com.talnonia.marketforce.view.ProgressBar;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The view fields are package-private so RecomendationsActivity_ViewBinding can assign them
 * directly.
 */
public class RecomendationsActivity extends BaseActivity {
  @BindView(R.id.tb_merchandising)
  Toolbar tbMerchandising;
  @BindView(R.id.et_comments)
  EditText etComments;
  @BindView(R.id.til_comments)
  TextInputLayout tilComments;
  private MerchandisingVisitEntity merchandisingVisitEntity;
  /**
   * One entity per activity instance; each save overwrites its fields and gives it a new id.
   */
  private RecommendationsEntity recommendationsEntity = new RecommendationsEntity();
  private List<Attachment> competitorImages = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_recommendations);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_competitor_activity, menu);
    return true;
  }

  @Override
  protected void setData() {
    super.setData();
    // Bundle.getLong returns 0 when the key is absent, so a missing extra leads to a lookup with
    // local id 0.
    Long merchandisingVisitLocalId = mBundle.getLong("bundle_merchandising_visit");
    merchandisingVisitEntity = merchandisingRepository.getMerchandisingVisitEntityByLocalid(merchandisingVisitLocalId);
  }

  @Override
  protected void setFunctionality() {
  }

  @Override
  protected void setUI() {
    setSupportActionBar(tbMerchandising);
  }

  /**
   * The order of steps is: validate, fill and store the recommendation, stamp the check-in, then
   * navigate.
   */
  @OnClick(R.id.btn_save)
  void save() {
    // Clears any earlier error first, so a valid second attempt does not still show it.
    tilComments.setError(null);
    // Only an empty field is rejected; a comment made only of spaces passes.
    if (etComments.length() == 0) {
      tilComments.setError(getString(R.string.msg_recommendations_required));
      return;
    }
    recommendationsEntity.comments = etComments.getText().toString();
    ProgressBar progressBar = new ProgressBar(RecomendationsActivity.this);
    progressBar.show();
    // A new random id is made on every call, so each save is stored as a separate record.
    recommendationsEntity.id = String.valueOf(UUID.randomUUID());
    recommendationsEntity.createdAt = Common.getDateNow3();
    recommendationsEntity.businessId = userRepository.getCurrentBusiness().id;
    // LOCAL_POST together with the not-synced message marks the record as created on the device
    // and not yet sent.
    recommendationsEntity.liveState = "LOCAL_POST";
    recommendationsEntity.liveComment = Common.getNotSyncedLiveMessage();
    recommendationsEntity.businessMembership = userRepository.getCurrentBusiness().id;
    recommendationsEntity.authorization = userRepository.getCurrentuser().token;
    recommendationsEntity.merchandisingVisitEntity.setTarget(merchandisingVisitEntity);
    merchandisingRepository.updateRecommendationsEntity(recommendationsEntity);
    progressBar.dismiss();
    //Update check in entity
    CheckinEntity checkin = merchandisingVisitEntity.checkinEntity.getTarget();
    checkin.timeOut = Common.getDateNow3();
    businessRepository.updateCheckinEntity(checkin);
    // If the visit is not finished, the same bundle key is passed on to the after-images step and
    // this screen closes; otherwise the screen just closes.
    if (!merchandisingVisitEntity.step.equals(MerchandisingVisitEntity.STEPS_DONE)) {
      Bundle bundle = new Bundle();
      bundle.putLong("bundle_merchandising_visit", merchandisingVisitEntity.localId);
      Intent intent = new Intent(RecomendationsActivity.this, ShelfCheckAfterImagesActivity.class);
      intent.putExtra("extra_data", bundle);
      startActivity(intent);
      finish();
    } else {
      finish();
    }
  }

  @OnClick(R.id.btn_cancel)
  void cancel() {
    finish();
  }

}
