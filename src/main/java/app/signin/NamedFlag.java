/*
 * Pairs a name with an enabled flag; both are fixed at construction.
 */
package app.signin;

public final class NamedFlag {

    public final String name;
    public final boolean enabled;

    public NamedFlag(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

}
