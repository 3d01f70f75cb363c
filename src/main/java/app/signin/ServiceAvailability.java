package app.signin;

import android.util.SparseIntArray;

public final class ServiceAvailability {

    public final SparseIntArray codes;
    public final l4.f_2 availability;

    public ServiceAvailability() {
        // Starts with an empty code map and the static l4.e_2.d instance.
        l4.e_2 instance = l4.e_2.d;
        codes = new SparseIntArray();
        availability = instance;
    }

}
