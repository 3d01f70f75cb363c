// Stand-in for the Play services sign-in layer (not rebuilt): the light API availability.
package l4;

public class f_2 {
}
