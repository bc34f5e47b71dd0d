/*
 * Non-cancelable dialog shown when a shelf check is finished, displaying a message chosen by the
 * caller. Both actions return to HomeActivity with CLEAR_TOP. The complete action sends an empty
 * extra bundle. The new-shelf-check action tags the caller's bundle with the itinerary intent key
 * and forwards that bundle instead.
 */
package com.talnonia.marketforce.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.HomeActivity;
import com.talnonia.marketforce.data.repository.BusinessRepository;

public class CompleteShelfCheckDialog extends AppCompatDialog {
    @BindView(R.id.tv_message)
    TextView tvMessage;

    /**
     * The caller's bundle, kept by reference and written to by newShelfCheck; it must be non-null
     * when that handler runs.
     */
    private Bundle mBundle;
    private OnComplete onComplete;

    /**
     * Value stored under "bundle_intent" so that home can tell this request apart.
     */
    private String INTENT_ITINERARY = "INTENT_ITINERARY";

    private BusinessRepository businessRepository = new BusinessRepository();

    public CompleteShelfCheckDialog(Context context, Bundle bundle, String message) {
        super(context);
        mBundle = bundle;
        setContentView(R.layout.dialog_complete_shelf_check);
        // Binding follows setContentView so that the views exist when they are looked up.
        ButterKnife.bind(this);
        setData();
        setUI();
        setFunctionality();

        tvMessage.setText(message);
    }

    private void setData() {
    }

    private void setUI() {
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Back and outside touches are disabled, so the dialog is left only through its buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void setFunctionality() {
    }

    public void setOnComplete(OnComplete onComplete) {
        this.onComplete = onComplete;
    }

    @OnClick(R.id.btn_complete)
    protected void complete() {
        // Clears anything above an existing home screen and passes an empty extra bundle.
        Intent intent = new Intent(getContext(), HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Bundle bundle1 = new Bundle();

        intent.putExtra("extra_data", bundle1);
        getContext().startActivity(intent);
    }

    @OnClick({R.id.rl_add_shelf_check, R.id.btn_add_shelf_check})
    protected void newShelfCheck() {

        // Writes into the caller's bundle in place, so the caller sees the added "bundle_intent"
        // entry too.
        mBundle.putString("bundle_intent", INTENT_ITINERARY);
        Intent intent = new Intent(getContext(), HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);


        intent.putExtra("extra_data", mBundle);
        getContext().startActivity(intent);
    }

    /**
     * Each callback receives a Bundle; the listener is stored by setOnComplete.
     */
    public interface OnComplete {

        void onAddNewAssetItem(Bundle bundle);

        void onAddNewCompetitorActivity(Bundle bundle);

        void onBackRoomCheck(Bundle bundle);
    }
}
