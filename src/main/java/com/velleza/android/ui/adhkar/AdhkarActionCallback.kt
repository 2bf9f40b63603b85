/*
 * Runs one of several small UI actions chosen by caseIndex, using the three captured arguments
 * cast to whatever that case needs. Most cases call a caller-supplied callback and then update
 * Compose state, for example hiding a selector or a loading indicator. Other cases start Android
 * intents, launch view-model coroutines, copy to the clipboard or log analytics events. The final
 * branch writes progress for a work id inside database transactions. A mismatched argument type
 * fails with a ClassCastException only when invoke runs, not when the callback is built.
 */
package com.velleza.android.ui.adhkar

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.room.RoomDatabase
import androidx.work.impl.WorkDatabase_Impl
import com.velleza.android.data.entities.Country
import com.velleza.android.data.entities.Hajj
import com.velleza.android.data.entities.Masjid
import com.velleza.android.data.entities.MyAdhkar
import com.velleza.android.data.entities.PrayerTime
import com.velleza.android.ui.buildingmasjid.RouteNavigationAction
import com.velleza.android.ui.components.downloadFailedFile
import com.velleza.android.ui.components.getPinMap
import com.velleza.android.ui.hajj.dashboard.DashboardEffectHandler
import com.velleza.android.ui.hajjoperator.announcementpermit.issue.IssueAnnouncementPermitState
import com.velleza.android.ui.hajjoperator.announcementpermit.issue.IssueAnnouncementPermitViewModel
import com.velleza.android.ui.hajjservices.guide.GuideOverview
import com.velleza.android.ui.home.donation.form.DonationFormViewModel
import com.velleza.android.ui.khutba.KhutbaViewModel
import com.velleza.android.ui.login.UserLinkingViewModel
import com.velleza.android.ui.quran.QuranSurah
import com.velleza.android.ui.registration.OrganizationType
import com.velleza.android.util.Language
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.perf.FirebasePerformance
import java.time.LocalDate
import java.util.UUID
import kotlin.random.Random
import kotlinx.coroutines.launch

/**
 * Callbacks shared by several screens; [caseIndex] selects the action and the
 * meaning of the three captured arguments.
 */
class AdhkarActionCallback(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val caseIndex: Int,
) : () -> Any? {

    /**
     * Takes the first two arguments in swapped order and with narrower types, then forwards each
     * to the primary slot of the same name, so secondArg still becomes secondArg.
     */
    constructor(
        secondArg: Any?,
        firstArg: () -> Any?,
        thirdArg: State<*>,
        caseIndex: Int,
    ) : this(firstArg, secondArg, thirdArg, caseIndex)

    /**
     * The casts cannot be checked at runtime because of erased generics, so a wrong lambda or
     * state type fails only when it is first called or read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Every numbered case returns Unit through the final return, while the else branch returns
        // null.
        when (caseIndex) {
            0 -> {
                // Both loading indicators are hidden before focus is cleared, so the keyboard is
                // dismissed only after the loading overlays are gone.
                val hideLoadingDialog = firstArg as () -> Unit
                hideLoadingDialog()
                val hideLoading = secondArg as () -> Unit
                hideLoading()
                (thirdArg as FocusManager).clearFocus()
            }

            1 -> {
                // The adhkar is read from state before the coroutine starts, so the delete uses
                // the item shown at click time even if the state changes later.
                val currentAdhkar = (thirdArg as State<MyAdhkar>).value
                val viewModel = secondArg as MyAdhkarViewModel
                viewModel.viewModelScope.launch {
                    viewModel.deleteAdhkar(currentAdhkar)
                }
                // The delete runs asynchronously in viewModelScope, so loading is hidden right
                // away and does not wait for the delete to finish.
                val hideLoading = firstArg as () -> Unit
                hideLoading()
            }

            2 -> {
                val onNavigateBack = firstArg as () -> Unit
                onNavigateBack()
                val fontSize = secondArg as MutableState<Dp>
                fontSize.value = Random.nextInt(50, 400).dp
                val maxFontSize = thirdArg as MutableState<Dp>
                maxFontSize.value = Random.nextInt(50, 400).dp
            }

            3 -> {
                val land = firstArg as Masjid.MosqueLand
                // The pin is shown only when both coordinates are present; the label uses the
                // Arabic area text for Arabic and the English text otherwise, with an empty string
                // when it is null.
                if (land.latitude != null && land.longitude != null) {
                    val context = secondArg as Context
                    context.getPinMap(
                        land.latitude,
                        land.longitude,
                        if (thirdArg as Language == Language.Arabic) land.areaDesc ?: ""
                        else land.areaDescEn ?: ""
                    )
                }
            }

            4 -> {
                // As in the other selector cases, the choice is passed to the callback first and
                // the visibility flag is cleared afterwards.
                val onSelectEmirate = firstArg as (PrayerTime.Emirate) -> Unit
                onSelectEmirate(secondArg as PrayerTime.Emirate)
                val showEmirate = thirdArg as MutableState<Boolean>
                showEmirate.value = false
            }

            5 -> {
                // The date is read from state when the click happens and is delivered before the
                // dialog is dismissed.
                val selectedDate = (thirdArg as MutableState<LocalDate>).value
                val onDateSelected = secondArg as (LocalDate) -> Unit
                onDateSelected(selectedDate)
                val onDismiss = firstArg as () -> Unit
                onDismiss()
            }

            6 -> {
                val onSelectLanguage = firstArg as (Language) -> Unit
                onSelectLanguage(secondArg as Language)
                val showLanguages = thirdArg as MutableState<Boolean>
                showLanguages.value = false
            }

            7 -> {
                val onSelectCountry = firstArg as (Country) -> Unit
                onSelectCountry(secondArg as Country)
                val showCountries = thirdArg as MutableState<Boolean>
                showCountries.value = false
            }

            8 -> {
                val hajjResponse = (secondArg as State<Hajj.HajjResponse?>).value
                val registerDetailsState = thirdArg as State<Hajj.RegisterDetails?>
                // Only isEmployee == true selects the employee route; a null response or false
                // uses the other one. For example, eidNumber A1 gives employeehajcard/A1, and a
                // null registerDetails interpolates as the text null.
                val hajjCardContent = if (hajjResponse?.isEmployee == true) {
                    val registerDetails = registerDetailsState.value
                    "employeehajcard/${registerDetails?.eidNumber}"
                } else {
                    val registerDetails = registerDetailsState.value
                    "hajjcard/${registerDetails?.hajID}"
                }
                val onNavigateToScreens = firstArg as (String) -> Unit
                onNavigateToScreens(hajjCardContent)
            }

            9 -> {
                val state = firstArg as IssueAnnouncementPermitState
                val licenseUrl = state.issuedLicenseUrl
                // A blank URL does nothing; otherwise the file type comes from the view model and
                // the file opens through a chooser.
                if (licenseUrl.isNotBlank()) {
                    val uri = Uri.parse(licenseUrl)
                    val announcementPermitVM = secondArg as IssueAnnouncementPermitViewModel
                    val type = uri?.let(announcementPermitVM::getFileType)
                    val context = thirdArg as Context
                    // printError holds the exception message, or null on success, so an error is
                    // shown only when a non-blank message was produced.
                    val printError = try {
                        Intent(Intent.ACTION_VIEW).run {
                            setDataAndType(Uri.parse(licenseUrl), type)
                            val openFile = Intent.createChooser(this, "view action")
                            context.startActivity(openFile, null)
                        }
                        null
                    } catch (ex: Exception) {
                        ex.message
                    }
                    if (!printError.isNullOrBlank()) {
                        announcementPermitVM.showError(printError)
                    }
                }
            }

            10 -> {
                val overview = thirdArg as GuideOverview
                // A null secondArg is concatenated as the text null, so the shared text becomes
                // null followed by a newline and the guide URL.
                val shareText = (secondArg as String?) + "\n" + overview.url
                val context = firstArg as Context
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, shareText)
                }
                try {
                    context.startActivity(Intent.createChooser(intent, "Share"))
                } catch (ex: Exception) {
                    // Sharing is best effort; a missing share target is ignored.
                }
            }

            11 -> {
                // The fixed text is copied, and then a short toast shows the message passed in
                // thirdArg.
                val text = AnnotatedString("0097120000000")
                val clipboardManager = firstArg as ClipboardManager
                clipboardManager.setText(text)
                Toast.makeText(
                    secondArg as Context, thirdArg as String?, Toast.LENGTH_SHORT
                ).show()
            }

            12 -> {
                val context = secondArg as Context
                // The error handler and the success wrapper are both built from the captured
                // arguments before submitForm is launched.
                val onError = DashboardEffectHandler(context, 6)
                val onSubmitResult = thirdArg as (String) -> Unit
                val onSuccess = b4.b_2(25, onSubmitResult)
                val donationFormViewModel = firstArg as DonationFormViewModel
                // The trace starts before the coroutine launches and stops in finally, so it also
                // ends when submitForm throws or the coroutine is cancelled.
                val trace = FirebasePerformance.startTrace("donationFormSubmit")
                donationFormViewModel.viewModelScope.launch {
                    try {
                        donationFormViewModel.submitForm(onSuccess, onError)
                    } finally {
                        trace.stop()
                    }
                }
            }

            13 -> {
                val khutbaVM = firstArg as KhutbaViewModel
                // Playback starts even when the URL is null; only the listen_khutba analytics
                // event depends on the URL.
                khutbaVM.isPlaying = true
                val exoPlayer = secondArg as ExoPlayer
                exoPlayer.play()
                val audioUrl = thirdArg as String?
                audioUrl?.let {
                    val params = ParametersBuilder()
                    params.param("khutba_audio_url", it)
                    khutbaVM.addAnalyticsParams(params)
                    khutbaVM.analytics.logEvent("listen_khutba", params.bundle)
                }
            }

            14 -> {
                val file = firstArg as String?
                if (file != null) {
                    // The file name is the part after the last slash, so a/b/c.mp3 gives c.mp3,
                    // and a path with no slash is used whole.
                    val fileName = file.substringAfterLast('/')
                    val context = secondArg as Context
                    context.downloadFailedFile(file, fileName)
                    val vm = thirdArg as KhutbaViewModel
                    val params = ParametersBuilder()
                    params.param("khutba_audio_url", file)
                    vm.addAnalyticsParams(params)
                    vm.analytics.logEvent("download_khutba", params.bundle)
                }
            }

            15 -> {
                val onSelect = firstArg as (String) -> Unit
                onSelect(secondArg as String)
                val openSelector = thirdArg as MutableState<Boolean>
                openSelector.value = false
            }

            16 -> {
                val onSuccess = secondArg as (String) -> Unit
                val emiratesId = thirdArg as String
                // The navigation action wraps the Emirates ID and the success callback and is
                // passed to linkUser as its completion callback.
                val onNavigate = RouteNavigationAction(8, emiratesId, onSuccess)
                val userVM = firstArg as UserLinkingViewModel
                userVM.linkUser(false, onNavigate)
            }

            17 -> {
                val topic = thirdArg as String?
                val link = "https://media.example/album/" + (secondArg as String?)
                val context = firstArg as Context
                try {
                    Intent(Intent.ACTION_SEND).run {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_SUBJECT, topic)
                        putExtra(Intent.EXTRA_TEXT, link)
                        val sendIntent = Intent.createChooser(this, "ShareWith")
                        context.startActivity(sendIntent, null)
                    }
                } catch (e: Exception) {
                    // Sharing is best effort; a missing share target is ignored.
                }
            }

            18 -> {
                val zoom = firstArg as MutableState<Float>
                // Tapping toggles between the two zoom levels: any zoom above 1, such as 1.5,
                // resets to 1, and 1 or below jumps to 3.
                zoom.value = if (zoom.value > 1f) 1f else 3f
                val offsetX = secondArg as MutableState<Float>
                // The offsets are written only when they are not already zero, which recentres the
                // content after every toggle.
                if (offsetX.value != 0f) offsetX.value = 0f
                val offsetY = thirdArg as MutableState<Float>
                if (offsetY.value != 0f) offsetY.value = 0f
            }

            19 -> {
                val onSelectSurah = firstArg as (QuranSurah) -> Unit
                onSelectSurah(secondArg as QuranSurah)
                val showSurahs = thirdArg as MutableState<Boolean>
                showSurahs.value = false
            }

            20 -> {
                val onSelectType = firstArg as (OrganizationType) -> Unit
                onSelectType(secondArg as OrganizationType)
                val show = thirdArg as MutableState<Boolean>
                show.value = false
            }

            else -> {
                // Stores the progress of a running WorkManager worker.
                val updater = firstArg as s3.o_2
                // The id is turned into the string key used for every lookup and write below.
                val id = secondArg as UUID
                val workSpecId = id.toString()
                val progress = thirdArg as i3.j_2
                val tag = s3.o_2.c
                i3.x_2.d().a(tag, "Updating progress for $id ($progress)")
                val database = updater.a
                // The outer transaction covers both the lookup and the conditional insert, so the
                // insert and the lookup commit or roll back together.
                database.beginTransaction()
                try {
                    val workSpec = database.f().j(workSpecId)
                    // A null result for the id raises an IllegalStateException with the message
                    // below; it is logged and rethrown from the catch, and the transaction is not
                    // marked successful.
                    if (workSpec == null) {
                        throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    }
                    // Progress is stored only when the looked-up state equals RUNNING; any other
                    // state only logs a warning, and the outer transaction still commits.
                    if (workSpec.b == i3.I.RUNNING) {
                        val workProgress = r3.k(workSpecId, progress)
                        val progressDao = database.e()
                        val roomDatabase: RoomDatabase = progressDao.a as WorkDatabase_Impl
                        // The insert gets its own begin, mark-successful and end sequence inside
                        // the outer transaction, so endTransaction runs even if the insert throws.
                        roomDatabase.assertNotSuspendingTransaction()
                        roomDatabase.beginTransaction()
                        try {
                            (progressDao.b as S3.b_2).insert(workProgress)
                            roomDatabase.setTransactionSuccessful()
                        } finally {
                            roomDatabase.endTransaction()
                        }
                    } else {
                        i3.x_2.d().g(
                            tag,
                            "Ignoring setProgressAsync(...). WorkSpec ($workSpecId) is not in a RUNNING state."
                        )
                    }
                    database.setTransactionSuccessful()
                } catch (e: Throwable) {
                    // The error is logged and rethrown, and finally still ends the outer
                    // transaction.
                    i3.x_2.d().c(tag, "Error updating Worker progress", e)
                    throw e
                } finally {
                    database.endTransaction()
                }
                return null
            }
        }
        return Unit
    }
}
