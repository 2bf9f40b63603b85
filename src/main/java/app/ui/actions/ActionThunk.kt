/*
 * Packs many small UI callbacks into one Function0 type: kind picks the action, and receiver and
 * input are cast to the types that action expects, so a mismatched pair throws ClassCastException
 * when invoked. Actions fall into a few shapes: launching a coroutine body in a given scope,
 * resetting a view model's state to Idle and then running a callback, forwarding a selected item
 * to a Function1 listener, and storing a value into view-model state. Kinds 9 and 17 are the only
 * ones returning a Boolean; the rest return Unit.
 */
package app.ui.actions

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.UriHandler
import androidx.lifecycle.viewModelScope
import app.clock.ClockAdapter
import app.update.AppUpdateBase
import com.velleza.android.Screen
import com.velleza.android.data.entities.Hajj
import com.velleza.android.data.entities.HajjOperator
import com.velleza.android.data.entities.Masjid
import com.velleza.android.data.entities.PrayerTime
import com.velleza.android.ui.about.AboutStateFactory
import com.velleza.android.ui.adhkar.AdhkarViewModel
import com.velleza.android.ui.adhkar.unboxStateInt
import com.velleza.android.ui.base.MainViewModel
import com.velleza.android.ui.base.MainViewModelEnableCoroutine
import com.velleza.android.ui.base.ScaffoldSettleEffect
import com.velleza.android.ui.buildingmasjid.BuildingMasjidViewModel
import com.velleza.android.ui.components.shareText
import com.velleza.android.ui.hajj.campaign.CampaignTabState
import com.velleza.android.ui.hajj.campaign.detail.CampaignDetailViewModel
import com.velleza.android.ui.hajj.campaign.detail.PackageFlightEvent
import com.velleza.android.ui.hajj.campaign.detail.PackageRoomEvent
import com.velleza.android.ui.hajj.followup.committee.HajjCommitteeRequestViewModel
import com.velleza.android.ui.hajj.followup.committee.SubmitRequestCoroutine
import com.velleza.android.ui.hajj.registration.userform.HajjRegistrationViewModel
import com.velleza.android.ui.hajjoperator.announcementpermit.PagedListInput
import com.velleza.android.ui.hajjoperator.announcementpermit.issue.IssueAnnouncementPermitViewModel
import com.velleza.android.ui.hajjoperator.announcementpermit.issue.SubmitFormCoroutine
import com.velleza.android.ui.hajjoperator.renewalform.LicenseAttachment
import com.velleza.android.ui.hajjoperator.renewalform.LicenseRenewalViewModel
import com.velleza.android.ui.hajjoperator.workpermit.issue.IssueWorkPermitViewModel
import com.velleza.android.ui.hajjoperator.workpermit.issue.SubmitWorkPermitLambda
import com.velleza.android.ui.hajjservices.accommodation.AccommodationItem
import com.velleza.android.ui.home.RefreshPrayerTimes
import com.velleza.android.ui.home.appupdate.CompleteUpdateContinuation
import com.velleza.android.ui.home.slider.SliderItem
import com.velleza.android.ui.khutba.KhutbaDetailData
import com.velleza.android.ui.khutba.KhutbaViewModel
import com.velleza.android.ui.prayertimes.PrayerTimeViewModel
import com.velleza.android.util.EmptyResult
import com.velleza.android.util.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs one of several small UI actions, chosen by [kind], on [receiver] with [input].
 * Most actions return [Unit]; kinds 9 and 17 return whether more items should be loaded.
 */
class ActionThunk(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val input: Any?,
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        // Launches an empty coroutine in the receiver scope; the job does no work.
        0 -> {
            val launcher = receiver as CoroutineScope
            launcher.launch { }
            Unit
        }

        // The receiver callback runs before the clock adapter is updated.
        1 -> {
            (receiver as Function0<*>).invoke()
            ClockAdapter.update(input as ClockAdapter)
            Unit
        }

        // Advances the adhkar index to one past the Int unboxed from the state, e.g. 3 becomes 4.
        2 -> {
            val state = input as State<Int>
            val model = receiver as AdhkarViewModel
            model.mutableIndex.value = unboxStateInt(state) + 1
            Unit
        }

        // Kinds 3, 4, 18, 23, 26 and 27 each start a coroutine in the receiver scope whose body is
        // built from the input; the launch returns at once and the body runs later.
        3 -> {
            val launcher = receiver as CoroutineScope
            val state = input as MainViewModel
            launcher.launch(block = MainViewModelEnableCoroutine(state, null))
            Unit
        }

        4 -> {
            val launcher = receiver as CoroutineScope
            launcher.launch(block = ScaffoldSettleEffect(input as ScaffoldState, null))
            Unit
        }

        // The load state is reset to Idle before the input callback runs, so whatever the callback
        // triggers sees a cleared state.
        5 -> {
            val model = receiver as BuildingMasjidViewModel
            val load = UiState.Idle
            model.setLoadState(UiState.Idle, null)
            (input as Function0<Unit>).invoke()
            Unit
        }

        // Kinds 6, 7, 8, 25 and 28 only hand the input item to the receiver listener.
        6 -> {
            val on = receiver as Function1<PrayerTime.PrayerTimeCity, Unit>
            on.invoke(input as PrayerTime.PrayerTimeCity)
            Unit
        }

        7 -> {
            val on = receiver as Function1<PrayerTime.Emirate, Unit>
            on.invoke(input as PrayerTime.Emirate)
            Unit
        }

        8 -> {
            val on = receiver as Function1<Masjid.City, Unit>
            on.invoke(input as Masjid.City)
            Unit
        }

        // True when pager.c() is at least currentPage times 20 minus 10; page 2 gives a threshold
        // of 30, so loading is requested ten items before the end of the 40 items that pages 0
        // through 1 would hold at 20 per page. The Long arithmetic keeps large page numbers from
        // overflowing Int.
        9 -> {
            val pager = receiver as LazyListState
            val state = input as CampaignTabState
            pager.c() >= state.currentPage.value.toLong() * 20 + -10
        }

        // Clears the load state, then navigates by passing the fixed route string to the input
        // callback.
        10 -> {
            val model = receiver as CampaignDetailViewModel
            val event = input as Function1<String, Unit>
            model
                .setLoadState(UiState.Idle, null)
            val route = Screen.HajjDashboard
            event("hajjdashboard")
            Unit
        }

        // The selection is stored before the event is sent; trySend does not suspend, and if the
        // channel cannot take the event its failure result is ignored, so the event is dropped
        // while the stored selection remains.
        11 -> {
            val model = receiver as CampaignDetailViewModel
            val state = input as Hajj.PackageFlight
            model.packageState.flight.value = state
            val event = PackageFlightEvent(state)
            model.events.trySend(event)
            Unit
        }

        // Same pattern as kind 11, for the selected room.
        12 -> {
            val model = receiver as CampaignDetailViewModel
            val state = input as Hajj.PackageRoom
            model.packageState.room.value = state
            val event = PackageRoomEvent(state)
            model.events.trySend(event)
            Unit
        }

        // Shares the full string together with the part after its last slash, e.g. "a/b/file.pdf"
        // also yields "file.pdf"; a string with no slash is passed whole for both.
        13 -> {
            val context = receiver as Context
            val state = input as MutableState<String>
            val value = state.value
            val text = state.value.substringAfterLast('/')
            context.shareText(value, text)
            Unit
        }

        // Clears the message and sets Idle before running the input callback.
        14 -> {
            val model = receiver as HajjCommitteeRequestViewModel
            val load = UiState.Idle
            model.message.value = null
            model.loadState.value = load
            (input as Function0<Unit>).invoke()
            Unit
        }

        // Runs in the view model's own scope, so the submission is tied to that view model's
        // lifetime rather than to the caller's.
        15 -> {
            val onResult = AboutStateFactory(2)
            val model = receiver as HajjCommitteeRequestViewModel
            val hajId = input as String
            model.viewModelScope.launch(block = SubmitRequestCoroutine(model, hajId, onResult, null))
            Unit
        }

        // The status is always cleared, but the close callback runs only while the view model is
        // not loading, so a submission in progress keeps the screen open.
        16 -> {
            val model = receiver as HajjRegistrationViewModel
            val load = UiState.Idle
            model.setStatusMessage(load, null)
            val close = (input as Function0<Unit>)
            if (!model.isLoading.value) {
                close()
            }
            Unit
        }

        // Same threshold rule as kind 9, read from the paged list input.
        17 -> {
            val pager = receiver as LazyListState
            val state = input as PagedListInput
            pager.c() >= state.currentPage.value.toLong() * 20 + -10
        }

        18 -> {
            val launcher = receiver as CoroutineScope
            val state = input as IssueAnnouncementPermitViewModel
            launcher.launch(block = SubmitFormCoroutine(state, null))
            Unit
        }

        // Resets the submit state to Idle, then runs the input callback.
        19 -> {
            val model = receiver as IssueAnnouncementPermitViewModel
            val load = UiState.Idle
            model.setSubmitState(UiState.Idle, null)
            (input as Function0<Unit>).invoke()
            Unit
        }

        // A null or blank URL does nothing; otherwise the path is stored and the attachment dialog
        // is shown.
        20 -> {
            val attachment = receiver as LicenseAttachment
            val url = attachment.attachmentUrl
            if (!url.isNullOrBlank()) {
                val path = attachment.attachmentUrl!!
                val model = input as LicenseRenewalViewModel
                model.attachmentPath.value = path
                model.showAttachmentDialog.value = true
                val result = EmptyResult
            }
            Unit
        }

        // A missing EID number leaves an empty parameter, giving "issueworkpermit?eidnumber=".
        21 -> {
            val permit = input as HajjOperator.WorkPermit
            val suffix = permit.eidNumber ?: ""
            val route = "issueworkpermit?eidnumber=$suffix"
            (receiver as Function1<String, Unit>).invoke(route)
            Unit
        }

        // Resets the action state to Idle, then runs the input callback.
        22 -> {
            val model = receiver as IssueWorkPermitViewModel
            val load = UiState.Idle
            model.setActionState(load, null)
            (input as Function0<Unit>).invoke()
            Unit
        }

        // Launches the work-permit submission body in the receiver scope.
        23 -> {
            val launcher = receiver as CoroutineScope
            val state = input as IssueWorkPermitViewModel
            launcher.launch(block = SubmitWorkPermitLambda(state, null))
            Unit
        }

        // A blank phone number does nothing; otherwise a tel: URI is opened, and any exception
        // from openUri is discarded, so the action silently does nothing on failure.
        24 -> {
            val phone = receiver as String
            if (phone.isNotBlank()) {
                val uriHandler = input as UriHandler
                val uri = "tel:$phone"
                try {
                    uriHandler.openUri(uri)
                } catch (e: Exception) {
                }
            }
            Unit
        }

        25 -> {
            val on = receiver as Function1<AccommodationItem, Unit>
            on.invoke(input as AccommodationItem)
            Unit
        }

        // Starts the prayer-time refresh body in the receiver scope.
        26 -> {
            val launcher = receiver as CoroutineScope
            launcher.launch(block = RefreshPrayerTimes(input as PrayerTimeViewModel, null))
            Unit
        }

        // Starts the update-completion body in the receiver scope.
        27 -> {
            val launcher = receiver as CoroutineScope
            launcher.launch(block = CompleteUpdateContinuation(input as AppUpdateBase, null))
            Unit
        }

        28 -> {
            val on = receiver as Function1<SliderItem, Unit>
            on.invoke(input as SliderItem)
            Unit
        }

        else -> {
            // Every kind not matched above, including negative values and values above 28, lands
            // here and publishes the khutba detail to the view model.
            val model = receiver as KhutbaViewModel
            val request = input as KhutbaDetailData
            model.khutbaDetail.value = request
            Unit
        }
    }
}
