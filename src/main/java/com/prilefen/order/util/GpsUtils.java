/*
 * Makes sure GPS location is available and reports back through onGpsListener. If the GPS provider
 * is already on, the listener gets true at once. Otherwise Play services checks the prepared
 * low-power request against the device settings: success also gives true, and a failure the user
 * can resolve opens the system dialog on the hosting Activity. The constructor builds the settings
 * request once and turnGPSOn reuses it. The context must be an Activity, because the listeners and
 * the dialog are attached to it.
 */
package com.prilefen.order.util;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.LocationManager;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public class GpsUtils {
  private static final String TAG = "GpsUtils";

  /**
   * Callback for turnGPSOn. It is only ever called with true, and it is not called at all when the
   * settings check fails.
   */
  public interface onGpsListener {
    public void gpsStatus(boolean isGPSEnable);
  }

  /**
   * turnGPSOn casts this to Activity, so an Application or Service context fails there with
   * ClassCastException.
   */
  private Context context;
  private SettingsClient mSettingsClient;
  private LocationSettingsRequest mLocationSettingsRequest;
  private LocationRequest locationRequest;
  private LocationManager locationManager;

  public GpsUtils(Context context) {
    this.context = context;
    locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    mSettingsClient = LocationServices.getSettingsClient(context);
    // This request only describes the wanted accuracy for the settings check; no location updates
    // are requested in this class.
    locationRequest = LocationRequest.create();
    locationRequest.setPriority(LocationRequest.PRIORITY_LOW_POWER);
    locationRequest.setInterval(1000000);
    locationRequest.setFastestInterval(2000000);
    LocationSettingsRequest.Builder builder =
        new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
    mLocationSettingsRequest = builder.build();
    builder.setAlwaysShow(true);
  }

  public void turnGPSOn(onGpsListener onGpsListener) {

    // Only the GPS provider is checked, so network-based location alone does not count as enabled.
    if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
      mSettingsClient
          .checkLocationSettings(mLocationSettingsRequest)
          .addOnSuccessListener(
              (Activity) context,
              new OnSuccessListener<LocationSettingsResponse>() {
                @Override
                public void onSuccess(LocationSettingsResponse response) {
                  if (onGpsListener != null) {
                    onGpsListener.gpsStatus(true);
                  }
                }
              })
          .addOnFailureListener(
              (Activity) context,
              new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                  // Failures from the settings check arrive as ApiException, and its status code
                  // picks the path. Codes other than the two handled below are ignored.
                  int statusCode = ((ApiException) e).getStatusCode();
                  switch (statusCode) {
                    case CommonStatusCodes.RESOLUTION_REQUIRED:

                      try {
                        ResolvableApiException rae = (ResolvableApiException) e;
                        // Shows the system dialog. The user's answer goes to the Activity's
                        // activity result under request code 1001, not to the listener.
                        rae.startResolutionForResult((Activity) context, 1001);
                      } catch (IntentSender.SendIntentException sie) {
                        Log.i(TAG, "PendingIntent unable to execute request.");
                      }
                      break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                      String errorMessage =
                          "Location settings are inadequate, and cannot be "
                              + "fixed here. Fix in Settings.";
                      Log.e(TAG, errorMessage);
                      // The toast shows the same text as the log, so the user learns why location
                      // stays off.
                      Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
                  }
                }
              });
    } else {
      if (onGpsListener != null) {
        onGpsListener.gpsStatus(true);
      }
    }
  }
}
