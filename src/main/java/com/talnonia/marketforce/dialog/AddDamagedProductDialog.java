/*
 * Shows one product variant in a bottom sheet and records a damage report against an existing
 * shelf check. The constructor inflates the layout, binds the annotated views, and only then fills
 * them from the variant, so setUI must stay after ButterKnife.bind. Tapping the add button
 * validates the count and comment in order, fills one ShelfCheckDamagedProductEntity from the
 * inputs, the current user, the variant and the shelf check, and passes it to the registered
 * listener. The upload row opens a camera-or-gallery chooser started from the host activity.
 */
package com.talnonia.marketforce.dialog;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Calculator;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.common.Config;
import com.talnonia.marketforce.data.entity.ProductVariantEntity;
import com.talnonia.marketforce.data.entity.ShelfCheckDamagedProductEntity;
import com.talnonia.marketforce.data.entity.ShelfCheckEntity;
import com.talnonia.marketforce.data.model.Attachment;
import com.talnonia.marketforce.data.repository.UserRepository;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.EasyImage;

public class AddDamagedProductDialog extends BottomSheetDialog {
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_recommended_retail_price)
    TextView tvRecommendedRetailPrice;
    @BindView(R.id.tv_sku)
    TextView tvSku;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.til_damages_count)
    TextInputLayout tilDamagesCount;
    @BindView(R.id.et_damages_count)
    EditText etDamagesCount;
    @BindView(R.id.til_damages_comment)
    TextInputLayout tilDamagesComment;
    @BindView(R.id.et_damages_comment)
    EditText etDamagesComment;
    @BindView(R.id.ll_upload_product_damage_image)
    LinearLayout llUploadProductDamageImage;
    private Context context;
    private AppCompatActivity activity;

    public interface OnAddToShelfCheck {
        public void onAddToShelfCheck(ShelfCheckDamagedProductEntity shelfCheckProductDamageEntity);

    }

    private OnAddToShelfCheck onAddToShelfCheck;
    private ProductVariantEntity productVariantEntity;
    private UserRepository userRepository = new UserRepository();
    /**
     * One entity instance lives as long as the dialog; every successful add overwrites its fields,
     * including a fresh id, and passes this same object to the listener again.
     */
    private ShelfCheckDamagedProductEntity shelfCheckProductDamageEntity = new ShelfCheckDamagedProductEntity();
    private List<Attachment> images = new ArrayList<>();
    private ShelfCheckEntity shelfCheckEntity;

    public AddDamagedProductDialog(Context context, ShelfCheckEntity shelfCheckEntity, ProductVariantEntity productVariantEntity) {
        super(context);
        this.context = context;
        // The context must be an AppCompatActivity, or construction fails here with a
        // ClassCastException; addDamageImage and setUI rely on this activity.
        this.activity = (AppCompatActivity) context;
        this.shelfCheckEntity = shelfCheckEntity;
        this.productVariantEntity = productVariantEntity;
        // The layout is set first because bind looks the views up in the window's content, and
        // setUI writes into those bound views.
        setContentView(R.layout.dialog_add_product_damage);
        ButterKnife.bind(this);
        setData();
        setUI();
        setFunctionality();
    }

    private void setUI() {
        String imageUrl = productVariantEntity.imageUrl;
        if (imageUrl != null) {
            // The screen width in pixels becomes the target width, so the image is cropped to fill
            // the sheet's width at a fixed 192 dp height; with no URL the ImageView keeps its
            // layout default.
            Display display = ((AppCompatActivity) context).getWindowManager().getDefaultDisplay();
            final Point size = new Point();
            display.getSize(size);
            Picasso.get()
                    .load(imageUrl)
                    .centerCrop()
                    .resize(size.x, Calculator.dpToPx(getContext(), 192))
                    .noPlaceholder()
                    .into(ivImage);
        }
        tvName.setText(productVariantEntity.name);
        // The price is the currency prefix joined to String.valueOf(price) with no number
        // formatting, so the text shows whatever that conversion yields.
        tvRecommendedRetailPrice.setText(Config.DEFAULT_CURRENCY.concat(String.valueOf(productVariantEntity.price)));

        // The SKU label is always shown; a null SKU gets the not-set text after the label instead
        // of being hidden.
        if (productVariantEntity.sku != null) {
            tvSku.setText(getContext().getString(R.string.msg_sku).concat(productVariantEntity.sku));
        } else {
            tvSku.setText(getContext().getString(R.string.msg_sku).concat(getContext().getString(R.string.msg_not_set)));
        }
        if (productVariantEntity.description != null) {
            tvDescription.setText(productVariantEntity.description);
        }
    }

    private void setData() {

    }

    private void setFunctionality() {
    }

    @OnClick(R.id.btn_back)
    protected void back() {
        dismiss();
    }

    @OnClick(R.id.ll_upload_product_damage_image)
    protected void addDamageImage() {
        new EasyImage.Builder(context)
                .setChooserTitle(context.getString(R.string.tv_hint_outlet_image_upload))
                .setChooserType(ChooserType.CAMERA_AND_GALLERY)
                .setCopyImagesToPublicGalleryFolder(false)
                .setFolderName(context.getString(R.string.app_name))
                .build()
                .openCameraForImage(activity);
    }

    @OnClick(R.id.btn_add_to_shelf_check)
    protected void addToShelfCheck() {
        // Errors from an earlier tap are cleared first, so a field the user has corrected does not
        // keep its old message.
        tilDamagesCount.setError(null);
        tilDamagesComment.setError(null);
        String damagesCount = etDamagesCount.getText().toString();
        // The count is only checked for being non-empty; it is stored as the raw string, so "0" or
        // "abc" passes.
        if (damagesCount.length() == 0) {
            tilDamagesCount.setError(getContext().getString(R.string.msg_damages_count_required));
            return;
        }
        // Checks run empty first, then too short, and each stops at the first failure;
        // EditText.length counts spaces, so "ab" fails as too short while "abc" passes.
        if (etDamagesComment.length() == 0) {
            tilDamagesComment.setError(getContext().getString(R.string.msg_damages_comment_required));
            return;
        }
        if (etDamagesComment.length() < 3) {
            tilDamagesComment.setError(getContext().getString(R.string.msg_damages_comment_too_short));
            return;
        }
        // The comment is written even when no listener is set, but every other field is filled
        // only when a listener will receive the entity.
        shelfCheckProductDamageEntity.comments = etDamagesComment.getText().toString();
        if (onAddToShelfCheck != null) {
            shelfCheckProductDamageEntity.id = String.valueOf(UUID.randomUUID());
            shelfCheckProductDamageEntity.createdAt = Common.getDateNow3();
            // businessMembership comes from the current user's currentBusiness relation, while
            // businessId comes from getCurrentBusiness().
            shelfCheckProductDamageEntity.authorization = userRepository.getCurrentuser().token;
            shelfCheckProductDamageEntity.businessMembership = userRepository.getCurrentuser().currentBusiness.getTarget().id;
            shelfCheckProductDamageEntity.liveComment = Common.getNotSyncedLiveMessage();
            shelfCheckProductDamageEntity.businessId = userRepository.getCurrentBusiness().id;
            // "LOCAL_POST" is set together with the not-synced live comment.
            shelfCheckProductDamageEntity.liveState = "LOCAL_POST";
            shelfCheckProductDamageEntity.product = productVariantEntity.id;
            // The variant is stored both as its id in product and as the relation target.
            shelfCheckProductDamageEntity.productVariantEntity.setTarget(productVariantEntity);
            shelfCheckProductDamageEntity.count = damagesCount;
            // The shelf check's id, business and outlet are copied, tying the damage record to
            // that check.
            shelfCheckProductDamageEntity.shelfCheck = shelfCheckEntity.id;
            shelfCheckProductDamageEntity.business = shelfCheckEntity.business;
            shelfCheckProductDamageEntity.outlet = shelfCheckEntity.outlet;
            // The dialog stays open after this call; closing it is left to the listener.
            onAddToShelfCheck.onAddToShelfCheck(shelfCheckProductDamageEntity);
        }
    }

    /**
     * Must be called before the user taps add, since a tap with no listener only stores the
     * comment.
     */
    public void setOnAddToShelfCheck(OnAddToShelfCheck onAddToShelfCheck) {
        this.onAddToShelfCheck = onAddToShelfCheck;
    }
}
