/*
 * Shows one product variant's details and units of measure, and lets the user post written
 * feedback about it. setData reads the variant id from the bundle, loads the variant from the
 * inventory repository and fills the screen through setProduct. setProduct also hands the
 * variant's units of measure to a recycler adapter. setUI only prepares the toolbar and the list's
 * layout manager. Posting feedback trims the text, rejects blanks, and adds a feedback record for
 * the variant and the user's current business.
 */
package com.talnonia.marketforce.activity;

import android.os.Bundle;
import android.view.Menu;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.entity.ProductVariantEntity;
import com.talnonia.marketforce.data.entity.UnitOfMeasureEntity;
import com.talnonia.marketforce.data.model.ProductFeedback;
import com.talnonia.marketforce.data.repository.InventoryRepository;
import com.talnonia.marketforce.data.repository.UserRepository;
import com.talnonia.marketforce.userinterface.recycleradapter.ProductUomsRecyclerAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ProductActivity extends BaseActivity {

    @BindView(R.id.tb_product)
    Toolbar tbProduct;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sku)
    TextView tvSku;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.rv_uoms)
    RecyclerView rvUoms;
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.til_feedback)
    TextInputLayout tilFeedback;

    private List<UnitOfMeasureEntity> productUoms;
    private ProductUomsRecyclerAdapter productUomsRecyclerAdapter;

    /**
     * Repository instances owned by this activity and created along with it.
     */
    private InventoryRepository inventoryRepository = new InventoryRepository();
    private UserRepository userRepository = new UserRepository();

    private ProductVariantEntity productVariant;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_product, menu);
        return true;
    }

    @Override
    public void setData() {
        super.setData();
        //unpack the bundle
        String productVariantId = mBundle.getString("bundle_product_variant");
        productVariant = inventoryRepository.getProductVariantEntity(productVariantId);
        // Created before setProduct runs, because setUoms adds into this list.
        productUoms = new ArrayList<>();
        setProduct(productVariant);
    }

    @Override
    public void setUI() {
        setSupportActionBar(tbProduct);
        rvUoms.setNestedScrollingEnabled(false);
        rvUoms.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void setFunctionality() {

    }

    @OnClick(R.id.btn_post_feedback)
    protected void postFeedbackButtonClicked() {
        String notes = etFeedback.getText().toString().trim();
        // Trimming first means input of only spaces counts as empty and shows the required error.
        if (notes.length() == 0) {
            tilFeedback.setError(getString(R.string.feedback_message_required));
        } else {
            postFeedback(notes);
        }
    }

    private void postFeedback(String notes) {
        // Clears any earlier required-field error before posting.
        tilFeedback.setError(null);

        ProductFeedback productFeedback = new ProductFeedback();
        productFeedback.setNotes(notes);
        productFeedback.setProduct(productVariant.id);
        // The business comes from the current user's current business relation, which must be set.
        productFeedback.setBusiness(userRepository.getCurrentuser().currentBusiness.getTarget().business);
        inventoryRepository.addProductFeedback(productFeedback);

        // The success message shows and the field is cleared as soon as addProductFeedback
        // returns.
        showSuccessMessage(R.string.feedback_posted_successfully);
        etFeedback.setText(null);
    }

    private void setProduct(ProductVariantEntity product) {
        this.productVariant = product;

        //load image
        String imageUrl = product.imageUrl;
        // With no image URL the image view is left as it was; otherwise the picture is scaled to
        // fit inside the view with no placeholder.
        if (imageUrl != null) {
            Picasso.get()
                    .load(imageUrl)
                    .centerInside()
                    .fit()
                    .noPlaceholder()
                    .into(ivImage);
        }
        tvName.setText(product.name);
        // For example, sku "A-100" shows "SKU: A-100", while a null sku shows "SKU: " followed by
        // the not-set message.
        if (product.sku != null) {
            tvSku.setText("SKU: ".concat(product.sku));
        } else {
            tvSku.setText("SKU: ".concat(getString(R.string.msg_not_set)));
        }
        // A null description leaves whatever text the view already has.
        if (product.description != null) {
            tvDescription.setText(product.description);
        }

        setUoms(this.productVariant.unitsOfMeasure);
    }

    private void setUoms(List<UnitOfMeasureEntity> uoms) {
        productUoms.addAll(uoms);
        productUoms.clear();
        productUoms.addAll(uoms);

        // Each call builds a new adapter over productUoms, then passes the same uoms to showItems.
        productUomsRecyclerAdapter = new ProductUomsRecyclerAdapter(this, productUoms);
        rvUoms.setAdapter(productUomsRecyclerAdapter);
        productUomsRecyclerAdapter.showItems(uoms);
    }


    @OnClick(R.id.btn_back)
    protected void cancel() {
        // Goes straight to the superclass's back handling.
        super.onBackPressed();
    }

}
