/*
 * Routes one callback argument to one of many UI actions. The action is chosen by the integer kind
 * fixed at construction, so a single Function1 class stands in for many different lambdas across
 * screens. Each branch casts target and value to the types it expects, so a mismatched pair fails
 * with ClassCastException at call time. Most branches write into a view model or state holder,
 * offer an event to a channel, or launch a coroutine in the view model's scope. No state is kept
 * between calls beyond the two constructor fields.
 */
package com.velleza.android.ui.components

import android.location.Location
import android.util.Log
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.viewModelScope
import com.velleza.android.Route
import com.velleza.android.RouteResolver
import com.velleza.android.data.entities.Masjid
import com.velleza.android.data.entities.PrayerTime
import com.velleza.android.ui.cityselection.ApplyCitySelectionCoroutine
import com.velleza.android.ui.cityselection.CitySelectionViewModel
import com.velleza.android.ui.hajj.card.FlipAxis
import com.velleza.android.ui.hajj.card.employeeCard.RotationAxis
import com.velleza.android.ui.hajj.dashboard.SignProcessData
import com.velleza.android.ui.hajj.login.HajjLoginViewModel
import com.velleza.android.ui.hajj.login.OtpInputHolder
import com.velleza.android.ui.hajjoperator.announcementpermit.issue.AnnouncementPermitInput
import com.velleza.android.ui.hajjoperator.renewalform.LicenseRenewalViewModel
import com.velleza.android.ui.hajjservices.accommodation.AccommodationItem
import com.velleza.android.ui.hajjservices.accommodation.AccommodationViewModel
import com.velleza.android.ui.hajjservices.guide.GuideScreenLambdas
import com.velleza.android.ui.hajjservices.guide.HajjGuide
import com.velleza.android.ui.hajjservices.guide.HajjGuideItemContent
import com.velleza.android.ui.hajjservices.guide.HajjGuideViewModel
import com.velleza.android.ui.hajjservices.hajjfeedback.FeedbackInputState
import com.velleza.android.ui.hajjservices.hajjlectures.HajLecturesViewModel
import com.velleza.android.ui.hajjservices.hajjlectures.HajjLectures
import com.velleza.android.ui.hajjservices.hajjlectures.LectureFilter
import com.velleza.android.ui.log.LogViewModel
import com.velleza.android.ui.log.SetDevConfigFlagCoroutine
import com.velleza.android.ui.login.ForgotPasswordInput
import com.velleza.android.ui.login.UaePassViewModel
import com.velleza.android.ui.login.authcheck.AuthViewModel
import com.velleza.android.ui.login.corporate.otpValidation.CorporateEnterOtpViewModel
import com.velleza.android.ui.login.corporate.otpValidation.OtpInput
import com.velleza.android.ui.prayertimes.PrayerTimeViewModel
import com.velleza.android.ui.prayertimes.RefreshPrayerTimesForDate
import com.velleza.android.ui.preaching.PreachingContentItems
import com.velleza.android.ui.preaching.PreachingFormMaster
import com.velleza.android.ui.preaching.PreachingScreenLambdas
import com.velleza.android.ui.preaching.PreachingViewModel
import com.velleza.android.ui.qurandetail.QuranDetailViewModel
import com.velleza.android.ui.registration.CorporateRegistrationState
import com.velleza.android.ui.registration.OrganizationType
import com.velleza.android.ui.search.SearchViewModel
import com.velleza.android.ui.studentportal.digitallibrary.DigitalLibraryViewModel
import com.velleza.android.ui.studentportal.feelist.FeeListViewModel
import kotlin.jvm.internal.DefaultConstructorMarker as DispatchMarker
import com.velleza.android.util.EmptyBase
import com.velleza.android.util.AlertState
import config.DisabledKeys
import java.time.LocalDate
import kotlin.math.roundToInt
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

// Forwards a single callback argument to the target selected by [kind].
class CallbackDispatcher(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Secondary form for the guide list: the marker argument is ignored, and the dispatcher is
     * bound to kind 9 with the given view model as target.
     */
    constructor(marker: DispatchMarker?, viewModel: HajjGuideViewModel) : this(viewModel, 9)

    /**
     * The result type depends on kind: Unit for most branches, an IntOffset for 17, and a Boolean
     * for every kind outside 0 through 27. Callers must expect the type that matches the kind they
     * built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> run {
            // A null location is accepted and produces no call; only a non-null fix is logged and
            // forwarded.
            val location = value as Location?
            if (location != null) {
                Log.d("LOCATION_TAG", "location: $location")
                // The target receives latitude, longitude and altitude in that order, as Location
                // reports them (degrees, degrees, meters).
                val onLocation = target as (Double, Double, Double) -> Unit
                onLocation(location.latitude, location.longitude, location.altitude)
            }
            Unit
        }
        1 -> run {
            // The target string becomes the accessibility state description of the node receiving
            // these semantics.
            val receiver = value as SemanticsPropertyReceiver
            receiver.stateDescription = target as String
            Unit
        }
        2 -> run {
            val layer = value as GraphicsLayerScope
            val axis = target as FlipAxis
            // Only AxisX turns the layer around the horizontal axis; every other FlipAxis value
            // falls through to a half turn around Y.
            if (axis == FlipAxis.AxisX) {
                layer.rotationX = 180.0f
            } else {
                layer.rotationY = 180.0f
            }
            Unit
        }
        3 -> run {
            val layer = value as GraphicsLayerScope
            val axis = target as RotationAxis
            // Same rule as kind 2 but for RotationAxis: AxisX sets rotationX, and any other value
            // sets rotationY, each to 180 degrees.
            if (axis == RotationAxis.AxisX) {
                layer.rotationX = 180.0f
            } else {
                layer.rotationY = 180.0f
            }
            Unit
        }
        4 -> run {
            val view = value as WebView
            val pendingUrl = (target as SignProcessData).pendingUrl
            // Only configures the view, switching on JavaScript and DOM storage; nothing is loaded
            // here.
            val settings = view.settings
            settings.javaScriptEnabled = true
            view.settings.domStorageEnabled = true
            Unit
        }
        5 -> run {
            val text = value as String
            val model = target as HajjLoginViewModel
            // The field is set before the event is sent, so a consumer reading text on receipt
            // sees the new value. trySend does not suspend, which lets it run from a plain
            // callback, and its result is not examined.
            model.text.value = text
            model.eventChannel.trySend(OtpInputHolder(text))
            Unit
        }
        6 -> run {
            val text = value as String
            (target as AnnouncementPermitInput).remarkByHamla.value = text
            Unit
        }
        7 -> run {
            val count = value as Int
            (target as LicenseRenewalViewModel).setCount(count)
            Unit
        }
        8 -> run {
            val city = value as AccommodationItem
            (target as AccommodationViewModel).selectedCity.value = city
            Unit
        }
        9 -> run {
            val scope = value as LazyListScope
            // One leading spacer comes before the guide rows, so the list always has five items:
            // the spacer plus four guides.
            scope.item(content = GuideScreenLambdas.spacerItem)
            val guides = listOf(
                HajjGuide("الدعاء في الحج", 1, "https://guides.example/docs/1.pdf"),
                HajjGuide("المحطات الرئيسية للحج", 2, "https://guides.example/docs/2.pdf"),
                HajjGuide("كتاب قيم الحج", 3, "https://guides.example/docs/3.pdf"),
                HajjGuide("كتيب الحج", 4, "https://guides.example/docs/4.pdf")
            )
            val viewModel = target as HajjGuideViewModel
            // Each guide becomes a row rendered by HajjGuideItemContent with the same shared view
            // model.
            scope.items(guides) { guide -> HajjGuideItemContent(guide, viewModel) }
            Unit
        }
        10 -> run {
            val text = value as String
            (target as FeedbackInputState).remarks.value = text
            Unit
        }
        11 -> run {
            val selected = value as LectureFilter
            val model = target as HajLecturesViewModel
            // The filter is stored before the lecture list is recomputed, so both state values
            // change within this one call.
            model.filter.value = selected
            // Ordinal 0 keeps every lecture. Ordinals 1 and 2 keep only lectures whose programName
            // equals the matching fixed string exactly, and any higher ordinal throws. For
            // example, ordinal 1 over a list with three matching entries puts just those three
            // into selectedTab.
            val lectures = when (selected.ordinal) {
                0 -> HajjLectures.lectures
                1 -> HajjLectures.lectures.filter { it.programName == "برنامج محاضرات مكة المكرمة" }
                2 -> HajjLectures.lectures.filter { it.programName == "برنامج محاضرات المدينة المنورة" }
                else -> throw NoWhenBranchMatchedException()
            }
            model.selectedTab.value = lectures
            Unit
        }
        12 -> run {
            val enable = value as Boolean
            val model = target as LogViewModel
            // The flag is written by a coroutine in viewModelScope, so the work is cancelled if
            // the view model is cleared first.
            model.viewModelScope.launch(block = SetDevConfigFlagCoroutine(model, enable, null))
            Unit
        }
        13 -> run {
            val email = value as String
            (target as ForgotPasswordInput).email.value = email
            Unit
        }
        14 -> run {
            val loading = value as Boolean
            (target as UaePassViewModel).setLoading(loading)
            Unit
        }
        15 -> run {
            val alert = value as AlertState
            (target as AuthViewModel).alertStateRepo.showAlert(alert)
            Unit
        }
        16 -> run {
            val otp = value as String
            val model = target as CorporateEnterOtpViewModel
            // Mirrors kind 5: the OTP state is set first, then an OtpInput event is offered to the
            // channel without suspending.
            model.otpState.value = otp
            model.eventChannel.trySend(OtpInput(otp))
            Unit
        }
        17 -> run {
            // Ignores value and reads the float state at call time, rounding ties upward for the x
            // offset while y stays zero. For example, 12.5f gives IntOffset(13, 0) and -0.4f gives
            // IntOffset(0, 0). A NaN value makes roundToInt throw.
            IntOffset((target as State<Float>).value.roundToInt(), 0)
        }
        18 -> run {
            val date = value as LocalDate
            val model = target as PrayerTimeViewModel
            // The refresh for the chosen date runs asynchronously, so this call returns before the
            // prayer times change.
            model.viewModelScope.launch(block = RefreshPrayerTimesForDate(model, date, null))
            Unit
        }
        19 -> run {
            val scope = value as LazyListScope
            val lectures = (target as PreachingFormMaster).mosqueLectures
            // Lectures are emitted with their index, followed by one trailing spacer, so an empty
            // lecture list still yields the spacer.
            scope.itemsIndexed(lectures) { index, lecture -> PreachingContentItems(index, lecture) }
            scope.item(content = PreachingScreenLambdas.trailingSpacer)
            Unit
        }
        20 -> run {
            val city = value as Masjid.City
            val model = target as PreachingViewModel
            model.uiState.selectedCity.value = city
            Unit
        }
        21 -> run {
            val newValue = value as Float?
            (target as MutableFloatState).floatValue = newValue ?: 0.0f
            Unit
        }
        22 -> run {
            val enabled = value as Boolean
            (target as QuranDetailViewModel).mutableTranslationEnabled.value = enabled
            Unit
        }
        23 -> run {
            val type = value as OrganizationType
            (target as CorporateRegistrationState).organizationType = type
            Unit
        }
        24 -> run {
            val city = value as PrayerTime.PrayerTimeCity
            val model = target as CitySelectionViewModel
            // The city is selected synchronously before ApplyCitySelectionCoroutine is launched
            // with only its ID, so the selection is visible before the asynchronous step runs.
            model.selectCity(city)
            val cityId = city.cityID
            model.viewModelScope.launch(block = ApplyCitySelectionCoroutine(model, cityId, null))
            Unit
        }
        25 -> run {
            val query = value as String
            (target as DigitalLibraryViewModel).search(query)
            Unit
        }
        26 -> run {
            val checked = value as Boolean
            val model = target as FeeListViewModel
            // Checking loads the fees. Unchecking empties the fee list by copying the current
            // state, leaving its other fields as they were.
            if (checked) model.loadFees() else {
                val state = model.state
                state.value = state.value.copy(fees = emptyList())
            }
            Unit
        }
        27 -> run {
            val result = value as EmptyBase
            (target as ProducerScope<EmptyBase>).trySend(result)
            Unit
        }
        else -> run {
            // True when neither the route nor its resolved form is listed as a disabled service.
            val route = value as Route?
            var enabled = false
            // A null route yields false without touching the view model.
            if (route != null) {
                val model = target as SearchViewModel
                // The disabled services come from config as one string, under a key built from
                // DisabledKeys.PREFIX, and are matched as substrings.
                val disabledServices = model.config.getString("${DisabledKeys.PREFIX}DisabledServices")
                val pattern = route.pattern
                // Both the raw pattern and its resolved form are checked, case-sensitively. If the
                // string contains either one, the result is false, even when the other is absent.
                val resolvedDisabled = disabledServices.contains(RouteResolver.resolveRoute(pattern), false)
                if (!(disabledServices.contains(pattern, false) or resolvedDisabled)) {
                    enabled = true
                }
            }
            enabled
        }
    }
}
