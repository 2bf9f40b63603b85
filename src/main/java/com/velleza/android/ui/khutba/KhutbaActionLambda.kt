/*
 * Bundles many small UI callbacks into one zero-argument function object. The integer kind chosen
 * at construction picks the action that invoke runs, and receiver and argument are cast to
 * whatever that branch expects. A mismatched kind and payload therefore fails with a
 * ClassCastException only when the callback fires, not when it is built. Branches forward the
 * argument to a stored callback, write a view model or UI state field, launch a coroutine, or
 * start an Android activity. Any kind outside 0 to 23 unregisters a network callback from a
 * ConnectivityManager.
 */
package com.velleza.android.ui.khutba

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.UriHandler
import androidx.lifecycle.viewModelScope
import com.velleza.android.RouteResolver
import com.velleza.android.data.entities.CorporateSso
import com.velleza.android.data.entities.Masjid
import com.velleza.android.data.entities.Media
import com.velleza.android.data.entities.Preaching
import com.velleza.android.data.entities.StudentPortal
import com.velleza.android.ui.adhkar.AdhkarActionHandler
import com.velleza.android.ui.cityselection.CityUiState
import com.velleza.android.ui.components.openLocationOnMap
import com.velleza.android.ui.components.openMasjidOnMap
import com.velleza.android.ui.khutba.opiniononkhutba.OpinionOnKhutbaCoroutine
import com.velleza.android.ui.khutba.opiniononkhutba.OpinionOnKhutbaViewModel
import com.velleza.android.ui.login.corporate.create.CreateOrganizationViewModel
import com.velleza.android.ui.login.corporate.create.SubmitOrganization
import com.velleza.android.ui.mediacenter.SocialMediaItem
import com.velleza.android.ui.mediacenter.WisdomPlatformCategory
import com.velleza.android.ui.mosquefeedback.MosqueFeedbackViewModel
import com.velleza.android.ui.mosquefeedback.SubmitFeedbackSuspendLambda
import com.velleza.android.ui.registration.CorporateRegistrationState
import com.velleza.android.ui.settings.SettingsNamesSaveCoroutine
import com.velleza.android.ui.settings.SettingsViewModel
import com.velleza.android.ui.studentportal.digitallibrary.DigitalLibraryViewModel
import com.velleza.android.ui.studentportal.feelist.FeeListViewModel
import com.velleza.android.ui.studentportal.feelist.PayFeesCoroutine
import com.velleza.android.ui.waqf.WaqfItem
import com.velleza.android.util.AppColor
import com.google.firebase.perf.FirebasePerformance
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * All three fields are fixed at construction. Branches that receive a State read its value inside
 * invoke, so each call sees the current value rather than the one captured when the object was
 * built.
 */
class KhutbaActionLambda(private val kind: Int, private val receiver: Any?, private val argument: Any?) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> (receiver as KhutbaViewModel).setLanguage(argument as KhutbaLanguage)
            1 -> {
                // Toggles mute: remembers the volume before muting and restores it afterwards
                val isMuted = (argument as State<*>).value as Boolean
                val viewModel = receiver as KhutbaViewModel
                val playerState = viewModel.playerState
                if (!isMuted) {
                    // When there is no player, the saved volume becomes 0f, so a later unmute
                    // restores silence. Example: at volume 0.7 the view model keeps 0.7 and the
                    // player drops to 0, and the next call with the flag true sets the player back
                    // to 0.7.
                    viewModel.volume = playerState.value?.volume ?: 0f
                    playerState.value?.volume = 0f
                } else {
                    playerState.value?.volume = viewModel.volume
                }
                viewModel.fullscreenState.value = !isMuted
            }
            2 -> {
                // Here the receiver is the caller's CoroutineScope, not a view model scope, so the
                // launched work is cancelled together with that scope.
                val viewModel = argument as OpinionOnKhutbaViewModel
                (receiver as CoroutineScope).launch { OpinionOnKhutbaCoroutine(vm = viewModel) }
            }
            3 -> {
                val viewModel = receiver as CreateOrganizationViewModel
                val onCompleted = argument as () -> Unit
                // The work runs in viewModelScope, so it survives the composable that triggered it
                // but is cancelled when the view model is cleared. onCompleted is handed on as the
                // success callback.
                viewModel.viewModelScope.launch { SubmitOrganization(vm = viewModel, onSuccess = onCompleted) }
            }
            4 -> (receiver as (CorporateSso.Organization) -> Unit).invoke(argument as CorporateSso.Organization)
            5 -> {
                val album = argument as Media.Album
                // The shared text is a link built from the album slug, and the album title goes in
                // as the subject. The chooser lets the user pick the target app.
                val url = "https://www.portal.example/album/${album.slug}"
                val title = album.title
                val context = receiver as Context
                try {
                    val intent = Intent("android.intent.action.SEND")
                    intent.type = "text/plain"
                    intent.putExtra("android.intent.extra.SUBJECT", title)
                    intent.putExtra("android.intent.extra.TEXT", url)
                    context.startActivity(Intent.createChooser(intent, "ShareWith"), null)
                } catch (ignore: Exception) {}
            }
            6 -> {
                val news = argument as Media.News
                // This is the same share flow as kind 5, keyed by the news item's slug instead.
                val url = "https://www.portal.example/news/${news.slug}"
                val title = news.title
                val context = receiver as Context
                try {
                    val intent = Intent("android.intent.action.SEND")
                    intent.type = "text/plain"
                    intent.putExtra("android.intent.extra.SUBJECT", title)
                    intent.putExtra("android.intent.extra.TEXT", url)
                    context.startActivity(Intent.createChooser(intent, "ShareWith"), null)
                } catch (ignore: Exception) {}
            }
            7 -> {
                // As an expression this when must cover every SocialMediaItem, so a new entry
                // needs its own profile URL here before the code compiles.
                val url = when (argument as SocialMediaItem) {
                    SocialMediaItem.Facebook -> "https://www.facebook.com/ExampleOrg/"
                    SocialMediaItem.X -> "https://www.twitter.com/ExampleOrg/"
                    SocialMediaItem.Instagram -> "https://www.instagram.com/ExampleOrg/"
                    SocialMediaItem.Youtube -> "https://www.youtube.com/ExampleOrg/"
                }
                (receiver as UriHandler).openUri(url)
            }
            8 -> {
                val category = argument as WisdomPlatformCategory
                (receiver as (String) -> Unit).invoke("wisdomplatform/${category.link}")
            }
            9 -> {
                val context = argument as Context
                val viewModel = receiver as MosqueFeedbackViewModel
                // The success handler is kind 12 of AdhkarActionHandler, bound to this view model,
                // the context and false. What it does is defined in that class.
                val onSuccess = AdhkarActionHandler(12, viewModel, context, false)
                // The trace starts before the coroutine is queued, and the finally block stops it
                // whether submission completes, throws or is cancelled. The measured span
                // therefore includes scheduling time.
                val trace = FirebasePerformance.startTrace("submitMasjidFeedback")
                viewModel.viewModelScope.launch {
                    try {
                        SubmitFeedbackSuspendLambda(mosqueFeedbackViewModel = viewModel, onSuccess = onSuccess)
                    } finally {
                        trace.stop()
                    }
                }
            }
            // This writes straight into the form state held by the view model's uiState, so
            // anything observing that field recomposes.
            10 -> (receiver as MosqueFeedbackViewModel).uiState.maintenanceType.value = argument as Masjid.MaintenanceType
            11 -> (receiver as MosqueFeedbackViewModel).uiState.requestType.value = argument as Masjid.RequestType
            12 -> (receiver as (Masjid.MasjidDetails) -> Unit).invoke(argument as Masjid.MasjidDetails)
            13 -> {
                val details = receiver as Masjid.MasjidDetails
                // Nothing happens if either coordinate is null. The map label joins the mosque
                // name and the area description with a single space.
                if (details.latitude != null && details.longitude != null) {
                    val label = "${details.lngMsjName} ${details.lngAreaDesc}"
                    openMasjidOnMap(argument as Context, details.latitude, details.longitude, label)
                }
            }
            14 -> (receiver as (LocalDate) -> Unit).invoke(argument as LocalDate)
            15 -> {
                val cityState = argument as State<*>
                // Both IDs come from the same State value at call time and are converted to
                // strings before the save coroutine receives them.
                val emirateId = (cityState.value as CityUiState).emirateId.toString()
                val cityId = (cityState.value as CityUiState).cityId.toString()
                val viewModel = receiver as SettingsViewModel
                viewModel.viewModelScope.launch { SettingsNamesSaveCoroutine(vm = viewModel, emirateId = emirateId, cityId = cityId)(this) }
            }
            16 -> {
                val lecture = argument as Preaching.MosqueLecture
                // y is passed in the position that kind 17 uses for lat, and x in the position it
                // uses for lon. The label is left empty.
                openLocationOnMap(receiver as Context, lecture.y.toString(), lecture.x.toString(), "")
            }
            17 -> {
                val state = argument as CorporateRegistrationState
                openLocationOnMap(receiver as Context, state.lat, state.lon, state.name)
            }
            // Here the receiver is the numeric route id, and the argument is the navigation
            // callback that RouteResolver calls with the resolved route.
            18 -> RouteResolver.dispatchRouteById(id = receiver as Long, onRouteClick = argument as (String) -> Unit)
            19 -> (receiver as (AppColor) -> Unit).invoke(argument as AppColor)
            // renamedFile is forwarded as it is, so the callback must accept null.
            20 -> (receiver as (String?) -> Unit).invoke((argument as StudentPortal.LibraryDetails).renamedFile)
            21 -> {
                (receiver as DigitalLibraryViewModel).search(query = "")
                (argument as FocusManager).clearFocus()
            }
            22 -> {
                val onPaid = argument as (Any?, Any?) -> Unit
                // The two-argument callback is wrapped as kind 2, which casts its arguments to
                // String and Long before forwarding. PayFeesCoroutine must therefore report that
                // pair.
                val callback = KhutbaFunction2Wrapper(delegate = onPaid, kind = 2)
                val viewModel = receiver as FeeListViewModel
                viewModel.viewModelScope.launch { PayFeesCoroutine(vm = viewModel, onPaymentSubmitted = callback) }
            }
            23 -> (receiver as (WaqfItem) -> Unit).invoke(argument as WaqfItem)
            else -> (receiver as ConnectivityManager).unregisterNetworkCallback(argument as ConnectivityManager.NetworkCallback)
        }
    }
}
