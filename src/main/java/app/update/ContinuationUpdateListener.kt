/*
 * Resumes a suspended coroutine from task callbacks: success resumes it with the result, failure
 * makes it throw the exception.
 */
package app.update

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ContinuationUpdateListener(
    val continuation: CancellableContinuation<Any?>
) : OnSuccessListener<Any?>, OnFailureListener {
    override fun onSuccess(result: Any?) = continuation.resume(result)

    /**
     * A second resume of the same continuation throws IllegalStateException, so one instance
     * serves one outcome.
     */
    override fun onFailure(exception: Exception) = continuation.resumeWithException(exception)
}
