/*
 * Callable that writes a chosen donation amount into a shared state holder. Each kind value,
 * whether 0, 1 or any other, stores the given amount the same way.
 */
package com.velleza.android.ui.waqf

import androidx.compose.runtime.MutableState

internal class StateUpdater(private val kind: Int, private val state: MutableState<DonationAmount>) :
    (DonationAmount) -> Unit {
    override fun invoke(it: DonationAmount) {
        when (kind) {
            0 ->
                state.value = it
            1 ->
                state.value = it
            else ->
                state.value = it
        }
    }
}
