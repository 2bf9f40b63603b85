package app.update

import E5.f_2
import E5.g_2
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Bridges task callbacks to a coroutine. Each listener must be used once only, since resuming a
 * continuation twice throws IllegalStateException.
 */
class ContinuationUpdateListener(
    val continuation: CancellableContinuation<Any?>
) : g_2<Any?>, f_2 {
    override fun c(result: Any?) = continuation.resume(result)

    override fun n(exception: Exception) = continuation.resumeWithException(exception)
}
