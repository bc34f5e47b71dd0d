/*
 * Screen where a sales order's payment is taken either now or later. The order arrives as a
 * parcelable under "bundle_order" in the inherited mBundle, and an optional "bundle_message" is
 * shown as a success message. Paying now passes the whole incoming bundle to
 * SelectPaymentMethodActivity. Paying later reloads the stored order, loads payment terms off the
 * main thread, and opens a PaymentOptionsDialog with both. The toolbar's home arrow returns to
 * OrderActivity, carrying the current order.
 */
package com.talnonia.marketforce.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.entity.OrderEntity;
import com.talnonia.marketforce.data.entity.PaymentTermEntity;
import com.talnonia.marketforce.data.model.Order;
import com.talnonia.marketforce.data.model.PaymentTerm;
import com.talnonia.marketforce.data.observable.BusinessObservable;
import com.talnonia.marketforce.dialog.PaymentOptionsDialog;
import com.talnonia.marketforce.view.ProgressBar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

@SuppressWarnings("ConstantConditions")
public class OrderPaymentActivity extends BaseActivity {

  //Reference to the order
  private Order order;

  @BindView(R.id.cl_order_payment)
  CoordinatorLayout clOrderPayment;
  @BindView(R.id.tb_order_payment)
  Toolbar tbOrderPayment;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_order_payment);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_order_payment, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // android.R.id.home is the toolbar's up arrow; any other item falls through to the superclass
    // handling.
    if(item.getItemId() == android.R.id.home) {
      //When the back arrow button is clicked go back to the Order screen
      Bundle bundle = new Bundle();
      bundle.putParcelable("bundle_order", order);
      Intent intent = new Intent(OrderPaymentActivity.this, OrderActivity.class);
      intent.putExtra("extra_data", bundle);
      // With FLAG_ACTIVITY_CLEAR_TOP, an OrderActivity already in the task is brought forward and
      // the activities above it are removed, instead of a second OrderActivity being stacked on
      // top; finish() closes this screen in either case.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void setData(){
    super.setData();

    //Unpack the extra data belonging to this activity
    order = mBundle.getParcelable("bundle_order");
  }

  @Override
  protected void setUI() {
    setSupportActionBar(tbOrderPayment);
  }

  @Override
  protected void setFunctionality() {
    if (mBundle.containsKey("bundle_message")) {
      showSuccessMessage(mBundle.getString("bundle_message"));
    }
  }

  @OnClick({R.id.rl_receive_payment_now, R.id.btn_receive_payment_now})
  protected void receivePaymentNow() {
    Intent intent = new Intent(this, SelectPaymentMethodActivity.class);
    // Forwards the same bundle under the same "extra_data" key, so the next screen receives
    // bundle_order, and bundle_message if present, unchanged.
    intent.putExtra("extra_data", mBundle);
    startActivity(intent);
  }

  @OnClick({R.id.rl_receive_payment_later, R.id.btn_receive_payment_later})
  protected void receivePaymentLater() {
    // Reloads the saved order by its local id; the dialog is later built from this stored record
    // rather than from the order field.
    OrderEntity orderEntity = salesRepository.getOrderByLocalId(order.getLocalId());

    ProgressBar progressBar = new ProgressBar(this);
    progressBar.show();

    // Payment terms are read on the io scheduler and delivered on the main thread, where the
    // dialog can be shown; the subscription is added to disposables instead of being dropped.
    disposables.add(BusinessObservable.getPaymentTermsFromDb()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new DisposableObserver<List<PaymentTermEntity>>() {
          @Override
          public void onNext(List<PaymentTermEntity> paymentTermsEntity) {
            // Shadows the order field: this Order is converted from the stored entity captured
            // before the subscription.
            Order order = salesRepository.toOrder(orderEntity);
            List<PaymentTerm> paymentTerms = businessRepository.toPaymentTerms(paymentTermsEntity);

            new PaymentOptionsDialog(OrderPaymentActivity.this, OrderPaymentActivity.this, order, paymentTerms).show();

            progressBar.dismiss();
          }

          @Override
          public void onError(Throwable e) {
            // On error the progress bar is dismissed and the error is debug-logged.
            progressBar.dismiss();
            Log.d("getPaymentTermsFromDb", "onError " + e.getMessage());
          }

          @Override
          public void onComplete() {
            // Also dismisses here, which covers a stream that completes without emitting, where
            // onNext never runs.
            progressBar.dismiss();
          }
        })
    );
  }
}
