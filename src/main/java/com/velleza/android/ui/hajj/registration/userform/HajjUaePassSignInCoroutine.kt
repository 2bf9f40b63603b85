package com.velleza.android.ui.hajj.registration.userform

import com.velleza.android.data.entities.UaePassAuth

/**
 * Registers the signed-in UAE Pass user with the Hajj registration view model.
 */
class HajjUaePassSignInCoroutine(
    private val viewModel: HajjRegistrationViewModel,
    private val user: UaePassAuth.HajjUaePassUser,
) {
    /**
     * Only hands the user to the view model, with no status or error handling here.
     */
    suspend operator fun invoke() {
        viewModel.registerUaePassUser(user)
    }
}
