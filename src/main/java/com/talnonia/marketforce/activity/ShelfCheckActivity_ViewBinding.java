/*
 * Connects a ShelfCheckActivity to its layout. The constructor looks up each required view by id
 * and stores it into the activity's fields. It also attaches click listeners that forward to the
 * activity's backRoomCheck, addDamages, addPromotions and addNewCompetitorActivity methods. Views
 * that carry a listener are also kept in this object's own fields, so unbind can detach those
 * listeners later. The binding must be created once the activity's views exist, since every lookup
 * is required. unbind may run only once, and afterwards the activity's view fields are null again.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class ShelfCheckActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here marks the binding as already cleared.
   */
  private ShelfCheckActivity target;

  /**
   * Views that received click listeners are kept so unbind can remove each listener; several of
   * them route to the same activity method.
   */
  private View rlBackroomCheckView;

  private View rlAddDamagesView;

  private View btnAddPromotionsView;

  private View btnAddDamagesView;

  private View rlProductDamageEntryView;

  private View btnAddNewCompetitorActivityView;

  private View btnBackroomCheckView;

  private View rlBackroomCheckEntryView;

  /**
   * Uses the window's decor view as the search root, so any view anywhere in the activity's window
   * hierarchy can be found.
   */
  public ShelfCheckActivity_ViewBinding(ShelfCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShelfCheckActivity_ViewBinding(final ShelfCheckActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs a listener, and for some views a field
    // assignment as well.
    View view;
    // Each findRequiredViewAsType call throws if the id is absent from source or the view is not
    // of the given class; the quoted text names the field in that error.
    target.tbShelfCheck = Utils.findRequiredViewAsType(source, R.id.tb_shelf_check, "field 'tbShelfCheck'", Toolbar.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tv_created_at, "field 'tvCreatedAt'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    target.tvOutletPrice = Utils.findRequiredViewAsType(source, R.id.tv_outlet_price, "field 'tvOutletPrice'", TextView.class);
    target.tvShelfCount = Utils.findRequiredViewAsType(source, R.id.tv_shelf_count, "field 'tvShelfCount'", TextView.class);
    target.tvOutlet = Utils.findRequiredViewAsType(source, R.id.tv_outlet, "field 'tvOutlet'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvDamagedProductName = Utils.findRequiredViewAsType(source, R.id.tv_damaged_product_name, "field 'tvDamagedProductName'", TextView.class);
    target.tvDamagesCount = Utils.findRequiredViewAsType(source, R.id.tv_damages_count, "field 'tvDamagesCount'", TextView.class);
    target.llShelfDamages = Utils.findRequiredViewAsType(source, R.id.ll_shelf_damages, "field 'llShelfDamages'", LinearLayout.class);
    // rl_backroom_check is both stored in a field and made clickable, so it is first found
    // untyped, then cast for the field, then given a listener.
    view = Utils.findRequiredView(source, R.id.rl_backroom_check, "field 'rlBackroomCheck' and method 'backRoomCheck'");
    target.rlBackroomCheck = Utils.castView(view, R.id.rl_backroom_check, "field 'rlBackroomCheck'", RelativeLayout.class);
    rlBackroomCheckView = view;
    // DebouncingOnClickListener ignores a rapid repeat click, so a quick double tap does not call
    // backRoomCheck twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backRoomCheck();
      }
    });
    // rl_add_damages, btn_add_damages and rl_product_damage_entry all call addDamages, giving
    // three entry points to the same action.
    view = Utils.findRequiredView(source, R.id.rl_add_damages, "field 'rlAddDamages' and method 'addDamages'");
    target.rlAddDamages = Utils.castView(view, R.id.rl_add_damages, "field 'rlAddDamages'", RelativeLayout.class);
    rlAddDamagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addDamages();
      }
    });
    // The promotion, backroom, competitor and image containers and lists are bound only as fields;
    // no listeners are attached to them.
    target.llPromotions = Utils.findRequiredViewAsType(source, R.id.ll_promotions, "field 'llPromotions'", LinearLayout.class);
    target.rvPromotions = Utils.findRequiredViewAsType(source, R.id.rv_promotions, "field 'rvPromotions'", RecyclerView.class);
    target.llBackroomCheckEntries = Utils.findRequiredViewAsType(source, R.id.ll_backroom_check_entries, "field 'llBackroomCheckEntries'", LinearLayout.class);
    target.llCompetitorActivities = Utils.findRequiredViewAsType(source, R.id.ll_competitor_activities, "field 'llCompetitorActivities'", LinearLayout.class);
    target.llShelfBeforeImages = Utils.findRequiredViewAsType(source, R.id.ll_shelf_before_images, "field 'llShelfBeforeImages'", LinearLayout.class);
    target.llShelfAfterImages = Utils.findRequiredViewAsType(source, R.id.ll_shelf_after_images, "field 'llShelfAfterImages'", LinearLayout.class);
    target.rvCompetitorActivities = Utils.findRequiredViewAsType(source, R.id.rv_competitor_activities, "field 'rvCompetitorActivities'", RecyclerView.class);
    target.llDamageImages = Utils.findRequiredViewAsType(source, R.id.ll_damage_images, "field 'llDamageImages'", LinearLayout.class);
    target.rvDamageImages = Utils.findRequiredViewAsType(source, R.id.rv_damage_images, "field 'rvDamageImages'", RecyclerView.class);
    target.rvShelfBeforeImages = Utils.findRequiredViewAsType(source, R.id.rv_shelf_before_images, "field 'rvShelfBeforeImages'", RecyclerView.class);
    target.rvShelfAfterImages = Utils.findRequiredViewAsType(source, R.id.rv_shelf_after_images, "field 'rvShelfAfterImages'", RecyclerView.class);
    // Views bound only for a click have no field in the activity; the reference lives solely in
    // this binding.
    view = Utils.findRequiredView(source, R.id.btn_add_promotions, "method 'addPromotions'");
    btnAddPromotionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addPromotions();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_damages, "method 'addDamages'");
    btnAddDamagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addDamages();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_product_damage_entry, "method 'addDamages'");
    rlProductDamageEntryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addDamages();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_new_competitor_activity, "method 'addNewCompetitorActivity'");
    btnAddNewCompetitorActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNewCompetitorActivity();
      }
    });
    // btn_backroom_check and rl_backroom_check_entry join rl_backroom_check as three triggers of
    // backRoomCheck.
    view = Utils.findRequiredView(source, R.id.btn_backroom_check, "method 'backRoomCheck'");
    btnBackroomCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backRoomCheck();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_backroom_check_entry, "method 'backRoomCheck'");
    rlBackroomCheckEntryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backRoomCheck();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a second unbind call
    // throws IllegalStateException instead of clearing twice.
    ShelfCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view references lets the view hierarchy be released even while the
    // activity object is still referenced.
    target.tbShelfCheck = null;
    target.tvCreatedAt = null;
    target.tvProductName = null;
    target.tvCurrent = null;
    target.tvOutletPrice = null;
    target.tvShelfCount = null;
    target.tvOutlet = null;
    target.tvNumber = null;
    target.tvDamagedProductName = null;
    target.tvDamagesCount = null;
    target.llShelfDamages = null;
    target.rlBackroomCheck = null;
    target.rlAddDamages = null;
    target.llPromotions = null;
    target.rvPromotions = null;
    target.llBackroomCheckEntries = null;
    target.llCompetitorActivities = null;
    target.llShelfBeforeImages = null;
    target.llShelfAfterImages = null;
    target.rvCompetitorActivities = null;
    target.llDamageImages = null;
    target.rvDamageImages = null;
    target.rvShelfBeforeImages = null;
    target.rvShelfAfterImages = null;

    // Removing each listener drops that listener's reference to the activity before the view
    // reference is cleared. These fields are all set whenever the constructor completed, so no
    // null check is made.
    rlBackroomCheckView.setOnClickListener(null);
    rlBackroomCheckView = null;
    rlAddDamagesView.setOnClickListener(null);
    rlAddDamagesView = null;
    btnAddPromotionsView.setOnClickListener(null);
    btnAddPromotionsView = null;
    btnAddDamagesView.setOnClickListener(null);
    btnAddDamagesView = null;
    rlProductDamageEntryView.setOnClickListener(null);
    rlProductDamageEntryView = null;
    btnAddNewCompetitorActivityView.setOnClickListener(null);
    btnAddNewCompetitorActivityView = null;
    btnBackroomCheckView.setOnClickListener(null);
    btnBackroomCheckView = null;
    rlBackroomCheckEntryView.setOnClickListener(null);
    rlBackroomCheckEntryView = null;
  }
}
