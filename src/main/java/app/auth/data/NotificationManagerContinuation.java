/*
 * Resumption frame for PrayerWorkScheduler.createNotificationChannels, where notificationManager
 * and repositoryCapture keep an Android NotificationManager and the scheduler across a suspension.
 * invokeSuspend saves the resumed value and flags label, so label 1 becomes -2147483647, then
 * calls createNotificationChannels with this.
 */
package app.auth.data;

import android.app.NotificationManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotificationManagerContinuation extends ContinuationImpl {
    public int label;
    public NotificationManager notificationManager;
    public PrayerWorkScheduler repositoryCapture;
    public final PrayerWorkScheduler repository;
    public Object result;

    public NotificationManagerContinuation(PrayerWorkScheduler prayerWorkScheduler, ContinuationImpl continuation) {
        super(continuation);
        this.repository = prayerWorkScheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.createNotificationChannels(this);
    }
}
