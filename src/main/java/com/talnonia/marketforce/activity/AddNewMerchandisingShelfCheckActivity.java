/*
 * Records a shelf check for one merchandising visit, loading the visit in setData by the id stored
 * under "bundle_shelf_check" and showing the outlet name and two horizontal photo lists in setUI,
 * so setData must run before setUI. Upload taps set the static before/after flag, build an
 * EasyImage picker and open the camera, and onActivityResult adds the picked photo to whichever
 * list that flag selects. done checks the two space fields, stamps every pending photo with title,
 * business, outlet and visit, converts it into the visit's before or after image entities, saves
 * the visit, empties both lists and shows a completion dialog. Back presses run done.
 */
package com.talnonia.marketforce.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.entity.MerchandisingVisitEntity;
import com.talnonia.marketforce.data.model.Attachment;
import com.talnonia.marketforce.dialog.CompleteShelfCheckDialog;
import com.talnonia.marketforce.userinterface.recycleradapter.ImageUploadRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

public class AddNewMerchandisingShelfCheckActivity extends BaseActivity {
    public static final int REQUEST_CODE_ADD_NEW_SHELF_CHECK = -1;
    /**
     * Static, so every instance shares it and the value survives recreating this activity. The two
     * upload methods set it, and it is read both when a picked photo arrives and when the picker
     * is built, so both must see the same value.
     */
    private static boolean REQUEST_BEFORE_IMAGE = true;
    @BindView(R.id.tb_select_product)
    Toolbar tbSelectProduct;
    @BindView(R.id.tv_alert)
    TextView tvAlert;
    @BindView(R.id.rv_before_images)
    RecyclerView rvBeforeImages;
    @BindView(R.id.rv_after_images)
    RecyclerView rvAfterImages;
    @BindView(R.id.til_total_product_category_space)
    TextInputLayout tilTotalProductCategorySpace;
    @BindView(R.id.et_total_product_category_space)
    EditText etTotalProductCategorySpace;
    @BindView(R.id.til_total_product_space)
    TextInputLayout tilTotalProductSpace;
    @BindView(R.id.et_total_product_space)
    EditText etTotalProductSpace;

    /**
     * Photos picked but not yet saved; the same list objects are handed to the adapters in setUI,
     * so changes here show up once the adapter is notified.
     */
    private List<Attachment> beforeImages = new ArrayList<>();
    private List<Attachment> afterImages = new ArrayList<>();
    private EasyImage easyImage;
    /**
     * Loaded in setData; setUI, done and the three launcher methods all dereference it, so it must
     * be set before any of them runs.
     */
    private MerchandisingVisitEntity merchandisingVisitEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_merchandising_shelf_check);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_select_product, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored entirely; the picker is not consulted and no
        // list changes.
        if (resultCode == Activity.RESULT_OK) {
            // Rebuilt from the shared flag when this instance was recreated after an upload handler ran.
            if (easyImage == null) {
                easyImage = buildEasyImage();
            }
            easyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
                @Override
                public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
                    // Only the first picked file becomes an attachment; any further files in the
                    // array are not added.
                    Attachment attachment = new Attachment();
                    attachment.setMediaFile(imageFiles[0]);

                    if (REQUEST_BEFORE_IMAGE) {
                        beforeImages.add(attachment);
                        // The adapters are created in setUI, so this refresh relies on setUI
                        // having run before a result is delivered.
                        rvBeforeImages.getAdapter().notifyDataSetChanged();
                    } else {
                        afterImages.add(attachment);
                        rvAfterImages.getAdapter().notifyDataSetChanged();
                    }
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
        // Reads the visit id from the bundle key that the product, promotion and damage launchers
        // also pass on.
        String merchandisingVisitId = mBundle.getString("bundle_shelf_check");
        merchandisingVisitEntity = merchandisingRepository.getMerchandisingVisitEntity(merchandisingVisitId);
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectProduct);
        // Reads the outlet through the visit's customer relation, so the visit loaded in setData
        // must have its customer target set.
        tvAlert.setText(getString(R.string.msg_selected_outlet).concat(merchandisingVisitEntity.customerEntity.getTarget().name));
        rvBeforeImages.setNestedScrollingEnabled(false);
        rvBeforeImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ImageUploadRecyclerAdapter beforeImagesAdapter = new ImageUploadRecyclerAdapter(this, beforeImages);
        // Removes by adapter position and then redraws the whole list; the after-image list below
        // is wired the same way.
        beforeImagesAdapter.setOnImageRemoved(position -> {
            beforeImages.remove(position);
            rvBeforeImages.getAdapter().notifyDataSetChanged();
        });
        rvBeforeImages.setAdapter(beforeImagesAdapter);

        rvAfterImages.setNestedScrollingEnabled(false);
        rvAfterImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ImageUploadRecyclerAdapter afterImagesAdapter = new ImageUploadRecyclerAdapter(this, afterImages);
        afterImagesAdapter.setOnImageRemoved(position -> {
            afterImages.remove(position);
            rvAfterImages.getAdapter().notifyDataSetChanged();
        });
        rvAfterImages.setAdapter(afterImagesAdapter);
    }

    @Override
    protected void setFunctionality() {

    }

    @OnClick({R.id.btn_add_available_products, R.id.rl_add_available_products})
    protected void addAvailableProducts() {
        Bundle bundle = new Bundle();
        // Each of the three launchers wraps the visit id in a bundle stored under "extra_data",
        // the same shape the other launchers and goHome use.
        bundle.putString("bundle_shelf_check", merchandisingVisitEntity.id);
        Intent intent = new Intent(this, ShelfCheckProductsActivity.class);
        intent.putExtra("extra_data", bundle);
        startActivity(intent);
    }

    @OnClick({R.id.btn_add_promotions, R.id.rl_add_promotions})
    protected void addPromotions() {
        Bundle bundle = new Bundle();
        bundle.putString("bundle_shelf_check", merchandisingVisitEntity.id);
        Intent intent = new Intent(this, AddPromotionsActivity.class);
        intent.putExtra("extra_data", bundle);
        startActivity(intent);
    }

    @OnClick({R.id.btn_add_damages, R.id.rl_add_damages})
    protected void addDamages() {
        Bundle bundle = new Bundle();
        bundle.putString("bundle_shelf_check", merchandisingVisitEntity.id);
        Intent intent = new Intent(this, AddProductDamagesActivity.class);
        intent.putExtra("extra_data", bundle);
        startActivity(intent);
    }

    @OnClick(R.id.ll_upload_before_image)
    protected void uploadBeforeImage() {
        // The flag is set before building, because buildEasyImage reads it to choose the
        // gallery-copy and folder settings.
        REQUEST_BEFORE_IMAGE = true;
        easyImage = buildEasyImage();
        easyImage.openCameraForImage(this);
    }

    @OnClick(R.id.ll_upload_after_image)
    protected void uploadAfterImage() {
        REQUEST_BEFORE_IMAGE = false;
        easyImage = buildEasyImage();
        easyImage.openCameraForImage(this);
    }

    private EasyImage buildEasyImage() {
        // With the flag true (before photo), images are not copied to the public gallery and the
        // folder is named from R.string.app_name; with it false (after photo), they are copied and
        // the folder comes from R.string.app_images_location.
        return new EasyImage.Builder(this)
                .setChooserTitle(getString(R.string.tv_hint_outlet_image_upload))
                .setChooserType(ChooserType.CAMERA_AND_GALLERY)
                .setCopyImagesToPublicGalleryFolder(!REQUEST_BEFORE_IMAGE)
                .setFolderName(getString(REQUEST_BEFORE_IMAGE ? R.string.app_name : R.string.app_images_location))
                .build();
    }

    @OnClick({R.id.btn_done, R.id.button_done})
    void done() {
        // Clears errors left by an earlier attempt so that only the current problem is shown.
        tilTotalProductCategorySpace.setError(null);
        tilTotalProductSpace.setError(null);

        // Checks the category space first and stops at the first empty field, so at most one field
        // shows an error at a time.
        if (etTotalProductCategorySpace.length() == 0) {
            tilTotalProductCategorySpace.setError(getString(R.string.msg_total_product_category_space));
            return;
        } else if (etTotalProductSpace.length() == 0) {
            tilTotalProductSpace.setError(getString(R.string.msg_total_product_space));
            return;
        }

        // Each photo gets its title, business, outlet and visit before conversion. The lists are
        // emptied once saved, so a later call to done does not append them again.
        for (Attachment beforeImage : beforeImages) {
            beforeImage.setTitle(Common.getBeforeImageTitle());
            beforeImage.setBusiness(userRepository.getCurrentBusiness().business);
            beforeImage.setOutlet(merchandisingVisitEntity.customerEntity.getTarget().id);
            beforeImage.setShelfCheck(merchandisingVisitEntity.id);
            merchandisingVisitEntity.beforeImages.add(businessRepository.toAttachmentEntity(beforeImage));
        }

        for (Attachment afterImage : afterImages) {
            afterImage.setTitle(Common.getAfterImageTitle());
            afterImage.setBusiness(userRepository.getCurrentBusiness().business);
            afterImage.setOutlet(merchandisingVisitEntity.customerEntity.getTarget().id);
            afterImage.setShelfCheck(merchandisingVisitEntity.id);
            merchandisingVisitEntity.afterImages.add(businessRepository.toAttachmentEntity(afterImage));
        }
        // Saved only after both loops have added their entities, so a single update writes the
        // before and after photos together.
        merchandisingRepository.updateMerchandisingVisitEntity(merchandisingVisitEntity);
        beforeImages.clear();
        afterImages.clear();
        rvBeforeImages.getAdapter().notifyDataSetChanged();
        rvAfterImages.getAdapter().notifyDataSetChanged();
        String message = getString(R.string.msg_shelf_check_entry_for)
                .concat(merchandisingVisitEntity.customerEntity.getTarget().name)
                .concat(getString(R.string.msg_recorded));
        // The dialog receives this activity's bundle along with the message naming the outlet.
        CompleteShelfCheckDialog completeShelfCheckDialog = new CompleteShelfCheckDialog(this, mBundle, message);
        completeShelfCheckDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back does not leave directly; with either space field empty it only shows the field
        // error and the screen stays open.
        done();
    }

    protected void goHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        // CLEAR_TOP removes any activities above an existing HomeActivity in the task, and the
        // empty bundle still fills the "extra_data" slot.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        intent.putExtra("extra_data", bundle);
        startActivity(intent);
    }
}
