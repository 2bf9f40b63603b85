/*
 * Holds two untyped slots, primary and secondary, whose meaning depends entirely on which
 * constructor or factory filled them. Each method casts those slots to the types it needs, so
 * calling a method on an instance built for another purpose throws ClassCastException. Roles
 * served include a Retrofit call adapter, a cross-process file lock from acquire, a work-start
 * dispatcher, a synchronized cache lookup, a name-keyed handler table for mergeEvent and
 * registerHandler, and a RuntimeClient provider.
 */
package app.data.dao

import android.content.Context
import android.os.Handler
import android.util.Log
import android.util.SparseIntArray

import androidx.compose.runtime.A0_2
import androidx.compose.runtime.o0_2
import androidx.compose.ui.layout.L_2

import com.google.android.gms.internal.measurement.F_2
import com.google.android.gms.internal.measurement.P_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.q_2
import com.google.android.gms.internal.measurement.s_2

import workruntime.WorkProcessor
import workruntime.WorkSpecRef
import taskexec.TaskExecutor
import workcontrol.WorkSignalTask
import lrucache.BoundedCache
import lrucache.CacheKey
import evicting.EvictingMap
import containers.IndexedMap
import arrays.IndexedArray
import adapters.ConvertingCall
import stats.UpdateCounters
import runnables.PostedTask
import mapping.TypeRef
import mapping.ValueReader
import evaluation.EvalScope
import platform.ContextHolder
import inject.ValueProvider
import runtime.RuntimeClient
import runtime.RuntimeConfig

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.Type
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.concurrent.atomic.AtomicReference

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter

class ResourceHolder : CallAdapter<Any, Any>, ValueProvider {
	var primary: Any? = null
	var secondary: Any? = null

	constructor(primary: Any?, secondary: Any?) {
		this.primary = primary
		this.secondary = secondary
	}

	constructor(processor: WorkProcessor, workTaskExecutor: TaskExecutor) {
		primary = processor
		secondary = workTaskExecutor
	}

	/**
	 * Kind 3 gives a BoundedCache built with 64 and 4000 plus an empty AtomicReference, which
	 * getComponent and getComponentByKey rely on. Kind 6 gives two SparseIntArrays, the shape
	 * clearCache expects. Every other kind falls back to an IndexedMap and an IndexedArray, each
	 * sized 16.
	 */
	constructor(kind: Int) {
		when (kind) {
			3 -> {
				val min = Math.min(64, 1000)
				primary = BoundedCache(min, 4000)
				secondary = AtomicReference<Any?>()
			}

			6 -> {
				primary = SparseIntArray()
				secondary = SparseIntArray()
			}

			else -> {
				primary = IndexedMap(16)
				secondary = IndexedArray(16)
			}
		}
	}

	constructor()

	/**
	 * Requires primary to hold the response Type and secondary a Converter; responseType reads the
	 * same primary slot.
	 */
	override fun adapt(call: Call<Any>): Any {
		return ConvertingCall(call, secondary as Converter<*, *>, primary as Type)
	}

	fun dispatchUpdate(counters: UpdateCounters) {
		// Empty lock only makes the counters' latest values visible to this thread
		synchronized(counters) {}
		// When no Handler was stored, the update is dropped and nothing is posted.
		val handler = primary as Handler?
		if (handler != null) {
			handler.post(PostedTask(5, this, counters))
		}
	}

	fun layoutValue(): L_2 {
		return (secondary as o0_2<*>).value as L_2
	}

	fun clearCache() {
		(primary as SparseIntArray).clear()
	}

	/**
	 * The lock is released before its channel is closed, and any IOException is logged and
	 * swallowed so that unlocking never throws.
	 */
	fun unlock() {
		try {
			(secondary as FileLock).release()
			(primary as FileChannel).close()
		} catch (e: IOException) {
			Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
		}
	}

	/**
	 * The signal task is handed to the stored executor instead of being run by the caller.
	 */
	fun startWork(workSpecId: WorkSpecRef, reason: Int) {
		val task = WorkSignalTask(primary as WorkProcessor, workSpecId, false, reason)
		(secondary as TaskExecutor).execute(task)
	}

	/**
	 * Reads under this instance's monitor; neither lookup inserts anything, so entries only come
	 * from whatever filled the cache.
	 */
	fun getComponent(type: Class<*>): ValueReader? {
		synchronized(this) {
			val cache = primary as BoundedCache
			val key = CacheKey(type, false)
			return (cache.entries as EvictingMap).get(key) as ValueReader?
		}
	}

	fun getComponentByKey(typeRef: TypeRef): ValueReader? {
		synchronized(this) {
			val cache = primary as BoundedCache
			val key = CacheKey(typeRef, false)
			return (cache.entries as EvictingMap).get(key) as ValueReader?
		}
	}

	/**
	 * Only q_2 nodes are dispatched: the handler registered under the node's name wins, otherwise
	 * the fallback in secondary is used. Any other node comes back unchanged.
	 */
	fun mergeEvent(scope: EvalScope, node: n_2): n_2 {
		P_2.i(scope)
		if (node is q_2) {
			val args = node.e
			val handlers = primary as HashMap<*, *>
			val name = node.c
			return (if (handlers.containsKey(name)) handlers[name] as s_2 else secondary as s_2).b(name, scope, args)
		}
		return node
	}

	/**
	 * Each element's string form becomes a key mapped to this handler, so a later handler
	 * registered under the same key replaces the earlier one.
	 */
	@Suppress("UNCHECKED_CAST")
	fun registerHandler(handler: s_2) {
		for (command in handler.a as ArrayList<F_2>) {
			val key = command.toString()
			(primary as HashMap<Any?, Any?>)[key] = handler
		}
	}

	override fun responseType(): Type {
		return primary as Type
	}

	/**
	 * The context comes from primary and the config from secondary's own provider, so both slots
	 * must already be set.
	 */
	override fun provide(): Any {
		val context = ((primary as A0_2).c as ContextHolder).context
		val config = (secondary as ValueProvider).provide()
		return RuntimeClient(context, config as RuntimeConfig)
	}

	companion object {
		/**
		 * Takes an exclusive lock on generatefid.lock in the app's files directory and returns a
		 * holder whose unlock releases it. On failure it returns null instead.
		 */
		@JvmStatic
		fun acquire(context: Context): ResourceHolder? {
			var channel: FileChannel? = null
			var lock: FileLock? = null
			try {
				val file = File(context.filesDir, "generatefid.lock")
				channel = RandomAccessFile(file, "rw").channel
				// FileChannel.lock blocks until no other process holds the file.
				lock = channel.lock()
				return ResourceHolder(channel, lock)
			} catch (e: Throwable) {
				// Only IOException, Error and OverlappingFileLockException are absorbed; the last
				// one is raised when this JVM already holds an overlapping lock. Anything else
				// propagates.
				if (e !is IOException && e !is Error && e !is OverlappingFileLockException) throw e
				Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
			}
			// A failed attempt releases whatever was obtained, ignoring errors during cleanup.
			if (lock != null) {
				try {
					lock.release()
				} catch (ignored: IOException) {
				}
			}
			if (channel != null) {
				try {
					channel.close()
				} catch (ignored: IOException) {
				}
			}
			return null
		}

		/**
		 * Counts how often the running count reaches width exactly. For example, length 5 with
		 * width 2 reaches 2 twice and returns 2, while length 2 with width 3 returns 0.
		 */
		@JvmStatic
		fun countWrappedLines(length: Int, width: Int): Int {
			var charsInCurrentLine = 0
			var orgs = 0
			for (rem in 0 until length) {
				++charsInCurrentLine
				when {
					charsInCurrentLine == width -> { ++orgs; charsInCurrentLine = 0 }
					charsInCurrentLine > width -> { ++orgs; charsInCurrentLine = 1 }
				}
			}
			if (charsInCurrentLine + 1 > width) ++orgs
			return orgs
		}
	}
}
