/*
 * Suspends 300 ms and then animates the given float state to zero with the supplied spec; a null
 * or empty list does nothing.
 */
package com.velleza.android.ui.home.donation

import com.velleza.android.data.entities.Donation.Project
import kotlinx.coroutines.delay
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec

suspend fun delayedRefreshCoroutine(
    list: List<Project>?,
    state: Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    refreshScope: AnimationSpec<Float>
) {
    if (!list.isNullOrEmpty()) {
        delay(300)
        state.animateTo(0f, refreshScope)
    }
}
