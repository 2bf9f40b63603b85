package com.velleza.android.ui.hajj.card.employeeCard

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.velleza.android.data.entities.Hajj

// Id 0 fills the card's LazyColumn; any other id is a graphicsLayer block driven by an axis and an animated value.
@Suppress("UNCHECKED_CAST")
class EmployeeCardLazyBlock(
    val id: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Unit {

    override fun invoke(receiver: Any?) {
        when (id) {
            0 -> {
                val scope = receiver as LazyListScope
                // A null card emits the NoData placeholder item instead of the details.
                val card = first as Hajj.EmployeeHajCard?
                if (card != null) {
                    val viewModel = second as EmployeeHajCardViewModel
                    scope.item { EmployeeHajCardDetails(card, viewModel) }
                } else {
                    scope.item(content = EmployeeCardNoDataItem)
                }
                // Added in both branches, so the list always ends with the 20dp spacer.
                scope.item(content = EmployeeCardSpacerItem)
            }
            else -> {
                val layerScope = receiver as GraphicsLayerScope
                val axis = first as RotationAxis
                val animatedValue = second as State<Float>
                // Only AxisX turns around x; every other axis turns around y.
                if (axis == RotationAxis.AxisX) {
                    layerScope.rotationX = animatedValue.value
                } else {
                    layerScope.rotationY = animatedValue.value
                }
                val reusableScope = layerScope
                // The camera distance is the density times 12, so 2.0 becomes 24.0.
                reusableScope.cameraDistance = reusableScope.density * 12.0f
            }
        }
    }
}
