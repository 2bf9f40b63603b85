/*
 * Runnable that installs a newly connected service on the host once binding completes. Both modes
 * do the same work and differ only in log level and message. Under the connection holder's lock,
 * it clears the pending-bind flag. Unless the host reports it is still connecting, it then resets
 * the old connection, stores the service, flushes and signals a state change.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public final class ServiceConnectTask implements Runnable {
    public final int mode;
    public final SessionService service;
    public final ConnectionHolder connectionHolder;

    public ServiceConnectTask(ConnectionHolder connectionHolder, SessionService sessionService, int n) {
        this.mode = n;
        this.service = sessionService;
        this.connectionHolder = connectionHolder;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Locking the holder keeps the bindPending update and the service swap consistent
                // with any other block synchronized on the same holder.
                synchronized (this.connectionHolder) {
                    // The flag is cleared before the connecting check, so a bind counts as
                    // finished even when the service is not installed.
                    this.connectionHolder.bindPending = false;
                    if (!this.connectionHolder.host.isConnecting()) {
                        this.connectionHolder.host.getLogger().info.log("Connected to service");
                        MeasurementHost measurementHost = this.connectionHolder.host;
                        SessionService sessionService = this.service;
                        // The reset comes before the assignment, so earlier connection state is
                        // dropped before the new service is stored.
                        measurementHost.resetConnection();
                        // Preconditions.checkNotNull throws NullPointerException for a null
                        // service, so a null is never stored as the connected service.
                        Preconditions.checkNotNull(sessionService);
                        measurementHost.service = sessionService;
                        measurementHost.flush();
                        measurementHost.notifyStateChanged();
                    }
                }
                return;
            default:
                synchronized (this.connectionHolder) {
                    this.connectionHolder.bindPending = false;
                    if (!this.connectionHolder.host.isConnecting()) {
                        this.connectionHolder.host.getLogger().debug.log("Connected to remote service");
                        MeasurementHost measurementHost = this.connectionHolder.host;
                        SessionService sessionService = this.service;
                        measurementHost.resetConnection();
                        Preconditions.checkNotNull(sessionService);
                        measurementHost.service = sessionService;
                        measurementHost.flush();
                        measurementHost.notifyStateChanged();
                    }
                }
                return;
        }
    }
}
