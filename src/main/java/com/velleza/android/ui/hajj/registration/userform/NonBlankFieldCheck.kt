package com.velleza.android.ui.hajj.registration.userform

/**
 * Looks up the entered reference when the field is not blank.
 */
internal suspend fun HajjRegistrationViewModel.nonBlankFieldCheck() {
    // A blank or whitespace-only reference skips the lookup.
    if ((formState.relationID.value).isNotBlank()) {
        lookupRelative(formState.relationID.value)
    }
}
