/*
 * Converts a laid-out node's pixel height to dp with the supplied density and writes it into
 * shared state, so other composables can size themselves from that measured height.
 */
package com.velleza.android.ui.about

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Stores the measured height of the laid-out node, converted to dp. */
class CoordinatesDpCapture(
    private val density: Density,
    private val state: MutableState<Dp>,
    private val variant: Int
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Both branches do the same conversion, so the variant does not change the stored value.
        when (variant) {
            0 -> state.value = with(density) {
                coordinates.size.height.toDp()
            }
            else -> state.value = with(density) {
                coordinates.size.height.toDp()
            }
        }
    }
}
