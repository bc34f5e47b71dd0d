package com.talnonia.marketforce.service;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.talnonia.marketforce.data.DataManager;
import com.talnonia.marketforce.data.model.Attachment;
import com.talnonia.marketforce.data.model.Business;
import com.talnonia.marketforce.data.model.Empty;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.api.BusinessAPI;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * Uploads each attachment of the business passed as bundle_business in the extra_data bundle as a
 * customer attachment, one multipart request per image, sent one after another on the worker
 * thread. Failures are only logged.
 */
public class OutletImageUploadService extends IntentService {

    public OutletImageUploadService() {
        super("outlet-image-upload");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Business business = intent.getBundleExtra("extra_data").getParcelable("bundle_business");
        // An outlet posted without photos carries no attachment list.
        if (business.getAttachments() == null) return;
        BusinessAPI businessAPI = APIClient.getInstance().create(BusinessAPI.class);

        for (Attachment attachment : business.getAttachments()) {
            File file = attachment.getMediaFile().getFile();
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString()));
            if (mimeType == null) mimeType = "*/*";

            RequestBody customerId = RequestBody.create(MediaType.parse("text/plain"), business.getId());
            RequestBody contentType = RequestBody.create(MultipartBody.FORM, mimeType);
            MultipartBody.Part data = MultipartBody.Part.createFormData("data", file.getName(), RequestBody.create(MediaType.parse(mimeType), file));

            try {
                Response<Empty> response = businessAPI.postAttachment(APIClient.getAuthHeader(this),
                        DataManager.getCurrentUser(this).getUser().getBusinessMemberships().get(0).getBusiness(),
                        customerId, data, contentType).execute();
                if (!response.isSuccessful()) {
                    Log.e("outletImageUpload", response.errorBody().string());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
