package androidx.core.location;

import android.location.LocationManager;

/**
 * Stand-in for androidx.core.location.LocationManagerCompat (androidx.core is an AAR on Google's
 * Maven only). Called members only.
 */
public class LocationManagerCompat {
    public static boolean isLocationEnabled(LocationManager locationManager) {
        return locationManager.isLocationEnabled();
    }
}
