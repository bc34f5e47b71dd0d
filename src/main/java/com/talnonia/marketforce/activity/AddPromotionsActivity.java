/*
 * Lets the user pick running promotions for one product variant during a merchandising visit.
 * setData loads the visit, the product variant and the shelf check record named in the bundle,
 * marks the visit's step, and collects the promotions already recorded as available on that shelf
 * check. setUI passes these, together with promotionEntities, to SelectPromotionsRecyclerAdapter.
 * Each onResume reloads the promotions from the database off the main thread and keeps only those
 * not yet recorded for the visit whose end date is after yesterday. Typing in the search box shows
 * raw search results instead. Both buttons go back to ProductBackroomCheckActivity with the same
 * visit and product ids.
 */
package com.talnonia.marketforce.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.entity.MerchandisingVisitEntity;
import com.talnonia.marketforce.data.entity.ProductVariantEntity;
import com.talnonia.marketforce.data.entity.PromotionEntity;
import com.talnonia.marketforce.data.entity.ShelfCheckAvailablePromotionEntity;
import com.talnonia.marketforce.data.entity.ShelfCheckEntity;
import com.talnonia.marketforce.data.model.Attachment;
import com.talnonia.marketforce.data.observable.MerchandisingObservable;
import com.talnonia.marketforce.userinterface.recycleradapter.SelectPromotionsRecyclerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;
import pl.droidsonroids.gif.GifImageView;

public class AddPromotionsActivity extends BaseActivity {

    @BindView(R.id.tb_select_promotion)
    Toolbar tbSelectPromotion;
    @BindView(R.id.actv_search_promotions)
    AutoCompleteTextView actvSearchPromotions;
    @BindView(R.id.giv_loading_bar)
    GifImageView givLoadingBar;
    @BindView(R.id.srl_loading)
    SwipeRefreshLayout srlLoading;
    @BindView(R.id.rv_promotions)
    RecyclerView rvPromotions;
    @BindView(R.id.ll_no_results_found)
    LinearLayout llNoResultsFound;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Built in uploadImage and used again in onActivityResult to read the camera result.
     */
    private EasyImage easyImage;
    private List<Attachment> images = new ArrayList<>();
    private List<Attachment> promotionImages = new ArrayList<>();
    /**
     * Both loaders clear and refill this list in place rather than replacing it, so the list
     * object given to the adapter in setUI is the one that changes.
     */
    private List<PromotionEntity> promotionEntities = new ArrayList<>();
    private MerchandisingVisitEntity merchandisingVisitEntity;
    private ShelfCheckEntity shelfCheckEntity;
    private ProductVariantEntity productVariantEntity;
    /**
     * Holds the promotion values from the shelf check's available-promotion records. setUI passes
     * it to the adapter.
     */
    List<String> shelfCheckAvailablePromotions = new ArrayList<>();

    String productId;

    private Disposable searchDisposable;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_promotions);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Promotions are fetched again each time the screen returns to the foreground. This needs
        // setData to have set the visit and shelf check, and the views to be bound.
        setPromotions();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results go to EasyImage; cancelled or failed picks are ignored.
        if (resultCode == RESULT_OK) {
            // easyImage is built in uploadImage, and here when a result arrives without it.
            if (easyImage == null)
                easyImage = buildEasyImage();
            easyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
                @Override
                public void onMediaFilesPicked(MediaFile[] mediaFiles, MediaSource source) {

                    // Only the first picked file becomes an attachment; any other files in the
                    // array are dropped.
                    Attachment attachment = new Attachment();
                    attachment.setMediaFile(mediaFiles[0]);

                    promotionImages.add(attachment);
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

        // These keys match the ones done and cancel put in the bundle they send. getLong returns 0
        // when the key is absent.
        Long merchandisingVisitLocalId = mBundle.getLong("bundle_merchandising_visit");
        productId = mBundle.getString("bundle_product_variant");

        merchandisingVisitEntity = merchandisingRepository.getMerchandisingVisitEntityByLocalid(merchandisingVisitLocalId);
        productVariantEntity = inventoryRepository.getProductVariantEntity(productId);
        // The shelf check is found by visit and product id. The loop below dereferences it, so a
        // record must exist for this pair.
        shelfCheckEntity = merchandisingRepository.getShelfCheckEntity(merchandisingVisitEntity, productId);

        // Records on the visit that the running-promotions step is in progress.
        merchandisingRepository.setMerchandisingVisitEntityStep(merchandisingVisitEntity, "STEP_RUNNING_PROMOTIONS");

        shelfCheckAvailablePromotions = new ArrayList<>();
        // The shelf check is fetched again through its own visit and product relations. Each
        // available-promotion record adds its promotion value.
        for (ShelfCheckAvailablePromotionEntity shelfCheckAvailablePromotionEntity : merchandisingRepository.getShelfCheckEntity(this.shelfCheckEntity.merchandisingVisitEntity.getTarget(), this.shelfCheckEntity.productVariantEntity.getTarget().id).shelfCheckAvailablePromotionEntities
        ) {
            shelfCheckAvailablePromotions.add(shelfCheckAvailablePromotionEntity.promotion);
        }
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectPromotion);
        if (getSupportActionBar() != null) {
            // Up navigation is turned off; the screen is left through the save and cancel buttons.
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        srlLoading.setColorSchemeResources(R.color.green, R.color.orange, R.color.purple, R.color.yellow);

        tvName.setText(productVariantEntity.name);

        rvPromotions.setNestedScrollingEnabled(false);
        rvPromotions.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the list objects themselves. promotionEntities is filled later by
        // setPromotions or searchPromotions.
        rvPromotions.setAdapter(new SelectPromotionsRecyclerAdapter(this, shelfCheckEntity, promotionEntities, shelfCheckAvailablePromotions));
    }

    @Override
    protected void setFunctionality() {

        actvSearchPromotions.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A database search runs on every edit. Clearing the box searches with an empty
                // string.
                searchPromotions(s.toString());
            }
        });
        // Pull to refresh reruns the query that matches the box: the filtered full list when the
        // box is empty, otherwise the search.
        srlLoading.setOnRefreshListener(() -> refresh());
    }

    private void refresh() {

        if (actvSearchPromotions.getText().length() == 0) {

            setPromotions();
        } else {

            searchPromotions(actvSearchPromotions.getText().toString());
        }
    }

    private void setPromotions() {

        srlLoading.setRefreshing(true);

        // Both the Common.formatDate4 cut-off and each promotion's effectiveTo are parsed with
        // this pattern. A value it cannot parse raises ParseException, and that promotion is
        // skipped.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        final Calendar c = Calendar.getInstance();
        // Adding -1 to DAY_OF_WEEK moves the calendar back one whole day, so effectiveTo names
        // yesterday; for example, the 1st of a month becomes the last day of the previous month.
        c.add(Calendar.DAY_OF_WEEK, -1);
        final String effectiveTo = Common.formatDate4(c);

        // The query runs on the io scheduler and its results arrive on the main thread, where the
        // views and lists are changed. The subscription is kept in disposables.
        disposables.add(MerchandisingObservable.getPromotionsFromDb()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<PromotionEntity>>() {
                    @Override
                    public void onNext(final List<PromotionEntity> promotions) {

                        promotionEntities.clear();

                        for (PromotionEntity promotionEntity : promotions) {

                            // A promotion already recorded for this visit is left out, so it is
                            // not offered twice.
                            if (merchandisingRepository.getShelfCheckPromotionEntity(merchandisingVisitEntity, promotionEntity.id) == null) {

                                // only promotions still running after yesterday are listed
                                if (promotionEntity.effectiveTo != null) {
                                    // A promotion with no end date fails the check above and is
                                    // never listed.
                                    try {
                                        final Date resultDate = sdf.parse(promotionEntity.effectiveTo);
                                        final Date currentDate = sdf.parse(effectiveTo);

                                        // after is strict, so with yesterday as the cut-off a
                                        // promotion ending yesterday is dropped and one ending
                                        // today is kept.
                                        if (resultDate.after(currentDate)) {
                                            promotionEntities.add(promotionEntity);
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                        Log.e("effective to", "ParseException");
                                    }
                                }
                            }
                        }

                        // llNoResultsFound is shown only when no promotion passed the filters.
                        if (promotionEntities.size() > 0) {
                            llNoResultsFound.setVisibility(View.GONE);
                        } else {
                            llNoResultsFound.setVisibility(View.VISIBLE);
                        }


                        // The list is refilled from the shelf check record on each load, so
                        // promotions recorded since setData are included.
                        shelfCheckAvailablePromotions.clear();
                        for (ShelfCheckAvailablePromotionEntity shelfCheckAvailablePromotionEntity : merchandisingRepository.getShelfCheckEntity(shelfCheckEntity.merchandisingVisitEntity.getTarget(), shelfCheckEntity.productVariantEntity.getTarget().id).shelfCheckAvailablePromotionEntities
                        ) {
                            shelfCheckAvailablePromotions.add(shelfCheckAvailablePromotionEntity.promotion);
                        }

                        // Redraws the rows from the refilled promotionEntities.
                        rvPromotions.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("getPromotionsFromDb", "onError " + e.getMessage());
                        srlLoading.setRefreshing(false);
                    }

                    @Override
                    public void onComplete() {
                        // The pull-to-refresh spinner started at the top of setPromotions is
                        // stopped here, after the stream completes, or in onError.
                        srlLoading.setRefreshing(false);
                    }
                }));
    }

    private void searchPromotions(String searchValue) {

        // The GIF loader shows while the search runs, and onComplete or onError hides it.
        givLoadingBar.setVisibility(View.VISIBLE);

        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        disposables.add(searchDisposable = MerchandisingObservable.getPromotionsFromDb(searchValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<PromotionEntity>>() {
                    @Override
                    public void onNext(final List<PromotionEntity> promotions) {

                        // Search results replace the list as they are, without the visit and
                        // end-date filters that setPromotions applies.
                        promotionEntities.clear();
                        if (promotions.size() > 0) {
                            llNoResultsFound.setVisibility(View.GONE);
                            promotionEntities.addAll(promotions);
                        } else {
                            llNoResultsFound.setVisibility(View.VISIBLE);
                        }

                        rvPromotions.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("getPromotionsFromDb", "onError " + e.getMessage());
                        givLoadingBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        givLoadingBar.setVisibility(View.GONE);
                    }
                }));
    }

    protected void uploadImage() {

        // Images come from the camera or gallery, are kept out of the public gallery, and go in a
        // folder named after the app.
        easyImage = buildEasyImage();

        // Opens the camera directly. The photo comes back through onActivityResult and is added to
        // promotionImages.
        easyImage.openCameraForImage(this);
    }

    private EasyImage buildEasyImage() {
        return new EasyImage.Builder(this)
                .setChooserTitle(getString(R.string.tv_hint_outlet_image_upload))
                .setChooserType(ChooserType.CAMERA_AND_GALLERY)
                .setCopyImagesToPublicGalleryFolder(false)
                .setFolderName(getString(R.string.app_name))
                .build();
    }

    @OnClick(R.id.btn_save)
    void done() {
        // Sends the visit's local id and the product id to ProductBackroomCheckActivity under the
        // keys setData reads. finish then removes this screen from the back stack.
        Intent intent = new Intent(this, ProductBackroomCheckActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("bundle_merchandising_visit", merchandisingVisitEntity.localId);
        bundle.putString("bundle_product_variant", productId);
        intent.putExtra("extra_data", bundle);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.btn_cancel)
    void cancel() {
        // Same as done: this method saves nothing and only goes back with the same ids.
        Intent intent = new Intent(this, ProductBackroomCheckActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("bundle_merchandising_visit", merchandisingVisitEntity.localId);
        bundle.putString("bundle_product_variant", productId);
        intent.putExtra("extra_data", bundle);
        startActivity(intent);
        finish();
    }
}
