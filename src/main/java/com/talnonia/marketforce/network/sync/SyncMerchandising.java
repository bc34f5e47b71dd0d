/*
 * Uploads merchandising records and photos that were saved on the device while offline, then
 * writes each server reply back into the local ObjectBox store. For most record kinds a cold
 * Observable, when subscribed, reads its box for rows whose liveState is LOCAL_POST or ERROR_POST
 * and passes them one by one to a matching sync method. Most sync methods make a blocking Retrofit
 * call, then either copy the server id and set SYNCED, or set ERROR_POST with the error text, and
 * put the row back. The update...Id methods copy a synced parent's server id into its still-unsent
 * child rows. A parent therefore has to be synced before those calls and before its attachments
 * are uploaded, because the attachment uploads send the parent's server id; all attachment kinds
 * share one AttachmentEntity box and are told apart by their title.
 */
package com.talnonia.marketforce.network.sync;

import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.google.gson.Gson;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.application.MarketForce360Application;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.ObjectBox;
import com.talnonia.marketforce.data.entity.AssetCheckEntity;
import com.talnonia.marketforce.data.entity.AssetCheckEntity_;
import com.talnonia.marketforce.data.entity.AssetDamageEntity;
import com.talnonia.marketforce.data.entity.AssetDamageEntity_;
import com.talnonia.marketforce.data.entity.AttachmentEntity;
import com.talnonia.marketforce.data.entity.AttachmentEntity_;
import com.talnonia.marketforce.data.entity.BackroomCheckEntity;
import com.talnonia.marketforce.data.entity.BackroomCheckEntity_;
import com.talnonia.marketforce.data.entity.BackroomProductCheckEntity;
import com.talnonia.marketforce.data.entity.BackroomProductCheckEntity_;
import com.talnonia.marketforce.data.entity.CompetitorActivityEntity;
import com.talnonia.marketforce.data.entity.CompetitorActivityEntity_;
import com.talnonia.marketforce.data.entity.CustomerEntity;
import com.talnonia.marketforce.data.entity.QuestionResponseEntity;
import com.talnonia.marketforce.data.entity.QuestionResponseEntity_;
import com.talnonia.marketforce.data.entity.ShelfCheckAvailableProductEntity;
import com.talnonia.marketforce.data.entity.ShelfCheckAvailableProductEntity_;
import com.talnonia.marketforce.data.entity.ShelfCheckAvailablePromotionEntity;
import com.talnonia.marketforce.data.entity.ShelfCheckAvailablePromotionEntity_;
import com.talnonia.marketforce.data.entity.ShelfCheckDamagedProductEntity;
import com.talnonia.marketforce.data.entity.ShelfCheckDamagedProductEntity_;
import com.talnonia.marketforce.data.entity.ShelfCheckEntity;
import com.talnonia.marketforce.data.entity.ShelfCheckEntity_;
import com.talnonia.marketforce.data.model.AssetCheck;
import com.talnonia.marketforce.data.model.AssetDamage;
import com.talnonia.marketforce.data.model.Attachment;
import com.talnonia.marketforce.data.model.BackroomCheck;
import com.talnonia.marketforce.data.model.BackroomProductCheck;
import com.talnonia.marketforce.data.model.CompetitorActivity;
import com.talnonia.marketforce.data.model.Empty;
import com.talnonia.marketforce.data.model.MerchandisingVisit;
import com.talnonia.marketforce.data.model.ProductDamage;
import com.talnonia.marketforce.data.model.ShelfCheckAvailableProduct;
import com.talnonia.marketforce.data.model.ShelfCheckAvailablePromotion;
import com.talnonia.marketforce.data.repository.BusinessRepository;
import com.talnonia.marketforce.data.repository.MerchandisingRepository;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.api.BusinessAPI;
import com.talnonia.marketforce.network.api.MerchandisingAPI;
import com.talnonia.marketforce.network.api.SalesAPI;

import io.objectbox.Box;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * Has only static methods and no fields, so the methods share no in-memory state; what they share
 * is the ObjectBox store, where liveState marks a row as waiting to be posted (LOCAL_POST), failed
 * on its last post (ERROR_POST) or accepted by the server (SYNCED).
 */
public class SyncMerchandising {

    //Shelf-check
    public static Observable<ShelfCheckEntity> offlinePostShelfChecksObservable() {
        // Observable.create defers all work until subscription, so calling this method reads
        // nothing; each new subscriber runs the query again and also sees shelf checks saved after
        // the Observable was built.
        return Observable.create(new ObservableOnSubscribe<ShelfCheckEntity>() {
            @Override
            public void subscribe(ObservableEmitter<ShelfCheckEntity> emitter) throws Exception {
                // ObjectBox.get() is the app-wide store, and boxFor gives the box of
                // ShelfCheckEntity rows that the query below reads and sync later writes to.
                Box<ShelfCheckEntity> shelfChecksBox = ObjectBox.get().boxFor(ShelfCheckEntity.class);
                // ERROR_POST is part of the filter so that a row whose earlier post failed is
                // retried on the next subscription, while SYNCED rows fall outside it and are not
                // posted again by this path. Example: three stored rows in states LOCAL_POST,
                // SYNCED and ERROR_POST give a list of two rows.
                List<ShelfCheckEntity> offlineShelfChecks = shelfChecksBox.query()
                        .in(ShelfCheckEntity_.liveState, new String[]{"LOCAL_POST","ERROR_POST"})
                        .build().find();
                // Rows are posted strictly one after another on the subscribing thread, because
                // sync blocks inside execute(); subscribe on a background scheduler, as Android
                // refuses network calls on the main thread. If sync throws, for example an
                // IOException with no connection, RxJava's create turns it into onError: the rest
                // of the list is skipped and the row that threw keeps its old state, since the
                // state change and put never ran.
                for (ShelfCheckEntity offlineShelfCheck : offlineShelfChecks) {
                    emitter.onNext(sync(shelfChecksBox, offlineShelfCheck));
                }
                // Reached only when every row in the list passed through sync without throwing; an
                // empty query result completes straight away with no items emitted.
                emitter.onComplete();
            }
        });
    }

    /**
     * Posts one shelf check and writes the outcome onto the same entity object, which is also
     * returned so the observable can emit it. On a 2xx reply the server's id and number replace
     * the row's values; otherwise the row becomes ERROR_POST with the reply text as liveComment.
     */
    public static ShelfCheckEntity sync(Box<ShelfCheckEntity> shelfChecksBox, ShelfCheckEntity offlineShelfCheck) throws Exception {
        MerchandisingRepository repository = new MerchandisingRepository();
        MerchandisingAPI liveInterface = APIClient.getInstance().create(MerchandisingAPI.class);
        // execute() runs the call synchronously and throws only on transport failure; an HTTP
        // error status does not throw but returns an unsuccessful Response that the else branch
        // handles. The headers come from authorization and businessMembership stored on the row
        // itself.
        Response<MerchandisingVisit> response = liveInterface.postShelfCheck(offlineShelfCheck.authorization, offlineShelfCheck.businessMembership,null).execute();

        // isSuccessful is true for status codes 200 to 299, so a 201 takes this branch and a 400
        // or 500 the else branch. A 2xx reply with no body, such as 204, leaves body() null and
        // the getId call throws, which ends the stream through onError.
        if (response.isSuccessful()) {
            // The server id stored here is what the update...ShelfCheckId methods later copy into
            // child rows, so they must run after this assignment has been saved.
            offlineShelfCheck.id = response.body().getId();
            offlineShelfCheck.number = response.body().getNumber();
            offlineShelfCheck.liveState = "SYNCED";
            offlineShelfCheck.liveComment = Common.getSyncedLiveMessage();
        }else {
            // ERROR_POST keeps the row inside the observable's filter, so it is posted again on
            // the next subscription.
            offlineShelfCheck.liveState = "ERROR_POST";
            // Reading the error body can throw, for instance an IOException while reading the
            // stream. The catch then stores the localized unknown-error text with the HTTP status
            // appended, so a 502 reply gives that text directly followed by 502.
            try {
                offlineShelfCheck.liveComment = response.errorBody().string();
            } catch (Exception e) {
                offlineShelfCheck.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error) + response.code();
            }
        }

        // The put runs on both branches so the new liveState and liveComment survive a restart.
        // The entity came out of this box with its id set, so ObjectBox overwrites the existing
        // row instead of adding a new one.
        shelfChecksBox.put(offlineShelfCheck);
        return offlineShelfCheck;
    }

    /**
     * Copies a customer's server id into the outlet field of that customer's shelf checks. Rows
     * are matched by customerEntityId against the customer's localId, which exists before the
     * server id does, so call this after the customer's own sync has filled customerEntity.id.
     */
    public static void updateOfflineShelfChecksId(CustomerEntity customerEntity) {
        Box<ShelfCheckEntity> shelfChecksBox = ObjectBox.get().boxFor(ShelfCheckEntity.class);
        List<ShelfCheckEntity> offlineShelfChecks = shelfChecksBox.query()
                .equal(ShelfCheckEntity_.customerEntityId, customerEntity.localId)
                .in(ShelfCheckEntity_.liveState, new String[]{"LOCAL_POST"})
                .build().find();
        // Only LOCAL_POST rows are changed; a shelf check already in ERROR_POST keeps its earlier
        // outlet value. Each changed row is written with its own put.
        for (ShelfCheckEntity offlineShelfCheck : offlineShelfChecks) {
            offlineShelfCheck.outlet = customerEntity.id;
            shelfChecksBox.put(offlineShelfCheck);
        }
    }

    //ShelfAvailableProduct
    public static Observable<ShelfCheckAvailableProductEntity> offlinePostAvailableProductShelfCheckObservable() {
        // Same deferred pattern as the shelf-check observable, applied to
        // ShelfCheckAvailableProductEntity rows; nothing is read until a subscriber arrives.
        return Observable.create(new ObservableOnSubscribe<ShelfCheckAvailableProductEntity>() {
            @Override
            public void subscribe(ObservableEmitter<ShelfCheckAvailableProductEntity> emitter) throws Exception {
                Box<ShelfCheckAvailableProductEntity> shelfAvailableProductBox = ObjectBox.get().boxFor(ShelfCheckAvailableProductEntity.class);
                // Selects rows never posted or whose last post failed; for example five stored
                // rows of which two are SYNCED produce three posts.
                List<ShelfCheckAvailableProductEntity> offlinePostShelfChecks = shelfAvailableProductBox.query()
                        .in(ShelfCheckAvailableProductEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"})
                        .build().find();
                // A throw from sync ends the stream with onError, and the rows not yet reached
                // stay pending for the next subscription.
                for (ShelfCheckAvailableProductEntity offlinePostShelfCheck : offlinePostShelfChecks) {
                    emitter.onNext(sync(shelfAvailableProductBox, offlinePostShelfCheck));
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Converts the stored row into the ShelfCheckAvailableProduct request model through
     * MerchandisingRepository, posts it, and writes the result onto the row. Unlike the
     * shelf-check sync, only the server id is taken from the reply.
     */
    public static ShelfCheckAvailableProductEntity sync(Box<ShelfCheckAvailableProductEntity> shelfAvailableProductBox, ShelfCheckAvailableProductEntity offlineShelfCheckAvailableProduct) throws Exception {
        MerchandisingRepository repository = new MerchandisingRepository();
        // The payload reflects the entity's fields at this moment, so changes such as the
        // shelfCheck id written by updateOfflineAvailableProductShelfCheckId are sent only if made
        // before this call.
        ShelfCheckAvailableProduct shelfCheckAvailableProduct = repository.toShelfCheckAvailableProduct(offlineShelfCheckAvailableProduct);
        MerchandisingAPI liveInterface = APIClient.getInstance().create(MerchandisingAPI.class);
        Log.i("@@@@",new Gson().toJson(shelfCheckAvailableProduct));
        Response<ShelfCheckAvailableProduct> merchandisedProduct = liveInterface.
                postMerchandisedProduct(offlineShelfCheckAvailableProduct.authorization, offlineShelfCheckAvailableProduct.businessMembership, shelfCheckAvailableProduct)
                .execute();
        // A 2xx status takes this branch; the row's id becomes the server's id and liveState moves
        // to SYNCED, which removes it from the observable's filter.
        if (merchandisedProduct.isSuccessful()) {
            offlineShelfCheckAvailableProduct.id = merchandisedProduct.body().getId();
            offlineShelfCheckAvailableProduct.liveState = "SYNCED";
            offlineShelfCheckAvailableProduct.liveComment = Common.getSyncedLiveMessage();
        } else {
            offlineShelfCheckAvailableProduct.liveState = "ERROR_POST";
            // If the error body cannot be read, the fallback text is the localized unknown-error
            // message followed by the status code, e.g. that message then 400.
            try {
                offlineShelfCheckAvailableProduct.liveComment = merchandisedProduct.errorBody().string();
            } catch (Exception e) {
                offlineShelfCheckAvailableProduct.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error) + merchandisedProduct.code();
            }
        }

        // Stored on both branches; the returned object is the same instance that was put.
        shelfAvailableProductBox.put(offlineShelfCheckAvailableProduct);
        return offlineShelfCheckAvailableProduct;
    }

    /**
     * Fills in the parent's server id on available-product rows that belong to a given shelf
     * check. Rows are found by shelfCheckEntityId equal to the shelf check's localId, and the
     * copied value is localShelfCheck.id, so the shelf check must have been synced and saved first
     * or the rows receive whatever id it held before.
     */
    public static void updateOfflineAvailableProductShelfCheckId(ShelfCheckEntity localShelfCheck) {
        Box<ShelfCheckAvailableProductEntity> shelfAvailableProductBox = ObjectBox.get().boxFor(ShelfCheckAvailableProductEntity.class);
        List<ShelfCheckAvailableProductEntity> offlinePostAvailableProducts = shelfAvailableProductBox.query()
                .equal(ShelfCheckAvailableProductEntity_.shelfCheckEntityId, localShelfCheck.localId)
                .in(ShelfCheckAvailableProductEntity_.liveState, new String[]{"LOCAL_POST"})
                .build().find();
        // Only rows still in LOCAL_POST get the id; rows in ERROR_POST are left as they were.
        for (ShelfCheckAvailableProductEntity offlineShelfAvailableProduct : offlinePostAvailableProducts) {
            offlineShelfAvailableProduct.shelfCheck = localShelfCheck.id;
            shelfAvailableProductBox.put(offlineShelfAvailableProduct);
        }
    }


    //ShelfDamagedProduct
    public static Observable<ShelfCheckDamagedProductEntity> offlinePostDamagedProductShelfCheckObservable() {
        // Deferred query of damaged-product rows; a fresh read happens for every subscription.
        return Observable.create(new ObservableOnSubscribe<ShelfCheckDamagedProductEntity>() {
            @Override
            public void subscribe(ObservableEmitter<ShelfCheckDamagedProductEntity> emitter) throws Exception {
                Box<ShelfCheckDamagedProductEntity> shelfDamagedProductBox = ObjectBox.get().boxFor(ShelfCheckDamagedProductEntity.class);
                // Same LOCAL_POST or ERROR_POST filter as the other record kinds, so failed
                // damaged-product posts are retried.
                List<ShelfCheckDamagedProductEntity> offlineShelfCheckDamagedProducts = shelfDamagedProductBox.query()
                        .in(ShelfCheckDamagedProductEntity_.liveState, new String[]{"LOCAL_POST","ERROR_POST"})
                        .build().find();
                // Sequential and blocking; an exception from one row stops the loop and reaches
                // the subscriber as onError.
                for (ShelfCheckDamagedProductEntity offlineShelfCheckDamagedProduct : offlineShelfCheckDamagedProducts) {
                    emitter.onNext(sync(shelfDamagedProductBox, offlineShelfCheckDamagedProduct));
                }
                emitter.onComplete();
            }
        });
    }


    /**
     * Builds a ProductDamage payload from the damaged-product row through MerchandisingRepository
     * and posts it. On success the row gets the server id, SYNCED and the synced message; on
     * failure it gets ERROR_POST and the reply text.
     */
    public static ShelfCheckDamagedProductEntity sync(
            Box<ShelfCheckDamagedProductEntity> shelfDamagedProductBox,
            ShelfCheckDamagedProductEntity offlineShelfCheckDamagedProduct) throws Exception {

        MerchandisingRepository repository = new MerchandisingRepository();
        ProductDamage productDamage = repository.toShelfCheckProductDamage(offlineShelfCheckDamagedProduct);

        MerchandisingAPI liveInterface = APIClient.getInstance().create(MerchandisingAPI.class);

        // Blocking call; credentials come from the row, and a non-2xx status is returned as a
        // Response rather than thrown.
        Response<ProductDamage> damagedProduct = liveInterface.postMerchandisedProductDamaged(offlineShelfCheckDamagedProduct.authorization, offlineShelfCheckDamagedProduct.businessMembership, productDamage).execute();

        if (damagedProduct.isSuccessful()) {
            offlineShelfCheckDamagedProduct.id = damagedProduct.body().getId();
            offlineShelfCheckDamagedProduct.liveState = "SYNCED";
            offlineShelfCheckDamagedProduct.liveComment = Common.getSyncedLiveMessage();
        } else {
            // The row stays selectable by the observable's filter and is posted again next time.
            offlineShelfCheckDamagedProduct.liveState = "ERROR_POST";
            try {
                offlineShelfCheckDamagedProduct.liveComment = damagedProduct.errorBody().string();
            } catch (Exception e) {
                offlineShelfCheckDamagedProduct.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error) + damagedProduct.code();
            }
        }

        // Written back on both branches so the outcome persists in the damaged-product box.
        shelfDamagedProductBox.put(offlineShelfCheckDamagedProduct);
        return offlineShelfCheckDamagedProduct;
    }

    /**
     * Links damaged-product rows to their shelf check's server id by matching shelfCheckEntityId
     * with the shelf check's localId; run it after the shelf check's sync has stored its id.
     */
    public static void updateOfflineDamagedProductShelfCheckId(ShelfCheckEntity localShelfCheck) {
        Box<ShelfCheckDamagedProductEntity> shelfDamagedProductBox = ObjectBox.get().boxFor(ShelfCheckDamagedProductEntity.class);
        List<ShelfCheckDamagedProductEntity> offlineShelfCheckDamagedProducts = shelfDamagedProductBox.query()
                .equal(ShelfCheckDamagedProductEntity_.shelfCheckEntityId, localShelfCheck.localId)
                .in(ShelfCheckDamagedProductEntity_.liveState, new String[]{"LOCAL_POST"})
                .build().find();
        // Only LOCAL_POST rows reach this loop, and each one is put after its shelfCheck field is
        // set.
        for (ShelfCheckDamagedProductEntity offlineShelfCheckDamagedProduct : offlineShelfCheckDamagedProducts) {
            offlineShelfCheckDamagedProduct.shelfCheck = localShelfCheck.id;
            shelfDamagedProductBox.put(offlineShelfCheckDamagedProduct);
        }
    }

    //ShelfAvailablePromotion
    public static Observable<ShelfCheckAvailablePromotionEntity> offlinePostAvailablePromotionShelfCheckObservable() {
        // Deferred query over available-promotion rows, read again on each subscription.
        return  Observable.create(new ObservableOnSubscribe<ShelfCheckAvailablePromotionEntity>() {
            @Override
            public void subscribe(ObservableEmitter<ShelfCheckAvailablePromotionEntity> emitter) throws Exception {
                Box<ShelfCheckAvailablePromotionEntity> shelfAvailablePromotionBox = ObjectBox.get().boxFor(ShelfCheckAvailablePromotionEntity.class);
                List<ShelfCheckAvailablePromotionEntity> offlineShelfCheckAvailablePromotions = shelfAvailablePromotionBox.query()
                        .in(ShelfCheckAvailablePromotionEntity_.liveState, new String[]{"LOCAL_POST","ERROR_POST"})
                        .build().find();
                for (ShelfCheckAvailablePromotionEntity offlineShelfCheckAvailablePromotion : offlineShelfCheckAvailablePromotions) {
                    // Each pending promotion is posted in turn and the updated entity is emitted,
                    // whether the post succeeded or failed.
                    emitter.onNext(sync(shelfAvailablePromotionBox, offlineShelfCheckAvailablePromotion));
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Converts the promotion row into a ShelfCheckAvailablePromotion payload through
     * MerchandisingRepository, posts it synchronously, then records the server id and SYNCED or
     * ERROR_POST with the reply text.
     */
    public static ShelfCheckAvailablePromotionEntity sync(
            Box<ShelfCheckAvailablePromotionEntity> shelfAvailablePromotionBox,
            ShelfCheckAvailablePromotionEntity offlineShelfCheckAvailablePromotion) throws Exception{
        MerchandisingRepository repository = new MerchandisingRepository();
        ShelfCheckAvailablePromotion availablePromotion = repository.toShelfCheckAvailablePromotion(offlineShelfCheckAvailablePromotion);
        MerchandisingAPI liveInterface = APIClient.getInstance().create(MerchandisingAPI.class);
        Log.i("@@@@",new Gson().toJson(availablePromotion));
        Response<ShelfCheckAvailablePromotion> promotion = liveInterface.
                postPromotion(offlineShelfCheckAvailablePromotion.authorization, offlineShelfCheckAvailablePromotion.businessMembership, availablePromotion).execute();

        // Only a 2xx status counts as success; the server id then replaces the row's id.
        if (promotion.isSuccessful()) {
            offlineShelfCheckAvailablePromotion.id = promotion.body().getId();
            offlineShelfCheckAvailablePromotion.liveState = "SYNCED";
            offlineShelfCheckAvailablePromotion.liveComment = Common.getSyncedLiveMessage();
        }else {
            offlineShelfCheckAvailablePromotion.liveState = "ERROR_POST";
            // The fallback after a failed error-body read pairs the localized unknown-error text
            // with the status code.
            try {
                offlineShelfCheckAvailablePromotion.liveComment = promotion.errorBody().string();
            } catch (Exception e) {
                offlineShelfCheckAvailablePromotion.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error) + promotion.code();
            }
        }

        // Persisted on both branches; the emitted object is the same instance.
        shelfAvailablePromotionBox.put(offlineShelfCheckAvailablePromotion);
        return offlineShelfCheckAvailablePromotion;
    }

    /**
     * Writes a synced shelf check's server id into the shelfCheck field of its unsent promotion
     * rows, matched by shelfCheckEntityId against the shelf check's localId.
     */
    public static void updateOfflineAvailablePromotionsShelfCheckId(ShelfCheckEntity localShelfCheck) {
        Box<ShelfCheckAvailablePromotionEntity> shelfAvailablePromotionBox = ObjectBox.get().boxFor(ShelfCheckAvailablePromotionEntity.class);
        List<ShelfCheckAvailablePromotionEntity> offlineShelfCheckAvailablePromotions = shelfAvailablePromotionBox.query()
                .equal(ShelfCheckAvailablePromotionEntity_.shelfCheckEntityId, localShelfCheck.localId)
                .in(ShelfCheckAvailablePromotionEntity_.liveState, new String[]{"LOCAL_POST"})
                .build().find();
        for (ShelfCheckAvailablePromotionEntity offlineShelfCheckAvailablePromotion : offlineShelfCheckAvailablePromotions) {
            offlineShelfCheckAvailablePromotion.shelfCheck = localShelfCheck.id;
            shelfAvailablePromotionBox.put(offlineShelfCheckAvailablePromotion);
        }
    }

    //CompetitorActivity
    public static Observable<CompetitorActivityEntity> offlinePostCompetitorActivityShelfCheckObservable() {
        // Deferred query over competitor-activity rows for the same pending states.
        return  Observable.create(new ObservableOnSubscribe<CompetitorActivityEntity>() {
            @Override
            public void subscribe(ObservableEmitter<CompetitorActivityEntity> emitter) throws Exception {
                Box<CompetitorActivityEntity> competitorActivityBox = ObjectBox.get().boxFor(CompetitorActivityEntity.class);
                List<CompetitorActivityEntity> offlineCompetitorActivity = competitorActivityBox.query()
                        .in(CompetitorActivityEntity_.liveState, new String[]{"LOCAL_POST","ERROR_POST"})
                        .build().find();
                for (CompetitorActivityEntity offlineCompetitor : offlineCompetitorActivity) {
                    emitter.onNext(sync(competitorActivityBox, offlineCompetitor));
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Converts the competitor-activity row to a CompetitorActivity payload through
     * MerchandisingRepository, posts it, and sets the id and SYNCED, or ERROR_POST and the error
     * text, before saving the row.
     */
    public static CompetitorActivityEntity sync(
            Box<CompetitorActivityEntity> competitorActivityBox,
            CompetitorActivityEntity offlineCompetitorActivity) throws Exception{
        MerchandisingRepository repository = new MerchandisingRepository();
        CompetitorActivity activity = repository.toCompetitorActivity(offlineCompetitorActivity);
        MerchandisingAPI liveInterface = APIClient.getInstance().create(MerchandisingAPI.class);
        Response<CompetitorActivity> competitorActivity = liveInterface.
                postCompetitorActivity(offlineCompetitorActivity.authorization, offlineCompetitorActivity.businessMembership, activity).execute();

        // 2xx replies set the server id; the row then drops out of the pending filter.
        if (competitorActivity.isSuccessful()) {
            offlineCompetitorActivity.id = competitorActivity.body().getId();
            offlineCompetitorActivity.liveState = "SYNCED";
            offlineCompetitorActivity.liveComment = Common.getSyncedLiveMessage();
        }else {
            offlineCompetitorActivity.liveState = "ERROR_POST";
            try {
                offlineCompetitorActivity.liveComment = competitorActivity.errorBody().string();
            } catch (Exception e) {
                offlineCompetitorActivity.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error) + competitorActivity.code();
            }
        }
        // Saving here records the outcome regardless of which branch ran.
        competitorActivityBox.put(offlineCompetitorActivity);
        return offlineCompetitorActivity;
    }

    /**
     * Competitor activities are tied to the shelf check through merchandisingVisitEntityId
     * compared with the shelf check's localId, and only LOCAL_POST rows are selected; matching
     * rows are written back with put.
     */
    public static void updateOfflineCompetitorActivitiesShelfCheckId(ShelfCheckEntity localShelfCheck) {
        Box<CompetitorActivityEntity> competitorActivityBox = ObjectBox.get().boxFor(CompetitorActivityEntity.class);
        List<CompetitorActivityEntity> offlineCompetitorActivity = competitorActivityBox.query()
                .equal(CompetitorActivityEntity_.merchandisingVisitEntityId, localShelfCheck.localId)
                .in(CompetitorActivityEntity_.liveState, new String[]{"LOCAL_POST"})
                .build().find();
        for (CompetitorActivityEntity offlineCompetitor : offlineCompetitorActivity) {
            competitorActivityBox.put(offlineCompetitor);
        }
    }

    //AssetDamage
    public static Observable<AssetDamageEntity> offlinePostAssetDamagesObservable() {
        // Deferred query over asset-damage rows in LOCAL_POST or ERROR_POST.
        return  Observable.create(new ObservableOnSubscribe<AssetDamageEntity>() {
            @Override
            public void subscribe(ObservableEmitter<AssetDamageEntity> emitter) throws Exception {
                Box<AssetDamageEntity> assetDamageBox = ObjectBox.get().boxFor(AssetDamageEntity.class);
                List<AssetDamageEntity> offlineAssetDamage = assetDamageBox.query()
                        .in(AssetDamageEntity_.liveState, new String[]{"LOCAL_POST","ERROR_POST"})
                        .build().find();
                for (AssetDamageEntity offlineAsset : offlineAssetDamage) {
                    emitter.onNext(sync(assetDamageBox, offlineAsset));
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Builds an AssetDamage payload through MerchandisingRepository, posts it synchronously, and
     * stores the server id and SYNCED, or ERROR_POST and the reply text, on the row.
     */
    public static AssetDamageEntity sync(
            Box<AssetDamageEntity> assetDamageBox,
            AssetDamageEntity offlineAssetDamage) throws Exception{
        MerchandisingRepository repository = new MerchandisingRepository();
        AssetDamage assetDamage = repository.toAssetDamage(offlineAssetDamage);
        MerchandisingAPI liveInterface = APIClient.getInstance().create(MerchandisingAPI.class);
        Log.i("@@@@",new Gson().toJson(assetDamage));
        Response<AssetDamage> assetDamageRequest = liveInterface.
                postAssetDamage(offlineAssetDamage.authorization, offlineAssetDamage.businessMembership, assetDamage).execute();

        // A 2xx status takes this branch; otherwise the else branch marks the row for retry.
        if (assetDamageRequest.isSuccessful()) {
            offlineAssetDamage.id = assetDamageRequest.body().getId();
            offlineAssetDamage.liveState = "SYNCED";
            offlineAssetDamage.liveComment = Common.getSyncedLiveMessage();
        }else {
            offlineAssetDamage.liveState = "ERROR_POST";
            try {
                offlineAssetDamage.liveComment = assetDamageRequest.errorBody().string();
            } catch (Exception e) {
                offlineAssetDamage.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error) + assetDamageRequest.code();
            }
        }

        // Saved on both branches so the new state is kept.
        assetDamageBox.put(offlineAssetDamage);
        return offlineAssetDamage;
    }

    /**
     * Copies a shelf check's server id into the shelfCheck field of its unsent asset-damage rows.
     * Unlike the shelf-check children above, these rows are matched by merchandisingVisitEntityId
     * against the shelf check's localId.
     */
    public static void updateOfflineAssetDamageShelfCheckId(ShelfCheckEntity localShelfCheck) {
        Box<AssetDamageEntity> assetDamageBox = ObjectBox.get().boxFor(AssetDamageEntity.class);
        List<AssetDamageEntity> offlineAssetDamage = assetDamageBox.query()
                .equal(AssetDamageEntity_.merchandisingVisitEntityId, localShelfCheck.localId)
                .in(AssetDamageEntity_.liveState, new String[]{"LOCAL_POST"})
                .build().find();
        for (AssetDamageEntity offlineAsset : offlineAssetDamage) {
            offlineAsset.shelfCheck = localShelfCheck.id;
            assetDamageBox.put(offlineAsset);
        }
    }

    //AssetCheck
    public static Observable<AssetCheckEntity> offlinePostAssetCheckObservable() {
        // Deferred query over asset-check rows waiting to be posted or retried.
        return  Observable.create(new ObservableOnSubscribe<AssetCheckEntity>() {
            @Override
            public void subscribe(ObservableEmitter<AssetCheckEntity> emitter) throws Exception {
                Box<AssetCheckEntity> assetCheckBox = ObjectBox.get().boxFor(AssetCheckEntity.class);
                List<AssetCheckEntity> offlineAssetCheck = assetCheckBox.query()
                        .in(AssetCheckEntity_.liveState, new String[]{"LOCAL_POST","ERROR_POST"})
                        .build().find();
                for (AssetCheckEntity offlineAsset : offlineAssetCheck) {
                    emitter.onNext(sync(assetCheckBox, offlineAsset));
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Converts the row with toAssetItem into an AssetCheck payload, posts it, and records the
     * result on the row before saving it.
     */
    public static AssetCheckEntity sync(
            Box<AssetCheckEntity> assetCheckBox,
            AssetCheckEntity offlineAssetCheck) throws Exception{
        MerchandisingRepository repository = new MerchandisingRepository();
        AssetCheck assetCheck = repository.toAssetItem(offlineAssetCheck);
        MerchandisingAPI liveInterface = APIClient.getInstance().create(MerchandisingAPI.class);
        Log.i("@@@@",new Gson().toJson(assetCheck));
        Response<AssetCheck> assetCheckRequest = liveInterface.
                postAssetCheck(offlineAssetCheck.authorization, offlineAssetCheck.businessMembership, assetCheck).execute();

        // On a 2xx reply the server id replaces the row's id and liveState becomes SYNCED.
        if (assetCheckRequest.isSuccessful()) {
            offlineAssetCheck.id = assetCheckRequest.body().getId();
            offlineAssetCheck.liveState = "SYNCED";
            offlineAssetCheck.liveComment = Common.getSyncedLiveMessage();
        }else {
            offlineAssetCheck.liveState = "ERROR_POST";
            try {
                offlineAssetCheck.liveComment = assetCheckRequest.errorBody().string();
            } catch (Exception e) {
                offlineAssetCheck.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error) + assetCheckRequest.code();
            }
        }

        // Written back on both branches so the outcome survives the session.
        assetCheckBox.put(offlineAssetCheck);
        return offlineAssetCheck;
    }

    /**
     * Selects unsent asset-check rows whose merchandisingVisitEntityId equals the shelf check's
     * localId and writes each one back with put.
     */
    public static void updateOfflineAssetCheckShelfCheckId(ShelfCheckEntity localShelfCheck) {
        Box<AssetCheckEntity> assetCheckBox = ObjectBox.get().boxFor(AssetCheckEntity.class);
        List<AssetCheckEntity> offlineAssetCheck = assetCheckBox.query()
                .equal(AssetCheckEntity_.merchandisingVisitEntityId, localShelfCheck.localId)
                .in(AssetCheckEntity_.liveState, new String[]{"LOCAL_POST"})
                .build().find();
        for (AssetCheckEntity offlineAsset : offlineAssetCheck) {
            assetCheckBox.put(offlineAsset);
        }
    }

    //BackroomCheck
    public static Observable<BackroomCheckEntity> offlinePostBackroomShelfCheckObservable() {
        // Deferred query over backroom-check rows in LOCAL_POST or ERROR_POST.
        return  Observable.create(new ObservableOnSubscribe<BackroomCheckEntity>() {
            @Override
            public void subscribe(ObservableEmitter<BackroomCheckEntity> emitter) throws Exception {
                Box<BackroomCheckEntity> backroomCheckBox = ObjectBox.get().boxFor(BackroomCheckEntity.class);
                List<BackroomCheckEntity> offlineBackroomCheck = backroomCheckBox.query()
                        .in(BackroomCheckEntity_.liveState, new String[]{"LOCAL_POST","ERROR_POST"})
                        .build().find();
                for (BackroomCheckEntity offlineBackroom : offlineBackroomCheck) {
                    emitter.onNext(sync(backroomCheckBox, offlineBackroom));
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Converts the backroom-check row into a BackroomCheck payload, posts it synchronously, and
     * stores the server id and SYNCED, or ERROR_POST and the reply text. The server id stored here
     * is what updateOfflinebackroomProductCheckBackroomCheckId later hands to the product rows.
     */
    public static BackroomCheckEntity sync(
            Box<BackroomCheckEntity> backroomCheckBox,
            BackroomCheckEntity offlineBackroomCheck) throws Exception{
        MerchandisingRepository repository = new MerchandisingRepository();
        BackroomCheck backroomCheck = repository.toBackroomCheck(offlineBackroomCheck);
        MerchandisingAPI liveInterface = APIClient.getInstance().create(MerchandisingAPI.class);
        Log.i("backroomCheck",new Gson().toJson(backroomCheck));
        Response<BackroomCheck> backroomCheckRequest = liveInterface.
                postBackroomCheck(offlineBackroomCheck.authorization, offlineBackroomCheck.businessMembership, backroomCheck).execute();

        // A 2xx status takes this branch; the reply body is logged and then its id is copied onto
        // the row.
        if (backroomCheckRequest.isSuccessful()) {
            Log.i("backroomCheckRes",new Gson().toJson(backroomCheckRequest.body()));
            offlineBackroomCheck.id = backroomCheckRequest.body().getId();
            offlineBackroomCheck.liveState = "SYNCED";
            offlineBackroomCheck.liveComment = Common.getSyncedLiveMessage();
        }else {
            offlineBackroomCheck.liveState = "ERROR_POST";
            try {
                offlineBackroomCheck.liveComment = backroomCheckRequest.errorBody().string();
            } catch (Exception e) {
                offlineBackroomCheck.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error) + backroomCheckRequest.code();
            }
        }

        // Persisted on both branches before the entity is returned.
        backroomCheckBox.put(offlineBackroomCheck);
        return offlineBackroomCheck;
    }

    /**
     * Gives unsent backroom checks their shelf check's server id in the shelfCheck field, matching
     * by shelfCheckEntityId against the shelf check's localId.
     */
    public static void updateOfflinebackroomCheckShelfCheckId(ShelfCheckEntity localShelfCheck) {
        Box<BackroomCheckEntity> backroomCheckBox = ObjectBox.get().boxFor(BackroomCheckEntity.class);
        List<BackroomCheckEntity> offlineBackroomCheck = backroomCheckBox.query()
                .equal(BackroomCheckEntity_.shelfCheckEntityId, localShelfCheck.localId)
                .in(BackroomCheckEntity_.liveState, new String[]{"LOCAL_POST"})
                .build().find();
        for (BackroomCheckEntity offlineBackroom : offlineBackroomCheck) {
             offlineBackroom.shelfCheck = localShelfCheck.id;
            backroomCheckBox.put(offlineBackroom);
        }
    }

    //BackroomProductCheck
    public static Observable<BackroomProductCheckEntity> offlinePostBackroomProductChecksObservable() {
        // Deferred query over backroom product-check rows waiting to be posted or retried.
        return  Observable.create(new ObservableOnSubscribe<BackroomProductCheckEntity>() {
            @Override
            public void subscribe(ObservableEmitter<BackroomProductCheckEntity> emitter) throws Exception {
                Box<BackroomProductCheckEntity> backroomProductCheckBox = ObjectBox.get().boxFor(BackroomProductCheckEntity.class);
                List<BackroomProductCheckEntity> offlineBackroomProductCheck = backroomProductCheckBox.query()
                        .in(BackroomProductCheckEntity_.liveState, new String[]{"LOCAL_POST","ERROR_POST"})
                        .build().find();
                for (BackroomProductCheckEntity offlineBackroom : offlineBackroomProductCheck) {
                    emitter.onNext(sync(backroomProductCheckBox, offlineBackroom));
                }
                emitter.onComplete();
            }
        });
    }
    /**
     * Converts the row with toBackroomProductCheckPayload, posts it, and records the server id and
     * SYNCED, or ERROR_POST and the error text, on the row.
     */
    public static BackroomProductCheckEntity sync(
            Box<BackroomProductCheckEntity> backroomProductCheckBox,
            BackroomProductCheckEntity offlineBackroomProductCheck) throws Exception{
        MerchandisingRepository repository = new MerchandisingRepository();
        BackroomProductCheck backroomProductCheck = repository.toBackroomProductCheckPayload(offlineBackroomProductCheck);
        MerchandisingAPI liveInterface = APIClient.getInstance().create(MerchandisingAPI.class);
        Log.i("@@@@",new Gson().toJson(backroomProductCheck));
        Response<BackroomProductCheck> backroomProductCheckRequest = liveInterface.
                postBackroomProductCheck(offlineBackroomProductCheck.authorization, offlineBackroomProductCheck.businessMembership, backroomProductCheck).execute();

        // Only 2xx replies reach this branch; the row then leaves the pending filter.
        if (backroomProductCheckRequest.isSuccessful()) {
            offlineBackroomProductCheck.id = backroomProductCheckRequest.body().getId();
            offlineBackroomProductCheck.liveState = "SYNCED";
            offlineBackroomProductCheck.liveComment = Common.getSyncedLiveMessage();
        }else {
            offlineBackroomProductCheck.liveState = "ERROR_POST";
            try {
                offlineBackroomProductCheck.liveComment = backroomProductCheckRequest.errorBody().string();
            } catch (Exception e) {
                offlineBackroomProductCheck.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error) + backroomProductCheckRequest.code();
            }
        }

        // Saved on both branches so the state change is kept.
        backroomProductCheckBox.put(offlineBackroomProductCheck);
        return offlineBackroomProductCheck;
    }
    /**
     * Second level of linking: backroom product checks take their backroom check's server id,
     * matched by backroomCheckEntityId against that backroom check's localId. The working order is
     * shelf check sync, then updateOfflinebackroomCheckShelfCheckId, then backroom check sync,
     * then this call, then the backroom product sync.
     */
    public static void updateOfflinebackroomProductCheckBackroomCheckId(BackroomCheckEntity localBackroomCheck) {
        Box<BackroomProductCheckEntity> backroomProductBox = ObjectBox.get().boxFor(BackroomProductCheckEntity.class);
        List<BackroomProductCheckEntity> offlineBackroomProductCheck = backroomProductBox.query()
                .equal(BackroomProductCheckEntity_.backroomCheckEntityId, localBackroomCheck.localId)
                .in(BackroomProductCheckEntity_.liveState, new String[]{"LOCAL_POST"})
                .build().find();
        for (BackroomProductCheckEntity offlineBackroomProduct : offlineBackroomProductCheck) {
             offlineBackroomProduct.backroomCheck = localBackroomCheck.id;
            backroomProductBox.put(offlineBackroomProduct);
        }
    }

    /**
     * Attachments of every kind live in the one AttachmentEntity box, so the query filters on the
     * before-image title as well as on liveState; attachments with other titles are not touched
     * here.
     */
    public static Observable<AttachmentEntity> offlinePostShelfCheckBeforeImagesObservable() {
        return  Observable.create(new ObservableOnSubscribe<AttachmentEntity>() {
            @Override
            public void subscribe(ObservableEmitter<AttachmentEntity> emitter) throws Exception {
                Box<AttachmentEntity> beforeImageBox = ObjectBox.get().boxFor(AttachmentEntity.class);
                List<AttachmentEntity> offlineBeforeImage = beforeImageBox.query()
                        .equal(AttachmentEntity_.title, Common.getBeforeImageTitle())
                        .in(AttachmentEntity_.liveState, new String[]{"LOCAL_POST","ERROR_POST"})
                        .build().find();
                for (AttachmentEntity offlineBeforeImag : offlineBeforeImage) {
                    // Each pending before image is uploaded in turn; a throw, such as from a
                    // missing parent relation or an unreadable file, ends the stream with onError.
                    emitter.onNext(syncBeforeImage(beforeImageBox, offlineBeforeImag));
                }
                emitter.onComplete();
            }
        });
    }
    /**
     * Uploads one before image as a multipart request, sending the linked visit's server id and
     * outlet as text parts alongside the file and its MIME type, then records the result on the
     * attachment row.
     */
    public static AttachmentEntity syncBeforeImage(
            Box<AttachmentEntity> beforeImageBox,
            AttachmentEntity offlineBeforeImage) throws Exception{

        BusinessRepository repository = new BusinessRepository();
        // The Attachment model is used only for the local file path read below.
        Attachment attachment = repository.toAttachment(offlineBeforeImage);
        // getTarget() on the merchandisingVisitBeforeImage relation gives the linked visit; when
        // the relation has no target it returns null and the field access throws. The visit's id
        // must already be its server id, so the visit should be synced before this upload runs.
        RequestBody merchandisingVisit = RequestBody.create(MediaType.parse("text/plain"), offlineBeforeImage.merchandisingVisitBeforeImage.getTarget().id);
        RequestBody outlet = RequestBody.create(MediaType.parse("text/plain"), offlineBeforeImage.merchandisingVisitBeforeImage.getTarget().outlet);
        File file = new File(attachment.getMediaFilePath());
        String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String mime_type = ext != null && MimeTypeMap.getSingleton().hasExtension(ext) ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext):"*/*";
        // The MIME type is also sent as its own form field, typed with MultipartBody.FORM.
        RequestBody mime = RequestBody.create(MultipartBody.FORM, mime_type);
        // The file body is read only when the request is written, so a missing or unreadable file
        // shows up as an exception from execute() rather than here.
        RequestBody requestBody = RequestBody.create(MediaType.parse(mime_type), file);
        // The file goes in the part named data, with the file's own name as its filename.
        MultipartBody.Part data = MultipartBody.Part.createFormData("data", file.getName(), requestBody);
        MerchandisingAPI liveInterface = APIClient.getInstance().create(MerchandisingAPI.class);

        // The reply type is the Empty model, and only its id is used below.
        Response<Empty> imageRequest = liveInterface.
                postShelfCheckBeforeImage(offlineBeforeImage.authorization,
                        offlineBeforeImage.businessMembership,
                        null,
                        outlet,
                        merchandisingVisit,
                        data,
                        mime).execute();
        // A 2xx reply stores the server's attachment id and marks the row SYNCED, so the
        // title-and-state query skips it next time.
        if (imageRequest.isSuccessful()) {
            offlineBeforeImage.id = imageRequest.body().getId();
            offlineBeforeImage.liveState = "SYNCED";
            offlineBeforeImage.liveComment = Common.getSyncedLiveMessage();
        }else {
            // ERROR_POST keeps the image in the query's result, so it is uploaded again on the
            // next subscription.
            offlineBeforeImage.liveState = "ERROR_POST";
            try {
                offlineBeforeImage.liveComment = imageRequest.errorBody().string();
            } catch (Exception e) {
                offlineBeforeImage.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error) + imageRequest.code();
            }
        }

        // Saved on both branches to keep the outcome.
        beforeImageBox.put(offlineBeforeImage);
        return offlineBeforeImage;
    }

    /**
     * Picks pending attachments whose title is the shelf-check image title and uploads them
     * through syncShelfImage.
     */
    public static Observable<AttachmentEntity> offlinePostShelfImagesImagesObservable() {
        return  Observable.create(new ObservableOnSubscribe<AttachmentEntity>() {
            @Override
            public void subscribe(ObservableEmitter<AttachmentEntity> emitter) throws Exception {
                Box<AttachmentEntity> shefImagesBox = ObjectBox.get().boxFor(AttachmentEntity.class);
                List<AttachmentEntity> offlineShelfImages = shefImagesBox.query()
                        .equal(AttachmentEntity_.title, Common.getShelfCheckimageTitle())
                        .in(AttachmentEntity_.liveState, new String[]{"LOCAL_POST","ERROR_POST"})
                        .build().find();
                for (AttachmentEntity offlineShelfImage : offlineShelfImages) {
                    emitter.onNext(syncShelfImage(shefImagesBox, offlineShelfImage));
                }
                emitter.onComplete();
            }
        });
    }
    /**
     * Uploads one shelf image with a single id part, the linked shelf check's server id read
     * through the shelfCheckEntity relation, so the shelf check should be synced first.
     */
    public static AttachmentEntity syncShelfImage(
            Box<AttachmentEntity> shefImagesBox,
            AttachmentEntity offlineShelfImage) throws Exception{

        BusinessRepository repository = new BusinessRepository();
        Attachment attachment = repository.toAttachment(offlineShelfImage);
        // A relation without a target makes getTarget() return null and this line throw, which the
        // observable passes on as onError.
        RequestBody shelfCheck = RequestBody.create(MediaType.parse("text/plain"), offlineShelfImage.shelfCheckEntity.getTarget().id);
        File file = new File(attachment.getMediaFilePath());
        String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String mime_type = ext != null && MimeTypeMap.getSingleton().hasExtension(ext) ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext):"*/*";
        RequestBody mime = RequestBody.create(MultipartBody.FORM, mime_type);
        RequestBody requestBody = RequestBody.create(MediaType.parse(mime_type), file);
        MultipartBody.Part data = MultipartBody.Part.createFormData("data", file.getName(), requestBody);
        MerchandisingAPI liveInterface = APIClient.getInstance().create(MerchandisingAPI.class);

        // Sends the shelf check id part, the file part and the MIME field in one multipart call.
        Response<Empty> imageRequest = liveInterface.
                postShelfcheckBeforeImage(offlineShelfImage.authorization,
                        offlineShelfImage.businessMembership,
                        shelfCheck,
                        data,
                        mime).execute();
        // On a 2xx reply the server id and SYNCED are stored; otherwise the else branch marks the
        // row ERROR_POST.
        if (imageRequest.isSuccessful()) {
            offlineShelfImage.id = imageRequest.body().getId();
            offlineShelfImage.liveState = "SYNCED";
            offlineShelfImage.liveComment = Common.getSyncedLiveMessage();
        }else {
            offlineShelfImage.liveState = "ERROR_POST";
            try {
                offlineShelfImage.liveComment = imageRequest.errorBody().string();
            } catch (Exception e) {
                offlineShelfImage.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error) + imageRequest.code();
            }
        }

        // Persisted on both branches before being returned.
        shefImagesBox.put(offlineShelfImage);
        return offlineShelfImage;
    }

    /**
     * Picks pending attachments titled with the product-damage image title; each goes through
     * syncProductDamageImage.
     */
    public static Observable<AttachmentEntity> offlinePostProductDamageImagesObservable() {
        return  Observable.create(new ObservableOnSubscribe<AttachmentEntity>() {
            @Override
            public void subscribe(ObservableEmitter<AttachmentEntity> emitter) throws Exception {
                Box<AttachmentEntity> productDamagedImageBox = ObjectBox.get().boxFor(AttachmentEntity.class);
                List<AttachmentEntity> offlineProductDamagedImage = productDamagedImageBox.query()
                        .equal(AttachmentEntity_.title, Common.getProductDamageImageTitle())
                        .in(AttachmentEntity_.liveState, new String[]{"LOCAL_POST","ERROR_POST"})
                        .build().find();
                for (AttachmentEntity offlinePDImage : offlineProductDamagedImage) {
                    emitter.onNext(syncProductDamageImage(productDamagedImageBox, offlinePDImage));
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Uploads one damaged-product photo, sending two server ids: the shelf check reached through
     * the damaged product's own shelfCheckEntity relation, and the damaged product itself. Both
     * relations must have targets and both records must already be synced.
     */
    public static AttachmentEntity syncProductDamageImage(
            Box<AttachmentEntity> assetDamageImageBox,
            AttachmentEntity offlineAssetDamageImage) throws Exception{

        BusinessRepository repository = new BusinessRepository();
        Attachment attachment = repository.toAttachment(offlineAssetDamageImage);
        // Two relation hops: attachment to damaged product, then damaged product to shelf check; a
        // missing target at either hop throws.
        RequestBody merchandisingVisit = RequestBody.create(MediaType.parse("text/plain"), offlineAssetDamageImage.shelfCheckDamagedProductEntity.getTarget().shelfCheckEntity.getTarget().id);
        RequestBody assetDamageID = RequestBody.create(MediaType.parse("text/plain"), offlineAssetDamageImage.shelfCheckDamagedProductEntity.getTarget().id);
        File file = new File(attachment.getMediaFilePath());
        String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String mime_type = ext != null && MimeTypeMap.getSingleton().hasExtension(ext) ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext):"*/*";
        RequestBody mime = RequestBody.create(MultipartBody.FORM, mime_type);
        RequestBody requestBody = RequestBody.create(MediaType.parse(mime_type), file);
        MultipartBody.Part data = MultipartBody.Part.createFormData("data", file.getName(), requestBody);
        MerchandisingAPI liveInterface = APIClient.getInstance().create(MerchandisingAPI.class);
        // Posted through postProductDamageImage with the two id parts, the file part and the MIME
        // field.
        Response<Empty> assetDamageRequest = liveInterface.
                postProductDamageImage(offlineAssetDamageImage.authorization,
                        offlineAssetDamageImage.businessMembership,
                        merchandisingVisit,
                        assetDamageID,
                        data,
                        mime).execute();

        // A 2xx reply replaces the row's id with the server's and marks it SYNCED.
        if (assetDamageRequest.isSuccessful()) {
            offlineAssetDamageImage.id = assetDamageRequest.body().getId();
            offlineAssetDamageImage.liveState = "SYNCED";
            offlineAssetDamageImage.liveComment = Common.getSyncedLiveMessage();
        }else {
            offlineAssetDamageImage.liveState = "ERROR_POST";
            try {
                offlineAssetDamageImage.liveComment = assetDamageRequest.errorBody().string();
            } catch (Exception e) {
                offlineAssetDamageImage.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error) + assetDamageRequest.code();
            }
        }

        // The row is saved on both branches, so retries are driven by the stored ERROR_POST state.
        assetDamageImageBox.put(offlineAssetDamageImage);
        return offlineAssetDamageImage;
    }

    /**
     * Selects pending attachments titled with the shelf-check image title and uploads them through
     * syncShelfImage.
     */
    public static Observable<AttachmentEntity> offlinePostShelfBeforeImagesObservable() {
        return  Observable.create(new ObservableOnSubscribe<AttachmentEntity>() {
            @Override
            public void subscribe(ObservableEmitter<AttachmentEntity> emitter) throws Exception {
                Box<AttachmentEntity> beforeImageBox = ObjectBox.get().boxFor(AttachmentEntity.class);
                List<AttachmentEntity> offlineBeforeImage = beforeImageBox.query()
                        .equal(AttachmentEntity_.title, Common.getShelfCheckimageTitle())
                        .in(AttachmentEntity_.liveState, new String[]{"LOCAL_POST","ERROR_POST"})
                        .build().find();
                for (AttachmentEntity offlineBeforeImag : offlineBeforeImage) {
                    emitter.onNext(syncShelfImage(beforeImageBox, offlineBeforeImag));
                }
                emitter.onComplete();
            }
        });
    }
    /**
     * Uploads one after image; the linked visit's server id and outlet come from the
     * merchandisingVisitAfterImage relation, so the visit has to be synced before this runs.
     */
    public static AttachmentEntity syncAfterImage(
            Box<AttachmentEntity> afterImageBox,
            AttachmentEntity offlineAfterImage) throws Exception{

        BusinessRepository repository = new BusinessRepository();
        Attachment attachment = repository.toAttachment(offlineAfterImage);
        // A relation without a target returns null from getTarget() and this line throws.
        RequestBody merchandisingVisit = RequestBody.create(MediaType.parse("text/plain"), offlineAfterImage.merchandisingVisitAfterImage.getTarget().id);
        RequestBody outlet = RequestBody.create(MediaType.parse("text/plain"), offlineAfterImage.merchandisingVisitAfterImage.getTarget().outlet);
        File file = new File(attachment.getMediaFilePath());
        String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String mime_type = ext != null && MimeTypeMap.getSingleton().hasExtension(ext) ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext):"*/*";
        RequestBody mime = RequestBody.create(MultipartBody.FORM, mime_type);
        RequestBody requestBody = RequestBody.create(MediaType.parse(mime_type), file);
        MultipartBody.Part data = MultipartBody.Part.createFormData("data", file.getName(), requestBody);
        MerchandisingAPI liveInterface = APIClient.getInstance().create(MerchandisingAPI.class);

        // Sent through postShelfCheckAfterImage with the outlet and visit parts, the file part and
        // the MIME field.
        Response<Empty> imageRequest = liveInterface.
                postShelfCheckAfterImage(offlineAfterImage.authorization,
                        offlineAfterImage.businessMembership,
                        null,
                        outlet,
                        merchandisingVisit,
                        data,
                        mime).execute();
        // On a 2xx reply the attachment takes the server's id and becomes SYNCED.
        if (imageRequest.isSuccessful()) {
            offlineAfterImage.id = imageRequest.body().getId();
            offlineAfterImage.liveState = "SYNCED";
            offlineAfterImage.liveComment = Common.getSyncedLiveMessage();
        }else {
            offlineAfterImage.liveState = "ERROR_POST";
            try {
                offlineAfterImage.liveComment = imageRequest.errorBody().string();
            } catch (Exception e) {
                offlineAfterImage.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error) + imageRequest.code();
            }
        }

        // Saved on both branches so the outcome persists.
        afterImageBox.put(offlineAfterImage);
        return offlineAfterImage;
    }

    /**
     * Picks pending attachments titled with the after-image title and passes each to
     * syncAfterImage.
     */
    public static Observable<AttachmentEntity> offlinePostShelfCheckAfterImagesObservable() {
        return  Observable.create(new ObservableOnSubscribe<AttachmentEntity>() {
            @Override
            public void subscribe(ObservableEmitter<AttachmentEntity> emitter) throws Exception {
                Box<AttachmentEntity> afterImageBox = ObjectBox.get().boxFor(AttachmentEntity.class);
                List<AttachmentEntity> offlineAfterImage = afterImageBox.query()
                        .equal(AttachmentEntity_.title, Common.getAfterImageTitle())
                        .in(AttachmentEntity_.liveState, new String[]{"LOCAL_POST","ERROR_POST"})
                        .build().find();
                for (AttachmentEntity offlineAfterImag : offlineAfterImage) {
                    emitter.onNext(syncAfterImage(afterImageBox, offlineAfterImag));
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Picks pending attachments titled with the outlet image title and passes each to
     * syncOutletImage.
     */
    public static Observable<AttachmentEntity> offlinePostOutletImagesObservable() {
        return  Observable.create(new ObservableOnSubscribe<AttachmentEntity>() {
            @Override
            public void subscribe(ObservableEmitter<AttachmentEntity> emitter) throws Exception {
                Box<AttachmentEntity> outletImageBox = ObjectBox.get().boxFor(AttachmentEntity.class);
                List<AttachmentEntity> offlineOutletImage = outletImageBox.query()
                        .equal(AttachmentEntity_.title, Common.getOutletImageTitle())
                        .in(AttachmentEntity_.liveState, new String[]{"LOCAL_POST","ERROR_POST"})
                        .build().find();
                for (AttachmentEntity offlineImage : offlineOutletImage) {
                    emitter.onNext(syncOutletImage(outletImageBox, offlineImage));
                }
                emitter.onComplete();
            }
        });
    }
    /**
     * Uploads one outlet photo through BusinessAPI rather than MerchandisingAPI, sending the
     * linked customer's server id from the customerEntity relation, so the customer must have been
     * synced first.
     */
    public static AttachmentEntity syncOutletImage(
            Box<AttachmentEntity> outletImageBox,
            AttachmentEntity offlineOutletImage) throws Exception{

        BusinessRepository repository = new BusinessRepository();
        Attachment attachment = repository.toAttachment(offlineOutletImage);
        // A customer relation without a target makes this line throw.
        RequestBody outlet = RequestBody.create(MediaType.parse("text/plain"), offlineOutletImage.customerEntity.getTarget().id);
        File file = new File(attachment.getMediaFilePath());
        String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String mime_type = ext != null && MimeTypeMap.getSingleton().hasExtension(ext) ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext):"*/*";
        RequestBody mime = RequestBody.create(MultipartBody.FORM, mime_type);
        RequestBody requestBody = RequestBody.create(MediaType.parse(mime_type), file);
        MultipartBody.Part data = MultipartBody.Part.createFormData("data", file.getName(), requestBody);
        // BusinessAPI is used here; the merchandising uploads above go through MerchandisingAPI.
        BusinessAPI liveInterface = APIClient.getInstance().create(BusinessAPI.class);
        Log.i("@@@@",new Gson().toJson(attachment));
        Response<Empty> imageRequest = liveInterface.
                postAttachment(offlineOutletImage.authorization,
                        offlineOutletImage.businessMembership,
                        outlet,
                        data,
                        mime).execute();
        // On a 2xx reply the attachment gets the server id and SYNCED; otherwise ERROR_POST with
        // the reply text.
        if (imageRequest.isSuccessful()) {
            offlineOutletImage.id = imageRequest.body().getId();
            offlineOutletImage.liveState = "SYNCED";
            offlineOutletImage.liveComment = Common.getSyncedLiveMessage();
        }else {
            offlineOutletImage.liveState = "ERROR_POST";
            try {
                offlineOutletImage.liveComment = imageRequest.errorBody().string();
            } catch (Exception e) {
                offlineOutletImage.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error) + imageRequest.code();
            }
        }

        // Persisted on both branches before the entity is returned.
        outletImageBox.put(offlineOutletImage);
        return offlineOutletImage;
    }

    /**
     * Picks pending attachments titled with the visit image title and passes each to
     * syncVisitImage.
     */
    public static Observable<AttachmentEntity> offlinePostVisitImagesObservable() {
        return  Observable.create(new ObservableOnSubscribe<AttachmentEntity>() {
            @Override
            public void subscribe(ObservableEmitter<AttachmentEntity> emitter) throws Exception {
                Box<AttachmentEntity> visitImageBox = ObjectBox.get().boxFor(AttachmentEntity.class);
                List<AttachmentEntity> offlineVisitImage = visitImageBox.query()
                        .equal(AttachmentEntity_.title, Common.getVisitImageTitle())
                        .in(AttachmentEntity_.liveState, new String[]{"LOCAL_POST","ERROR_POST"})
                        .build().find();
                for (AttachmentEntity offlineImage : offlineVisitImage) {
                    emitter.onNext(syncVisitImage(visitImageBox, offlineImage));
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Uploads one visit photo through SalesAPI's postAttachment, sending the linked visit's server
     * id from the visit relation, so the visit must be synced before this runs.
     */
    public static AttachmentEntity syncVisitImage(
            Box<AttachmentEntity> visitImageBox,
            AttachmentEntity offlineVisitImage) throws Exception{

        BusinessRepository repository = new BusinessRepository();
        Attachment attachment = repository.toAttachment(offlineVisitImage);
        // A visit relation without a target makes this line throw.
        RequestBody visit = RequestBody.create(MediaType.parse("text/plain"), offlineVisitImage.visit.getTarget().id);
        File file = new File(attachment.getMediaFilePath());
        String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String mime_type = ext != null && MimeTypeMap.getSingleton().hasExtension(ext) ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext):"*/*";
        RequestBody mime = RequestBody.create(MultipartBody.FORM, mime_type);
        RequestBody requestBody = RequestBody.create(MediaType.parse(mime_type), file);
        MultipartBody.Part data = MultipartBody.Part.createFormData("data", file.getName(), requestBody);
        SalesAPI liveInterface = APIClient.getInstance().create(SalesAPI.class);
        Log.i("@@@@",new Gson().toJson(attachment));
        Response<Empty> imageRequest = liveInterface.
                postAttachment(offlineVisitImage.authorization,
                        offlineVisitImage.businessMembership,
                        visit,
                        data,
                        mime).execute();
        // A 2xx reply stores the server id and marks the row SYNCED.
        if (imageRequest.isSuccessful()) {
            offlineVisitImage.id = imageRequest.body().getId();
            offlineVisitImage.liveState = "SYNCED";
            offlineVisitImage.liveComment = Common.getSyncedLiveMessage();
        }else {
            offlineVisitImage.liveState = "ERROR_POST";
            try {
                offlineVisitImage.liveComment = imageRequest.errorBody().string();
            } catch (Exception e) {
                offlineVisitImage.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error) + imageRequest.code();
            }
        }

        // Saved on both branches so the new liveState survives.
        visitImageBox.put(offlineVisitImage);
        return offlineVisitImage;
    }


    /**
     * Unlike the attachment queries, this one has no title filter and reads every
     * QuestionResponseEntity in LOCAL_POST or ERROR_POST.
     */
    public static Observable<QuestionResponseEntity> offlinePostQuestionResponseImagesObservable() {
        return  Observable.create(new ObservableOnSubscribe<QuestionResponseEntity>() {
            @Override
            public void subscribe(ObservableEmitter<QuestionResponseEntity> emitter) throws Exception {
                Box<QuestionResponseEntity> questionBox = ObjectBox.get().boxFor(QuestionResponseEntity.class);
                List<QuestionResponseEntity> offlineQuestionResponse = questionBox.query()
                        .in(QuestionResponseEntity_.liveState, new String[]{"LOCAL_POST","ERROR_POST"})
                        .build().find();
                for (QuestionResponseEntity offlineImage : offlineQuestionResponse) {
                    emitter.onNext(syncQuestionResponseWithImage(questionBox, offlineImage));
                }
                emitter.onComplete();
            }
        });
    }

    public static QuestionResponseEntity syncQuestionResponseWithImage(
            Box<QuestionResponseEntity> questionBox,
            QuestionResponseEntity offlineQuestionResponse) throws Exception{

        return offlineQuestionResponse;
    }

    /**
     * Picks pending attachments titled with the competitor image title and passes each to
     * syncCompetitorImage.
     */
    public static Observable<AttachmentEntity> offlinePostCompetitorImagesObservable() {
        return  Observable.create(new ObservableOnSubscribe<AttachmentEntity>() {
            @Override
            public void subscribe(ObservableEmitter<AttachmentEntity> emitter) throws Exception {
                Box<AttachmentEntity> competitorImageBox = ObjectBox.get().boxFor(AttachmentEntity.class);
                List<AttachmentEntity> offlineAttatchments = competitorImageBox.query()
                        .equal(AttachmentEntity_.title, Common.getCompetitorimageTitle())
                        .in(AttachmentEntity_.liveState, new String[]{"LOCAL_POST","ERROR_POST"})
                        .build().find();
                for (AttachmentEntity offlineCompetitorImage : offlineAttatchments) {
                    emitter.onNext(syncCompetitorImage(competitorImageBox, offlineCompetitorImage));
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Uploads one competitor-activity photo, sending the visit's server id, reached through the
     * activity's merchandisingVisitEntity relation, and the activity's own server id. Both records
     * must have synced and both relations must have targets.
     */
    public static AttachmentEntity syncCompetitorImage(
            Box<AttachmentEntity> caBox,
            AttachmentEntity offlineCompetitorImage) throws Exception{

        BusinessRepository repository = new BusinessRepository();
        Attachment attachment = repository.toAttachment(offlineCompetitorImage);
        // Two relation hops, attachment to competitor activity to visit; an empty target at either
        // hop throws.
        RequestBody merchandisingVisit = RequestBody.create(MediaType.parse("text/plain"), offlineCompetitorImage.competitorActivityEntity.getTarget().merchandisingVisitEntity.getTarget().id);
        RequestBody competitorActivity = RequestBody.create(MediaType.parse("text/plain"), offlineCompetitorImage.competitorActivityEntity.getTarget().id);
        File file = new File(attachment.getMediaFilePath());
        String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String mime_type = ext != null && MimeTypeMap.getSingleton().hasExtension(ext) ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext):"*/*";
        RequestBody mime = RequestBody.create(MultipartBody.FORM, mime_type);
        RequestBody requestBody = RequestBody.create(MediaType.parse(mime_type), file);
        MultipartBody.Part data = MultipartBody.Part.createFormData("data", file.getName(), requestBody);
        MerchandisingAPI liveInterface = APIClient.getInstance().create(MerchandisingAPI.class);

        // Sent through postCompetitorActivityImage with the two id parts, the file part and the
        // MIME field.
        Response<Empty> imageRequest = liveInterface.
                postCompetitorActivityImage(offlineCompetitorImage.authorization,
                        offlineCompetitorImage.businessMembership,
                        merchandisingVisit,
                        competitorActivity,
                        data,
                        mime).execute();
        // A 2xx reply stores the server id and marks the row SYNCED.
        if (imageRequest.isSuccessful()) {
            offlineCompetitorImage.id = imageRequest.body().getId();
            offlineCompetitorImage.liveState = "SYNCED";
            offlineCompetitorImage.liveComment = Common.getSyncedLiveMessage();
        }else {
            offlineCompetitorImage.liveState = "ERROR_POST";
            try {
                offlineCompetitorImage.liveComment = imageRequest.errorBody().string();
            } catch (Exception e) {
                offlineCompetitorImage.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error) + imageRequest.code();
            }
        }

        // Saved on both branches, so a failed upload stays ERROR_POST and is retried on the next
        // subscription.
        caBox.put(offlineCompetitorImage);
        return offlineCompetitorImage;
    }


    /**
     * Picks pending attachments titled with the asset-check title and passes each to
     * syncAssetCheckImage.
     */
    public static Observable<AttachmentEntity> offlinePostAssetCheckImagesObservable() {
        return  Observable.create(new ObservableOnSubscribe<AttachmentEntity>() {
            @Override
            public void subscribe(ObservableEmitter<AttachmentEntity> emitter) throws Exception {
                Box<AttachmentEntity> imageBox = ObjectBox.get().boxFor(AttachmentEntity.class);
                List<AttachmentEntity> offlineImages = imageBox.query()
                        .equal(AttachmentEntity_.title, Common.getAssetCheckTitle())
                        .in(AttachmentEntity_.liveState, new String[]{"LOCAL_POST","ERROR_POST"})
                        .build().find();
                for (AttachmentEntity offlineImage : offlineImages) {
                    emitter.onNext(syncAssetCheckImage(imageBox, offlineImage));
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Uploads one asset-check photo, sending the visit's server id, reached through the asset
     * check's merchandisingVisitEntity relation, and the asset check's own server id; both must be
     * synced first.
     */
    public static AttachmentEntity syncAssetCheckImage(
            Box<AttachmentEntity> caBox,
            AttachmentEntity attachmentEntity) throws Exception{

        BusinessRepository repository = new BusinessRepository();
        Attachment attachment = repository.toAttachment(attachmentEntity);
        // If the asset-check relation or its visit relation has no target, this line throws and
        // the stream ends with onError.
        RequestBody merchandisingVisit = RequestBody.create(MediaType.parse("text/plain"), attachmentEntity.assetCheckEntity.getTarget().merchandisingVisitEntity.getTarget().id);
        RequestBody assetCheck = RequestBody.create(MediaType.parse("text/plain"), attachmentEntity.assetCheckEntity.getTarget().id);
        File file = new File(attachment.getMediaFilePath());
        String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String mime_type = ext != null && MimeTypeMap.getSingleton().hasExtension(ext) ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext):"*/*";
        RequestBody mime = RequestBody.create(MultipartBody.FORM, mime_type);
        RequestBody requestBody = RequestBody.create(MediaType.parse(mime_type), file);
        MultipartBody.Part data = MultipartBody.Part.createFormData("data", file.getName(), requestBody);
        MerchandisingAPI liveInterface = APIClient.getInstance().create(MerchandisingAPI.class);
        // Sent through postAssetCheckImage with both id parts, the file part and the MIME field.
        Response<Empty> imageRequest = liveInterface.
                postAssetCheckImage(attachmentEntity.authorization,
                        attachmentEntity.businessMembership,
                        merchandisingVisit,
                        assetCheck,
                        data,
                        mime).execute();
        // On a 2xx reply the attachment row takes the server id and becomes SYNCED.
        if (imageRequest.isSuccessful()) {
            attachmentEntity.id = imageRequest.body().getId();
            attachmentEntity.liveState = "SYNCED";
            attachmentEntity.liveComment = Common.getSyncedLiveMessage();
        }else {
            attachmentEntity.liveState = "ERROR_POST";
            try {
                attachmentEntity.liveComment = imageRequest.errorBody().string();
            } catch (Exception e) {
                attachmentEntity.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error) + imageRequest.code();
            }
        }

        // Persisted on both branches before the entity is returned.
        caBox.put(attachmentEntity);
        return attachmentEntity;
    }

    /**
     * Picks pending attachments titled with the asset-damage title and passes each to
     * syncAssetdamageImage.
     */
    public static Observable<AttachmentEntity> offlinePostAssetDamageImagesObservable() {
        return  Observable.create(new ObservableOnSubscribe<AttachmentEntity>() {
            @Override
            public void subscribe(ObservableEmitter<AttachmentEntity> emitter) throws Exception {
                Box<AttachmentEntity> imageBox = ObjectBox.get().boxFor(AttachmentEntity.class);
                List<AttachmentEntity> offlineImages = imageBox.query()
                        .equal(AttachmentEntity_.title, Common.getAssetDamageTitle())
                        .in(AttachmentEntity_.liveState, new String[]{"LOCAL_POST","ERROR_POST"})
                        .build().find();
                for (AttachmentEntity offlineImage : offlineImages) {
                    emitter.onNext(syncAssetdamageImage(imageBox, offlineImage));
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Uploads one asset-damage photo, sending the visit's server id, reached through the asset
     * damage's merchandisingVisitEntity relation, and the asset damage's own server id. Sync the
     * asset damage, and the visit it points to, before running this.
     */
    public static AttachmentEntity syncAssetdamageImage(
            Box<AttachmentEntity> caBox,
            AttachmentEntity attachmentEntity) throws Exception{

        BusinessRepository repository = new BusinessRepository();
        Attachment attachment = repository.toAttachment(attachmentEntity);
        // An asset-damage relation or visit relation without a target makes this line throw.
        RequestBody merchandisingVisit = RequestBody.create(MediaType.parse("text/plain"), attachmentEntity.assetDamageEntity.getTarget().merchandisingVisitEntity.getTarget().id);
        RequestBody assetDamage = RequestBody.create(MediaType.parse("text/plain"), attachmentEntity.assetDamageEntity.getTarget().id);
        File file = new File(attachment.getMediaFilePath());
        String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String mime_type = ext != null && MimeTypeMap.getSingleton().hasExtension(ext) ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext):"*/*";
        RequestBody mime = RequestBody.create(MultipartBody.FORM, mime_type);
        RequestBody requestBody = RequestBody.create(MediaType.parse(mime_type), file);
        MultipartBody.Part data = MultipartBody.Part.createFormData("data", file.getName(), requestBody);
        MerchandisingAPI liveInterface = APIClient.getInstance().create(MerchandisingAPI.class);
        // Sent through postAssetDamageImage with the two id parts, the file part and the MIME
        // field.
        Response<Empty> imageRequest = liveInterface.
                postAssetDamageImage(attachmentEntity.authorization,
                        attachmentEntity.businessMembership,
                        merchandisingVisit,
                        assetDamage,
                        data,
                        mime).execute();
        // A 2xx reply stores the server id and marks the attachment SYNCED.
        if (imageRequest.isSuccessful()) {
            attachmentEntity.id = imageRequest.body().getId();
            attachmentEntity.liveState = "SYNCED";
            attachmentEntity.liveComment = Common.getSyncedLiveMessage();
        }else {
            attachmentEntity.liveState = "ERROR_POST";
            try {
                attachmentEntity.liveComment = imageRequest.errorBody().string();
            } catch (Exception e) {
                attachmentEntity.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error) + imageRequest.code();
            }
        }

        // Saved on both branches, so the stored liveState decides whether the next subscription
        // uploads this image again.
        caBox.put(attachmentEntity);
        return attachmentEntity;
    }

}
