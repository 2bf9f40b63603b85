/*
 * Small callbacks that write picker, location and signing results into Compose state or send them
 * as events to view models. A dispatcher at the end builds one of two of them per call from a mode
 * number and two untyped arguments. The event senders use trySend, which never suspends and does
 * not deliver when the channel cannot take the element at once.
 */
package com.velleza.android.ui.hajj.dashboard

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.velleza.android.ui.hajjoperator.workpermit.issue.IssueWorkPermitViewModel
import com.velleza.android.ui.hajjoperator.workpermit.issue.PassportExpiryChanged
import com.velleza.android.ui.hajjoperator.workpermit.issue.WorkPermitInput
import com.velleza.android.ui.nearestmasjid.Coordinates
import com.velleza.android.ui.nearestmasjid.NearestMasjidViewModel
import com.velleza.android.ui.preachingrequest.LectureDetails
import com.velleza.android.ui.preachingrequest.NoteChanged
import com.velleza.android.ui.preachingrequest.PreachingRequestViewModel
import com.velleza.android.util.Language
import locale.currentLanguage as getAppLanguage
import java.time.LocalDate
import java.time.LocalTime

internal class LocationFlagsSetter(
    private val locationReceived: MutableState<Boolean>,
    private val loaded: MutableState<Boolean>
) : (Double, Double) -> Unit {
    override fun invoke(lat: Double, lng: Double) {
        // The coordinates are not read; a received fix only raises both flags.
        locationReceived.value = true
        loaded.value = true
    }
}

internal class SignatureMessageHandler(
    private val target: Context,
    private val holder: MutableState<SignatureStatus>
) : (String, String) -> Unit {
    override fun invoke(en: String, ar: String) {
        // Touches the EmptyResult object for its initialization side effect
        com.velleza.android.util.EmptyResult
        holder.value = SignatureIdle
        // Any language other than Arabic gets the English text.
        val msg = if (getAppLanguage() == Language.Arabic) {
            ar
        } else {
            en
        }
        Toast.makeText(target, msg, Toast.LENGTH_SHORT).show()
    }
}

internal class WorkPermitDateSelector(
    private val permitInput: WorkPermitInput,
    private val model: IssueWorkPermitViewModel
) : (String, LocalDate) -> Unit {
    override fun invoke(selectedDate: String, date: LocalDate) {
        // Only the formatted string is stored and sent; the LocalDate argument is not read.
        permitInput.passportExpiryDate.value = selectedDate
        model.eventChannel.trySend(PassportExpiryChanged(selectedDate))
    }
}

internal class MasjidCoordinatesRequester(
    private val view: NearestMasjidViewModel,
    private val state: State<List<*>>
) : (Double, Double) -> Unit {
    override fun invoke(latitude: Double, longitude: Double) {
        // A fix is sent only while the list is still empty, so fixes that arrive after results
        // send nothing; for example, 25.2, 55.3 goes out as the strings "25.2" and "55.3".
        if (state.value.isEmpty()) {
            view.requestChannel.trySend(Coordinates(latitude.toString(), longitude.toString()))
        }
    }
}

internal class LectureTimeSelector(
    private val target: LectureDetails,
    private val model: PreachingRequestViewModel
) : (String, LocalTime) -> Unit {

    override fun invoke(text: String, time: LocalTime) {
        target.lectureTime.value = text
        // The chosen time text is sent as a NoteChanged event, the same text that was written to
        // lectureTime just above.
        model.events.trySend(NoteChanged(text))
    }
}

/**
 * The two-argument callbacks above under the one name their callers use, picked by mode: 0 ends the
 * signing with a message (SignatureMessageHandler), 3 sets a lecture's time (LectureTimeSelector).
 */
class DashboardCallbacks(
    private val mode: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(a: Any?, b: Any?) = when (mode) {
        // Every mode other than 3 takes the signature branch, not only 0; arguments of the wrong
        // type fail with ClassCastException when the callback is built or called.
        3 -> LectureTimeSelector(first as LectureDetails, second as PreachingRequestViewModel)(a as String, b as LocalTime)
        else -> SignatureMessageHandler(first as Context, second as MutableState<SignatureStatus>)(a as String, b as String)
    }
}
