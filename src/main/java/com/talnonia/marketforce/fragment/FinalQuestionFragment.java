/*
 * Final step of adding a visit: shows the chosen outlet, lets the user attach images and type
 * notes, then asks the host activity to save the visit. It must be hosted by AddVisitActivity,
 * which owns the visit, its attachment list and the saving; this fragment only reads and edits
 * them through that activity. The image chooser is built anew on each upload click and kept so
 * getEasyImage can return it.
 */
package com.talnonia.marketforce.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.AddVisitActivity;
import com.talnonia.marketforce.data.model.Attachment;
import com.talnonia.marketforce.userinterface.recycleradapter.ImageUploadRecyclerAdapter;

import java.util.List;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.EasyImage;

public class FinalQuestionFragment extends Fragment {


    @BindView(R.id.tv_alert)
    TextView tvAlert;
    @BindView(R.id.et_response)
    EditText etResponse;
    @BindView(R.id.rv_visit_images)
    RecyclerView rvVisitImages;

    private AddVisitActivity addVisitActivity;

    protected View rootView;
    private EasyImage easyImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_final_question, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setData();
        setUI();
        setFunctionality();
    }

    protected void setData() {
        // The cast throws ClassCastException if the host is any other activity type, and every
        // later method relies on this field.
        addVisitActivity = (AddVisitActivity) getActivity();
    }

    protected void setUI() {
        // The alert shows the selected-outlet message followed directly by the visit's business
        // name.
        tvAlert.setText(getString(R.string.msg_selected_outlet).concat(addVisitActivity.getVisit().getBusiness().getName()));
        rvVisitImages.setNestedScrollingEnabled(true);
        rvVisitImages.setLayoutManager(new LinearLayoutManager(addVisitActivity, LinearLayoutManager.HORIZONTAL, false));
        // The adapter shows the activity's attachment list; after a removal, the activity receives
        // the edited list and the adapter is refreshed.
        ImageUploadRecyclerAdapter adapter = new ImageUploadRecyclerAdapter(addVisitActivity, addVisitActivity.getAttachments());
        adapter.setOnImageRemoved(position -> {
            List<Attachment> attachments = addVisitActivity.getAttachments();
            attachments.remove(position);
            addVisitActivity.updateAttachments(attachments);
            updateAdapter();
        });
        rvVisitImages.setAdapter(adapter);
    }

    protected void setFunctionality() {

    }

    /**
     * Returns null until the upload area has been clicked once; after that, it returns the chooser
     * built by the latest click.
     */
    public EasyImage getEasyImage() {
        return easyImage;
    }

    public void updateAdapter() {
        rvVisitImages.getAdapter().notifyDataSetChanged();
    }

    @OnClick(R.id.ll_upload_image)
    protected void uploadImage() {
        easyImage = new EasyImage.Builder(getContext())
                .setChooserTitle(getString(R.string.tv_hint_outlet_image_upload))
                .setChooserType(ChooserType.CAMERA_AND_GALLERY)
                .setCopyImagesToPublicGalleryFolder(false)
                .setFolderName(getString(R.string.app_name)).build();
        // Passes this fragment as the caller of the camera request.
        easyImage.openCameraForImage(this);
    }

    @OnClick(R.id.btn_end)
    protected void onEndButtonClicked() {
        String notes = etResponse.getText().toString();
        // Empty text is skipped so no empty note is added, but the visit is saved either way.
        if (!notes.isEmpty()) {
            addVisitActivity.addNotes(notes);
        }
        addVisitActivity.saveVisit();
    }
}
