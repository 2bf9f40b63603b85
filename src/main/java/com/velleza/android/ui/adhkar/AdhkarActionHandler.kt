/*
 * Turns one Function1 into many separate UI callbacks. The integer caseIndex picks a branch in
 * invoke, and payload and target hold the values that branch needs, cast there to the exact types
 * it expects. Depending on the branch, invoke forwards the argument to a callback, writes Compose
 * state, sends events to view-model channels with trySend, launches coroutines in a view-model or
 * given scope, registers rows in a LazyListScope, or computes an IntOffset. Each caseIndex must be
 * paired with a payload and target of matching types, since a mismatch only fails, with a
 * ClassCastException, when invoke runs.
 */
package com.velleza.android.ui.adhkar

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.viewModelScope

import com.velleza.android.R
import com.velleza.android.Route
import com.velleza.android.data.entities.Hajj
import com.velleza.android.data.entities.Masjid
import com.velleza.android.data.entities.PrayerTime
import com.velleza.android.ui.adhkar.counter.CounterTemplate
import com.velleza.android.ui.adhkar.counter.CounterViewModel
import com.velleza.android.ui.adhkar.counter.CreateCounterAndLoad
import com.velleza.android.ui.adhkar.counter.StateSetterLambda
import com.velleza.android.ui.cityselection.CitySelectionViewModel
import com.velleza.android.ui.components.AlarmPermissions
import com.velleza.android.ui.hajj.campaign.detail.CampaignDetailViewModel
import com.velleza.android.ui.hajj.campaign.detail.ListEvent
import com.velleza.android.ui.hajj.dashboard.SignProcessData
import com.velleza.android.ui.hajjoperator.announcementpermit.issue.AttachmentValidator
import com.velleza.android.ui.hajjoperator.announcementpermit.issue.IssueAnnouncementPermitViewModel
import com.velleza.android.ui.hajjoperator.announcementpermit.issue.UploadFileLambda
import com.velleza.android.ui.hajjoperator.announcementpermit.issue.UriInput
import com.velleza.android.ui.hajjoperator.renewalform.LicenseAttachment
import com.velleza.android.ui.hajjoperator.renewalform.LicenseRenewalViewModel
import com.velleza.android.ui.hajjoperator.renewalform.NoAttachmentResult
import com.velleza.android.ui.home.slider.FavoriteServiceData
import com.velleza.android.ui.home.slider.FavoriteServiceScreenItems
import com.velleza.android.ui.home.slider.FavoriteServiceViewModel
import com.velleza.android.ui.mediacenter.WisdomPlatformDetailItems
import com.velleza.android.ui.mediacenter.WisdomPlatformDetailScreenLambdas
import com.velleza.android.ui.mosquefeedback.MosqueFeedbackViewModel
import com.velleza.android.ui.mosquelesson.MosqueLesson
import com.velleza.android.ui.mosquelesson.MosqueLessonItems
import com.velleza.android.ui.mosquelesson.MosqueLessonLambdas
import com.velleza.android.ui.mosquelesson.MosqueLessonViewModel
import com.velleza.android.ui.nearestmasjid.MasjidIdEvent
import com.velleza.android.ui.nearestmasjid.NearestMasjidViewModel
import com.velleza.android.ui.prayertimes.LoadPrayerTimesForSelectedDate
import com.velleza.android.ui.prayertimes.PrayerTimeViewModel
import com.velleza.android.ui.search.SearchViewModel
import com.velleza.android.ui.services.ItemAccessor
import com.velleza.android.ui.settings.CityEmirateUpdateCoroutine
import com.velleza.android.ui.settings.SettingsUiModel
import com.velleza.android.ui.settings.SettingsViewModel
import com.velleza.android.ui.studentportal.digitallibrary.DigitalLibraryDetailItems
import com.velleza.android.ui.studentportal.digitallibrary.DigitalLibraryDetailViewModel
import com.velleza.android.util.AppColor
import com.velleza.android.util.DisplayMode
import com.velleza.android.util.FontSize
import com.velleza.android.util.UiState
import com.velleza.android.util.Utils

import java.time.LocalDate
import java.util.Locale

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds no state beyond the three constructor values, so one instance can be invoked repeatedly,
 * and each call reads payload and target afresh.
 */
class AdhkarActionHandler(
    val caseIndex: Int,
    val payload: Any?,
    val target: Any?
) : Function1<Any?, Any?> {

    // Same as the primary constructor, with target and payload given in the other order.
    constructor(caseIndex: Int, target: Any?, payload: Any?, unused: Boolean)
            : this(caseIndex, payload, target)

    /**
     * Fixes caseIndex to 8, so invoke parses text into the attachment's empCount and then notifies
     * the renewal view model.
     */
    constructor(
        e: LicenseAttachment,
        m: LicenseRenewalViewModel,
        unused: Int
    ) : this(8, e, m)

    /**
     * Returns an IntOffset for cases 9 and 16 and Unit for every other case; any caseIndex not
     * listed, including negatives, runs the search branch.
     */
    override fun invoke(o: Any?): Any? {
        val p = payload
        val t = target

        return when (caseIndex) {

            0 -> {
                val enabled = o as Boolean
                val context = p as Context

                // With permission already granted, the toggle value goes to the target; otherwise
                // the value is not forwarded at all, and on Android 12 (S) and above the system
                // screen for granting exact alarms is opened instead, so the toggle has to be made
                // again after granting; below S nothing happens.
                if (AlarmPermissions.canScheduleExactAlarms(context)) {
                    (t as Function1<Any?, Any?>).invoke(enabled)
                } else {
                    try {
                        // ACTION_REQUEST_SCHEDULE_EXACT_ALARM exists only from API 31, hence the
                        // version check.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            val intent = Intent().apply {
                                action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                            }
                            context.startActivity(intent)
                        }
                    } catch (e: Exception) {
                    }
                }
                Unit
            }

            1 -> {
                // The template goes to the target first, and only then does the payload callback
                // run, with no arguments.
                val x = o as CounterTemplate
                (t as Function1<Any?, Any?>).invoke(x)
                (p as Function0<Any?>).invoke()
                Unit
            }

            2 -> {
                val str = o as String
                val number = (t as State<*>).value as Number
                val vm = p as CounterViewModel

                // Runs in the view model's scope, so the work is cancelled when that view model is
                // cleared; the state's number is converted with toLong, e.g. 33.0 becomes 33.
                vm.viewModelScope.launch(
                    block = CreateCounterAndLoad(str, number.toLong(), vm, null)
                            as suspend CoroutineScope.() -> Unit
                )
                Unit
            }

            3 -> {
                val flag = o as Boolean
                // True passes the payload's mosque land to the target, false passes null.
                val v =
                    if (flag) p as Masjid.MosqueLand else null
                (t as Function1<Any?, Any?>).invoke(v)
                Unit
            }

            4 -> {
                val str = o as String
                val size = p as Int?
                val trimmed = size?.let {
                    if (it < str.length) str.substring(0 until it) else str
                } ?: str
                (t as Function1<Any?, Any?>).invoke(trimmed)
                Unit
            }

            5 -> {
                val flag = o as Boolean
                val vm = p as CampaignDetailViewModel
                val amenity = t as Hajj.PackageAmenity

                // The selection is changed in place, then a copy made by toList is sent, so the
                // event does not change when the selection changes later; trySend does not suspend
                // and drops the event if the channel cannot accept it.
                val amenities = vm.selectionState.selectedAmenities

                if (flag) amenities.add(amenity)
                else amenities.remove(amenity)

                vm.events.trySend(
                    ListEvent(
                        amenities.toList()
                    )
                )
                Unit
            }

            6 -> {
                val uri = o as Uri
                uri.toString()
                val a = t as SignProcessData
                // A missing document id is sent as an empty string; the four values go to the
                // payload callback in the order id, uri, url, token.
                val id = a.documentId ?: ""
                val url = a.downloadUrl
                val token = a.token

                (p as Function4<Any?, Any?, Any?, Any?, Any?>)
                    .invoke(id, uri, url, token)
                Unit
            }

            7 -> {
                val uri = o as Uri
                val vm = p as IssueAnnouncementPermitViewModel

                // The chosen URI is reported before validation, so this event is sent even for
                // files that fail it.
                vm.events.trySend(UriInput(uri))

                val repo = vm.fileHelper

                val error = AttachmentValidator.validate(
                    uri,
                    repo.getMimeType(uri),
                    repo.getFileExtension(uri),
                    true
                )

                // Only a file with no validation error is uploaded; on an error nothing more
                // happens here. The setter wraps the target state so the upload coroutine can
                // write to it.
                if (error == null) {
                    val setter = StateSetterLambda(14, t as MutableState<*>)
                    vm.viewModelScope.launch(
                        block = UploadFileLambda(vm, uri, setter, null)
                                as suspend CoroutineScope.() -> Unit
                    )
                }
                Unit
            }

            8 -> {
                val str = o as String
                // Text that is not an integer, such as "" or "12a", stores 0.
                val count = str.toIntOrNull() ?: 0
                (p as LicenseAttachment).empCount = count

                (t as LicenseRenewalViewModel)
                    .events.trySend(NoAttachmentResult())

                Unit
            }

            9 -> {
                // Each float is rounded to the nearest Int, with ties going towards positive
                // infinity, e.g. 12.5 gives 13 and -12.5 gives -12.
                val x = (p as MutableFloatState).floatValue
                val y = (t as MutableFloatState).floatValue

                IntOffset(
                    x.roundToInt(),
                    y.roundToInt()
                )
            }

            10 -> {
                // Adds one lazy row per favorite service; keys are null, so rows are identified by
                // position, and the content-type lambda reads the item but returns null.
                val all = FavoriteServiceData.services

                (o as LazyListScope).items(
                    all.size,
                    null,
                    { index: Int -> all[index]; null },
                    composableLambdaInstance(
                        -632812321,
                        true,
                        FavoriteServiceScreenItems(all, p as State<*>, t as FavoriteServiceViewModel)
                    )
                )
                Unit
            }

            11 -> {
                val slideList = p as ArrayList<Any?>

                (o as LazyListScope).items(
                    slideList.size,
                    null,
                    { index: Int -> slideList[index]; null },
                    composableLambdaInstance(
                        -1091073711,
                        true,
                        WisdomPlatformDetailItems(slideList, t as DisplayMode)
                    )
                )
                // Runs after the slides are registered by items.
                (o as LazyListScope).item(content = WisdomPlatformDetailScreenLambdas.footer)
                Unit
            }

            12 -> {
                val msg = o as String
                val state = UiState.Success

                // The message is the localized invalid-mosque string followed by ": " and the
                // given text, and uiState is set to Success after the message is written.
                val context = p as Context
                val finalMsg =
                    context.getString(R.string.invalid_mosque) + ": $msg"

                (t as MosqueFeedbackViewModel).apply {
                    message.value = finalMsg
                    uiState.value = state
                }
                Unit
            }

            13 -> {
                val scope = o as LazyListScope
                // Runs before the lessons are registered by items, the reverse of case 11.
                scope.item(content = MosqueLessonLambdas.lessonLambda1)

                val lessons = MosqueLesson.lessons

                scope.items(
                    lessons.size,
                    null,
                    { index: Int -> lessons[index]; null },
                    composableLambdaInstance(
                        -632812321,
                        true,
                        MosqueLessonItems(lessons, p as DisplayMode, t as MosqueLessonViewModel)
                    )
                )
                Unit
            }

            14 -> {
                val f = o as Float
                // The slider value is snapped to the nearest whole number for the state and
                // multiplied by 1000 for the event, e.g. 2.6 gives 3.0 and 3000.
                val rounded = f.roundToInt()
                val v = rounded.toFloat()
                (t as MutableState<Float>).value = v

                (p as NearestMasjidViewModel).events.trySend(
                    MasjidIdEvent(rounded * 1000)
                )
                Unit
            }

            15 -> {
                // The selected date is stored in state before the load for that date is launched
                // in the view model's scope.
                val date = o as LocalDate
                (t as MutableState<LocalDate>).value = date

                val vm = p as PrayerTimeViewModel

                vm.viewModelScope.launch(
                    block = LoadPrayerTimesForSelectedDate(vm, date, null)
                            as suspend CoroutineScope.() -> Unit
                )
                Unit
            }

            16 -> {
                // Both values must be Numbers; each is converted to Float and then rounded, so an
                // Int such as 7 stays 7.
                val x = (p as MutableState<*>).value
                val y = (t as MutableState<*>).value

                IntOffset(
                    (x as Number).toFloat().roundToInt(),
                    (y as Number).toFloat().roundToInt()
                )
            }

            17 -> {
                o as AppColor
                (t as Function1<Any?, Any?>).invoke(p as AppColor)
                Unit
            }

            18 -> {
                // The slider float is truncated towards zero to pick an index, e.g. 2.7 selects
                // entry 2; an index outside the array throws.
                val index = (o as Float).toInt()
                val size = (p as Array<FontSize>)[index]
                (t as Function1<Any?, Any?>).invoke(size)
                Unit
            }

            19 -> {
                val appColor = o as AppColor

                val vm = t as SettingsViewModel

                // Monochromacy chosen while the user's theme is dark is stored as
                // DarkMonochromacy; every other colour, and Monochromacy with a theme that is not
                // dark, is stored as chosen.
                if (appColor == AppColor.Monochromacy &&
                    Utils.isDarkTheme((p as SettingsUiModel).userPref.theme)
                ) {
                    vm.setAppColor(AppColor.DarkMonochromacy)
                } else {
                    vm.setAppColor(appColor)
                }
                Unit
            }

            20 -> {
                val offset = o as Offset

                // Picks the first DisplayMode entry that differs from the current mode held in the
                // payload; if none differs, the target is not called.
                val selected = DisplayMode.entries
                    .firstOrNull { it != p }

                if (selected != null) {
                    (t as Function1<Any?, Any?>).invoke(selected)
                }
                Unit
            }

            21 -> {
                val emirate = o as PrayerTime.Emirate

                // Launched in the payload scope rather than the view model's own scope, so its
                // lifetime follows that scope.
                val update = CityEmirateUpdateCoroutine(
                    t as CitySelectionViewModel,
                    emirate,
                    null
                )
                (p as CoroutineScope).launch(
                    block = update as suspend CoroutineScope.() -> Unit
                )
                Unit
            }

            22 -> {
                // Rows take their content type from the ItemAccessor, and each row receives the
                // whole list and the detail view model.
                val items = p as List<Any?>

                (o as LazyListScope).items(
                    items.size,
                    null,
                    ItemAccessor(items, 1),
                    composableLambdaInstance(
                        -632812321,
                        true,
                        DigitalLibraryDetailItems(items, t as DigitalLibraryDetailViewModel)
                    )
                )
                Unit
            }

            else -> {
                val query = o as String
                val vm = t as SearchViewModel

                // The query is written to state and read back, and suggestions are built from the
                // value read back.
                vm.query.value = query
                val text = vm.query.value as String

                val context = p as Context

                // An empty query yields no suggestions; otherwise null routes are skipped, and a
                // route matches when its localized title contains the query case-insensitively
                // under Locale.ROOT or its pattern contains it exactly, e.g. "PRAY" matches a
                // title "Prayer Times" but matches a pattern only with the same case.
                val suggestions =
                    if (text.isEmpty()) emptyList<Route>()
                    else Route.allRoutes.mapNotNull {
                        it?.let {
                            val title = context.getString(it.titleRes)
                            val match =
                                title.lowercase(Locale.ROOT)
                                    .contains(text.lowercase(Locale.ROOT)) ||
                                        it.pattern.contains(text)

                            if (match) it else null
                        }
                    }

                // The view model's resultFilter must return a Boolean for each route; only the
                // routes it accepts are published.
                val filtered = suggestions.filter {
                    (vm.resultFilter)(it) as Boolean
                }

                // Results are published before the raw query is sent as an event.
                vm.results.value = filtered
                vm.queryEvents.trySend(query)
                Unit
            }
        }
    }
}
