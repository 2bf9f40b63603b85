package app.work

import com.velleza.android.work.UpdateNotifiedStatusWorker
import i3.t_2
import i3.v_2

suspend fun UpdateNotifiedStatusWorker.markNotifiedResult(): v_2 {
    val identifier = inputData.b("identifierExtra")
    // With no status in the input, it defaults to "Triggered".
    val status = inputData.b("statusExtra") ?: "Triggered"

    val success = markNotified(identifier, status)
    return if (success) v_2.a() else t_2()
}
