// Stand-in for the Play services sign-in layer (not rebuilt): the API availability, with its static instance d.
package l4;

public final class e_2 extends f_2 {

    public static final e_2 d = new e_2();
}
