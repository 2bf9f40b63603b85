package com.velleza.android.ui.hajj.card.employeeCard

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.graphics.F_2
import app.graphics.Z_2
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
                    scope.item(content = ComposableSingletonsEmployeeHajCardScreenLambda1)
                }
                // Added in both branches, so the list always ends with the 20dp spacer.
                scope.item(content = ComposableSingletonsEmployeeHajCardScreenLambda2)
            }
            else -> {
                val layerScope = receiver as F_2
                val axis = first as RotationAxis
                val animatedValue = second as State<Float>
                // Only AxisX passes the animated value to j; every other axis uses k.
                if (axis == RotationAxis.AxisX) {
                    (layerScope as Z_2).j(animatedValue.value)
                } else {
                    (layerScope as Z_2).k(animatedValue.value)
                }
                val reusableScope = layerScope as Z_2
                // The value from Q.c() is multiplied by 12 before being passed to f, so 2.0
                // becomes 24.0.
                reusableScope.f(reusableScope.Q.c() * 12.0f)
            }
        }
    }
}
