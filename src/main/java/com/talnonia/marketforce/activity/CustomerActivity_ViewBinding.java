/*
 * Connects CustomerActivity to its layout with ButterKnife. The constructor looks up each required
 * view in the source view, checks its type and stores it in the matching activity field. It also
 * attaches debounced click listeners that call activity methods. Each view that gets a listener is
 * also kept in a field of this object, because unbind needs it to detach that listener after the
 * activity's fields are cleared. A binding is used once: after unbind has run, target is null and
 * a second call throws.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class CustomerActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null here marks the binding as already
   * released, and unbind checks for that before doing anything.
   */
  private CustomerActivity target;

  /**
   * Each View field below holds a view that got a click listener and is kept only so unbind can
   * remove it. The twenty-two fields match the twenty-two listeners set in the constructor.
   */
  private View viewTvName;

  private View viewBtnViewMap;

  private View viewVisitsMade;

  private View viewOrdersPlaced;

  private View viewRlUploadImage;

  private View viewTvNotes;

  private View viewBtnViewProfile;

  private View viewBtnAddNewOrder;

  private View viewBtnStartOrder;

  private View viewLlAddOrder;

  private View viewBtnAddOrder;

  private View viewBtnIndividualAddNewOrder;

  private View viewBtnAddNewVisit;

  private View viewBtnNewVisit;

  private View viewBtnStartVisit;

  private View viewLlAddVisit;

  private View viewBtnAddVisit;

  private View viewBtnStartMerchandisingVisit;

  private View viewBtnAddMerchandisingVisit;

  private View viewBtnAddNewMerchandisingVisit;

  private View viewLlAddNewMerchandisingVisit;

  private View viewBtnAddMerchandise;

  /**
   * Binds against the activity's window decor view, so each id is searched in the whole window.
   * The activity's content view must already be set, or the required lookups fail.
   */
  public CustomerActivity_ViewBinding(CustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the activity's fields and wires the listeners. target is final so the anonymous
   * listeners can capture it and call its methods when a view is tapped.
   */
  public CustomerActivity_ViewBinding(final CustomerActivity target, View source) {
    this.target = target;

    // Reused for every view that needs a listener. Each one is found once, cast for its field if
    // it has one, stored for unbind and then given its listener.
    View view;
    // findRequiredViewAsType fails at once if the id is absent or the view is not of the given
    // class. The quoted text names the field in that error.
    target.tbOutlet = Utils.findRequiredViewAsType(source, R.id.tb_outlet, "field 'tbOutlet'", Toolbar.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.llNotes = Utils.findRequiredViewAsType(source, R.id.ll_notes, "field 'llNotes'", LinearLayout.class);
    target.tvVisits = Utils.findRequiredViewAsType(source, R.id.tv_visits, "field 'tvVisits'", TextView.class);
    target.rvNotes = Utils.findRequiredViewAsType(source, R.id.rv_notes, "field 'rvNotes'", RecyclerView.class);
    target.tvOutlet = Utils.findRequiredViewAsType(source, R.id.tv_outlet, "field 'tvOutlet'", TextView.class);
    target.tvOrders = Utils.findRequiredViewAsType(source, R.id.tv_orders, "field 'tvOrders'", TextView.class);
    // The description names both the field and updateName, so an error for a missing tv_name
    // points at both uses of that view.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'updateName'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    viewTvName = view;
    // DebouncingOnClickListener drops rapid repeat taps before doClick forwards to the activity
    // method. The clicked view p0 is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateName();
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvLocationName = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'tvLocationName'", TextView.class);
    target.tvAvatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'tvAvatar'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_view_map, "field 'btn_view_map' and method 'viewMap'");
    target.btn_view_map = Utils.castView(view, R.id.btn_view_map, "field 'btn_view_map'", Button.class);
    viewBtnViewMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewMap();
      }
    });
    target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tvOwnerName'", TextView.class);
    target.llOwnerInfo = Utils.findRequiredViewAsType(source, R.id.ll_owner_info, "field 'llOwnerInfo'", LinearLayout.class);
    // The id v_visits_made fills the field llVisitsMade, so the view with this id must be a
    // LinearLayout or castView fails. v_orders_placed below follows the same rule.
    view = Utils.findRequiredView(source, R.id.v_visits_made, "field 'llVisitsMade' and method 'visitsMade'");
    target.llVisitsMade = Utils.castView(view, R.id.v_visits_made, "field 'llVisitsMade'", LinearLayout.class);
    viewVisitsMade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visitsMade();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_orders_placed, "field 'llOrdersPlaced' and method 'ordersPlaced'");
    target.llOrdersPlaced = Utils.castView(view, R.id.v_orders_placed, "field 'llOrdersPlaced'", LinearLayout.class);
    viewOrdersPlaced = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ordersPlaced();
      }
    });
    target.tvOwnerPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_owner_phone_number, "field 'tvOwnerPhoneNumber'", TextView.class);
    target.tvNoNotes = Utils.findRequiredViewAsType(source, R.id.tv_no_notes, "field 'tvNoNotes'", TextView.class);
    // The seven card fields below get no listener here, so this binding does not route taps on
    // them. All seven must still exist in the layout.
    target.buttonOrder = Utils.findRequiredViewAsType(source, R.id.button_order, "field 'buttonOrder'", CardView.class);
    target.buttonVisit = Utils.findRequiredViewAsType(source, R.id.button_visit, "field 'buttonVisit'", CardView.class);
    target.buttonMerchandising = Utils.findRequiredViewAsType(source, R.id.button_merchandising, "field 'buttonMerchandising'", CardView.class);
    target.buttonBarOrderVisit = Utils.findRequiredViewAsType(source, R.id.button_bar_order_visit, "field 'buttonBarOrderVisit'", CardView.class);
    target.buttonBarOrderMerchandise = Utils.findRequiredViewAsType(source, R.id.button_bar_order_merchandise, "field 'buttonBarOrderMerchandise'", CardView.class);
    target.buttonBarMerchandiseVisit = Utils.findRequiredViewAsType(source, R.id.button_bar_merchandise_visit, "field 'buttonBarMerchandiseVisit'", CardView.class);
    target.buttonBarOrderVisitMerchandise = Utils.findRequiredViewAsType(source, R.id.button_bar_order_visit_merchandise, "field 'buttonBarOrderVisitMerchandise'", CardView.class);
    // The upload area is stored as a RelativeLayout and a tap on it calls uploadImage.
    view = Utils.findRequiredView(source, R.id.rl_upload_image, "field 'rlUploadImage' and method 'uploadImage'");
    target.rlUploadImage = Utils.castView(view, R.id.rl_upload_image, "field 'rlUploadImage'", RelativeLayout.class);
    viewRlUploadImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadImage();
      }
    });
    // tv_notes and btn_view_profile are bound for clicks only. The activity has no field for them,
    // so unbind just detaches their listeners.
    view = Utils.findRequiredView(source, R.id.tv_notes, "method 'addNotes'");
    viewTvNotes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNotes();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_view_profile, "method 'viewProfile'");
    viewBtnViewProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewProfile();
      }
    });
    // Five views, from btn_add_new_order through btn_individual_add_new_order, all call
    // addNewOrder, so every order entry point reaches one handler. The same holds below: five
    // views call addNewVisit and five call addNewShelfCheck.
    view = Utils.findRequiredView(source, R.id.btn_add_new_order, "method 'addNewOrder'");
    viewBtnAddNewOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start_order, "method 'addNewOrder'");
    viewBtnStartOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_order, "method 'addNewOrder'");
    viewLlAddOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_order, "method 'addNewOrder'");
    viewBtnAddOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_individual_add_new_order, "method 'addNewOrder'");
    viewBtnIndividualAddNewOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewOrder();
      }
    });
    // Every one of these visit entry points must be present in the layout, even if it is never
    // shown. If any is missing, binding fails for the whole screen.
    view = Utils.findRequiredView(source, R.id.btn_add_new_visit, "method 'addNewVisit'");
    viewBtnAddNewVisit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewVisit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_new_visit, "method 'addNewVisit'");
    viewBtnNewVisit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewVisit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start_visit, "method 'addNewVisit'");
    viewBtnStartVisit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewVisit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_visit, "method 'addNewVisit'");
    viewLlAddVisit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewVisit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_visit, "method 'addNewVisit'");
    viewBtnAddVisit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewVisit();
      }
    });
    // The five merchandising entry points, buttons and the ll_add_new_merchandising_visit
    // container alike, all call addNewShelfCheck.
    view = Utils.findRequiredView(source, R.id.btn_start_merchandising_visit, "method 'addNewShelfCheck'");
    viewBtnStartMerchandisingVisit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewShelfCheck();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_merchandising_visit, "method 'addNewShelfCheck'");
    viewBtnAddMerchandisingVisit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewShelfCheck();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_new_merchandising_visit, "method 'addNewShelfCheck'");
    viewBtnAddNewMerchandisingVisit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewShelfCheck();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_new_merchandising_visit, "method 'addNewShelfCheck'");
    viewLlAddNewMerchandisingVisit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewShelfCheck();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_merchandise, "method 'addNewShelfCheck'");
    viewBtnAddMerchandise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewShelfCheck();
      }
    });
  }

  /**
   * Reads target into a local so the check and the clearing use the same value. It then nulls
   * this.target, so any later call throws instead of touching released views.
   */
  @Override
  public void unbind() {
    CustomerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the old view tree. Click-only views
    // are not listed because the activity holds no field for them.
    target.tbOutlet = null;
    target.ivImage = null;
    target.llNotes = null;
    target.tvVisits = null;
    target.rvNotes = null;
    target.tvOutlet = null;
    target.tvOrders = null;
    target.tvName = null;
    target.tvType = null;
    target.tvNumber = null;
    target.tvLocationName = null;
    target.tvAvatar = null;
    target.tvArea = null;
    target.btn_view_map = null;
    target.tvOwnerName = null;
    target.llOwnerInfo = null;
    target.llVisitsMade = null;
    target.llOrdersPlaced = null;
    target.tvOwnerPhoneNumber = null;
    target.tvNoNotes = null;
    target.buttonOrder = null;
    target.buttonVisit = null;
    target.buttonMerchandising = null;
    target.buttonBarOrderVisit = null;
    target.buttonBarOrderMerchandise = null;
    target.buttonBarMerchandiseVisit = null;
    target.buttonBarOrderVisitMerchandise = null;
    target.rlUploadImage = null;

    // Each listener is removed before its stored view is dropped. The anonymous listeners capture
    // the activity, so leaving them attached would keep it reachable from the views.
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewBtnViewMap.setOnClickListener(null);
    viewBtnViewMap = null;
    viewVisitsMade.setOnClickListener(null);
    viewVisitsMade = null;
    viewOrdersPlaced.setOnClickListener(null);
    viewOrdersPlaced = null;
    viewRlUploadImage.setOnClickListener(null);
    viewRlUploadImage = null;
    viewTvNotes.setOnClickListener(null);
    viewTvNotes = null;
    viewBtnViewProfile.setOnClickListener(null);
    viewBtnViewProfile = null;
    viewBtnAddNewOrder.setOnClickListener(null);
    viewBtnAddNewOrder = null;
    viewBtnStartOrder.setOnClickListener(null);
    viewBtnStartOrder = null;
    viewLlAddOrder.setOnClickListener(null);
    viewLlAddOrder = null;
    viewBtnAddOrder.setOnClickListener(null);
    viewBtnAddOrder = null;
    viewBtnIndividualAddNewOrder.setOnClickListener(null);
    viewBtnIndividualAddNewOrder = null;
    viewBtnAddNewVisit.setOnClickListener(null);
    viewBtnAddNewVisit = null;
    viewBtnNewVisit.setOnClickListener(null);
    viewBtnNewVisit = null;
    viewBtnStartVisit.setOnClickListener(null);
    viewBtnStartVisit = null;
    viewLlAddVisit.setOnClickListener(null);
    viewLlAddVisit = null;
    viewBtnAddVisit.setOnClickListener(null);
    viewBtnAddVisit = null;
    viewBtnStartMerchandisingVisit.setOnClickListener(null);
    viewBtnStartMerchandisingVisit = null;
    viewBtnAddMerchandisingVisit.setOnClickListener(null);
    viewBtnAddMerchandisingVisit = null;
    viewBtnAddNewMerchandisingVisit.setOnClickListener(null);
    viewBtnAddNewMerchandisingVisit = null;
    viewLlAddNewMerchandisingVisit.setOnClickListener(null);
    viewLlAddNewMerchandisingVisit = null;
    viewBtnAddMerchandise.setOnClickListener(null);
    viewBtnAddMerchandise = null;
  }
}
