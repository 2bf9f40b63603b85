/*
 * Passes the query unchanged to the view model's relative lookup and suspends until it returns.
 */
package com.velleza.android.ui.hajj.registration.userform

internal suspend fun nationalityLookupCoroutine(
    viewModel: HajjRegistrationViewModel,
    query: String,
) {
    viewModel.lookupRelative(query)
}
