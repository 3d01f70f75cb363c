// Stand-in for the Play services sign-in layer (not rebuilt): the certificate-data interface.
package o4;

public interface a1_2 {
}
