// Stand-in for the Play services sign-in layer (not rebuilt): a connection result.
package l4;

public final class b_2 {
}
