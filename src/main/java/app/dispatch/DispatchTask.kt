/*
 * Runs one small action chosen by id against receiver and argument, so one Runnable class can be
 * posted for many unrelated jobs. run() switches on id once, casts receiver and argument to the
 * types that branch expects, and then calls into the receiver, the argument or a static helper. If
 * an id is paired with the wrong payload, a ClassCastException is thrown on whichever thread runs
 * the task. The class holds no mutable state of its own: every effect lands on the receiver, the
 * argument or objects reached through them. Some branches pass work onward by posting to a Handler
 * or releasing a semaphore, so their effects continue after run() returns.
 */
package app.dispatch

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.util.LongSparseArray
import androidx.compose.runtime.A0_2
import androidx.core.app.ComponentActivity
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.`MultiInstanceInvalidationClient$callback$1`
import androidx.room.TransactionExecutor
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.measurement.M1_2
import com.google.firebase.components.ComponentRuntime
import com.google.firebase.components.i_2
import com.google.firebase.components.j_2
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.ImageDownload
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.TraceMetric
import app.activity.AttachedEvent
import app.cache.CacheCleaner
import app.cache.CacheOwner
import app.callback.BoundCallback
import app.events.EventAction
import app.font.TypefaceHolder
import app.future.CompletableResult
import app.data.dao.ResourceHolder
import app.lifecycle.BoundObserver
import app.load.LoadItem
import app.media.Parameters
import app.media.Timeline
import app.output.ListenerHost
import app.output.PreferencesFlowMapper
import app.output.ResultRunnable
import app.player.AttachmentList
import app.player.ClockAdapter
import app.player.CompositeTimeline
import app.player.DispatchQueue
import app.player.ParamsEvent
import app.player.PlaybackHolder
import app.player.PlayerException
import app.player.SubmitCodeContinuation
import app.player.TimelineHolder
import app.profile.AsyncHandlers
import app.profile.DelayedTask
import app.service.ServiceHolder
import app.source.PeriodId
import app.source.ProgramTypeInput
import app.state.DigitalLibraryUiState
import app.support.CounterSource
import app.support.Diagnostics
import app.support.SystemInfo
import app.support.ValueSink
import app.task.CitySelectionState
import app.transport.PendingMetric
import app.update.InfoUpdate
import java.util.Arrays
import java.util.concurrent.Callable
import kotlin.math.max

/**
 * Runnable that performs one of several small actions, chosen by [id],
 * on [receiver] with [argument].
 */
class DispatchTask(
    val id: Int,
    val receiver: Any?,
    val argument: Any?,
) : Runnable {

    /**
     * Several branches cast to generic types such as Map<String, String>, Event<Any?> and
     * EventHandler<Any?>. Erasure means only the raw type is checked at the cast, so a wrong
     * element type surfaces later, where the elements are used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any id outside 0 to 28, negatives included, falls to the else branch, which requires an
        // M1_2 receiver and a ClockAdapter argument.
        when (id) {
            0 -> DeviceCacheManager.a(receiver as DeviceCacheManager, argument as Context)
            1 -> TransportManager.b(receiver as TransportManager, argument as PendingMetric)
            2 -> {
                val t = receiver as CounterSource
                val v = argument as DigitalLibraryUiState
                // Reads the receiver's current value once and pushes it into the argument's
                // onValue.
                v.onValue(t.current())
            }
            3 -> {
                val t = receiver as AttachmentList
                val v = argument as InfoUpdate
                // Acknowledgements are counted down per update, and the info is applied only when
                // the count reaches zero. For example, pendingAcks 3 with ackCount 2 leaves 1, so
                // this update only records its discontinuity; a later update with ackCount 1
                // brings the count to 0 and is applied.
                t.pendingAcks -= v.ackCount
                val pendingDiscontinuities: Int = t.pendingAcks
                // A discontinuity flagged by any update in the batch survives until the batch is
                // applied, and the latest reason overwrites earlier ones.
                if (v.hasDiscontinuity) {
                    t.discontinuityReason = v.discontinuityReason
                    t.hasPendingDiscontinuity = true
                }
                if (pendingDiscontinuities == 0) {
                    val newTimeline: Timeline = (v.info as SubmitCodeContinuation).timeline
                    // Going from a non-empty to an empty timeline resets the masked index to -1
                    // and the masked position to 0.
                    if (!t.currentInfo.timeline.isEmpty() && newTimeline.isEmpty()) {
                        t.maskedIndex = -1
                        t.maskedPosition = 0L
                    }
                    if (!newTimeline.isEmpty()) {
                        val periods: List<Any?> =
                            Arrays.asList(*(newTimeline as CompositeTimeline).timelines)
                        // The composite's child timelines map one-to-one onto holders by index, so
                        // the counts must match before each holder is reassigned.
                        Diagnostics.checkArgument(periods.size == t.holders.size)
                        for (i in periods.indices) {
                            (t.holders[i] as TimelineHolder).timeline = periods[i] as Timeline
                        }
                    }
                    // These defaults are passed unchanged to updateInfo when no position jump is
                    // expected.
                    var positionDiscontinuityPositionMs: Long = -9223372036854775807L
                    var expectPositionDiscontinuity = false
                    if (t.hasPendingDiscontinuity) {
                        // A position jump is reported only when a discontinuity is pending and
                        // either the period id or the start position differs from the current
                        // info.
                        expectPositionDiscontinuity =
                            ((v.info as SubmitCodeContinuation).periodId != t.currentInfo.periodId
                                    || (v.info as SubmitCodeContinuation).startPosition != t.currentInfo.position)
                        if (expectPositionDiscontinuity) {
                            // For a non-nested period in a non-empty timeline, the reported
                            // position adds the period's offset, looked up into the reused scratch
                            // period. For example, start 2000 with offset 500 gives 2500.
                            // Otherwise the start position is used as is.
                            positionDiscontinuityPositionMs =
                                if (!newTimeline.isEmpty() && !(v.info as SubmitCodeContinuation).periodId.isNested()) {
                                    val adJustedPositionMs: Long =
                                        (v.info as SubmitCodeContinuation).startPosition
                                    val adPeriod = t.scratchPeriod
                                    newTimeline.lookupPeriod(
                                        (v.info as SubmitCodeContinuation).periodId.uid,
                                        adPeriod
                                    )
                                    adJustedPositionMs + adPeriod.offset
                                } else {
                                    (v.info as SubmitCodeContinuation).startPosition
                                }
                        }
                    }
                    // Cleared before updateInfo so the next batch starts with no pending
                    // discontinuity.
                    t.hasPendingDiscontinuity = false
                    t.updateInfo(
                        (v.info as SubmitCodeContinuation), 1, expectPositionDiscontinuity,
                        t.discontinuityReason, positionDiscontinuityPositionMs, -1
                    )
                }
            }

            4 -> {
                val v = argument as DispatchQueue
                try {
                    synchronized(v) {}
                    try {
                        v.target.handleMessage(v.type, v.payload)
                    } finally {
                        // Runs in finally, so the message is marked processed even when
                        // handleMessage throws.
                        v.markProcessed(true)
                    }
                } catch (e: PlayerException) {
                    Diagnostics.logError(
                        "ExoPlayerImplInternal",
                        "Unexpected error delivering message on external thread.",
                        e
                    )
                    // The PlayerException is logged and then rethrown wrapped in a
                    // RuntimeException, so it propagates to the thread running this task.
                    throw RuntimeException(e)
                }
            }

            5 -> {
                val t = receiver as ResourceHolder
                val v = argument as ClockAdapter
                synchronized(v) {}
                val holder = t.target as PlaybackHolder
                val apiLevel = SystemInfo.apiLevel
                val collector = holder.player.events
                // The event is stamped with the event time computed for the tracker's current
                // period id.
                collector.send(
                    collector.eventTimeFor(collector.tracker.currentPeriodId as PeriodId),
                    1013,
                    EventAction(5)
                )
            }

            6 -> {
                val t = receiver as ServiceHolder
                val v = argument as PreferencesFlowMapper
                val activity = t.delegate as ListenerHost
                val dismissedActivity = activity.eventHolder
                val handler = dismissedActivity.handler as Handler?
                if (handler != null) {
                    handler.post(ResultRunnable(dismissedActivity, v, 2))
                }
            }

            7 -> {
                val v = argument as Context
                // From SDK 28 the main-looper handler comes from AsyncHandlers.create; earlier
                // versions build a plain Handler on the main looper.
                val handler: Handler = if (Build.VERSION.SDK_INT >= 28) {
                    AsyncHandlers.create(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // max(1000, 1) is 1000, so random falls in 0 to 999 and the delay in 5000 to 5999
                // ms. For example, random 250 posts the DelayedTask after 5250 ms.
                val random: Int = java.util.Random().nextInt(max(1000, 1))
                handler.postDelayed(DelayedTask(v, 0), (random + 5000).toLong())
            }

            8 -> {
                val t = receiver as CacheOwner
                val v = argument as LongSparseArray<*>
                CacheCleaner.prune(t, v)
                return
            }

            9 -> {
                val t = receiver as ValueSink
                val v = argument
                // The argument is passed through uncast, so any value, null included, reaches
                // accept.
                t.accept(v)
                return
            }

            10 -> {
                val t = receiver as ProgramTypeInput
                val v = argument as LoadItem
                t.process(v)
            }

            11 -> {
                val t = receiver as MultiInstanceInvalidationClient
                val v = argument as Array<String>
                `MultiInstanceInvalidationClient$callback$1`.A(t, v)
            }

            12 -> {
                val t = receiver as Runnable
                val v = argument as TransactionExecutor
                TransactionExecutor.a(t, v)
            }

            13 -> {
                val staticField = JobInfoSchedulerService.c
                val t = receiver as JobInfoSchedulerService
                val v = argument as JobParameters
                // Passing false tells the JobScheduler the job is done and should not be
                // rescheduled.
                t.jobFinished(v, false)
            }

            14 -> {
                val t = receiver as j_2
                val v = argument as Provider<*>
                ComponentRuntime.b(t, v)
            }

            15 -> {
                val t = receiver as i_2
                val v = argument as Provider<*>
                ComponentRuntime.d(t, v)
            }

            16 -> {
                // Only the entry's key is used, as the handler. The value is ignored, and the
                // event is handled synchronously on the running thread.
                val t = receiver as Map.Entry<*, *>
                val v = argument as Event<Any?>
                (t.key as EventHandler<Any?>).handle(v)
            }

            17 -> {
                val t = receiver as com.google.firebase.concurrent.a_2
                // The priority and, when present, the StrictMode thread policy are applied to the
                // current thread before the wrapped Runnable runs, and both stay in effect on that
                // thread afterwards.
                android.os.Process.setThreadPriority(t.c)
                val policy = t.d
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (argument as Runnable).run()
            }

            18 -> {
                val t = receiver as Callable<*>
                val taskCompletionSource: CompletableResult =
                    (argument as A0_2).c as com.google.firebase.concurrent.h_2
                try {
                    // An Exception from call() fails the result instead of propagating. Throwables
                    // that are not Exceptions are not caught here.
                    taskCompletionSource.complete(t.call())
                } catch (e: Exception) {
                    taskCompletionSource.fail(e)
                }
                return
            }

            19 -> {
                val t = argument as Runnable
                val v = receiver as com.google.firebase.concurrent.j_2
                val semaphore = v.e
                try {
                    t.run()
                } finally {
                    // The release happens in finally, so the permit is returned even if the
                    // runnable throws; v.a() follows in the same block.
                    semaphore.release()
                    v.a()
                }
                return
            }

            20 -> {
                val t = receiver as com.google.firebase.crashlytics.internal.common.i_2
                val v = argument as String
                t.c(false, v)
                return
            }

            21 -> {
                val t = receiver as CrashlyticsCore
                val v = argument as Map<String, String>
                CrashlyticsCore.i(t, v)
                return
            }

            22 -> {
                val t = receiver as CrashlyticsCore
                val v = argument as String
                CrashlyticsCore.d(t, v)
                return
            }

            23 -> {
                val t = receiver as UserMetadata
                val v = argument as List<*>
                UserMetadata.b(t, v)
                return
            }

            24 -> {
                val v = argument as CitySelectionState
                ImageDownload.a(receiver as ImageDownload, v)
                return
            }

            25 -> {
                val t = receiver as AppStartTrace
                val v = argument as TraceMetric.Builder
                AppStartTrace.a(t, v)
                return
            }

            26 -> {
                val t: ComponentActivity = receiver as androidx.activity.ComponentActivity
                val v = argument as AttachedEvent
                val staticField = androidx.activity.ComponentActivity.R
                // The event and the activity are bound into one observer, which is handed to
                // t.c.a.
                val observer = BoundObserver(2, v, t)
                t.c.a(observer)
                return
            }

            27 -> {
                val v = argument as Typeface
                (receiver as TypefaceHolder).onTypeface(v)
            }

            28 -> {
                val t = receiver as M1_2
                val apiLevel = SystemInfo.apiLevel
                val player = (t.e as PlaybackHolder).player
                // The Parameters argument is wrapped in a ParamsEvent before being sent through
                // the player's listener set.
                val event = ParamsEvent(argument as Parameters)
                player.listenerSet.send(25, event)
            }

            else -> {
                val t = receiver as M1_2
                val v = argument as ClockAdapter
                synchronized(v) {}
                val holder = t.e as PlaybackHolder
                val apiLevel = SystemInfo.apiLevel
                val collector = holder.player.events
                // The event time is computed once and used both for the send and inside the
                // BoundCallback that carries the ClockAdapter.
                val eventTime = collector.eventTimeFor(collector.tracker.currentPeriodId as PeriodId)
                collector.send(eventTime, 1020, BoundCallback(eventTime, v, 9))
            }
        }
    }
}
