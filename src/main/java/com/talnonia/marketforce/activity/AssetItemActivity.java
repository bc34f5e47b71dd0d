/*
 * Records an asset item for the customer of a shelf check, along with a condition and photos taken
 * with the camera. setData loads the shelf check whose id is in the bundle and starts an empty
 * AssetCheck. setUI reads both of these, so it needs setData to have run first. The asset and
 * condition buttons open picker screens, and their results come back through onActivityResult, as
 * do camera results, which EasyImage handles. save requires a chosen asset, then shows a dialog
 * offering the next step.
 */
package com.talnonia.marketforce.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.entity.ShelfCheckEntity;
import com.talnonia.marketforce.data.model.Asset;
import com.talnonia.marketforce.data.model.AssetCheck;
import com.talnonia.marketforce.data.model.Attachment;
import com.talnonia.marketforce.dialog.CompleteShelfCheckDialog;
import com.talnonia.marketforce.userinterface.recycleradapter.ImageUploadRecyclerAdapter;
import com.talnonia.marketforce.view.ProgressBar;

import java.util.ArrayList;
import java.util.List;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

public class AssetItemActivity extends BaseActivity {
  /**
   * These request codes let onActivityResult tell the asset picker's result apart from the
   * condition picker's result.
   */
  private static final int REQUEST_CODE_ASSET_ITEM = 0x1;
  private static final int REQUEST_CODE_ASSET_CONDITION = 0x2;
  private static final int REQUEST_CODE_NEXT_STEP = 0x3;

  @BindView(R.id.tb_asset_item)
  Toolbar tbAssetItem;

  @BindView(R.id.tv_alert)
  TextView tvAlert;

  @BindView(R.id.til_asset_item)
  TextInputLayout tilAssetItem;

  @BindView(R.id.btn_asset_item)
  Button btnAssetItem;

  @BindView(R.id.til_asset_condition)
  TextInputLayout tilAssetCondition;

  @BindView(R.id.btn_asset_condition)
  Button btnAssetCondition;

  @BindView(R.id.rv_images)
  RecyclerView rvImages;

  /**
   * Loaded in setData, and its customer's name is put into both the alert text and the save
   * message.
   */
  private ShelfCheckEntity shelfCheck;
  /**
   * Collects the chosen asset id and the photo list that the image strip shows.
   */
  private AssetCheck assetItem;
  /**
   * Created when the upload view is tapped, and onActivityResult uses it to decode the camera
   * result; it is built there too if the activity was recreated while the camera was open.
   */
  private EasyImage easyImage;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_asset_item);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.menu_asset_item, menu);
    return true;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == REQUEST_CODE_NEXT_STEP && resultCode == Activity.RESULT_OK) {
      setResult(Activity.RESULT_OK, data);
      finish();
    }

    // The picker returns its choice inside the "extra_data" bundle. The asset id is stored on
    // assetItem, where save checks it, and the name is shown on the button.
    if (requestCode == REQUEST_CODE_ASSET_ITEM && resultCode == Activity.RESULT_OK) {
      Bundle argsBundle = data.getBundleExtra("extra_data");
      Asset asset = argsBundle
        .getParcelable("bundle_asset");
      this.assetItem.setAssetItem(asset.getId());
      this.assetItem.setAssetInfo(asset);
      btnAssetItem.setText(asset.getName());
    }

    // The condition text is only displayed on the button; nothing else records it.
    if (requestCode == REQUEST_CODE_ASSET_CONDITION && resultCode == Activity.RESULT_OK) {
      Bundle argsBundle = data.getBundleExtra("extra_data");
      String conditionText = argsBundle
        .getString("bundle_asset_condition");
      btnAssetCondition.setText(conditionText);
    }

    // Results of EasyImage's own picker requests
    if (requestCode > 34961 && requestCode < 34965 && resultCode == RESULT_OK) {
      if (easyImage == null)
        easyImage = new EasyImage.Builder(this).build();
      easyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
        @Override
        public void onMediaFilesPicked(MediaFile[] mediaFiles, MediaSource mediaSource) {
          // Only the first picked file is used. For example, if three files come back, only
          // mediaFiles[0] is appended, and then the whole strip is redrawn.
          List<Attachment> attachments = assetItem.getBeforeImages();
          Attachment attachment = new Attachment();
          attachment.setMediaFile(mediaFiles[0]);
          attachments.add(attachment);

          assetItem.setBeforeImages(attachments);
          rvImages.getAdapter().notifyDataSetChanged();
        }

        @Override
        public void onImagePickerError(Throwable error, MediaSource source) {
          super.onImagePickerError(error, source);
        }
      });
    }
  }

  @Override
  protected void setData() {
    super.setData();
    // The shelf check id arrives in the screen's bundle under "bundle_shelf_check".
    String shelfCheckId = mBundle.getString("bundle_shelf_check");
    this.shelfCheck = merchandisingRepository.getShelfCheckEntity(shelfCheckId);
    // A new AssetCheck starts with an empty image list, so the adapter and the picker callback
    // have a list to read and append to.
    assetItem = new AssetCheck();
    assetItem.setBeforeImages(new ArrayList<>());
  }

  @Override
  protected void setUI() {
    setSupportActionBar(tbAssetItem);
    // The customer name is appended directly after the resource text, with no separator added
    // here.
    String alert = getString(R.string.msg_record_asset_item_condition_for)
      .concat(shelfCheck.customerEntity.getTarget().name);
    tvAlert.setText(alert);

    rvImages.setNestedScrollingEnabled(true);
    // Horizontal layout, so the photos form a single scrolling row.
    rvImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    ImageUploadRecyclerAdapter recyclerAdapter = new ImageUploadRecyclerAdapter(this, assetItem.getBeforeImages());
    // Removes the photo at the reported position from assetItem's list, then redraws the whole
    // strip.
    recyclerAdapter.setOnImageRemoved(position -> {
      List<Attachment> attachments = assetItem.getBeforeImages();
      attachments.remove(position);
      assetItem.setBeforeImages(attachments);
      rvImages
          .getAdapter()
          .notifyDataSetChanged();
    });
    rvImages.setAdapter(recyclerAdapter);
  }

  @Override
  protected void setFunctionality() {
  }

  @OnClick(R.id.btn_asset_item)
  protected void assetItem() {
    Intent intent = new Intent(this, SelectAssetActivity.class);
    // Passes this screen's own bundle on, so the picker receives the same context this screen was
    // given.
    intent.putExtra("extra_data", mBundle);
    startActivityForResult(intent, REQUEST_CODE_ASSET_ITEM);
  }

  @OnClick(R.id.btn_asset_condition)
  protected void assetCondition() {
    Intent intent = new Intent(this, SelectAssetConditionActivity.class);
    intent.putExtra("extra_data", mBundle);
    startActivityForResult(intent, REQUEST_CODE_ASSET_CONDITION);
  }

  @OnClick(R.id.rl_upload_image)
  protected void uploadImage() {
    // A new EasyImage instance is built on each tap and kept, so onActivityResult uses the
    // instance from the latest tap.
    easyImage = new EasyImage.Builder(this).build();
    easyImage.openCameraForImage(this);
  }

  @OnClick(R.id.btn_cancel)
  void cancel() {
    super.onBackPressed();
  }

  @OnClick(R.id.btn_save)
  void save() {
    // Clears earlier errors first, so a field the user has since fixed stops showing its message.
    tilAssetItem.setError(null);
    tilAssetCondition.setError(null);

    // Only the asset item is required; a missing condition does not block saving.
    if (assetItem.getAssetItem() == null) {
      tilAssetItem.setError(getString(R.string.msg_asset_item_required));
      return;
    }

    ProgressBar progressBar = new ProgressBar(this);
    progressBar.show(); 

    // The message is built as asset name + condition text + customer name + success text, in that
    // order.
    String msg = assetItem
      .getAssetInfo()
        .getName()
      .concat(getString(R.string.msg_condition_for))
      .concat(shelfCheck.customerEntity.getTarget().name)
      .concat(getString(R.string.msg_has_been_recorded_successfully));
    // The dialog receives the bundle and the message, and each callback opens the next screen with
    // the bundle the dialog supplies.
    CompleteShelfCheckDialog dialog = new CompleteShelfCheckDialog(this, mBundle, msg);
    dialog.setOnComplete(new CompleteShelfCheckDialog.OnComplete() {
      @Override
      public void onAddNewCompetitorActivity(Bundle bundle) {
        Intent intent = new Intent(AssetItemActivity.this, CompetitorActivityActivity.class);
        intent.putExtra("extra_data", bundle);
        startActivityForResult(intent, REQUEST_CODE_NEXT_STEP);
      }

      @Override
      public void onAddNewAssetItem(Bundle bundle) {
        Intent intent = new Intent(AssetItemActivity.this, AssetItemActivity.class);
        intent.putExtra("extra_data", bundle);
        startActivityForResult(intent, REQUEST_CODE_NEXT_STEP);
      }

      @Override
      public void onBackRoomCheck(Bundle bundle) {
        Intent intent = new Intent(AssetItemActivity.this, BackroomCheckProductsActivity.class);
        intent.putExtra("extra_data", bundle);
        startActivityForResult(intent, REQUEST_CODE_NEXT_STEP);
      }
    });
    dialog.show();
    progressBar.dismiss();
  }
}
