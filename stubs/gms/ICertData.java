// Stand-in for the Play services sign-in layer (not rebuilt): the certificate-data interface.
package gms;

public interface ICertData {
}
