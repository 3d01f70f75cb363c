// Stand-in for the Play services sign-in layer (not rebuilt): the API availability, with its static instance INSTANCE.
package gms;

public final class GoogleApiAvailability extends GoogleApiAvailabilityLight {

    public static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();
}
