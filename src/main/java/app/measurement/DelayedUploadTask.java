/*
 * Delayed action chosen by kind and run through execute. Kind 0 records engagement for a
 * SessionTracker at the current elapsed realtime and then saves a fresh elapsed reading to
 * persisted state. Any other kind checks that the UploadManager has started, logs, and runs its
 * engine's upload. The callback goes to DelayedTask, and target must match the kind or the cast
 * throws.
 */
package app.measurement;

import app.session.SessionTracker;

public final class DelayedUploadTask extends DelayedTask {
    public final Object target;
    public final int kind;

    public DelayedUploadTask(Object obj, Callback callback, int i) {
        super(callback);
        this.kind = i;
        this.target = obj;
    }

    @Override // app.measurement.DelayedTask
    public final void execute() {
        switch (this.kind) {
            case 0:
                SessionTracker sessionTracker = (SessionTracker) this.target;
                ((AppMeasurementService) sessionTracker.service).release();
                long elapsedRealtime = ((AppComponents) ((AppMeasurementService) sessionTracker.service).components).clock.elapsedRealtime();
                sessionTracker.recordEngagement(elapsedRealtime, false, false);
                AppComponents appComponents = (AppComponents) ((AppMeasurementService) sessionTracker.service).components;
                // The clock is read again here rather than reusing elapsedRealtime, so the saved
                // value can be slightly later than the one used for engagement.
                appComponents.persistedState().recordElapsed(appComponents.clock.elapsedRealtime());
                return;
            default:
                UploadManager uploadManager = (UploadManager) this.target;
                uploadManager.verifyStarted();
                uploadManager.getLog().debug.log("Starting upload from DelayedRunnable");
                uploadManager.engine.performUpload();
                return;
        }
    }
}
