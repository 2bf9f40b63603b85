/*
 * Packages screen actions as no-argument function objects that keep their inputs as constructor
 * fields, so each can be passed wherever a () -> Unit is expected. Some act at once on a view
 * model or the navigate callback. Others launch coroutine work in a view model's scope or a given
 * scope and return immediately. The two linking actions share a guard: they go ahead only when
 * both values are non-blank and otherwise open the home route.
 */
package com.velleza.android.ui.khutba

import android.net.Uri
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.velleza.android.data.entities.PrayerTime
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import com.velleza.android.data.entities.Khutba
import com.velleza.android.ui.buildingmasjid.RouteNavigationAction
import com.velleza.android.ui.cityselection.CitySelectionViewModel
import com.velleza.android.ui.login.corporate.credentialLinking.CorporateCredentialLinkingViewModel
import com.velleza.android.ui.login.corporate.credentialLinking.linkCredentials
import com.velleza.android.ui.login.corporate.login.CorporateLoginViewModel
import com.velleza.android.ui.login.corporate.otpLinking.CorporateOtpLinkingViewModel
import com.velleza.android.ui.login.corporate.otpLinking.sendOtpLinkingRequest
import com.velleza.android.ui.prayertimes.PrayerTimeViewModel
import com.velleza.android.ui.prayertimes.SelectedEmirateCollector
import com.velleza.android.util.LoadState
import com.google.firebase.analytics.ktx.ParametersBuilder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shares the khutba audio URL through the system chooser and logs the share event.
 */
internal class KhutbaActions(
    private val viewModel: KhutbaViewModel,
    private val url: String?,
    private val context: Context,
    private val detail: Khutba.KhutbaDetail,
    private val language: MutableState<Language>,
) : () -> Unit {
    override fun invoke() {
    val currentUrl = url
    // Without a url nothing happens: no chooser and no analytics event.
    if (currentUrl != null) {
        // Only English uses the English title; every other language uses the Arabic title, which
        // is sent as the subject next to the url.
        val text = if (language.value == Language.English)
            detail.titleEn
        else
            detail.titleAr

        // A failure to start the chooser is caught here, so the analytics event below is still
        // logged.
        try {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, text)
                putExtra(Intent.EXTRA_TEXT, currentUrl)
            }
            val shareIntent = Intent.createChooser(sendIntent, "ShareWith")
            context.startActivity(shareIntent, null)
        } catch (_: Exception) {

        }
        // The event carries the content type, the shared url and any parameters that
        // addAnalyticsParams adds to the same builder.
        val builder = ParametersBuilder()
        builder.param("content_type", "khutba_share_audio_as_url")
        builder.param("khutba_audio_url", currentUrl)
        viewModel.addAnalyticsParams(builder)
        viewModel.firebaseAnalytics.logEvent("share_khutba", builder.bundle)
    }
    }
}

/** Saves the playback state, pauses the player and releases the wake lock if it is held. */
internal class KhutbaDisposeAction(
    private val viewModel: KhutbaViewModel,
    private val player: ExoPlayer,
    private val wakeLock: Ref.ObjectRef<PowerManager.WakeLock?>,
    private val positionMillis: MutableLongState,
    private val currentItem: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
    // The playing flag and the last tracked position are saved before the player is paused.
    viewModel.setPlaying(false)
    viewModel.savePlaybackPosition(positionMillis.longValue)
    // The current item index is stored in savedState under the key current_item.
    viewModel.savedState["current_item"] = currentItem.value
    player.pause()
    // The lock is released only while it is held, because releasing a wake lock that is not held
    // throws.
    if (wakeLock.element?.isHeld == true) {
        wakeLock.element?.release()
    }
    }
}

/** Links the corporate credentials when both values are present, otherwise navigates home. */
internal class CredentialLinkingAction(
    private val userId: String?,
    private val credential: String?,
    private val route: String,
    private val viewModel: CorporateCredentialLinkingViewModel,
    private val navigate: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // If either value is null or blank, no linking is attempted and the action goes straight
        // to home.
        if (!userId.isNullOrBlank() && !credential.isNullOrBlank()) {
            // The RouteNavigationAction built from 10, the route and navigate is passed to
            // linkCredentials to run once linking completes.
            val onLinked = RouteNavigationAction(10, route, navigate)
            // Linking runs in viewModelScope, so invoke returns at once and the work lasts as long
            // as the view model does.
            viewModel.viewModelScope.launch(
                block = { viewModel.linkCredentials(credential, userId, onLinked) }
            )
            // Returning here keeps the home fallback from also firing once linking has started.
            return
        }
        navigate("home")
    }
}

/** Service code 700-01 opens organization creation; any other code shows [message] as an error. */
internal class CorporateLoginResultAction(
    private val serviceCode: String,
    private val goToRoute: String,
    private val navigate: (String) -> Unit,
    private val viewModel: CorporateLoginViewModel,
    private val message: String,
) : () -> Unit {
    override fun invoke() {
        // Only the exact code 700-01 navigates. For example, goToRoute home gives
        // createorganization?goto=home&servicecode=700-01.
        if (serviceCode == "700-01") {
            navigate("createorganization?goto=$goToRoute&servicecode=$serviceCode")
        } else {
            // Any other code sets the error state and the message on the login view model and does
            // not navigate.
            viewModel.uiState.value = LoadState.Error
            viewModel.errorMessage.value = message
        }
    }
}

/** Sends the OTP linking request when both values are present, otherwise navigates home. */
internal class OtpLinkingAction(
    private val userId: String?,
    private val otpCode: String?,
    private val route: String,
    private val viewModel: CorporateOtpLinkingViewModel,
    private val navigate: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (!userId.isNullOrBlank() && !otpCode.isNullOrBlank()) {
            // On success the returned request id and the owner's email open the OTP validation.
            val handler = { otpRequestId: Long, ownerEmail: String ->
                navigate("corporate-validate-otp?email=${Uri.encode(ownerEmail)}&otpRequestId=$otpRequestId&servicecode=${Uri.encode(otpCode)}&goto=${Uri.encode(route)}")
            }
            viewModel.viewModelScope.launch(
                block = { sendOtpLinkingRequest(viewModel, otpCode, handler) }
            )
            return
        }
        navigate("home")
    }
}

/** Starts collecting the selected emirate in [scope]. */
internal class SelectedEmirateAction(
    private val scope: CoroutineScope,
    private val emirateState: State<List<PrayerTime.Emirate>>,
    private val citiesState: State<PrayerTime.PrayerTimeCity?>,
    private val citySelectionViewModel: CitySelectionViewModel,
    private val prayerTimeViewModel: PrayerTimeViewModel,
) : () -> Unit {
    override fun invoke() {
        // A new coroutine in scope builds a SelectedEmirateCollector from the two states and the
        // two view models and collects it, and invoke does not wait for it.
        scope.launch(
            block = { SelectedEmirateCollector(
                emirateState,
                citiesState,
                citySelectionViewModel,
                prayerTimeViewModel,
            ).collect() }
        )
    }
}
