package com.talnonia.marketforce.service;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.google.gson.Gson;
import com.talnonia.marketforce.data.DataManager;
import com.talnonia.marketforce.data.model.Attachment;
import com.talnonia.marketforce.data.model.Empty;
import com.talnonia.marketforce.data.model.Visit;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.api.SalesAPI;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uploads each attachment of a visit as a multipart POST, one request per attachment. The requests
 * are enqueued, so onHandleIntent returns before any upload finishes.
 */
public class VisitImageUploadService extends IntentService {


    public VisitImageUploadService() {
        super("visit-image-upload");
    }


    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("@@@","Oncreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("@@@","Started command");
        // START_STICKY asks the system to restart the service after it is killed.
        super.onStartCommand(intent, flags, startId);
        return START_STICKY;
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        Log.i("@@@","Started");
        if (intent == null) return;
        // Expects the visit under "bundle_visit" inside the "extra_data" bundle extra. Without
        // either of them, this throws.
        Bundle extras = intent.getBundleExtra("extra_data");
        Visit visit = extras.getParcelable("bundle_visit");

        List<Attachment> attachments = visit.getAttachments();
        // A visit with no attachments sends nothing.
        if(attachments.size() == 0) return;

        for (Attachment attachment:attachments){

            File imageFile = attachment.getMediaFile().getFile();
            Uri returnUri = Uri.fromFile((imageFile));
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(returnUri.toString());
            String mimeType = fileExtension != null
                    ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
                    : "*/*";
            if (mimeType == null) mimeType = "*/*";


            RequestBody requestBodyVisitId =
                    RequestBody.create(
                            MediaType.parse("text/plain"),
                            visit.getId());

            RequestBody requestBodyMimeType = RequestBody.create(MultipartBody.FORM, mimeType);
            Log.i("@@@",mimeType);
            RequestBody requestBodyFile = RequestBody.create(MediaType.parse(mimeType), imageFile);
            MultipartBody.Part multipartBodyImage =
                    MultipartBody.Part.createFormData(
                            "data",
                            imageFile.getName(),
                            requestBodyFile);

            SalesAPI api = APIClient.getInstance().create(SalesAPI.class);

            // The first business membership of the current user picks the business, so a user with
            // no memberships makes get(0) throw.
            Call<Empty> call = api.postAttachment(APIClient.getAuthHeader(this),
                    DataManager.getCurrentUser(this).getUser().getBusinessMemberships().get(0).getBusiness(),
                    requestBodyVisitId, multipartBodyImage, requestBodyMimeType);

            // Failures are only logged. Nothing is retried or saved for a later attempt.
            call.enqueue(new Callback<Empty>() {
                @Override
                public void onResponse(Call<Empty> call, Response<Empty> response) {
                    Log.i("@@@","Made it!");
                    Log.i("@@@",""+response.code());
                    if (response.isSuccessful()) {
                        Log.i("@@@","Image posted successfully"); // TODO: HANDLE THE CASE WE GET A NULL VALUE HERE YET IT'S A 200 DUE TO ERROR

                    }else{
                        try {
                            Log.i("@@@@",response.errorBody().string());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<Empty> call, Throwable t) {
                    Log.i("@@@","Err!");
                    Log.i("@@@",String.valueOf(t.getLocalizedMessage()));
                    Log.i("@@@", new Gson().toJson(call.request().body()));
                }
            });
            // This logs when the request is enqueued, not when it is done.
            Log.i("@@@","Done!");
        }
    }
}
