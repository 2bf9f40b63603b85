/*
 * Routes one form field's edits into the registration input state and announces each change as an
 * event on the view model's channel. The integer kind, fixed at construction, picks the field and
 * the value type it expects, so each handler instance serves a single field. Branch, area and
 * learning method are linked. Choosing any one of them requests the centre list once the other two
 * are also chosen. Choosing a branch also reloads that branch's areas in the background.
 */
package com.velleza.android.ui.qurancenter

import com.velleza.android.data.entities.Master
import com.velleza.android.data.entities.QuranCenter
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Kinds 0 to 20 map to the cases below. Any other value, including a negative one, is handled as a
 * learning method selection. Each case casts value to a fixed type, so a value of the wrong type,
 * or null, throws.
 */
class FieldChangeHandler(private val state: QuranRegistrationInput, private val viewModel: QuranRegistrationViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val v = value as String
                state.beneficiaryEmiratesId.value = v
                // trySend does not suspend and its result is not checked, so if the channel cannot
                // accept the event it is dropped while the state still keeps the new value.
                viewModel.events.trySend(BeneficiaryEmiratesIdChangedEvent(v))
            }
            1 -> {
                val v = value as String
                state.otp.value = v
                viewModel.events.trySend(OtpChangedEvent(v))
            }
            2 -> {
                val v = value as Boolean
                state.isLocalMother.value = v
                // This event carries no value, only the fact that the field changed.
                viewModel.events.trySend(LocalMotherChangedEvent())
            }
            3 -> {
                val v = value as String
                state.fullName.value = v
                viewModel.events.trySend(FullNameChangedEvent(v))
            }
            4 -> {
                val v = value as QuranCenter.LiveType
                state.liveType.value = v
                viewModel.events.trySend(LiveTypeSelectedEvent(v))
            }
            5 -> {
                val v = value as QuranCenter.LiveTimeslot
                state.liveTimeslot.value = v
                viewModel.events.trySend(LiveTimeslotSelectedEvent(v))
            }
            6 -> {
                val v = value as QuranCenter.Branch
                state.branch.value = v
                val code = v.branchCode
                // A branch without a code skips the area reload and also never triggers the centre
                // fetch below.
                code?.let {
                    // Area loading runs asynchronously, so it may finish after the event and the
                    // fetch below have already run.
                    viewModel.viewModelScope.launch {
                        LoadBranchAreasCoroutine(viewModel, it).invoke(this)
                    }
                }
                viewModel.events.trySend(BranchSelectedEvent(v))
                // The other two selections are read from the view model's formState, not from
                // state, and only their codes are used.
                val selMethod = (viewModel.formState.learningMethod.value as QuranCenter.LearningMethod?)?.aid
                val selArea = (viewModel.formState.area.value as QuranCenter.Area?)?.areaCode
                // All three codes are needed. For example, branch code 3 with no area chosen sends
                // no request, and picking an area later completes the set and triggers the fetch.
                if (code != null && selArea != null && selMethod != null) {
                    viewModel.fetchQuranCenters(code, selArea, selMethod)
                }
            }
            7 -> {
                val v = value as QuranCenter.Area
                state.area.value = v
                viewModel.events.trySend(AreaSelectedEvent(v))
                val code = v.areaCode
                val selMethod = (viewModel.formState.learningMethod.value as QuranCenter.LearningMethod?)?.aid
                val selBranch = (viewModel.formState.branch.value as QuranCenter.Branch?)?.branchCode
                // Same rule as for a branch: the request goes out only when the branch code, the
                // area code and the learning method aid are all non-null.
                if (selBranch != null && code != null && selMethod != null) {
                    viewModel.fetchQuranCenters(selBranch, code, selMethod)
                }
            }
            8 -> {
                val v = value as QuranCenter.QuranCenterDetail
                state.quranCenter.value = v
                viewModel.events.trySend(QuranCenterSelectedEvent(v))
            }
            9 -> {
                val v = value as Int
                state.numberOfJuzMemorized.value = v
                // As with the other value-less events, listeners learn only that the count
                // changed.
                viewModel.events.trySend(JuzMemorizedChangedEvent())
            }
            10 -> {
                val v = value as Boolean
                state.hasSpecialCase.value = v
                viewModel.events.trySend(HasSpecialCaseChangedEvent(v))
            }
            11 -> {
                val v = value as QuranCenter.SpecialCase
                state.specialCaseType.value = v
                viewModel.events.trySend(SpecialCaseSelectedEvent(v))
            }
            12 -> {
                val v = value as String
                state.otherSpecialCaseType.value = v
                viewModel.events.trySend(OtherSpecialCaseChangedEvent(v))
            }
            13 -> {
                val v = value as Master.Nation
                state.nationality.value = v
                viewModel.events.trySend(NationSelectedEvent(v))
            }
            14 -> {
                val v = value as String
                state.remarks.value = v
                viewModel.events.trySend(RemarksChangedEvent())
            }
            15 -> {
                val v = value as Boolean
                state.agreeTerms.value = v
                viewModel.events.trySend(AgreeTermsChangedEvent(v))
            }
            16 -> {
                val v = value as String
                state.emiratesId.value = v
                viewModel.events.trySend(EmiratesIdChangedEvent(v))
            }
            17 -> {
                val v = value as String
                // Non-digits are stripped before storing, so the input "050 123-4567" is stored
                // and announced as "0501234567".
                val cleaned = v.filter { it.isDigit() }
                state.mobile.value = cleaned
                viewModel.events.trySend(MobileChangedEvent(cleaned))
            }
            18 -> {
                val v = value as Master.Gender
                state.gender.value = v
                viewModel.events.trySend(GenderSelectedEvent(v))
            }
            19 -> {
                val v = value as String
                state.email.value = v
                viewModel.events.trySend(EmailChangedEvent(v))
            }
            20 -> {
                val v = value as String
                // Same digit-only cleanup as the mobile field.
                val cleaned = v.filter { it.isDigit() }
                state.otherPhone.value = cleaned
                viewModel.events.trySend(OtherPhoneChangedEvent(cleaned))
            }
            else -> {
                val v = value as QuranCenter.LearningMethod
                state.learningMethod.value = v
                viewModel.events.trySend(LearningMethodSelectedEvent(v))
                // A method with a null aid is stored and announced but never triggers the centre
                // fetch.
                val aid = v.aid
                val selArea = (viewModel.formState.area.value as QuranCenter.Area?)?.areaCode
                val selBranch = (viewModel.formState.branch.value as QuranCenter.Branch?)?.branchCode
                if (selBranch != null && selArea != null && aid != null) {
                    viewModel.fetchQuranCenters(selBranch, selArea, aid)
                }
            }
        }
    }
}
