// Stand-in for the Play services sign-in layer (not rebuilt): the key of a shared connection: a service action in a package.
package gms;

import android.content.Intent;

import java.util.Objects;

public final class ConnectionKey {

    private final String action;
    private final String packageName;

    public ConnectionKey(String action, String packageName) {
        this.action = action;
        this.packageName = packageName;
    }

    /** The intent that binds the service. */
    public Intent getIntent() {
        return new Intent(action).setPackage(packageName);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConnectionKey)) {
            return false;
        }
        ConnectionKey key = (ConnectionKey) other;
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
