/*
 * Routes every emitted value to one of many unrelated handlers chosen by caseIndex, so one
 * FlowCollector class serves many collection sites. Each branch casts value, target and context to
 * the types it expects, so a caller must pair a case number with matching objects or emit fails
 * with ClassCastException. Offset branches drive animations, and preference branches map a
 * snapshot and re-emit it. Interaction branches track or route press and pointer events.
 * View-model branches write validation errors or launch loads, and any case number outside 0 to 21
 * handles a Message.
 */
package app.collect

import android.util.Patterns
import androidx.compose.foundation.text.D0_2
import androidx.compose.material.ripple.u_2
import androidx.compose.material.ripple.w_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.c0_2
import androidx.lifecycle.viewModelScope
import animation.ValueAnimation
import app.data.repository.DevConfigStore
import app.data.repository.SettingsStore
import app.data.repository.AuthConfigRepository
import collection.EventList
import com.velleza.android.ui.contact.SendMessageViewModel
import com.velleza.android.ui.hajj.campaign.CampaignSelectionViewModel
import com.velleza.android.ui.hajj.campaign.detail.CampaignDetailEvent
import com.velleza.android.ui.hajj.campaign.detail.CampaignDetailViewModel
import com.velleza.android.ui.hajj.followup.HajjFamilyMemberViewModel
import com.velleza.android.ui.hajj.followup.PrimaryInputChanged
import com.velleza.android.ui.hajj.followup.SecondaryInputChanged
import com.velleza.android.ui.hajj.followup.committee.CommitteeRequestBase
import com.velleza.android.ui.hajj.followup.committee.HajjCommitteeRequestViewModel
import com.velleza.android.ui.hajj.login.HajjLoginViewModel
import com.velleza.android.ui.hajj.login.OtpInputHolder
import com.velleza.android.ui.hajjoperator.login.EmailChanged
import com.velleza.android.ui.hajjoperator.login.HajjOperatorLoginViewModel
import com.velleza.android.ui.hajjoperator.login.PasswordChanged
import com.velleza.android.ui.home.donation.form.DonationFormBase
import com.velleza.android.ui.home.donation.form.DonationFormViewModel
import com.velleza.android.ui.khutba.YearAndMonth
import com.velleza.android.ui.khutba.KhutbaViewModel
import com.velleza.android.ui.login.corporate.credentialLinking.CorporateCredentialLinkingViewModel
import com.velleza.android.ui.login.corporate.credentialLinking.EmailInput
import com.velleza.android.ui.login.corporate.credentialLinking.PasswordInput
import com.velleza.android.ui.login.corporate.otpLinking.CorporateOtpLinkingViewModel
import com.velleza.android.ui.login.corporate.otpLinking.MobileChanged
import com.velleza.android.ui.login.corporate.otpValidation.CorporateEnterOtpViewModel
import com.velleza.android.ui.login.corporate.otpValidation.OtpInput
import com.velleza.android.ui.mosquefeedback.FeedbackState
import com.velleza.android.ui.mosquefeedback.MosqueFeedbackViewModel
import com.velleza.android.ui.nearestmasjid.Coordinates
import com.velleza.android.ui.nearestmasjid.MasjidIdEvent
import com.velleza.android.ui.nearestmasjid.NearestMasjidViewModel
import handler.Message
import handler.MessageHandler
import highlight.HighlightLayer
import interaction.InteractionEvent
import interaction.PressCancelled
import interaction.PressGesture
import interaction.PressReleased
import interaction.PressStarted
import interaction.PrimaryEnter
import interaction.PrimaryExit
import interaction.SecondaryEnter
import interaction.SecondaryExit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import node.NodeRedraw
import receiver.MessageReceiver
import java.util.regex.Pattern

/**
 * The meaning of target and context depends entirely on caseIndex: case 1, for example, expects a
 * downstream FlowCollector as target and an AuthConfigRepository as context, while case 0 expects
 * an EditUserInfoBlock and a CoroutineScope.
 */
class ViewStateCollector(
    val caseIndex: Int,
    val target: Any?,
    val context: Any?
) : FlowCollector<Any?> {

    /**
     * Callers of this form pass the scope first and the owner second; they are stored as context
     * and target in the primary constructor's order.
     */
    constructor(
        scope: CoroutineScope,
        owner: c0_2,
        caseIndex: Int
    ) : this(caseIndex, owner, scope)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {

        when (caseIndex) {

            // Case 0 animates the offset animation held by an EditUserInfoBlock, the case
            // StateCollectionCoroutine uses.
            0 -> {
                val offset = value as Offset

                val holder = target as EditUserInfoBlock
                val old = holder.offsetAnimation.value as Offset

                // The change is animated only when both offsets are specified and their e values
                // differ; that animation runs in a coroutine launched on context, so emit returns
                // without waiting for it. In every other case, such as either offset being
                // unspecified or e being equal, the value is applied directly with snapTo.
                if (old.isSpecified && offset.isSpecified && old.e != offset.e) {

                    (context as CoroutineScope).launch {
                        holder.offsetAnimation.snapAnimateTo(offset)
                    }

                } else {

                    holder.offsetAnimation.snapTo(offset)
                }
            }
            // Cases 1 to 3 share one shape: context converts the Preferences snapshot into a typed
            // object and target, a downstream collector, receives it, giving one downstream
            // emission per snapshot.
            1 -> {
                val prefs = value as Preferences
                val userPrefs = (context as AuthConfigRepository).fromPreferences(prefs)

                (target as FlowCollector<Any?>).emit(userPrefs)
            }
            2 -> {
                val prefs = value as Preferences
                val devConfigs = (context as DevConfigStore).toDevConfigs(prefs)

                (target as FlowCollector<Any?>).emit(devConfigs)
            }
            3 -> {
                val prefs = value as Preferences
                val settings = (context as SettingsStore).toUserSettings(prefs)

                (target as FlowCollector<Any?>).emit(settings)
            }
            // Case 4 keeps a list of interactions still in progress and turns it into a bitmask
            // for the owner.
            4 -> {
                val previous = value as InteractionEvent
                val holder = target as EventList

                // Start events are added as themselves, while each end event removes the start
                // event it carries rather than itself.
                if (previous is SecondaryEnter || previous is PrimaryEnter || previous is PressStarted) {
                    holder.add(previous)
                } else if (previous is SecondaryExit) {
                    holder.remove(previous.start)
                } else if (previous is PrimaryExit) {
                    holder.remove(previous.start)
                } else if (previous is PressReleased) {
                    holder.remove(previous.start)
                } else if (previous is PressCancelled) {
                    holder.remove(previous.start)
                }

                val elements = holder.items
                val size = holder.size

                val owner = context as D0_2

                // Each kind of active interaction sets its own bit.
                var flags = 0

                // Only the first size entries of items are scanned; with a PrimaryEnter and a
                // PressStarted active, flags becomes 0x1 or 0x4 = 5, and with nothing active it
                // stays 0.
                for (i in 0 until size) {

                    when (elements[i]) {
                        is SecondaryEnter -> flags = flags or 0x2
                        is PrimaryEnter -> flags = flags or 0x1
                        is PressStarted -> flags = flags or 0x4
                    }
                }

                // The recomputed mask is passed on after every event, including events of a type
                // that neither adds nor removes anything.
                owner.a.j(flags)
            }
            // Case 5 applies the same rule as case 0, but target is the ValueAnimation itself
            // rather than a holder of one.
            5 -> {
                val offset = value as Offset

                val holder = target as ValueAnimation

                val old = holder.value as Offset

                if (old.isSpecified && offset.isSpecified && (holder.value as Offset).e != offset.e) {

                    (context as CoroutineScope).launch {
                        holder.snapAnimateTo(offset)
                    }

                } else {

                    holder.snapTo(offset)
                }
            }
            // Case 6 sends press starts to b with the scope, and both release and cancel to c
            // keyed by the start event they carry; any other interaction goes to c on the e member
            // along with the scope.
            6 -> {
                val previous = value as InteractionEvent
                val scope = context as CoroutineScope
                val holder = target as u_2

                when (previous) {

                    is PressStarted -> {
                        holder.b(previous, scope)
                    }

                    is PressReleased -> {
                        holder.c(previous.start)
                    }

                    is PressCancelled -> {
                        holder.c(previous.start)
                    }

                    else -> {
                        holder.e.c(previous, scope)
                    }
                }
            }
            // Case 7 separates press gestures from all other interactions; a press is handed to T2
            // when T is true and otherwise appended to U.
            7 -> {
                val previous = value as InteractionEvent
                val holder = target as w_2

                if (previous is PressGesture) {

                    if (holder.T) {

                        holder.T2(previous)

                    } else {

                        holder.U.add(previous)
                    }

                } else {

                    // The HighlightLayer is built from M and P on the first non-press event, a
                    // redraw of the holder is requested, and the layer is stored in Q, so later
                    // events reuse it instead of building another.
                    val engine = holder.Q
                        ?: HighlightLayer(holder.M, holder.P)
                            .also { layer ->

                                NodeRedraw.request(holder)

                                holder.Q = layer
                            }

                    // Every non-press event, including the first, is then passed to that layer
                    // together with the coroutine scope from context.
                    engine.update(previous, context as CoroutineScope)
                }
            }
            8 -> {
                if (value == null) {
                    target as SendMessageViewModel
                    throw NoWhenBranchMatchedException()
                }
                throw ClassCastException()
            }
            // The emitted value is ignored: each emission clears the selection first and then
            // reloads the campaigns.
            9 -> {
                val viewModel = target as CampaignSelectionViewModel

                viewModel.resetSelection()
                viewModel.loadCampaigns()
            }
            // Cases 10, 12, 15, 19 and 20 only cast the value to the view model's event type and
            // forward it to onEvent.
            10 -> {
                val event = value as CampaignDetailEvent
                val viewModel = target as CampaignDetailViewModel

                viewModel.onEvent(event)
            }
            // Case 11 has no else branch, so values of other types are silently ignored, unlike
            // cases 13, 14, 16, 17, 18 and 21, which throw NoWhenBranchMatchedException.
            11 -> {
                val result = value
                val viewModel = target as HajjFamilyMemberViewModel

                when (result) {

                    is PrimaryInputChanged -> {
                        // Blank text, including whitespace only such as "  ", sets the error to
                        // 2131887075; any other text clears it to null, and the secondary field
                        // follows the same rule.
                        viewModel.errors.primaryError.value =
                            if (result.text.isBlank()) 2131887075 else null
                    }

                    is SecondaryInputChanged -> {
                        viewModel.errors.secondaryError.value =
                            if (result.text.isBlank()) 2131887075 else null
                    }
                }
            }
            12 -> {
                val event = value as CommitteeRequestBase
                (target as HajjCommitteeRequestViewModel)
                    .onEvent(event)
            }
            13 -> {
                val viewModel = target as HajjLoginViewModel

                when (val action = value) {

                    is OtpInputHolder -> {

                        // The OTP must be exactly six digits with nothing else: "123456" clears
                        // the error, while "12345", "1234567" or "12 456" set it to 2131886651.
                        viewModel.form.otpError.value =
                            if (
                                !Pattern.compile("^\\d{6}$")
                                    .matcher(action.text)
                                    .matches()
                            )
                                2131886651
                            else
                                null
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Case 14 checks only for blank input, with no email format check; null email text
            // counts as blank, while the password text uses isBlank.
            14 -> {
                val state = value
                val viewModel = target as HajjOperatorLoginViewModel

                when (state) {

                    is EmailChanged -> {
                        viewModel.errors.emailError.value =
                            if (state.text.isNullOrBlank())
                                2131886409
                            else
                                null
                    }

                    is PasswordChanged -> {
                        viewModel.errors.passwordError.value =
                            if (state.text.isBlank())
                                2131886952
                            else
                                null
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
            15 -> {
                val event = value as DonationFormBase
                (target as DonationFormViewModel)
                    .onEvent(event)
            }
            // Case 16 stores the chosen pair in the two selection states, then loads khutbas for
            // firstValue and secondValue.
            16 -> {
                val viewModel = target as KhutbaViewModel

                when (val res = value) {

                    is YearAndMonth -> {

                        viewModel.firstSelection.value = res.first
                        viewModel.secondSelection.value = res.second

                        // Both values are read and converted to Int before launching, so the load
                        // uses the values present at this moment rather than when the coroutine
                        // runs.
                        val first = (viewModel.firstValue.value as Number).toInt()
                        val second = (viewModel.secondValue.value as Number).toInt()

                        viewModel.viewModelScope.launch {
                            viewModel.loadKhutbas(first, second)
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
            17 -> {
                val action = value
                val viewModel = target as CorporateCredentialLinkingViewModel

                when (action) {

                    is EmailInput -> {

                        viewModel.errors.emailError.value =
                            when {

                                // Blank is checked before format, so an empty or whitespace email
                                // gets 2131886409 rather than the format error; "user", with no @,
                                // fails Patterns.EMAIL_ADDRESS and gets 2131886904; a valid
                                // address clears the error.
                                action.text.isBlank() ->
                                    2131886409

                                !Patterns.EMAIL_ADDRESS
                                    .matcher(action.text)
                                    .matches() ->
                                    2131886904

                                else -> null
                            }
                    }

                    is PasswordInput -> {

                        viewModel.errors.passwordError.value =
                            if (action.text.isBlank())
                                2131886952
                            else
                                null
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Case 18 validates email exactly as case 17, plus a mobile number with its own blank
            // and format errors.
            18 -> {
                val action = value
                val viewModel = target as CorporateOtpLinkingViewModel

                when (action) {

                    is com.velleza.android.ui.login.corporate.otpLinking.EmailChanged -> {

                        viewModel.errors.emailError.value =
                            when {

                                action.text.isBlank() ->
                                    2131886409

                                !Patterns.EMAIL_ADDRESS
                                    .matcher(action.text)
                                    .matches() ->
                                    2131886904

                                else -> null
                            }
                    }

                    is MobileChanged -> {

                        viewModel.errors.mobileError.value =
                            when {

                                action.text.isBlank() ->
                                    2131886790

                                // Accepts an optional prefix of +971, 00971, 971 or 0, then one of
                                // the listed two-digit codes, then exactly seven digits:
                                // "0501234567", "+971551234567" and the unprefixed "501234567"
                                // match, while "0531234567" fails because 53 is not listed and
                                // gets 2131886906.
                                !Pattern
                                    .compile(
                                        "^(?:\\+971|00971|971|0|)?" +
                                                "(?:50|51|52|54|55|56|58)" +
                                                "\\d{7}$"
                                    )
                                    .matcher(action.text)
                                    .matches() ->
                                    2131886906

                                else -> null
                            }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
            19 -> {
                val input = value as OtpInput
                (target as CorporateEnterOtpViewModel)
                    .onEvent(input)
            }
            20 -> {
                val state = value as FeedbackState
                (target as MosqueFeedbackViewModel)
                    .onEvent(state)
            }
            // Case 21 records the location or the masjid id, then launches a load only once
            // latitude and longitude are non-blank and a masjid id is set.
            21 -> {
                val viewModel = target as NearestMasjidViewModel

                when (val event = value) {

                    is Coordinates -> {

                        viewModel.latitude.value = event.latitude
                        viewModel.longitude.value = event.longitude
                    }

                    is MasjidIdEvent -> {

                        viewModel.masjidId.value = event.masjidId
                    }

                    else -> throw NoWhenBranchMatchedException()
                }

                val hasCoordinates =
                    !(viewModel.latitude.value as CharSequence?).isNullOrBlank() &&
                            !(viewModel.longitude.value as CharSequence?).isNullOrBlank()

                // Coordinates arriving before any MasjidIdEvent are only stored; the later
                // MasjidIdEvent triggers the load, and every further qualifying event launches
                // another one.
                if (hasCoordinates && viewModel.masjidId.value != null) {

                    val lat = viewModel.latitude.value as String
                    val lng = viewModel.longitude.value as String
                    val masjidId = (viewModel.masjidId.value as Number).toInt()

                    viewModel.viewModelScope.launch {
                        viewModel.loadNearestMasjids(
                            lat,
                            lng,
                            masjidId
                        )
                    }
                }
            }
            else -> {
                // Any unlisted case number lands here: the value must be a Message, context the
                // MessageReceiver and target the MessageHandler that handles it.
                val message = value as Message
                val receiver = context as MessageReceiver
                (target as MessageHandler).handle(receiver, message)
            }
        }
    }
}
