/*
 * Handles a pause or resume transition for the measurement service, choosing the branch from kind.
 * A pause logs the time and stores a DelayedEventTask in the background reference's secondary
 * slot. It posts that task on the owner's handler and may cancel the session tracker's delayed
 * task. A resume removes that stored task, may reset session timing to the resume time and clears
 * the background markers. It may then retry a trigger URI registration and asks the upload
 * scheduler to schedule. The resume can only cancel what a pause stored first in the shared
 * secondary slot.
 */
package app.measurement;

import app.data.dao.AppDatabaseRef;
import app.session.SessionTracker;
import app.session.UploadScheduler;

public final class ActivityStateTask implements Runnable {
    /**
     * Selects the branch in run: 0 handles a pause and every other value handles a resume.
     */
    public final int kind;
    /**
     * Time supplied by the caller; it is logged in both branches, and on resume it becomes both
     * the session start and the last activity time.
     */
    public final long time;
    public final AppMeasurementService service;

    /**
     * Arguments arrive as service, time, kind, which is the reverse of the field order, so callers
     * must not swap the long and the int.
     */
    public ActivityStateTask(AppMeasurementService appMeasurementService, long j, int i) {
        this.kind = i;
        this.time = j;
        this.service = appMeasurementService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                AppMeasurementService appMeasurementService = this.service;
                appMeasurementService.release();
                appMeasurementService.checkReady();
                appMeasurementService.getLogger().debug.logWithArg(Long.valueOf(this.time), "Activity paused, time");
                AppDatabaseRef appDatabaseRef = appMeasurementService.backgroundRef;
                AppMeasurementService owner = (AppMeasurementService) appDatabaseRef.primary;
                // The task captures the clock's current time at scheduling next to the pause time
                // passed in, so it carries both values when it later runs.
                DelayedEventTask delayedEventTask = new DelayedEventTask(appDatabaseRef, ((AppComponents) owner.components).clock.currentTimeMillis(), this.time);
                // Stored in secondary so the resume branch can find and remove this exact
                // runnable; a later pause replaces the stored reference with its own task.
                appDatabaseRef.secondary = delayedEventTask;
                // the background event is only sent if the activity does not resume within this delay
                owner.handler.postDelayed(delayedEventTask, 2000L);
                // When session tracking is configured, the session tracker's delayed task is
                // cancelled here, before it can run during the pause.
                if (((AppComponents) appMeasurementService.components).config.shouldTrackSession()) {
                    ((DelayedUploadTask) appMeasurementService.sessionTracker.uploadTask).cancel();
                }
                return;
            }
            default: {
                AppMeasurementService appMeasurementService2 = this.service;
                appMeasurementService2.release();
                appMeasurementService2.checkReady();
                appMeasurementService2.getLogger().debug.logWithArg(Long.valueOf(this.time), "Activity resumed, time");
                AppComponents appComponents = (AppComponents) appMeasurementService2.components;
                // With this flag on, the reset below depends on session tracking or the service's
                // resumePending field; with it off, it depends on session tracking or the
                // backgroundFlag held in settings.
                boolean checkPending = appComponents.config.isFeatureEnabled(null, FeatureFlags.RESUME_SESSION_CHECK);
                MeasurementConfig config = appComponents.config;
                SessionTracker sessionTracker = appMeasurementService2.sessionTracker;
                if (checkPending) {
                    if (config.shouldTrackSession() || appMeasurementService2.resumePending) {
                        ((AppMeasurementService) sessionTracker.service).release();
                        ((DelayedUploadTask) sessionTracker.uploadTask).cancel();
                        // Both values take the resume time, so a resume at 5000 sets start and
                        // last activity to 5000 and the session is measured from there.
                        sessionTracker.sessionStart = this.time;
                        sessionTracker.lastActivity = this.time;
                    }
                } else if (config.shouldTrackSession() || appMeasurementService2.getSettings().backgroundFlag.get()) {
                    ((AppMeasurementService) sessionTracker.service).release();
                    ((DelayedUploadTask) sessionTracker.uploadTask).cancel();
                    sessionTracker.sessionStart = this.time;
                    sessionTracker.lastActivity = this.time;
                }
                AppDatabaseRef appDatabaseRef2 = appMeasurementService2.backgroundRef;
                AppMeasurementService appMeasurementService3 = (AppMeasurementService) appDatabaseRef2.primary;
                appMeasurementService3.release();
                DelayedEventTask delayedEventTask = (DelayedEventTask) appDatabaseRef2.secondary;
                // The null check covers a resume with no earlier pause; otherwise the stored
                // runnable is removed, so a resume within the 2000 ms window stops the background
                // event from being sent.
                if (delayedEventTask != null) {
                    appMeasurementService3.handler.removeCallbacks(delayedEventTask);
                }
                // Both background markers read by the reset check above are cleared here, so the
                // next resume does not see them unless something sets them again.
                appMeasurementService3.getSettings().backgroundFlag.set(false);
                appMeasurementService3.release();
                appMeasurementService3.resumePending = false;
                // The retry runs only when the feature flag is on and the preferences report a
                // pending retry.
                if (((AppComponents) appMeasurementService3.components).config.isFeatureEnabled(null, FeatureFlags.TRIGGER_URI_RETRY) && appMeasurementService3.getPreferences().retryPending) {
                    appMeasurementService3.getLogger().debug.log("Retrying trigger URI registration in foreground");
                    appMeasurementService3.getPreferences().retryRegistration();
                }
                UploadScheduler uploadScheduler = appMeasurementService2.uploadScheduler;
                ((AppMeasurementService) uploadScheduler.service).release();
                BaseComponent scheduledComponent = (AppMeasurementService) uploadScheduler.service;
                // Scheduling happens only while the components report active, passing the current
                // wall-clock time and false.
                if (((AppComponents) scheduledComponent.components).isActive()) {
                    uploadScheduler.schedule(((AppComponents) scheduledComponent.components).clock.currentTimeMillis(), false);
                }
                return;
            }
        }
    }
}
