/*
 * Shows the signed-in user's profile and lets them change their profile picture or log out. setUI
 * reads the current user and business from userRepository and fills the header, showing either the
 * picture or a text placeholder. A picture chosen through EasyImage comes back in
 * onActivityResult. There it is turned into an attachment entity, linked to the user, and the
 * screen is redrawn before the sync service is started.
 */
package com.talnonia.marketforce.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.entity.AttachmentEntity;
import com.talnonia.marketforce.data.entity.BusinessMembershipEntity;
import com.talnonia.marketforce.data.entity.UserEntity;
import com.talnonia.marketforce.data.model.Attachment;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

/**
 * The view fields are filled by ProfileActivity_ViewBinding, so they are valid only between bind
 * and unbind.
 */
public class ProfileActivity extends BaseActivity {

  @BindView(R.id.ctl_detail)
  protected CollapsingToolbarLayout ctlDetail;
  @BindView(R.id.tb_detail)
  protected Toolbar tbDetail;
  @BindView(R.id.tv_avatar)
  protected TextView tvAvatar;
  @BindView(R.id.iv_avatar)
  protected CircleImageView ivAvatar;
  @BindView(R.id.tv_title)
  protected TextView tvTitle;
  @BindView(R.id.tv_subtitle)
  protected TextView tvSubtitle;
  @BindView(R.id.tv_company)
  protected TextView tvCompany;
  /**
   * Created in changeProfilePicture and used again in onActivityResult, which builds it again with
   * the same settings when the activity was recreated while the picker was open.
   */
  private EasyImage easyImage;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_profile);
  }

  @Override
  protected void setData() {
    super.setData();
  }

  @Override
  protected void setFunctionality() {
  }

  /**
   * Safe to call more than once; onActivityResult calls it again so the new picture replaces the
   * old state without recreating the activity.
   */
  @Override
  protected void setUI() {
    setSupportActionBar(tbDetail);
    ctlDetail.setExpandedTitleColor(Color.TRANSPARENT);
    ctlDetail.setCollapsedTitleTextColor(Color.WHITE);
    UserEntity userEntity = userRepository.getCurrentuser();
    BusinessMembershipEntity business = userRepository.getCurrentBusiness();
    ctlDetail.setTitle(userEntity.fullName);
    tvTitle.setText(userEntity.fullName);
    tvSubtitle.setText(userEntity.phoneNumber);
    tvCompany.setText(business.businessName);
    // The placeholder text is always set, even when the picture branch below hides this view, so
    // switching back to the text avatar shows current initials.
    tvAvatar.setText(userEntity.getAvatarPlaceholder(userEntity.fullName));
    // Exactly one of ivAvatar and tvAvatar is visible: the image when a picture entity is linked,
    // the text otherwise.
    if (userEntity.profilePicture.getTarget() != null) {
      ivAvatar.setVisibility(View.VISIBLE);
      tvAvatar.setVisibility(View.GONE);
      com.talnonia.marketforce.data.entity.AttachmentEntity attachmentEntity = userEntity.profilePicture.getTarget();
      // A local file is preferred over the remote url. If both are null, the image view stays
      // visible but nothing is loaded into it.
      if (attachmentEntity.mediaFile != null) {
        File taskImageFile = new File(attachmentEntity.mediaFile);
        Picasso.get().load(taskImageFile).centerCrop().fit().
            noPlaceholder().into(ivAvatar);
      } else if (attachmentEntity.url != null) {
        Picasso.get().load(attachmentEntity.url).centerCrop().fit().
            noPlaceholder().into(ivAvatar);
      }
    } else {
      ivAvatar.setVisibility(View.GONE);
      tvAvatar.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Builds a fresh EasyImage each time, replacing any earlier instance, then opens the gallery
   * picker.
   */
  @OnClick(R.id.mbtn_change_profile_picture)
  protected void changeProfilePicture() {
    easyImage = buildEasyImage();
    easyImage.openGallery(this);
  }

  /**
   * synchronized keeps two quick taps from running logout and finish at the same time on this
   * activity instance.
   */
  @OnClick(R.id.mbtn_log_out)
  protected synchronized void logOutbuttonClicked() {
    logOutUser();
    finish();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled or failed picks are ignored, so the current picture stays as it is.
    if (resultCode == RESULT_OK) {
      if (easyImage == null) {
        easyImage = buildEasyImage();
      }
      easyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
        @Override
        public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
          // Only the first picked file is used; any extra files are ignored.
          Attachment attachment = new Attachment();
          attachment.setMediaFile(imageFiles[0]);
          AttachmentEntity attachmentEntity = businessRepository.toAttachmentEntity(attachment);
          attachmentEntity.title = "PROFILE";


          //Because this is updating an old profile picture object.
          //We have to be careful here to maintain the link between the old and the new object.
          AttachmentEntity current = userRepository.getCurrentuser().profilePicture.getTarget();
          // If the current picture is in one of these three states, the new entity is marked
          // LOCAL_PATCH and takes the old documentId, so sync treats it as an update to the same
          // record. With no current picture, or any other state, it keeps the state that
          // toAttachmentEntity gave it.
          if (current != null && (current.liveState.equals("SYNCED") || (current.liveState.equals("LOCAL_PATCH") || current.liveState.equals("ERROR_PATCH")))) {
            attachmentEntity.liveState = "LOCAL_PATCH";
            attachmentEntity.documentId = current.documentId;
          }

          // The returned entity replaces the local one before it is linked to the user, so the
          // user points at the stored instance.
          attachmentEntity = businessRepository.updateAttachmentEntity(attachmentEntity);
          userRepository.setProfilePicture(attachmentEntity);
          setUI();
          // Runs after the local save and UI refresh, so sync sees the new picture's LOCAL_PATCH
          // state.
          launchSyncService();
        }

        @Override
        public void onImagePickerError(Throwable error, MediaSource source) {
          super.onImagePickerError(error, source);
        }
      });
    }
  }

  private EasyImage buildEasyImage() {
    return new EasyImage.Builder(this)
        .setChooserTitle(getString(R.string.tv_hint_outlet_image_upload))
        .setChooserType(ChooserType.CAMERA_AND_GALLERY)
        .setCopyImagesToPublicGalleryFolder(false)
        .setFolderName(getString(R.string.app_name))
        .build();
  }
}
