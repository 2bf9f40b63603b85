/*
 * Runs AccountInfoCoroutine on metaUseCase.dispatcher, assigns its result to
 * metaState.instaUserInfo and brackets the call with setLoading(true) and setLoading(false).
 */
package com.velleza.android.ui.mediacenter

import app.auth.data.AccountInfoCoroutine
import app.auth.data.invoke
import kotlinx.coroutines.withContext

internal suspend fun SocialMediaViewModel.LoadInstaUserInfoCoroutine() {
    setLoading(true)
    try {
        metaState.instaUserInfo.value =
            withContext(metaUseCase.dispatcher) { app.auth.data.AccountInfoCoroutine(metaUseCase).invoke() }
    } catch (e: Exception) {
        // A failed fetch keeps the previous value.
    } finally {
        // Sitting in finally, this clears loading whether invoke returned or threw.
        setLoading(false)
    }
}
