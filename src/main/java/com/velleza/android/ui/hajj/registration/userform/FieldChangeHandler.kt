/*
 * Takes one value from a registration form control, writes it into the shared form state and then
 * notifies the view model, with a selector fixed at construction choosing the field. Each call
 * casts the value to that field's type and stores it in the matching HajjRegistrationInput state.
 * It then sends a change event, calls a dedicated view-model handler, or re-runs validation for
 * fields that depend on the changed one. Some branches clear dependent fields before notifying.
 */
package com.velleza.android.ui.hajj.registration.userform

import com.velleza.android.data.entities.Hajj

/**
 * Change handler for a single registration form field,
 * the field is selected by [writeVerificationDuringStoreSuppressed].
 */

class FieldChangeHandler(
    private val state: HajjRegistrationInput,
    private val viewModel: HajjRegistrationViewModel,
    private val writeVerificationDuringStoreSuppressed: Int
) : (Any) -> Unit {

    /**
     * Stores the new value in the form state
     * and notifies the view model about the change
     */
    override fun invoke(id: Any) {

        // One instance always updates the same field; a value of the wrong type makes the branch's
        // cast throw ClassCastException before any state is written.
        when (writeVerificationDuringStoreSuppressed) {
            0 -> {
                val impairment = id as Impairment
                state.impairment.value = impairment
                viewModel.onImpairmentSelected(impairment)
            }

            1 -> {
                val option = id as MahramMurafiq
                state.needMahramOrMurafiq.value = option
                // An option with id 1 resets the form before anything is sent, so the event and
                // the three validations below run after the reset.
                if (option.id == 1) {
                    viewModel.resetForm()
                }
                // trySend does not suspend, so this can be called from UI code; its result is not
                // checked.
                viewModel.events.trySend(FormChanged())
                // These validations read viewModel.formState, not the state held by this handler.
                viewModel.applyValidation(RelationChanged(viewModel.formState.relation.value))
                viewModel.applyValidation(AccompanyRelationChanged(viewModel.formState.accompanyRelation.value))
                viewModel.applyValidation(RelationIdChanged(viewModel.formState.relationID.value))
            }

            2 -> {
                val otherRelation = id as String
                state.accompanyRelation.value = otherRelation
                viewModel.events.trySend(AccompanyRelationChanged(otherRelation))
            }

            3 -> {
                val reference = id as String
                state.relationID.value = reference
                viewModel.events.trySend(RelationIdChanged(reference))
            }

            4 -> {
                val confirm = id as Boolean
                state.confirm.value = confirm
                viewModel.events.trySend(ConfirmChanged(confirm))
            }

            5 -> {
                val relation = id as Hajj.Relation
                state.relation.value = relation
                viewModel.events.trySend(RelationChanged(relation))
                // A new relation also recomputes the accompanying-relation result from its current
                // value, without the user editing that field.
                viewModel.applyValidation(AccompanyRelationChanged(viewModel.formState.accompanyRelation.value))
            }

            6 -> {
                val hajjBefore = id as Boolean
                state.hajjBefore.value = hajjBefore
                if (!hajjBefore) {
                    // Answering no discards any year picked earlier before the event and the year
                    // validation below.
                    state.hajjBeforeYear.value = null
                }
                viewModel.events.trySend(HajjBeforeChanged(hajjBefore))
                viewModel.applyValidation(HajjBeforeYearChanged(viewModel.formState.hajjBeforeYear.value))
            }

            7 -> {
                val impairment = id as Impairment
                state.impairment.value = impairment
                // no impairment selected: clear the dependent fields
                if (impairment.id == 0) {
                    state.impairmentName.value = ""
                    state.impairmentDetails.value = ""
                }
                // Unlike case 0, the name and details are already empty when onImpairmentSelected
                // runs for id 0.
                viewModel.onImpairmentSelected(impairment)
            }

            8 -> {
                val hasOtherNeeds = id as Boolean
                state.hasOtherNeeds.value = hasOtherNeeds
                if (!hasOtherNeeds) {
                    // Unchecking empties otherNeeds; the impairment-details result is then
                    // recomputed from its current value.
                    state.otherNeeds.value = ""
                }
                viewModel.events.trySend(HasOtherNeedsChanged(hasOtherNeeds))
                viewModel.applyValidation(ImpairmentDetailsChanged(viewModel.formState.impairmentDetails.value))
            }

            9 -> {
                val otherPhone = id as String
                state.otherPhone.value = otherPhone
                viewModel.events.trySend(OtherPhoneChanged(otherPhone))
            }

            10 -> {
                val impairmentName = id as String
                state.impairmentName.value = impairmentName
                // Only a generic FormChanged event is sent here, with no field-specific event or
                // validation.
                viewModel.events.trySend(FormChanged())
            }

            11 -> {
                val confirm = id as Boolean
                state.confirm.value = confirm
                viewModel.events.trySend(ConfirmChanged(confirm))
            }

            12 -> {
                val year = id as Hajj.HajjBeforeYear
                state.hajjBeforeYear.value = year
                viewModel.events.trySend(HajjBeforeYearChanged(year))
            }

            13 -> {
                val madhab = id as Hajj.Madhab
                state.madhab.value = madhab
                // Picking a madhab always empties the free-text madhab; case 23 stores the madhab
                // and keeps it.
                state.otherMadhab.value = ""
                viewModel.onMadhabSelected(madhab)
            }

            14 -> {
                val otherMadhab = id as String
                state.otherMadhab.value = otherMadhab
                viewModel.events.trySend(OtherMadhabChanged(otherMadhab))
            }

            15 -> {
                val ppNo = id as String
                state.ppNo.value = ppNo
                viewModel.events.trySend(PassportNumberChanged(ppNo))
            }

            16 -> {
                val agreeTerms = id as Boolean
                state.agreeTerms.value = agreeTerms
                viewModel.events.trySend(AgreeTermsChanged(agreeTerms))
            }

            17 -> {
                val companion = id as String
                state.companion.value = companion
                viewModel.events.trySend(FormChanged())
            }

            18 -> {
                val ppNo = id as String
                state.ppNo.value = ppNo
                viewModel.events.trySend(PassportNumberChanged(ppNo))
            }

            19 -> {
                // Text that is not a whole number becomes 0: "42" gives 42, while "", "4.2" or a
                // number beyond Long's range gives 0, which is both stored and sent.
                val num = (id as String).toLongOrNull() ?: 0L
                state.familyNumber.value = num
                viewModel.events.trySend(FamilyNumberChanged(num))
            }

            20 -> {
                val otherPhone = id as String
                state.otherPhone.value = otherPhone
                viewModel.events.trySend(OtherPhoneChanged(otherPhone))
            }

            21 -> {
                val email = id as String
                state.email.value = email
                viewModel.events.trySend(EmailChanged(email))
            }

            22 -> {
                val mobile = id as String
                state.mobile.value = mobile
                viewModel.events.trySend(MobileChanged(mobile))
            }

            23 -> {
                val madhab = id as Hajj.Madhab
                state.madhab.value = madhab
                viewModel.onMadhabSelected(madhab)
            }

            else -> {
                // Every selector outside 0 to 23, negatives included, lands here and is handled as
                // the free-text madhab, like case 14.
                val otherMadhab = id as String
                state.otherMadhab.value = otherMadhab
                viewModel.events.trySend(OtherMadhabChanged(otherMadhab))
            }
        }
    }
}
