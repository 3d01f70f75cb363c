/*
 * Wraps a single CreateActivityNew reference in an immutable holder.
 */
package app.dorratra.ui;

import com.drasavia.dorratra.CreateActivityNew;

public final class ActivityHolder {
    public final CreateActivityNew activity;

    public ActivityHolder(CreateActivityNew activity) {
        this.activity = activity;
    }
}
