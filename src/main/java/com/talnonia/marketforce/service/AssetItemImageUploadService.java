package com.talnonia.marketforce.service;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import com.talnonia.marketforce.data.DataManager;
import com.talnonia.marketforce.data.model.AssetCheck;
import com.talnonia.marketforce.data.model.Attachment;
import com.talnonia.marketforce.data.model.Empty;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.api.MerchandisingAPI;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssetItemImageUploadService extends IntentService {

    public AssetItemImageUploadService() {
        // Name of the worker thread that runs onHandleIntent.
        super("asset-item-image-upload");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks the system to restart the service after it is killed; the restart
        // delivers a null intent, which onHandleIntent ignores.
        return START_STICKY;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) return;
        /* Collecting data from bundle */
        Bundle mBundle = intent.getBundleExtra("extra_data");
        // Callers must put a Bundle under extra_data holding the AssetCheck under
        // bundle_asset_item.
        AssetCheck assetCheck = (AssetCheck) mBundle.getParcelable("bundle_asset_item");
        /* Fetching images */
        List<Attachment> images = assetCheck.getBeforeImages();
        // An empty image list sends nothing.
        if (images.size() == 0) return;
        /* Looping the images array list and uploading the images */
        for (Attachment attachment : images) {
            File file = attachment.getMediaFile().getFile();
            /* Getting the file extension from uri */
            Uri fileUri = Uri.fromFile(file);
            String fileUriString = fileUri.toString();
            // The extension is read from the file URI; photo.jpg gives jpg, which maps to
            // image/jpeg.
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(fileUriString);
            String mimeType;
            if (fileExtension != null) {
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                // Null for an unknown or empty extension; then */* is used instead.
                mimeType = mime.getMimeTypeFromExtension(fileExtension);
                if (mimeType == null) mimeType = "*/*";
            } else {
                mimeType = "*/*";
            }
            /* Creating request body */
            RequestBody assetItemId = RequestBody.create(MediaType.parse("text/plain"), assetCheck.getId());
            // MultipartBody.FORM is the multipart/form-data media type, used here for the part
            // that carries the MIME type string.
            RequestBody fileMimeTypeString = RequestBody.create(MultipartBody.FORM, mimeType);
            RequestBody fileRequestBody = RequestBody.create(MediaType.parse(mimeType), file);
            // The file goes under the field name data with its own file name.
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("data", file.getName(), fileRequestBody);
            /* Instantiate API clients */
            MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);
            // The membership header value is the business of the current user's first membership.
            merchandisingAPI
                    .postAssetItemImage(
                            APIClient.getAuthHeader(AssetItemImageUploadService.this),
                            DataManager
                                    .getCurrentUser(AssetItemImageUploadService.this)
                                    .getUser()
                                    .getBusinessMemberships()
                                    .get(0)
                                    .getBusiness(),
                            assetItemId,
                            filePart,
                            fileMimeTypeString
                    )
                    .enqueue(new Callback<Empty>() {
                        @Override
                        public void onResponse(Call<Empty> call, Response<Empty> response) {

                        }

                        @Override
                        public void onFailure(Call<Empty> call, Throwable t) {

                        }
                    });
        }
    }
    
}
