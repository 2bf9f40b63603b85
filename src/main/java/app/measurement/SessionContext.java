/*
 * Five accessors for shared context, which SessionBase implements by reading its AppComponents
 * target.
 */
package app.measurement;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

public interface SessionContext {
    Context getContext();

    Clock getClock();

    shared.Defaults getDefaults();

    Dispatcher getDispatcher();

    AppLogger getTracker();
}
