/*
 * Converts the laid-out height from pixels to dp with the given density and writes it to dpState,
 * so readers of that state recompose when the height changes; both branches of d do the same.
 */
package com.velleza.android.ui.contact

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

// Stores the measured height of the laid out element in dp.
class SizeToDpLambda(
    private val density: Density,
    private val dpState: MutableState<Dp>,
    private val d: Int
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        when (d) {
            // For example, at density 2.0 a height of 300 px is stored as 150.dp.
            0 -> dpState.value =
                with(density) { coordinates.size.height.toDp() }

            else -> dpState.value =
                with(density) { coordinates.size.height.toDp() }
        }
    }
}
