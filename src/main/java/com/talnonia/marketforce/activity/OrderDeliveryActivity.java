package com.talnonia.marketforce.activity;

import android.os.Bundle;
import android.view.Menu;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.entity.OrderEntity;
import com.talnonia.marketforce.data.model.Order;
import com.talnonia.marketforce.dialog.CompleteDialog;
import com.talnonia.marketforce.dialog.DeliveryOptionsDialog;
import com.talnonia.marketforce.view.ProgressBar;

/**
 * OrderDeliveryActivity contains an order delivery information
 */
@SuppressWarnings("ConstantConditions")
public class OrderDeliveryActivity extends BaseActivity {

  //Reference to the order
  private Order order;

  @BindView(R.id.tb_order_delivery)
  Toolbar tbOrderDelivery;
  @BindView(R.id.btn_to_be_delivered)
  Button btnToBeDelivered;
  @BindView(R.id.btn_already_delivered)
  Button btnAlreadyDelivered;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The layout is set after super.onCreate, so any view binding done in the base class has to
    // find these views later than this call.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_order_delivery);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_order_delivery, menu);
    return true;
  }

  @Override
  protected void setData(){
    // super.setData is expected to fill mBundle, which is read next; a missing "bundle_order" key
    // leaves order null.
    super.setData();

    //Unpack the extra data belonging to this activity
    order = mBundle.getParcelable("bundle_order");
  }

  @Override
  protected void setUI() {
    setSupportActionBar(tbOrderDelivery);
  }

  @Override
  protected void setFunctionality() {}

  @OnClick(R.id.btn_to_be_delivered)
  protected void toBeDelivered(){
    // The two buttons act as an exclusive choice, and completeOrder reads their selected state to
    // decide what to do.
    btnToBeDelivered.setSelected(true);
    btnAlreadyDelivered.setSelected(false);

    //Show the dialog to select the delivery options
    new DeliveryOptionsDialog(this, this, order).show();
  }

  @OnClick(R.id.btn_already_delivered)
  protected void alreadyDelivered(){
    btnAlreadyDelivered.setSelected(true);
    btnToBeDelivered.setSelected(false);
  }

  @OnClick(R.id.btn_complete_order)
  protected void completeOrder() {
    //Check if the order has been already delivered
    if(btnAlreadyDelivered.isSelected()) {
      //Show loading message
      ProgressBar progressBar = new ProgressBar(this);
      // The progress bar is shown here and dismissed before the complete dialog appears.
      progressBar.show();

      //Change the status to delivered
      order.setStatus("DELIVERED");
      // The delivered status is set on order before it is handed to the repository.
      OrderEntity orderEntity = salesRepository.setOrderDelivered(order);

      //Set the number if the order record has been posted otherwise state 'Not Set'
      String orderNumber = !orderEntity.liveState.equals("LOCAL_POST") &&
          !orderEntity.liveState.equals("ERROR_POST") ? orderEntity.number : getString(R.string.msg_not_set);
      orderEntity.number = orderNumber;

      progressBar.dismiss();

      //Show the dialog for when an order creation is complete
      new CompleteDialog(this, salesRepository.toOrder(orderEntity)).show();
    } else if(btnToBeDelivered.isSelected()) {
      //Check if the order delivery has been set to be filled in by the user
      toBeDelivered();
    } else {
      // Neither button is selected, so the user is asked to choose a delivery time.
      showMessage(R.string.msg_please_select_delivery_time);
    }
  }
}
