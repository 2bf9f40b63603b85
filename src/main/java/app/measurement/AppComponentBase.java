/*
 * Base for measurement components that share one AppComponents container, giving them checked
 * access to its scheduler, preference store, event store and measurement service. Each getter
 * reads its field from the container and passes it through AppComponents.checkComponent before
 * returning it. release() passes the scheduler through checkWorker before delegating to the
 * scheduler's own release.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public abstract class AppComponentBase extends BaseComponent {
    public AppComponentBase(AppComponents appComponents) {
        super(appComponents);
        Preconditions.checkNotNull(appComponents);
    }

    @Override
    public final void release() {
        WorkerScheduler workerScheduler = ((AppComponents) this.components).scheduler;
        AppComponents.checkWorker(workerScheduler);
        workerScheduler.release();
    }

    public final PreferenceStore getPreferences() {
        PreferenceStore preferenceStore = ((AppComponents) this.components).preferences;
        AppComponents.checkComponent(preferenceStore);
        return preferenceStore;
    }

    public final EventStore getEventManager() {
        EventStore eventStore = ((AppComponents) this.components).eventStore;
        AppComponents.checkComponent(eventStore);
        return eventStore;
    }

    public final AppMeasurementService getAppMeasurement() {
        AppMeasurementService appMeasurementService = ((AppComponents) this.components).measurementService;
        AppComponents.checkComponent(appMeasurementService);
        return appMeasurementService;
    }
}
