// Stand-in for the colour picker library (not served by any registry): palette change listener.
package g3;

public interface d_2 {
    void a();
}
