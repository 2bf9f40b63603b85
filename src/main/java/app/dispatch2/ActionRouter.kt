/*
 * Routes callbacks from several libraries through one class: kind selects the behaviour, and
 * target and payload carry that behaviour's operands. Each override casts the two slots to the
 * types its kind expects. The behaviours cover media load events for listeners, batched event
 * loading with metadata from SQLite, cancellable execution on an executor, video and text track
 * candidates, event deletion and drop accounting, and task continuations that forward to config
 * and messaging code. An instance must be built with the kind and slot types matching the
 * interface method that will be called on it.
 */
package app.dispatch2

import shared.FlaggedEvents
import shared.LambdaCallback

import media.Flags
import media.PlayerRef
import media.TrackGroupInfo

import playerutil.IterationFinishedEvent
import playerutil.ListenerConsumer
import playerutil.ListenerEvent
import playerutil.Numbers

import mediasource.LoadData
import mediasource.LoadInfo
import mediasource.SourceEventListener

import eventdispatch.EventDispatcher

import futures.FutureCompleter
import futures.FutureResolver

import trackselect.SelectionParameters
import trackselect.TextTrackCandidate
import trackselect.TrackCandidateFactory
import trackselect.VideoTrackCandidate

import synchronization.GuardedSection

import eventstore.MetadataEntry
import eventstore.PersistedEntry
import eventstore.SqlEventStore
import eventstore.StoreFunction

import transport.DeliveryContext
import priority.DeliveryPriority
import metrics.DropReason
import upload.Uploader

import tasks.PendingTask
import tasks.TaskCompletionListener
import tasks.TaskContinuation

import collect.ItemList
import collect.ReadOnlyItems

import work.FlagSetter
import work.InlineExecutor

import async.GuardedTask

import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Point

import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.messaging.t_2
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient

import java.io.IOException
import java.util.Date
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Job

class ActionRouter(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : ListenerConsumer, ListenerEvent, FutureResolver, IterationFinishedEvent, TrackCandidateFactory, GuardedSection,
    StoreFunction, Deferred.DeferredHandler<Any?>, TaskContinuation, TaskCompletionListener {

    /**
     * Stores only the load data and the error under kind 2, which invoke routes to onLoadError.
     */
    constructor(
        eventInfo: EventInfo,
        loadInfo: LoadInfo,
        loadData: LoadData,
        error: IOException,
        wasCanceled: Boolean,
    ) : this(2, loadData, error)

    /**
     * Kind 16 reaches the non-3 branch of attachCompleter, which runs the block on the executor.
     */
    constructor(executor: Executor, block: () -> Any?) : this(16, executor, block)

    /**
     * Reports the dispatcher's current window index and media period id together with the stored
     * load data.
     */
    override fun accept(listener: Any?) {
        val sourceListener = listener as SourceEventListener
        val dispatcher = target as EventDispatcher
        val windowIndex = dispatcher.windowIndex
        val loadData = payload as LoadData
        sourceListener.onLoadDataEvent(windowIndex, dispatcher.mediaPeriodId, loadData)
    }

    /**
     * Loads up to batchSize events for the context's own priority, then tops up from the other
     * priorities. It then attaches each event's metadata rows and returns the list in its original
     * order.
     */
    override fun apply(input: Any?): Any? {
        val database = input as SQLiteDatabase
        val store = target as SqlEventStore
        val config = store.config
        val batchSize = config.batchSize
        val context = payload as DeliveryContext
        @Suppress("UNCHECKED_CAST")
        val list = store.loadEvents(database, context, batchSize) as ArrayList<PersistedEntry>
        // Priorities are visited in enum order, skipping the one already loaded. For example, with
        // batchSize 10 and 7 events found first, the next priority is asked for 3. If it returns
        // 3, the remaining count is 0 and the loop stops.
        for (priority in DeliveryPriority.values()) {
            if (priority != context.priority) {
                val size = list.size
                val remaining = config.batchSize - size
                if (remaining <= 0) {
                    break
                }
                @Suppress("UNCHECKED_CAST")
                list.addAll(store.loadEvents(database, context.withPriority(priority), remaining) as Collection<PersistedEntry>)
            }
        }
        val map = HashMap<Long, MutableSet<MetadataEntry>>()
        // Builds a comma-separated id list from the events, such as "event_id IN (4,9,12)" for
        // three events.
        val builder = StringBuilder("event_id IN (")
        for (i in 0 until list.size) {
            builder.append(list[i].id)
            if (i < list.size - 1) {
                builder.append(',')
            }
        }
        val selection = builder.append(')')
        val cursor: Cursor = database.query(
            "event_metadata", arrayOf("event_id", "name", "value"), selection.toString(),
            null, null, null, null
        )
        try {
            // Groups the name/value pairs by event id; a set per id means duplicate pairs collapse
            // into one entry.
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                var set = map[id]
                if (set == null) {
                    set = HashSet()
                    map[id] = set
                }
                set.add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            cursor.close()
        }
        // Entries without metadata stay as they are. The others are rebuilt and replaced in place
        // through the iterator, which keeps their order and their id and backend.
        val iterator = list.listIterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (!map.containsKey(entry.id)) {
                continue
            }
            val eventBuilder = entry.event.toBuilder()
            val id = entry.id
            for (metadata in map.getValue(id)) {
                eventBuilder.addMetadata(metadata.name, metadata.value)
            }
            val event = eventBuilder.build()
            iterator.set(PersistedEntry(id, entry.backend, event))
        }
        return list
    }

    /**
     * Pairs the flags with the collector's event infos before handing them to the listener with
     * the stored player.
     */
    override fun onIterationDone(listener: Any?, flags: Flags) {
        val sessionListener = listener as SessionListener
        val events = FlaggedEvents(flags, (target as EventCollector).eventInfos)
        sessionListener.onEvents(payload as PlayerRef, events)
    }

    override fun attachCompleter(completer: FutureCompleter): Any? {
        when (kind) {
            // Completion of the coroutine Deferred is forwarded to the completer through a
            // callback, and payload is returned as the result.
            3 -> {
                val job: Job = target as kotlinx.coroutines.Deferred<*>
                job.invokeOnCompletion(LambdaCallback(8, completer, job))
                return payload
            }

            else -> {
                // The listener sets the flag when the completer's cancellation fires, and
                // GuardedTask receives that same flag along with the block.
                val cancelled = AtomicBoolean(false)
                val listener = FlagSetter(cancelled, 1)
                val executor = InlineExecutor.INSTANCE
                val cancellation = completer.cancellation
                if (cancellation != null) {
                    cancellation.addListener(listener, executor)
                }
                @Suppress("UNCHECKED_CAST")
                val task = GuardedTask(cancelled, completer, payload as () -> Any?)
                (target as Executor).execute(task)
                return Unit
            }
        }
    }

    override fun create(groupIndex: Int, group: TrackGroupInfo, support: IntArray): ReadOnlyItems {
        when (kind) {
            // Finds the smallest format that still nearly fills the viewport, then marks each
            // track as within bounds or not. Example: with a viewport of 1920x1080 and no
            // rotation, a 1920x1080 format fits to point (1920,1080) and passes 1920 ≥ 1881 and
            // 1080 ≥ 1058, so maxPixels becomes 2,073,600. A 1280x720 format fails 1280 ≥ 1881.
            5 -> {
                val mixedSupport = (payload as IntArray)[groupIndex]
                val params = target as SelectionParameters
                val viewportWidth = params.viewportWidth
                // Smallest pixel count among formats that cover at least 98% of the viewport
                var maxPixels = Int.MAX_VALUE
                // If either viewport dimension is Int.MAX_VALUE, maxPixels stays unlimited and
                // every track counts as within bounds.
                if (viewportWidth != Int.MAX_VALUE) {
                    val viewportHeight = params.viewportHeight
                    if (viewportHeight != Int.MAX_VALUE) {
                        for (index in 0 until group.length) {
                            val format = group.formats[index]
                            val width = format.width
                            if (width > 0) {
                                val height = format.height
                                if (height > 0) {
                                    val boundHeight: Int
                                    val boundWidth: Int
                                    // When rotation is allowed and the format's landscape or
                                    // portrait shape differs from the viewport's, the viewport
                                    // sides are swapped before fitting.
                                    if (params.orientationMayChange &&
                                        (width > height) != (viewportWidth > viewportHeight)
                                    ) {
                                        boundHeight = viewportWidth
                                        boundWidth = viewportHeight
                                    } else {
                                        boundWidth = viewportWidth
                                        boundHeight = viewportHeight
                                    }
                                    val scaledWidth = width * boundHeight
                                    val scaledHeight = height * boundWidth
                                    val point: Point
                                    // Cross-multiplying compares aspect ratios without division.
                                    // The side that limits the fit takes the bound, and the other
                                    // side is scaled and rounded up.
                                    if (scaledWidth >= scaledHeight) {
                                        val fittedHeight = Numbers.divideRoundingUp(scaledHeight, width)
                                        point = Point(boundWidth, fittedHeight)
                                    } else {
                                        val fittedWidth = Numbers.divideRoundingUp(scaledWidth, height)
                                        point = Point(fittedWidth, boundHeight)
                                    }
                                    val formatWidth = format.width
                                    val pixels = formatWidth * height
                                    if (formatWidth >= (point.x * 0.98f).toInt() &&
                                        height >= (point.y * 0.98f).toInt() && pixels < maxPixels
                                    ) {
                                        maxPixels = pixels
                                    }
                                }
                            }
                        }
                    }
                }
                val builder = ItemList.builder()
                for (index in 0 until group.length) {
                    val pixelCount = group.formats[index].pixelCount()
                    // A track with an unknown pixel count (-1) is only within bounds when no limit
                    // was found.
                    val withinBounds = maxPixels == Int.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels
                    val trackSupport = support[index]
                    builder.add(
                        VideoTrackCandidate(groupIndex, group, index, params, trackSupport, mixedSupport, withinBounds)
                    )
                }
                return builder.build()
            }

            else -> {
                // Every text track in the group shares the same parameters and the language string
                // from payload.
                val builder = ItemList.builder()
                for (index in 0 until group.length) {
                    val trackSupport = support[index]
                    val params = target as SelectionParameters
                    val language = payload as String
                    builder.add(TextTrackCandidate(groupIndex, group, index, params, trackSupport, language))
                }
                return builder.build()
            }
        }
    }

    override fun execute(): Any? {
        when (kind) {
            7 -> {
                val store = (target as Uploader).eventStore as SqlEventStore
                val ids = payload as Iterable<*>
                // An empty id collection issues no statement.
                if (ids.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + SqlEventStore.toIdList(ids)
                    store.getDatabase().compileStatement(sql).execute()
                }
                return null
            }

            else -> {
                // Records each key's count as dropped with reason INVALID_PAYLOD in the health
                // metrics store.
                val uploader = target as Uploader
                for (entry in (payload as HashMap<*, *>).entries) {
                    val count = (entry.value as Int).toLong()
                    val reason = DropReason.INVALID_PAYLOD
                    val key = entry.key as String
                    (uploader.healthMetricsStore as SqlEventStore).recordLogEventDropped(count, reason, key)
                }
                return null
            }
        }
    }

    override fun then(task: PendingTask): Any? {
        when (kind) {
            12 -> {
                // Removes the key from b while holding t_2's monitor, then passes the incoming
                // task through unchanged.
                val deduplicator = target as t_2
                val key = payload as String
                synchronized(deduplicator) {
                    deduplicator.b.remove(key)
                    return task
                }
            }

            13 -> {
                val date = payload as Date
                return ConfigFetchHandler.c(target as ConfigFetchHandler, date, task)
            }

            14 -> {
                val map = payload as HashMap<*, *>
                return ConfigFetchHandler.d(target as ConfigFetchHandler, map, task)
            }

            else -> return ConfigRealtimeHttpClient.a(target as ConfigRealtimeHttpClient, payload as PendingTask, task)
        }
    }

    /**
     * The same provider reaches both handlers, target first.
     */
    @Suppress("UNCHECKED_CAST")
    override fun handle(provider: Provider<Any?>) {
        (target as Deferred.DeferredHandler<Any?>).handle(provider)
        (payload as Deferred.DeferredHandler<Any?>).handle(provider)
    }

    /**
     * Kind 1 reports loaded data with its event info, while every other kind, including 2 from the
     * load-error constructor, reports a load error.
     */
    override fun invoke(listener: Any?) {
        val currentKind = kind
        val sessionListener = listener as SessionListener
        when (currentKind) {
            1 -> {
                sessionListener.onLoadData(target as EventInfo, payload as LoadData)
                return
            }

            else -> {
                sessionListener.onLoadError(target as LoadData, payload as IOException)
                return
            }
        }
    }

    /**
     * Forwards the stored service, the intent and the finished task to EnhancedIntentService.b.
     */
    override fun onComplete(task: PendingTask) {
        EnhancedIntentService.b(target as EnhancedIntentService, payload as Intent, task)
    }
}
