// Stand-in for the Play services sign-in layer (not rebuilt): the light API availability.
package gms;

public class GoogleApiAvailabilityLight {
}
