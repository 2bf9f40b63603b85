/*
 * Adds a list spacer whose height tracks a shared mutable Dp value.
 */
package com.velleza.android.ui.contact

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

private class SpacerLambda(private val state: MutableState<Dp>) {
    @Composable operator fun LazyItemScope.invoke() { // this:LazyItemScope
        // The height is 90% of the state value, so 100dp gives 90dp. Reading state.value here
        // makes the spacer recompose when the value changes.
        Spacer(
            modifier = Modifier.height(
                height = state.value - (state.value * 0.1f)
            )
        )
    }
}
