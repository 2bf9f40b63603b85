/*
 * Runnable that drops the host's link to its service in one of two ways, picked by mode. Mode 0
 * only clears the stored service and signals a state change. Any other mode resets the connection
 * first; only if a service was still set does it clear it, log the disconnect with a component
 * name, reset again and run cleanup.
 */
package app.measurement;

import android.content.ComponentName;

public final class DisconnectTask implements Runnable {
    public final int mode;
    public final ConnectionHolder connectionHolder;

    public DisconnectTask(ConnectionHolder connectionHolder, int n) {
        this.mode = n;
        this.connectionHolder = connectionHolder;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                MeasurementHost measurementHost = this.connectionHolder.host;
                measurementHost.service = null;
                measurementHost.notifyStateChanged();
                return;
            }
            default: {
                ConnectionHolder connectionHolder = this.connectionHolder;
                MeasurementHost measurementHost = connectionHolder.host;
                // The component name is built only to go into the disconnect log entry.
                ComponentName componentName = new ComponentName(((AppComponents) connectionHolder.host.components).context,
                        "com.google.android.gms.measurement.AppMeasurementService");
                measurementHost.resetConnection();
                // resetConnection above runs even with no service, but the log and cleanup happen
                // only when a service was actually held.
                if (measurementHost.service != null) {
                    measurementHost.service = null;
                    measurementHost.getLogger().info.logValue(componentName, "Disconnected from device MeasurementService");
                    measurementHost.resetConnection();
                    measurementHost.cleanup();
                }
                return;
            }
        }
    }
}
