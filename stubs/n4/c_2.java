// Stand-in for the Play services sign-in layer (not rebuilt): connection callbacks (connected, suspended with a cause).
package n4;

public interface c_2 {

    void d0();

    void p(int cause);
}
