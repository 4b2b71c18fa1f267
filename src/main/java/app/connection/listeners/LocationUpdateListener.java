/*
 * Keeps MainActivity's last known position current by storing each reported latitude and longitude
 * as strings. The provider status callbacks do nothing.
 */
package app.connection.listeners;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.teldarel.advancedweighingbt.MainActivity;

public final class LocationUpdateListener implements LocationListener {
    public final MainActivity activity;

    public LocationUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Values are stored as Double.toString text, for example 51.5 becomes "51.5".
        activity.lastLatitude = Double.toString(location.getLatitude());
        activity.lastLongitude = Double.toString(location.getLongitude());
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }
}
