// Stand-in for the Play services sign-in layer (not rebuilt): the connection-failed listener.
package n4;

public interface i_2 {

    void m0(l4.b_2 result);
}
