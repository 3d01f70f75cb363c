// Stand-in for the Play services sign-in layer (not rebuilt): the key of a shared connection: a service action in a package.
package o4;

import android.content.Intent;

import java.util.Objects;

public final class s0_2 {

    private final String action;
    private final String packageName;

    public s0_2(String action, String packageName) {
        this.action = action;
        this.packageName = packageName;
    }

    /** The intent that binds the service. */
    public Intent a() {
        return new Intent(action).setPackage(packageName);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof s0_2)) {
            return false;
        }
        s0_2 key = (s0_2) other;
        return Objects.equals(action, key.action) && Objects.equals(packageName, key.packageName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(action, packageName);
    }

    @Override
    public String toString() {
        return action + " in " + packageName;
    }
}
