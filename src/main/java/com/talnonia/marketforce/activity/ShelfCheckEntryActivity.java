/*
 * Screen for entering one shelf-check entry: it shows the share-of-shelf survey's before-images in
 * a horizontal list, lets the user add camera photos and remove them, pick a short-expiry date,
 * and save. setData reads the visit and the survey from the shared bundle, and setUI builds the
 * image list over the survey's images. uploadImage and onActivityResult together append a captured
 * photo to the survey. save checks the required fields and posts the survey for the user's
 * business. On success it stores the returned id, writes both objects back into the bundle and
 * offers follow-up screens through a completion dialog.
 */
package com.talnonia.marketforce.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.DataManager;
import com.talnonia.marketforce.data.model.Attachment;
import com.talnonia.marketforce.data.model.MerchandisingVisit;
import com.talnonia.marketforce.data.model.ShareOfShelfSurvey;
import com.talnonia.marketforce.dialog.CompleteShelfCheckDialog;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.APIError;
import com.talnonia.marketforce.network.api.MerchandisingAPI;
import com.talnonia.marketforce.userinterface.recycleradapter.ImageUploadRecyclerAdapter;
import com.talnonia.marketforce.view.ProgressBar;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShelfCheckEntryActivity extends BaseActivity {
    /**
     * Rebuilt on every upload click and used again in onActivityResult, which builds it again when
     * the activity was recreated while the camera was open.
     */
    private EasyImage easyImage;

    /**
     * Request code for follow-up screens opened from the completion dialog.
     */
    private static final int REQUEST_FOLLOW_UP = 1;

    @BindView(R.id.tb_shelf_check)
    Toolbar tbShelfCheck;
    @BindView(R.id.tv_alert)
    TextView tvAlert;
    @BindView(R.id.til_shelf_count)
    TextInputLayout tilShelfCount;
    @BindView(R.id.et_shelf_count)
    EditText etShelfCount;
    @BindView(R.id.til_outlet_price)
    TextInputLayout tilOutletPrice;
    @BindView(R.id.et_outlet_price)
    EditText etOutletPrice;
    @BindView(R.id.btn_short_expiry)
    Button btnShortExpiry;
    @BindView(R.id.til_recommended_retail_price)
    TextInputLayout tilRecommendedRetailPrice;
    @BindView(R.id.et_recommended_retail_price)
    EditText etRecommendedRetailPrice;
    @BindView(R.id.til_periodic_sales)
    TextInputLayout tilPeriodicSales;
    @BindView(R.id.et_periodic_sales)
    EditText etPeriodicSales;
    @BindView(R.id.til_total_product_category_space)
    TextInputLayout tilTotalProductCategorySpace;
    @BindView(R.id.et_total_product_category_space)
    EditText etTotalProductCategorySpace;
    @BindView(R.id.til_total_product_space)
    TextInputLayout tilTotalProductSpace;
    @BindView(R.id.et_total_product_space)
    EditText etTotalProductSpace;
    @BindView(R.id.rv_images)
    RecyclerView rvImages;

    /**
     * Visit this entry belongs to; read from, and written back to, the bundle under
     * bundle_shelf_check.
     */
    private MerchandisingVisit shelfCheck;
    /**
     * Survey being edited and posted; its before-image list feeds the image adapter, and its id is
     * filled in from the server's reply.
     */
    private ShareOfShelfSurvey shareOfShelfSurvey;

    @Override
    protected void setFunctionality() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shelf_check_entry);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_shelf_check, menu);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_FOLLOW_UP is the request code passed when the completion dialog opens a follow-up
        // screen; an OK result carrying it is handed on to this screen's caller, and this screen closes.
        if (requestCode == REQUEST_FOLLOW_UP && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }

        // Request codes used by EasyImage for picked images
        if (requestCode > 34961 &&
                requestCode < 34965 &&
                resultCode == RESULT_OK) {
            // Both bounds are exclusive, so only codes 34962, 34963 and 34964 with RESULT_OK get
            // here; a cancelled capture never reaches EasyImage.
            if (easyImage == null) {
                easyImage = new EasyImage.Builder(this).build();
            }
            easyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
                @Override
                public void onMediaFilesPicked(MediaFile[] mediaFile, MediaSource source) {
                    // Only the first file is taken even if several arrive; the list is set back on
                    // the survey and the adapter redrawn so the new thumbnail appears at the end
                    // of the row.
                    List<Attachment> attachments = shareOfShelfSurvey.getBeforeImages();
                    Attachment attachment = new Attachment();
                    attachment.setMediaFile(mediaFile[0]);
                    attachments.add(attachment);
                    shareOfShelfSurvey.setBeforeImages(attachments);
                    rvImages.getAdapter().notifyDataSetChanged();
                }

                @Override
                public void onImagePickerError(Throwable throwable, MediaSource source) {
                    super.onImagePickerError(throwable, source);
                }
            });
        }
    }

    @Override
    protected void setData() {
        super.setData();
        // A missing key yields null, and setUI dereferences shareOfShelfSurvey, so the opening
        // screen must supply bundle_shelf_check_entry; save() later writes both keys back.
        shelfCheck = mBundle.getParcelable("bundle_shelf_check");
        shareOfShelfSurvey = mBundle.getParcelable("bundle_shelf_check_entry");
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbShelfCheck);

        rvImages.setNestedScrollingEnabled(true);
        // One horizontal row of images; new captures are appended to the list's tail, so they
        // appear at its right end.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvImages.setLayoutManager(layoutManager);
        ImageUploadRecyclerAdapter adapter = new ImageUploadRecyclerAdapter(this, shareOfShelfSurvey.getBeforeImages());
        // Removal deletes by adapter position from the survey's list and redraws at once, so the
        // positions the adapter hands out keep matching list indexes.
        adapter.setOnImageRemoved(position -> {
            List<Attachment> attachments = shareOfShelfSurvey.getBeforeImages();
            attachments.remove(position);
            shareOfShelfSurvey.setBeforeImages(attachments);
            rvImages.getAdapter().notifyDataSetChanged();
        });
        rvImages.setAdapter(adapter);
    }

    @OnClick(R.id.btn_short_expiry)
    void pickShortExpiry() {
        // The picker opens on today's date.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                (view, year, monthOfYear, dayOfMonth) -> {
                    // monthOfYear goes straight into Calendar.MONTH, which counts from zero, so
                    // the picker's month must count from zero too; time-of-day fields keep the
                    // current time. The chosen date is held only as the button's text, formatted
                    // by Common.formatDate5.
                    Calendar c = Calendar.getInstance(Locale.getDefault());
                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, monthOfYear);
                    c.set(Calendar.DATE, dayOfMonth);
                    btnShortExpiry.setText(Common.formatDate5(c));
                }, calendar);
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
        datePickerDialog.show(getSupportFragmentManager(), "Datepickerdialog");
    }

    @OnClick(R.id.rl_upload_image)
    protected void uploadImage() {
        easyImage = new EasyImage.Builder(this).build();
        // Opens the camera rather than the gallery; the photo comes back through onActivityResult.
        easyImage.openCameraForImage(this);
    }

    @OnClick(R.id.btn_cancel)
    void cancel() {
        // Leaves without posting; images added to the survey here are not sent anywhere.
        super.onBackPressed();
    }

    @OnClick(R.id.btn_save)
    void save() {
        // Errors from an earlier attempt are cleared first so only the field that fails now shows
        // a message.
        tilShelfCount.setError(null);
        tilOutletPrice.setError(null);
        tilRecommendedRetailPrice.setError(null);
        tilPeriodicSales.setError(null);
        tilTotalProductCategorySpace.setError(null);
        tilTotalProductSpace.setError(null);

        // Fields are checked in order and only the first empty one is marked: with shelf count
        // filled and outlet price empty, only outlet price gets an error. Periodic sales and the
        // two space fields are not checked.
        if (etShelfCount.length() == 0) {
            tilShelfCount.setError(getString(R.string.msg_shelf_count_required));
        } else if (etOutletPrice.length() == 0) {
            tilOutletPrice.setError(getString(R.string.msg_outlet_price_required));
        } else if (etRecommendedRetailPrice.length() == 0) {
            tilRecommendedRetailPrice.setError(getString(R.string.msg_recommended_retail_price_required));
        } else {
            // The survey holds the two space figures, when they are filled in.
            if (etTotalProductCategorySpace.length() > 0) {
                shareOfShelfSurvey.setCategorySpace(Integer.valueOf(etTotalProductCategorySpace.getText().toString()));
            }
            if (etTotalProductSpace.length() > 0) {
                shareOfShelfSurvey.setAllocatedSpace(Integer.valueOf(etTotalProductSpace.getText().toString()));
            }
            Gson gson = new Gson();
            Log.i("@@@@", gson.toJson(shareOfShelfSurvey));

            // Shown before the request is queued so the user sees the post is in progress.
            ProgressBar progressBar = new ProgressBar(this);
            progressBar.show();
            // The business sent is the one from the user's first business membership, so the user
            // needs at least one or get(0) throws before the call is made.
            APIClient.getInstance().create(MerchandisingAPI.class)
                    .postShelfCheckEntry(APIClient.getAuthHeader(this),
                            DataManager.getCurrentUser(this).getUser().getBusinessMemberships().get(0).getBusiness(),
                            shareOfShelfSurvey)
                    .enqueue(new Callback<ShareOfShelfSurvey>() {
                        @Override
                        public void onResponse(Call<ShareOfShelfSurvey> call, Response<ShareOfShelfSurvey> response) {
                            if (response.isSuccessful()) {
                                progressBar.dismiss();
                                // The server-assigned id is copied onto the local survey, so the
                                // object placed in the bundle below is the saved one.
                                shareOfShelfSurvey.setId(response.body().getId());
                                List<String> merchandisedProductIds = shelfCheck.getMerchandisedProductIds();
                                shelfCheck.setMerchandisedProductIds(merchandisedProductIds);

                                // Stored under the same keys setData reads; this bundle is then
                                // handed to the completion dialog, whose callbacks each receive a
                                // bundle to pass on.
                                mBundle.putParcelable("bundle_shelf_check", shelfCheck);
                                mBundle.putParcelable("bundle_shelf_check_entry", shareOfShelfSurvey);

                                // Prefix resource, category name and suffix resource are joined
                                // exactly as they are, so any spacing must come from the string
                                // resources.
                                String message = getString(R.string.msg_shelf_check_entry_for)
                                        .concat(shareOfShelfSurvey.getCategoryInfo().getName())
                                        .concat(getString(R.string.msg_is_now_complete));
                                CompleteShelfCheckDialog dialog = new CompleteShelfCheckDialog(ShelfCheckEntryActivity.this, mBundle, message);
                                // Each choice opens its screen with the bundle under extra_data
                                // and request code REQUEST_FOLLOW_UP, the code onActivityResult checks.
                                dialog.setOnComplete(new CompleteShelfCheckDialog.OnComplete() {
                                    @Override
                                    public void onAddNewCompetitorActivity(Bundle bundle) {
                                        Intent intent = new Intent(ShelfCheckEntryActivity.this, SelectCompetitorActivity.class);
                                        intent.putExtra("extra_data", bundle);
                                        startActivityForResult(intent, REQUEST_FOLLOW_UP);
                                    }

                                    @Override
                                    public void onAddNewAssetItem(Bundle bundle) {
                                        Intent intent = new Intent(ShelfCheckEntryActivity.this, AssetItemActivity.class);
                                        intent.putExtra("extra_data", bundle);
                                        startActivityForResult(intent, REQUEST_FOLLOW_UP);
                                    }

                                    @Override
                                    public void onBackRoomCheck(Bundle bundle) {
                                        Intent intent = new Intent(ShelfCheckEntryActivity.this, AddNewMerchandisingShelfCheckActivity.class);
                                        intent.putExtra("extra_data", bundle);
                                        startActivityForResult(intent, REQUEST_FOLLOW_UP);
                                    }
                                });
                                dialog.show();
                            } else {
                                try {
                                    // Every failure in this branch (no error body, an unreadable
                                    // body, or a parse error) ends in one generic message; when
                                    // parsing works, each listed message is shown separately.
                                    if (response.errorBody() != null) {
                                        // The error body can be read only once, so it is taken as
                                        // a string before parsing.
                                        String errorBody = response.errorBody().string();
                                        try {
                                            List<String> errorMessages = new APIError(errorBody, "errors").errorMessages();
                                            for (String errorMessage : errorMessages) {
                                                showErrorMessage(errorMessage);
                                            }
                                        } catch (Exception e) {
                                            throw new Exception();
                                        }
                                    } else {
                                        throw new Exception();
                                    }
                                } catch (Exception e) {
                                    showErrorMessage(R.string.msg_an_error_occurred);
                                }
                                progressBar.dismiss();
                            }
                        }

                        @Override
                        public void onFailure(Call<ShareOfShelfSurvey> call, Throwable t) {
                            // Transport failures such as no connection arrive here instead of in
                            // onResponse and get the same generic message.
                            t.printStackTrace();
                            progressBar.dismiss();
                            showMessage(R.string.msg_an_error_occurred);
                        }
                    });
        }
    }
}
