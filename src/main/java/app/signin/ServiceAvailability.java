package app.signin;

import android.util.SparseIntArray;

public final class ServiceAvailability {

    public final SparseIntArray codes;
    public final gms.GoogleApiAvailabilityLight availability;

    public ServiceAvailability() {
        // Starts with an empty code map and the static gms.GoogleApiAvailability.INSTANCE instance.
        gms.GoogleApiAvailability instance = gms.GoogleApiAvailability.INSTANCE;
        codes = new SparseIntArray();
        availability = instance;
    }

}
