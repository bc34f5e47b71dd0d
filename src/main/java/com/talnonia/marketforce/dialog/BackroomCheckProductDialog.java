/*
 * Shows one product variant in a bottom sheet and collects backroom stock counts for it within a
 * shelf check. The constructor inflates the layout and binds the views. setData then picks the
 * entity to edit: either the one already attached to the shelf check, or a new unsynced one tied
 * to the user, business, outlet and product. setUI fills in the product details and any saved
 * stock values. The add button validates the inputs, writes them into that entity and hands it to
 * the registered listener; the dialog itself does not persist it.
 */
package com.talnonia.marketforce.dialog;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.talnonia.marketforce.data.entity.BackroomProductCheckEntity;
import com.talnonia.marketforce.data.entity.ProductVariantEntity;
import com.talnonia.marketforce.data.entity.ShelfCheckEntity;
import com.talnonia.marketforce.data.repository.MerchandisingRepository;
import com.talnonia.marketforce.data.repository.UserRepository;
import com.squareup.picasso.Picasso;

import java.util.UUID;

public class BackroomCheckProductDialog extends BottomSheetDialog {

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
    @BindView(R.id.til_closing_stock)
    TextInputLayout tilClosingStock;
    @BindView(R.id.et_closing_stock)
    EditText etClosingStock;
    @BindView(R.id.til_received_stock)
    TextInputLayout tilReceivedStock;
    @BindView(R.id.et_received_stock)
    EditText etReceivedStock;
    @BindView(R.id.til_current_stock)
    TextInputLayout tilCurrentStock;
    @BindView(R.id.et_current_stock)
    EditText etCurrentStock;
    /**
     * Kept because setUI casts it to AppCompatActivity to read the display size, so it must be an
     * activity whenever the product has an image URL.
     */
    private Context context;
    private ShelfCheckEntity shelfCheckEntity;
    private ProductVariantEntity productVariantEntity;
    BackroomProductCheckEntity backroomProductCheckEntity;
    private UserRepository userRepository = new UserRepository();
    private MerchandisingRepository merchandisingRepository = new MerchandisingRepository();

    /**
     * Order matters here. ButterKnife.bind must follow setContentView so the views exist, and
     * setData must precede setUI, which reads backroomProductCheckEntity. Both entity arguments
     * are dereferenced at once, so neither may be null.
     */
    public BackroomCheckProductDialog(Context context, ShelfCheckEntity shelfCheckEntity, ProductVariantEntity productVariantEntity){
        super(context);
        this.context = context;
        this.shelfCheckEntity = shelfCheckEntity;
        this.productVariantEntity = productVariantEntity;
        setContentView(R.layout.dialog_backroom_check_product);
        ButterKnife.bind(this);
        setData();
        setUI();
        setFunctionality();
    }

    /**
     * Reusing an attached check means edits update that same object. A new check gets a random
     * UUID id, the LOCAL_POST state and the not-synced live comment. Both its shelfCheck and
     * backroomCheck ids are the shelf check's id.
     */
    private void setData(){
        if(shelfCheckEntity.backroomProductCheckEntity.getTarget() != null){
            backroomProductCheckEntity = shelfCheckEntity.backroomProductCheckEntity.getTarget();
            backroomProductCheckEntity.localId = shelfCheckEntity.backroomProductCheckEntity.getTarget().localId;
        } else {
            backroomProductCheckEntity = new BackroomProductCheckEntity();
            backroomProductCheckEntity.id = String.valueOf(UUID.randomUUID());
            backroomProductCheckEntity.liveState = "LOCAL_POST";
            backroomProductCheckEntity.liveComment = Common.getNotSyncedLiveMessage();
            // Assumes a current user and a current business exist, since both are dereferenced.
            backroomProductCheckEntity.authorization = userRepository.getCurrentuser().token;
            backroomProductCheckEntity.businessMembership = userRepository.getCurrentBusiness().id;
            backroomProductCheckEntity.outlet = shelfCheckEntity.outlet;
            backroomProductCheckEntity.product = productVariantEntity.id;
            // Each link is stored twice: once as a plain id string and once as a relation target
            // holding the object itself.
            backroomProductCheckEntity.productInfo.setTarget(productVariantEntity);
            backroomProductCheckEntity.shelfCheck = shelfCheckEntity.id;
            backroomProductCheckEntity.backroomCheck = shelfCheckEntity.id;
            backroomProductCheckEntity.shelfCheckEntity.setTarget(shelfCheckEntity);
        }
    }

    private void setUI(){
        // The image is requested at the full display width and 192 dp tall, then center-cropped;
        // on a 1080 px wide screen the request is 1080 px wide. With no placeholder, the view
        // keeps its layout default until loading finishes.
        if(productVariantEntity.imageUrl != null){
            WindowManager wm = ((AppCompatActivity)context).getWindowManager();
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            Picasso.get()
                    .load(productVariantEntity.imageUrl )
                    .centerCrop()
                    .resize(size.x, Calculator.dpToPx(getContext(),192))
                    .noPlaceholder()
                    .into(ivImage);
        }
        tvName.setText(productVariantEntity.name);
        // The currency prefix is joined directly to the price's string form, with no formatting; a
        // prefix "$" and a price of 12.5 give "$12.5".
        tvRecommendedRetailPrice.setText(Config.DEFAULT_CURRENCY.concat(String.valueOf(productVariantEntity.price)));
        if(productVariantEntity.sku != null){
            tvSku.setText(getContext().getString(R.string.msg_sku).concat(productVariantEntity.sku));
        } else {
            tvSku.setText(getContext().getString(R.string.msg_sku).concat(getContext().getString(R.string.msg_not_set)));
        }

        if(productVariantEntity.description != null){
            tvDescription.setText(productVariantEntity.description);
        }

        // A closing stock saved on this entity wins. Otherwise the current stock of the latest
        // backroom check for the same product is prefilled, so the last count becomes this check's
        // opening suggestion. If neither exists, the field stays empty.
        if(backroomProductCheckEntity.closingStock != null){
            etClosingStock.setText(backroomProductCheckEntity.closingStock);
        } else if(merchandisingRepository.getLatestBackroomProductCheckEntity(productVariantEntity.id) != null){
            etClosingStock.setText(merchandisingRepository.getLatestBackroomProductCheckEntity(productVariantEntity.id).currentStock);
        }

        if(backroomProductCheckEntity.receivedStock != null){
            etReceivedStock.setText(backroomProductCheckEntity.receivedStock);
        }

        if(backroomProductCheckEntity.currentStock != null){
            etCurrentStock.setText(backroomProductCheckEntity.currentStock);
        }
    }

    @OnClick(R.id.btn_back)
    protected void back(){
        dismiss();
    }

    /**
     * Old errors are cleared first. Received stock is then checked, and after it current stock;
     * the first empty one gets an error and the method returns, so at most one error shows.
     * Closing stock is optional and only overwrites the entity when non-empty. All values are
     * stored as raw text, without numeric parsing.
     */
    @OnClick(R.id.btn_add_to_shelf_check)
    protected void addToShelfCheck(){
        tilReceivedStock.setError(null);
        tilCurrentStock.setError(null);
        String receivedStock = etReceivedStock.getText().toString();
        if(receivedStock.length() == 0){
            tilReceivedStock.setError(getContext().getString(R.string.msg_received_stock_required));
            return;
        }

        String currentStock = etCurrentStock.getText().toString();
        if(currentStock.length() == 0){
            tilCurrentStock.setError(getContext().getString(R.string.msg_current_stock_required));
            return;
        }


        String closingStock = etClosingStock.getText().toString();
        if(closingStock.length() > 0){
            backroomProductCheckEntity.closingStock =  closingStock;
        }
        // Received and current stock are written only when a listener is set. A later
        // setOnAddToShelfCheck call replaces any earlier listener.
        if(onAddToBackroomCheck != null){
            backroomProductCheckEntity.receivedStock = receivedStock;
            backroomProductCheckEntity.currentStock = currentStock;
            if(closingStock.length() > 0){
                backroomProductCheckEntity.closingStock = closingStock;
            }
            onAddToBackroomCheck.onAddToBackroomCheck(backroomProductCheckEntity);
        }
    }

    private OnAddToBackroomCheck onAddToBackroomCheck;

    public void setOnAddToShelfCheck(OnAddToBackroomCheck onAddToShelfCheck) {
        this.onAddToBackroomCheck = onAddToShelfCheck;
    }

    public interface OnAddToBackroomCheck {
        void onAddToBackroomCheck(BackroomProductCheckEntity backroomProductCheckEntity);
    }

    private void setFunctionality(){

    }
}
