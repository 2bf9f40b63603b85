/*
 * Builds two lambdas: a lazy-list block that adds one item for the card, or the NoDataItem
 * placeholder when the card is null, then always a trailing SpacerItem; and a graphics-layer block
 * that rotates around a chosen axis.
 */
package com.velleza.android.ui.hajj.card

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.velleza.android.data.entities.Hajj

internal fun hajjCardListContent(
    card: Hajj.HajCard?,
    viewModel: HajjCardViewModel,
    // item content shown when a card is present
    cardContent: @Composable LazyItemScope.(Hajj.HajCard, HajjCardViewModel) -> Unit
): LazyListScope.() -> Unit = {
    if (card != null) {
        item { cardContent(card, viewModel) }
    } else {
        item(content = NoDataItem)
    }
    item(content = SpacerItem)
}

/**
 * The State is read each time the returned block runs, not when this function is called; any axis
 * other than AxisX rotates around Y, and camera distance is 12 times density.
 */
internal fun flipGraphicsLayer(axis: RotationAxis, rotation: State<Float>): GraphicsLayerScope.() -> Unit = {
    if (axis == RotationAxis.AxisX) {
        rotationX = rotation.value
    } else {
        rotationY = rotation.value
    }
    cameraDistance = density * 12f
}
