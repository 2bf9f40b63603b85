/*
 * Marks an item notified using the worker's input data and turns markNotified's boolean into
 * success or failure.
 */
package app.work

import com.velleza.android.work.UpdateNotifiedStatusWorker
import androidx.work.ListenableWorker.Result

suspend fun UpdateNotifiedStatusWorker.markNotifiedResult(): Result {
    // A missing identifier stays null and is passed on as is.
    val identifier = inputData.getString("identifierExtra")
    val status = inputData.getString("statusExtra") ?: "Triggered"

    val success = markNotified(identifier, status)
    return if (success) Result.success() else Result.failure()
}
