/*
 * Gives the merchandising screens RxJava Observables over server data and over the local
 * MerchandisingRepository. The server data covers shelf checks, visits, assets, categories,
 * products, promotions, competitors, competitor activities, itineraries and itinerary entries.
 * Every API method is wrapped in defer: on subscription it reads the signed-in user, creates a
 * MerchandisingAPI from APIClient, blocks on execute() and emits the single response's result
 * list. None of them follows next links. Db methods run their repository query at subscription and
 * emit it once, and because Observable.just rejects null, a null body or a null repository result
 * ends the stream with onError.
 */
package com.talnonia.marketforce.data.observable;

import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.entity.AssetEntity;
import com.talnonia.marketforce.data.entity.CategoryEntity;
import com.talnonia.marketforce.data.entity.CompetitorEntity;
import com.talnonia.marketforce.data.entity.MerchandisingProductEntity;
import com.talnonia.marketforce.data.entity.MerchandisingVisitEntity;
import com.talnonia.marketforce.data.entity.ProductVariantEntity;
import com.talnonia.marketforce.data.entity.PromotionEntity;
import com.talnonia.marketforce.data.entity.ShelfCheckEntity;
import com.talnonia.marketforce.data.entity.UserEntity;
import com.talnonia.marketforce.data.model.Activity;
import com.talnonia.marketforce.data.model.Asset;
import com.talnonia.marketforce.data.model.AssetsResponse;
import com.talnonia.marketforce.data.model.CategoriesResponse;
import com.talnonia.marketforce.data.model.Category;
import com.talnonia.marketforce.data.model.Competitor;
import com.talnonia.marketforce.data.model.CompetitorActivitiesResponse;
import com.talnonia.marketforce.data.model.CompetitorsResponse;
import com.talnonia.marketforce.data.model.Itinerary;
import com.talnonia.marketforce.data.model.ItineraryEntry;
import com.talnonia.marketforce.data.model.ItineraryResponse;
import com.talnonia.marketforce.data.model.MerchandisingProduct;
import com.talnonia.marketforce.data.model.MerchandisingProductsResponse;
import com.talnonia.marketforce.data.model.MerchandisingVisit;
import com.talnonia.marketforce.data.model.Promotion;
import com.talnonia.marketforce.data.model.PromotionsResponse;
import com.talnonia.marketforce.data.model.ShelfCheckResponse;
import com.talnonia.marketforce.data.repository.MerchandisingRepository;
import com.talnonia.marketforce.data.repository.UserRepository;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.api.MerchandisingAPI;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class MerchandisingObservable {
    /**
     * These repositories are static and shared by every method and caller. The user repository
     * supplies the token, the business and the user id for each request.
     */
    private static UserRepository userRepository = new UserRepository();
    private static MerchandisingRepository merchandisingRepository = new MerchandisingRepository();

    public static Observable<List<MerchandisingVisit>> getShelfCheckEntitiesFromAPI() {
        // The request does not run until subscription. Exceptions thrown inside the defer
        // supplier, such as an IOException from execute() or a NullPointerException from a null
        // body, are delivered as onError.
        return Observable.defer(() -> {
            MerchandisingAPI shelfCheckVisitsAPI = APIClient.getInstance().create(MerchandisingAPI.class);
            UserEntity currentuser = userRepository.getCurrentuser();
            // Filtered by the current user's id as well as the business. Shelf checks and
            // merchandising visits both arrive as ShelfCheckResponse and are emitted as
            // MerchandisingVisit lists.
            Call<ShelfCheckResponse> shelfChecksCall = shelfCheckVisitsAPI.getShelfChecks(currentuser.token, currentuser.currentBusiness.getTarget().id, currentuser.id);
            ShelfCheckResponse result = shelfChecksCall.execute().body();
            return Observable.just(result.getResults());

        });
    }

    public static Observable<List<MerchandisingVisit>> getMerchandisingVisitEntitiesFromAPI() {
        return Observable.defer(() -> {
            MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);
            UserEntity currentuser = userRepository.getCurrentuser();
            // Same response type and the same user filter as the shelf-check request; only the
            // endpoint differs.
            Call<ShelfCheckResponse> shelfChecksCall = merchandisingAPI.getMerchandisingVisits(currentuser.token, currentuser.currentBusiness.getTarget().id, currentuser.id);
            ShelfCheckResponse result = shelfChecksCall.execute().body();
            return Observable.just(result.getResults());

        });
    }

    public static Observable<List<ShelfCheckEntity>> getShelfCheckEntitiesFromDb() {
        return Observable.fromCallable(() -> {
            List<ShelfCheckEntity> shelfCheckEntities = merchandisingRepository.getShelfCheckEntities();
            return shelfCheckEntities;
        });
    }

    public static Observable<List<MerchandisingVisitEntity>> getMerchandisingVisitEntitiesFromDb() {
        return Observable.fromCallable(() -> {
            List<MerchandisingVisitEntity> merchandisingVisitEntities = merchandisingRepository.getMerchandisingVisitEntities();
            return merchandisingVisitEntities;
        });
    }

    public static Observable<List<MerchandisingVisitEntity>> getMerchandisingVisitEntitiesFromDb(String txt) {
        // The text is handed to the repository as is, and the repository decides what it matches.
        // No fallback runs on an empty result.
        return Observable.fromCallable(() -> {
            List<MerchandisingVisitEntity> merchandisingVisitEntities = merchandisingRepository.getMerchandisingVisitEntities(txt);
            return merchandisingVisitEntities;
        });
    }

    public static Observable<List<Asset>> getAssetsFromAPI() {
        return Observable.defer(() -> {
            MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);
            UserEntity currentuser = userRepository.getCurrentuser();
            // Assets, and categories below, are requested per business only, with no user filter.
            Call<AssetsResponse> assetsCall = merchandisingAPI.getAssets(currentuser.token, currentuser.currentBusiness.getTarget().id);
            AssetsResponse response = assetsCall.execute().body();
            return Observable.just(response.getResults());

        });
    }

    public static Observable<List<Category>> getCategoriesFromAPI() {
        return Observable.defer(() -> {
            MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);
            UserEntity currentuser = userRepository.getCurrentuser();
            Call<CategoriesResponse> categoriesCall = merchandisingAPI.getCategories(currentuser.token, currentuser.currentBusiness.getTarget().id);
            CategoriesResponse response = categoriesCall.execute().body();
            return Observable.just(response.getResults());

        });
    }

    public static Observable<List<AssetEntity>> getAssetsFromDb() {
        // With defer and just, the query runs on each subscription, and a null list ends the
        // stream with onError.
        return Observable.defer(() -> Observable.just(merchandisingRepository.getAssetEntities()));

    }

    public static Observable<List<CategoryEntity>> getCategoriesFromDb() {
        return Observable.defer(() -> Observable.just(merchandisingRepository.getCategoryEntities()));

    }

    public static Observable<List<CompetitorEntity>> getCompetitorsFromDb() {
        return Observable.defer(() -> Observable.just(merchandisingRepository.getCompetitorEntities()));

    }

    public static Observable<List<CompetitorEntity>> getCompetitorsFromDb(String txt) {
        return Observable.defer(() -> Observable.just(merchandisingRepository.getCompetitorEntities(txt)));

    }

    public static Observable<List<AssetEntity>> getAssetsFromDb(String txt) {
        // The text goes to filterAssetEntities, while the competitor and promotion lookups pass
        // their text to their get methods.
        return Observable.defer(() -> Observable.just(merchandisingRepository.filterAssetEntities(txt)));

    }

    public static Observable<List<MerchandisingProduct>> getMerchandisingProductsFromAPI() {
        return Observable.defer(() -> {
            MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);
            UserEntity currentuser = userRepository.getCurrentuser();
            Call<MerchandisingProductsResponse> productsCall = merchandisingAPI.getMerchandisingProducts(currentuser.token, currentuser.currentBusiness.getTarget().id);
            MerchandisingProductsResponse response = productsCall.execute().body();
            return Observable.just(response.getResults());

        });
    }

    public static Observable<List<MerchandisingProduct>> getMerchandisingProductsFromAPI(String timeStamp) {
        return Observable.defer(() -> {
            MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);
            UserEntity currentuser = userRepository.getCurrentuser();
            // The timestamp is forwarded as an extra argument to getMerchandisingProducts exactly
            // as the caller gives it. It is captured when this method is called but used only at
            // subscription.
            Call<MerchandisingProductsResponse> productsCall = merchandisingAPI.getMerchandisingProducts(currentuser.token, currentuser.currentBusiness.getTarget().id, timeStamp);
            MerchandisingProductsResponse response = productsCall.execute().body();
            return Observable.just(response.getResults());

        });
    }

    /**
     * When no entity matches the type, the stream emits an empty list.
     */
    public static Observable<List<ProductVariantEntity>> getMerchandisingProductsEntityFromDb(String type) {
        return Observable.defer(() -> {
            // Looks up a single entity for the type. When one is found, its productVariantEntities
            // list is emitted rather than the entity itself.
            MerchandisingProductEntity entity = merchandisingRepository.getMerchandisingProductEntity(type);
            if (entity != null) {
                return Observable.just(entity.productVariantEntities);
            }
            return Observable.just(new ArrayList<>());

        });
    }

    public static Observable<List<ProductVariantEntity>> searchMerchandisingProductsEntityFromDb(String txt, String productType) {
        // The search text and the product type go to the repository together. No empty-result
        // fallback is applied here.
        return Observable.defer(() -> Observable.just(merchandisingRepository.searchMerchandisingProductEntity(txt, productType)));
    }

    public static Observable<List<Promotion>> getPromotionsFromAPI() {
        return Observable.defer(() -> {
            MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);
            UserEntity currentuser = userRepository.getCurrentuser();
            Call<PromotionsResponse> promotionsCall = merchandisingAPI.getPromotions(currentuser.token, currentuser.currentBusiness.getTarget().id);
            PromotionsResponse response = promotionsCall.execute().body();
            return Observable.just(response.getResults());

        });
    }

    public static Observable<List<Competitor>> getCompetiorsFromAPI() {
        return Observable.defer(() -> {
            MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);
            UserEntity currentuser = userRepository.getCurrentuser();
            // The false flag is sent both here and in the competitor activities request below.
            Call<CompetitorsResponse> competitorsCall = merchandisingAPI.getCompetitors(currentuser.token, currentuser.currentBusiness.getTarget().id, false);
            CompetitorsResponse response = competitorsCall.execute().body();
            return Observable.just(response.getResults());

        });
    }


    public static Observable<List<Activity>> getCompetitorActivitiesFromAPI() {
        return Observable.defer(() -> {
            MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);
            UserEntity currentuser = userRepository.getCurrentuser();
            Call<CompetitorActivitiesResponse> activitiesCall = merchandisingAPI.getCompetitorActivities(currentuser.token, currentuser.currentBusiness.getTarget().id, false);
            CompetitorActivitiesResponse response = activitiesCall.execute().body();
            return Observable.just(response.getResults());

        });
    }

    public static Observable<List<Itinerary>> getItinerariesFromAPI() {
        return Observable.defer(() -> {
            MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);
            UserEntity currentuser = userRepository.getCurrentuser();
            // Common.getDateNow2() is evaluated at subscription, so a stream built earlier and
            // subscribed later asks for the date as of subscription. The current business id fills
            // two of the parameters.
            Call<ItineraryResponse> itinerariesCall = merchandisingAPI.getItineraries(currentuser.token, currentuser.currentBusiness.getTarget().id, currentuser.currentBusiness.getTarget().id, Common.getDateNow2());
            ItineraryResponse response = itinerariesCall.execute().body();
            return Observable.just(response.getResults());

        });
    }

    public static Observable<List<ItineraryEntry>> getItineraryEntriesFromAPI(final String itineraryId) {
        return Observable.defer(() -> {
            MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);
            UserEntity currentuser = userRepository.getCurrentuser();
            // The itinerary id from the caller picks one itinerary. The response is a whole
            // Itinerary rather than a paged list.
            Call<Itinerary> itineraryEntriesCall = merchandisingAPI.getItineraryEntries(currentuser.token, currentuser.currentBusiness.getTarget().id, itineraryId);
            Itinerary response = itineraryEntriesCall.execute().body();
            // Emits that itinerary's entries, not the itinerary object. A null body or a null
            // entries list ends the stream with onError.
            return Observable.just(response.getEntries());

        });
    }

    public static Observable<List<PromotionEntity>> getPromotionsFromDb() {
        return Observable.defer(() -> Observable.just(merchandisingRepository.getPromotionEntities()));
    }

    public static Observable<List<PromotionEntity>> getPromotionsFromDb(String txt) {
        // Like the competitor lookup, this text variant has no owner fallback, unlike the business
        // searches in BusinessObservable.
        return Observable.defer(() -> Observable.just(merchandisingRepository.getPromotionEntities(txt)));
    }
}
