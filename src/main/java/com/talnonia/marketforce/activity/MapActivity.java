/*
 * Loads one business by the local id passed in the intent. It labels the screen with the
 * customer's location name, or the customer's name when the location has none, and then asks the
 * map fragment for the map. When the map is ready, onMapReady places the customer's marker and
 * zooms to it. It then adds markers for the other customers through setOutlets and setMapMarkers,
 * marks the device, and requests a route that is drawn as a polyline. The business and location
 * fields set in onCreate are read by the map callback, so onCreate must have run before it.
 */
package com.talnonia.marketforce.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.DataManager;
import com.talnonia.marketforce.data.entity.BusinessEntity;
import com.talnonia.marketforce.data.entity.LocationEntity;
import com.talnonia.marketforce.data.repository.BusinessRepository;
import com.talnonia.marketforce.maps.MapHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the selected business's customer as a blue marker, with every other customer that has a
 * location as a default marker, and the device with the way from it to the customer. The selected
 * business comes from a local id in the "extra_data" bundle.
 */
public class MapActivity extends FragmentActivity implements OnMapReadyCallback {
    /**
     * Customer's stored location, set in onCreate and read again in onMapReady for the marker and
     * for the route's end point.
     */
    private LocationEntity location;
    /**
     * Filled by setOutlets, which appends every customer business without clearing the list first.
     */
    private List<BusinessEntity> businesses = new ArrayList<>();
    @BindView(R.id.tv_locality)
    TextView tvLocality;
    /**
     * Null until onMapReady stores it. setMapMarkers adds its markers through this field.
     */
    private GoogleMap googleMap;
    private BusinessEntity business;
    private BusinessRepository businessRepository = new BusinessRepository();
    /**
     * Holds the route request so that onDestroy can dispose of it.
     */
    protected final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        ButterKnife.bind(this);
        Intent intent = getIntent();

        Bundle b = intent.getBundleExtra("extra_data");

        // load business by localId first
        business = businessRepository.getBusinessEntityByLocalId(b.getLong("bundle_business"));

        //customer location
        location = business.customer.getTarget().location.getTarget();

        // A location without a name falls back to the customer's name for the label.
        if (location.name != null) {
            tvLocality.setText(location.name);
        } else {
            tvLocality.setText(business.customer.getTarget().name);
        }
        // getMapAsync calls onMapReady later, and that callback reads the business and location
        // fields set above.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.frag_map);
        mapFragment.getMapAsync(this);
    }

    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored before setOutlets runs, because setMapMarkers adds markers through the field and
        // not through this parameter.
        this.googleMap = googleMap;
        //customer location
        LatLng customerLocation = new LatLng(location.latitude, location.longitude);
        Marker marker = googleMap.addMarker(new MarkerOptions()
                .position(customerLocation).title(business.customer.getTarget().name)
                .snippet(business.customer.getTarget().businessTypeName)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE)));
        // Opens the selected customer's title and business type at once, without a tap.
        marker.showInfoWindow();
        // Zoom level 18 centres the camera close in on the customer.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(customerLocation, 18));
        setOutlets();
        // The way from the device to the outlet comes from the directions server, off the main thread.
        LatLng deviceLocation = new LatLng(DataManager.getUserLocation(this).getLatitude(), DataManager.getUserLocation(this).getLongitude());
        // The device gets a marker in the default colour, unlike the blue customer marker.
        googleMap.addMarker(new MarkerOptions().position(deviceLocation));
        MapHelper mapHelper = new MapHelper();
        mapHelper.init(this);
        // directionApi runs on an io thread, and its list of points is drawn on the main thread. A
        // failure is only logged, so the map then shows no route.
        disposables.add(Observable.fromCallable(() -> mapHelper.directionApi(deviceLocation, customerLocation))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(way -> googleMap.addPolyline(new PolylineOptions().addAll(way)),
                        throwable -> Log.e("directions", "request failed", throwable)));
    }

    @Override
    protected void onDestroy() {
        // Disposing here drops a route result that would otherwise arrive after the activity is
        // gone.
        disposables.clear();
        super.onDestroy();
    }

    private void setOutlets() {
        List<BusinessEntity> bs = businessRepository.getAllCustomersInBusinessEntities();
        businesses.addAll(bs);
        Log.e("outlets", "count" + businesses.size());
        setMapMarkers();
    }

    /**
     * Adds a default marker for each customer that has a location and is not the selected one,
     * compared by customer id. For example, out of three businesses where one is selected and one
     * has no location, a single marker is added.
     */
    private void setMapMarkers() {
        for (BusinessEntity b : businesses) {
            if (b.customer.getTarget().location.getTarget() != null && !b.customer.getTarget().id.equals(business.customer.getTarget().id)) {
                LatLng outletLocation = new LatLng(b.customer.getTarget().location.getTarget().latitude, b.customer.getTarget().location.getTarget().longitude);
                googleMap.addMarker(new MarkerOptions()
                        .position(outletLocation)
                        .title(b.customer.getTarget().name)
                        .snippet(b.customer.getTarget().businessTypeName));
            } else {
                Log.e("outlet values", "null or equal id");
            }
        }
        // Each tap toggles the marker's info window. Returning true consumes the click, so the map
        // does not also run its default camera move and info window.
        googleMap.setOnMarkerClickListener(
                marker -> {
                    if (marker.isInfoWindowShown()) {
                        marker.hideInfoWindow();
                    } else {
                        marker.showInfoWindow();
                    }
                    return true;
                });
    }
}
