/*
 * Delayed runnable posted by the pause path; when run, it hands a TaskRunnable of kind 1 pointing
 * back at itself to the owning service's scheduler. Its fields keep the source reference, the
 * clock time at scheduling and the pause time.
 */
package app.measurement;

import app.data.dao.AppDatabaseRef;

public final class DelayedEventTask implements Runnable {
    public final AppDatabaseRef holder;
    public final long createdAt;
    public final long pausedAt;

    public DelayedEventTask(AppDatabaseRef appDatabaseRef, long j, long j2) {
        this.holder = appDatabaseRef;
        this.createdAt = j;
        this.pausedAt = j2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WorkerScheduler workerScheduler = ((AppMeasurementService) this.holder.primary).getScheduler();
        TaskRunnable taskRunnable = new TaskRunnable(1);
        taskRunnable.target = this;
        workerScheduler.post(taskRunnable);
    }
}
