/*
 * Fills MerchandisingActivity's view fields from its layout and connects eleven clickable views to
 * the activity's handler methods, then reverses all of it in unbind. The two-argument constructor
 * does all lookups, with the one-argument form supplying the window's decor view as the root. Each
 * clickable view is also kept in a private field of this binding so that unbind can detach its
 * listener later. An instance is meant to be bound once and unbound once: the target field doubles
 * as the "still bound" flag.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

/**
 * Holds the bound activity plus every view that received a click listener; the activity's own
 * fields hold the typed views.
 */
public class MerchandisingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind clears it and uses a null value to
   * reject a second call.
   */
  private MerchandisingActivity target;

  /**
   * Raw View references kept only so unbind can remove the listeners; for btn_done this is the
   * same object as target.btnDone.
   */
  private View btnDoneView;

  private View uploadBeforeImageView;

  private View addShareOfShelfView;

  private View addCompetitorsShareOfShelfView;

  private View tvOnShelfAvailabilityView;

  private View priceSurveyView;

  private View stockAvailabilityView;

  private View productDamagesView;

  private View competitorsView;

  private View addNewAssetSurveyView;

  private View uploadAfterImageView;

  /**
   * Uses the decor view as the search root, so every required id must already be in the activity's
   * content view; calling this before setContentView makes the first lookup fail.
   */
  public MerchandisingActivity_ViewBinding(MerchandisingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is "required", so one id missing from the layout aborts construction with an
   * exception whose message quotes the description string, e.g. "field 'tvOutlet'", naming the
   * member that could not be bound.
   */
  public MerchandisingActivity_ViewBinding(final MerchandisingActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view in turn; its value is copied into the
    // matching private field before being overwritten.
    View view;
    // Typed lookups check that the found view is an instance of the given class, so a layout that
    // changes tb_merchandising to another widget type fails here, not at first use.
    target.tbMerchandising = Utils.findRequiredViewAsType(source, R.id.tb_merchandising, "field 'tbMerchandising'", Toolbar.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tv_created_at, "field 'tvCreatedAt'", TextView.class);
    target.tvNoShelfSurveys = Utils.findRequiredViewAsType(source, R.id.tv_no_shelf_surveys, "field 'tvNoShelfSurveys'", TextView.class);
    target.tvNoOnShelfSurveys = Utils.findRequiredViewAsType(source, R.id.tv_no_on_shelf_surveys, "field 'tvNoOnShelfSurveys'", TextView.class);
    target.tvNoCompetitorsShareOfShelfSurveys = Utils.findRequiredViewAsType(source, R.id.tv_no_competitors_share_of_shelf_surveys, "field 'tvNoCompetitorsShareOfShelfSurveys'", TextView.class);
    target.tvNoAssetChecks = Utils.findRequiredViewAsType(source, R.id.tv_no_asset_checks, "field 'tvNoAssetChecks'", TextView.class);
    target.tvOutlet = Utils.findRequiredViewAsType(source, R.id.tv_outlet, "field 'tvOutlet'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvNoStockAvailability = Utils.findRequiredViewAsType(source, R.id.tv_no_stock_availability, "field 'tvNoStockAvailability'", TextView.class);
    target.tvNoProductDamages = Utils.findRequiredViewAsType(source, R.id.tv_no_product_damages, "field 'tvNoProductDamages'", TextView.class);
    target.tvNoCompetitors = Utils.findRequiredViewAsType(source, R.id.tv_no_competitors, "field 'tvNoCompetitors'", TextView.class);
    target.tvNoPriceSurvey = Utils.findRequiredViewAsType(source, R.id.tv_no_price_survey, "field 'tvNoPriceSurvey'", TextView.class);
    target.llEntries = Utils.findRequiredViewAsType(source, R.id.ll_entries, "field 'llEntries'", LinearLayout.class);
    target.rvShareOfShelfSurveys = Utils.findRequiredViewAsType(source, R.id.rv_share_of_shelf_surveys, "field 'rvShareOfShelfSurveys'", RecyclerView.class);
    target.rvCompetitorsShareOfShelfSurveys = Utils.findRequiredViewAsType(source, R.id.rv_competitors_share_of_shelf_surveys, "field 'rvCompetitorsShareOfShelfSurveys'", RecyclerView.class);
    target.rvCompetitors = Utils.findRequiredViewAsType(source, R.id.rv_competitors, "field 'rvCompetitors'", RecyclerView.class);
    target.llOnShelfAvailability = Utils.findRequiredViewAsType(source, R.id.ll_on_shelf_availability, "field 'llOnShelfAvailability'", LinearLayout.class);
    target.rvOnShelfAvailability = Utils.findRequiredViewAsType(source, R.id.rv_on_shelf_availability, "field 'rvOnShelfAvailability'", RecyclerView.class);
    target.rvPriceSurveys = Utils.findRequiredViewAsType(source, R.id.rv_price_surveys, "field 'rvPriceSurveys'", RecyclerView.class);
    target.rvStockAvailabilityEntries = Utils.findRequiredViewAsType(source, R.id.rv_stock_availability_entries, "field 'rvStockAvailabilityEntries'", RecyclerView.class);
    target.rvProductDamages = Utils.findRequiredViewAsType(source, R.id.rv_product_damages, "field 'rvProductDamages'", RecyclerView.class);
    target.llAssets = Utils.findRequiredViewAsType(source, R.id.ll_assets, "field 'llAssets'", LinearLayout.class);
    target.rvAssets = Utils.findRequiredViewAsType(source, R.id.rv_assets, "field 'rvAssets'", RecyclerView.class);
    target.rvCheckoutImages = Utils.findRequiredViewAsType(source, R.id.rv_checkout_images, "field 'rvCheckoutImages'", RecyclerView.class);
    target.rvCheckinImages = Utils.findRequiredViewAsType(source, R.id.rv_checkin_images, "field 'rvCheckinImages'", RecyclerView.class);
    // btn_done is both a field and a click target, so it is found once as a plain View, then cast
    // to Button for the field, and the same object gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'done'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
    btnDoneView = view;
    // Each listener captures the final target parameter, which is why unbind must null these
    // listeners to release the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.done();
      }
    });
    // This view and those below have only a method binding: no activity field receives them, so
    // the private field is the only reference this class keeps.
    view = Utils.findRequiredView(source, R.id.ll_upload_before_image, "method 'uploadBeforeImage'");
    uploadBeforeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.uploadBeforeImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_of_shelf, "method 'addShareOfShelf'");
    addShareOfShelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addShareOfShelf();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_competitors_share_of_shelf, "method 'addCompetitorsShareOfShelf'");
    addCompetitorsShareOfShelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addCompetitorsShareOfShelf();
      }
    });
    // The handler called here is the activity method named tvOnShelfAvailability, not a view
    // field.
    view = Utils.findRequiredView(source, R.id.tv_on_shelf_availability, "method 'tvOnShelfAvailability'");
    tvOnShelfAvailabilityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvOnShelfAvailability();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_survey, "method 'priceSurvey'");
    priceSurveyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.priceSurvey();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stock_availability, "method 'stockAvailability'");
    stockAvailabilityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.stockAvailability();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product_damages, "method 'productDamages'");
    productDamagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.productDamages();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_competitors, "method 'competitors'");
    competitorsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.competitors();
      }
    });
    // Clicks on tv_asset_checks run addNewAssetSurvey on the activity.
    view = Utils.findRequiredView(source, R.id.tv_asset_checks, "method 'addNewAssetSurvey'");
    addNewAssetSurveyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNewAssetSurvey();
      }
    });
    // Last bound view; unbind clears the listeners in the same order they were set here.
    view = Utils.findRequiredView(source, R.id.ll_upload_after_image, "method 'uploadAfterImage'");
    uploadAfterImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.uploadAfterImage();
      }
    });
  }

  /**
   * Copies target into a local and clears the field before any other work, so a repeated call
   * throws IllegalStateException instead of nulling fields twice.
   */
  @Override
  public void unbind() {
    MerchandisingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field set by the constructor, including btnDone, so the activity stops
    // referencing the view tree; code in the activity that touches these fields after unbind will
    // see null.
    target.tbMerchandising = null;
    target.tvCreatedAt = null;
    target.tvNoShelfSurveys = null;
    target.tvNoOnShelfSurveys = null;
    target.tvNoCompetitorsShareOfShelfSurveys = null;
    target.tvNoAssetChecks = null;
    target.tvOutlet = null;
    target.tvNumber = null;
    target.tvNoStockAvailability = null;
    target.tvNoProductDamages = null;
    target.tvNoCompetitors = null;
    target.tvNoPriceSurvey = null;
    target.llEntries = null;
    target.rvShareOfShelfSurveys = null;
    target.rvCompetitorsShareOfShelfSurveys = null;
    target.rvCompetitors = null;
    target.llOnShelfAvailability = null;
    target.rvOnShelfAvailability = null;
    target.rvPriceSurveys = null;
    target.rvStockAvailabilityEntries = null;
    target.rvProductDamages = null;
    target.llAssets = null;
    target.rvAssets = null;
    target.rvCheckoutImages = null;
    target.rvCheckinImages = null;
    target.btnDone = null;

    // Removing each listener breaks the link from the views back to the activity through the
    // captured target; the view field is then nulled, so these calls would throw if unbind ever
    // got past the earlier null check twice.
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
    uploadBeforeImageView.setOnClickListener(null);
    uploadBeforeImageView = null;
    addShareOfShelfView.setOnClickListener(null);
    addShareOfShelfView = null;
    addCompetitorsShareOfShelfView.setOnClickListener(null);
    addCompetitorsShareOfShelfView = null;
    tvOnShelfAvailabilityView.setOnClickListener(null);
    tvOnShelfAvailabilityView = null;
    priceSurveyView.setOnClickListener(null);
    priceSurveyView = null;
    stockAvailabilityView.setOnClickListener(null);
    stockAvailabilityView = null;
    productDamagesView.setOnClickListener(null);
    productDamagesView = null;
    competitorsView.setOnClickListener(null);
    competitorsView = null;
    addNewAssetSurveyView.setOnClickListener(null);
    addNewAssetSurveyView = null;
    uploadAfterImageView.setOnClickListener(null);
    uploadAfterImageView = null;
  }
}
