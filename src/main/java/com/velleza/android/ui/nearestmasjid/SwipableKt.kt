/*
 * Slides content horizontally in a full-size box when the caller's expanded flag changes.
 * Horizontal drags report a direction through onExpand or onCollapse. The card does not change
 * expanded itself; the caller must flip it in response. The box offset then animates over 500 ms
 * to the new position. Drag direction is judged relative to the layout direction, so the same
 * gesture expands in both left-to-right and right-to-left layouts.
 */
@file:JvmName("SwipableKt")

package com.velleza.android.ui.nearestmasjid

import android.annotation.SuppressLint
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

@SuppressLint("UnusedTransitionTargetStateParameter")
@Composable
fun DraggableCard(
    expanded: Boolean,
    onExpand: () -> Unit,
    onCollapse: () -> Unit,
    content: @Composable () -> Unit
) {
    BoxWithConstraints(Modifier) {
        // Starts in the given state with the opposite state as target
        val transitionState = remember {
            MutableTransitionState(expanded).apply { targetState = !expanded }
        }
        val transition =
            updateTransition(
                transitionState,
                label = "cardTransition",
            )

        // targetValueByState ignores the state it is given and reads expanded, which is why the
        // lint check is suppressed; a maxWidth of 360 gives 720 when expanded and 0 otherwise.
        val offsetTransition = transition.animateFloat(
            transitionSpec = {
                tween(
                    500
                )
            },
            label = "cardOffsetTransition",
            targetValueByState = {
                if (expanded) maxWidth.value * 2 else 0f
            },
        )
        val layoutDirection = LocalLayoutDirection.current == LayoutDirection.Ltr
        // Keyed on Unit, the gesture block is not restarted on recomposition, so it keeps the
        // callbacks and layout direction captured when it first started.
        Box(
            modifier = Modifier
                .fillMaxSize(1f)
                .offset { IntOffset(offsetTransition.value.roundToInt(), 0) }
                .pointerInput(
                    Unit,
                    {
                        // Fires on every drag step, not once per gesture, and consumes each
                        // change; in right-to-left layouts a dragAmount of -5 counts as toward the
                        // end and calls onExpand.
                        detectHorizontalDragGestures(
                            onHorizontalDrag = { pointerInputChange, dragAmount ->
                                pointerInputChange.consume()
                                val towardEnd = if (layoutDirection) dragAmount > 0 else dragAmount < 0
                                if (towardEnd) onExpand() else onCollapse()
                            }
                        )
                    }
                )
        ) {
            // Drawn inside the offset box, so the content moves with the animated offset.
            content()
        }
    }
}
