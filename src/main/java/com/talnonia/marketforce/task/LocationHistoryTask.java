package com.talnonia.marketforce.task;

import android.content.Context;

import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.DataManager;
import com.talnonia.marketforce.data.ObjectBox;
import com.talnonia.marketforce.data.entity.LocationHistoryEntity;
import com.talnonia.marketforce.data.model.Location;
import com.talnonia.marketforce.data.repository.UserRepository;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.api.UsersAPI;

import io.objectbox.Box;

import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Timer job that posts the user's last known location. Any location the server does not accept is
 * stored locally as "LOCAL_POST" for a later send.
 */
public class LocationHistoryTask extends TimerTask {
    Context context;
    private UserRepository userRepository = new UserRepository();

    private Box<LocationHistoryEntity> locationHistoryEntityBox = ObjectBox.get().boxFor(LocationHistoryEntity.class);

    public LocationHistoryTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {

        Location location = DataManager.getUserLocation(context);
        // With no known location, this run does nothing.
        if (location != null) {
            //send to server
            updateLocation(location);
        }
    }


    private void updateLocation(Location location){
        try {
            UsersAPI api = APIClient.getInstance().create(UsersAPI.class);
            // The timestamp is set at send time, not when the location was captured.
            location.setCreatedAt(Common.getDateNow3());
            Call<Location> call = api.postLocationHistory(APIClient.getAuthHeader(context),
                    DataManager.getCurrentUser(context).getUser().getBusinessMemberships().get(0).getBusiness(),
                    location);
            call.enqueue(new Callback<Location>() {
                @Override
                public void onResponse(Call<Location> call, Response<Location> response) {
                    // Both a non-2xx response and a transport failure keep the point offline, so
                    // no reading is lost.
                    if (!response.isSuccessful()) {//if unsuccessful post
                        saveLocationHistoryOffline(location);
                    }
                }

                @Override
                public void onFailure(Call<Location> call, Throwable t) {
                    saveLocationHistoryOffline(location);
                }
            });
        }catch (Exception exception){
        }
    }

    private void  saveLocationHistoryOffline(Location location){

        LocationHistoryEntity locationHistoryEntity = new LocationHistoryEntity();
        locationHistoryEntity.user = userRepository.getCurrentuser().id;
        locationHistoryEntity.latitude = location.getLatitude();
        locationHistoryEntity.longitude = location.getLongitude();
        locationHistoryEntity.liveState = "LOCAL_POST";
        locationHistoryEntity.authorization =  userRepository.getCurrentuser().token;
        locationHistoryEntity.businessMembership = userRepository.getCurrentBusiness().id;
        // The offline record gets a new timestamp, later than the one sent with the request.
        locationHistoryEntity.createdAt = Common.getDateNow3();
        locationHistoryEntity.updatedAt = Common.getDateNow3();
        locationHistoryEntityBox.put(locationHistoryEntity);
    }
}
