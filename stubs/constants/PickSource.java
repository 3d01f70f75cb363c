// Stand-in for the image picker library (not served by any registry): image sources.
package constants;

public enum PickSource {
    CAMERA,
    GALLERY,
    BOTH
}
