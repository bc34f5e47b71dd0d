/*
 * Uploads the before and after photos of one shelf check, passed as a parcelable inside the start
 * intent, to the merchandising API. IntentService hands each intent to onHandleIntent on its
 * worker thread. That method turns the check's id, business and outlet into text parts kept in
 * fields, then calls syncBeforeImages, which always ends by calling syncAfterImages. Each photo
 * becomes a multipart request carrying the file, its guessed mime type and the auth values stored
 * on its AttachmentEntity. Requests are enqueued rather than executed, so uploads overlap and
 * finish after the handler returns; a successful reply marks that attachment SYNCED, and failures
 * are only logged.
 */
package com.talnonia.marketforce.service;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.entity.AttachmentEntity;
import com.talnonia.marketforce.data.model.Attachment;
import com.talnonia.marketforce.data.model.Empty;
import com.talnonia.marketforce.data.model.MerchandisingVisit;
import com.talnonia.marketforce.data.repository.BusinessRepository;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.api.MerchandisingAPI;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShelfCheckImageUploadService extends IntentService {

    /**
     * Used both to read attachment rows for their auth values and to write their SYNCED state
     * back.
     */
    BusinessRepository businessRepository = new BusinessRepository();
    /**
     * Set by onHandleIntent for the current intent and read by both sync methods, so neither may
     * run before it.
     */
    MerchandisingVisit shelfCheck;
    RequestBody shelfCheckId;
    RequestBody business;
    RequestBody outlet;
    List<Attachment> beforeImages;
    List<Attachment> afterImages;

    public ShelfCheckImageUploadService() {
        super("shelf-check-image-upload");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // The super call queues the intent for the worker thread; returning START_STICKY instead
        // of IntentService's default makes Android recreate the service if its process is killed.
        return START_STICKY;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A sticky restart delivers no intent, so there is nothing to upload.
        if (intent == null) return;

        // The shelf check sits in a Bundle under extra_data rather than directly in the intent
        // extras; a missing bundle or entry ends in a NullPointerException here or on the next
        // line.
        shelfCheck = (MerchandisingVisit) intent.getBundleExtra("extra_data").getParcelable("bundle_shelf_check");
        // These three parts are built once per intent and shared by every upload request for that
        // check; each enqueued call keeps its own references, so the next intent reassigning the
        // fields does not change it.
        shelfCheckId = RequestBody.create(MediaType.parse("text/plain"), shelfCheck.getId());
        business = RequestBody.create(MediaType.parse("text/plain"), shelfCheck.getBusiness());
        outlet = RequestBody.create(MediaType.parse("text/plain"), shelfCheck.getOutlet());

        beforeImages = shelfCheck.getBeforeImages();
        afterImages = shelfCheck.getAfterImages();
        syncBeforeImages(beforeImages);
    }

    private void syncBeforeImages(List<Attachment> beforeImages) {

        // With no before photos, the after photos are still uploaded.
        if (beforeImages.size() == 0) {
            syncAfterImages(afterImages);
            return;
        }

        for (Attachment beforeImage : beforeImages) {

            // The attachment row, found by the model's id, supplies the authorization and
            // businessMembership values for the request.
            AttachmentEntity attachmentEntity = businessRepository.getAttachmentEntity(beforeImage.getId());
            File file = new File(beforeImage.getMediaFilePath());
            Uri uri = Uri.fromFile(file);
            // The extension is read from the file URI; for example, a path ending in photo.jpg
            // gives jpg, which MimeTypeMap maps to image/jpeg.
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            String fileMime;

            if (extension != null) {
                fileMime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            } else {
                fileMime = "*/*";
            }
            // Unknown or missing extensions yield no mime type
            if (fileMime == null) {
                fileMime = "*/*";
            }

            // The mime type is also sent as its own form field next to the file part named data.
            RequestBody fileMimeType = RequestBody.create(MultipartBody.FORM, fileMime);
            RequestBody requestedFile = RequestBody.create(MediaType.parse(fileMime), file);
            MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("data", file.getName(), requestedFile);

            Call<Empty> emptyCall = APIClient
                    .getInstance()
                    .create(MerchandisingAPI.class)
                    .postShelfCheckBeforeImage(attachmentEntity.authorization,
                            attachmentEntity.businessMembership,
                            business,
                            outlet,
                            shelfCheckId,
                            multipartBody,
                            fileMimeType);

            // enqueue returns at once, so the loop starts every upload without waiting, and the
            // callbacks run later on Retrofit's callback executor, which is the main thread on
            // Android.
            emptyCall
                    .enqueue(new Callback<Empty>() {
                        @Override
                        public void onResponse(Call<Empty> call, Response<Empty> response) {
                            if (response.isSuccessful()) {
                                Log.e("BeforeImage upload", "isSuccessful");
                                // The row is read again when the reply arrives, and only a success
                                // changes it; HTTP errors and network failures leave its live
                                // state as it was.
                                AttachmentEntity attachmentEntity =
                                        businessRepository.getAttachmentEntity(beforeImage.getId());
                                attachmentEntity.liveState = "SYNCED";
                                attachmentEntity.liveComment = Common.getSyncedLiveMessage();
                                businessRepository.updateAttachmentEntity(attachmentEntity);
                            } else {
                                try {
                                    Log.e("BeforeImage upload", "error: " + response.errorBody().string());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<Empty> call, Throwable t) {

                            Log.e("BeforeImage upload", "onFailure: " + t.getLocalizedMessage());

                        }
                    });
        }
        // Runs as soon as the before uploads are queued rather than after they finish, so before
        // and after requests overlap.
        syncAfterImages(afterImages);
    }

    private void syncAfterImages(List<Attachment> afterImages) {
        // Nothing follows the after photos, so an empty list simply ends the handling of this
        // intent.
        if (afterImages.size() == 0) return;

        for (Attachment afterImage : afterImages) {

            // Same auth lookup and mime detection as the before photos; only the endpoint differs.
            AttachmentEntity attachmentEntity = businessRepository.getAttachmentEntity(afterImage.getId());
            File file = new File(afterImage.getMediaFilePath());
            Uri uri = Uri.fromFile(file);
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            String fileMime;

            if (extension != null) {
                fileMime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            } else {
                fileMime = "*/*";
            }
            // Unknown or missing extensions yield no mime type
            if (fileMime == null) {
                fileMime = "*/*";
            }

            RequestBody fileMimeType = RequestBody.create(MultipartBody.FORM, fileMime);
            RequestBody requestedFile = RequestBody.create(MediaType.parse(fileMime), file);
            MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("data", file.getName(), requestedFile);

            Call<Empty> imageCall = APIClient
                    .getInstance()
                    .create(MerchandisingAPI.class)
                    .postShelfCheckAfterImage(attachmentEntity.authorization,
                            attachmentEntity.businessMembership,
                            business,
                            outlet,
                            shelfCheckId,
                            multipartBody,
                            fileMimeType);

            imageCall
                    .enqueue(new Callback<Empty>() {
                        @Override
                        public void onResponse(Call<Empty> call, Response<Empty> response) {

                            if (response.isSuccessful()) {
                                // Marks only this attachment as synced; the other uploads of the
                                // check are tracked by their own callbacks.
                                AttachmentEntity attachmentEntity =
                                        businessRepository.getAttachmentEntity(afterImage.getId());
                                attachmentEntity.liveState = "SYNCED";
                                attachmentEntity.liveComment = Common.getSyncedLiveMessage();
                                businessRepository.updateAttachmentEntity(attachmentEntity);
                                Log.e("AfterImage upload", "isSuccessful");
                            } else {
                                try {
                                    Log.e("AfterImage upload", "error: " + response.errorBody().string());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<Empty> call, Throwable t) {
                            // A failed upload is not retried here, and the attachment keeps its
                            // previous live state.
                            Log.e("AfterImage upload", "onFailure: " + t.getLocalizedMessage());
                        }
                    });
        }
    }
}
