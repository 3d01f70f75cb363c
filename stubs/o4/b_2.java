// Stand-in for the Play services sign-in layer (not rebuilt): the client base, holding its two callback interfaces.
package o4;

public final class b_2 {

    private b_2() {
    }

    /** Connected, and suspended with a cause. */
    public interface a_2 {

        void d0();

        void p(int cause);
    }

    /** Connection failed. */
    public interface b_3 {

        void m0(l4.b_2 result);
    }
}
