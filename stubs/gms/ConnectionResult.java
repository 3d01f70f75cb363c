// Stand-in for the Play services sign-in layer (not rebuilt): a connection result.
package gms;

public final class ConnectionResult {
}
