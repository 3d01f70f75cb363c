// Stand-in for the Play services sign-in layer (not rebuilt): the connection tracker, one shared instance.
package r4;

public final class a_2 {

    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    public static a_2 a() {
        return INSTANCE;
    }
}
