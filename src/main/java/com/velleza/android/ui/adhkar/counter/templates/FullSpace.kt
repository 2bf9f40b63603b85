/*
 * Lays out the full-screen counter as a gradient backdrop under a column that holds a weighted tap
 * area and a routing button. FullSpace builds the tap handler from the view model and context and
 * passes the count and long-press callback to CounterViewRecompose. CounterViewRecompose attaches
 * the gestures and draws the number through ResettableCounterText. The shown number changes only
 * when the caller recomposes with a new count.
 */
package com.velleza.android.ui.adhkar.counter.templates

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.velleza.android.ui.adhkar.counter.CounterViewModel
import com.velleza.android.ui.adhkar.counter.templates.ingredients.ResettableCounterText
import com.velleza.android.ui.components.GradientBackground

/**
 * The full-screen counter: a tap anywhere counts one (with a short vibration), a long press opens
 * the save form, and the button below opens the saved counters.
 */
@Composable
fun FullSpace(count: Long, viewModel: CounterViewModel, showSaveFormClick: () -> Unit, onRouteClick: (path: String) -> Unit) {
    // LocalContext can only be read during composition, so it is read here and captured by the tap
    // lambda.
    val context = LocalContext.current
    Box(modifier = Modifier.fillMaxSize()) {
        // Drawn first in the Box, so it sits beneath the column.
        GradientBackground(modifier = Modifier.fillMaxSize())
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Weight 1f gives the tap area all the height the button leaves, so the button keeps
            // its own height at the bottom.
            CounterViewRecompose(
                Modifier.weight(1f).fillMaxWidth(),
                count,
                { ResetWithVibrationAction(viewModel, context, 0).invoke() },
                showSaveFormClick,
            )
            // The literal route goes to onRouteClick as is, so it must match a destination the
            // caller handles; RoundedCornerShape(20) means 20 percent corners.
            Button(
                onClick = { onRouteClick("savedcounter") },
                modifier = Modifier
                    .fillMaxWidth(0.7f)
                    .padding(vertical = 30.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.secondaryVariant),
                shape = RoundedCornerShape(20),
            ) {
                // Uses the shared instance as the button's label content.
                with(DigitalTasbeehButtonText.instance) { invoke() }
            }
        }
    }
}

/** The tap surface with the count drawn large in its middle. */
@Composable
fun CounterViewRecompose(modifier: Modifier, count: Long, onIncrement: () -> Unit, onLongPress: () -> Unit) {
    // pointerInput comes before clickable in the chain and receives the long-press callback
    // through TapGestureSuspendLambda, while clickable handles plain taps.
    Box(
        modifier = modifier
            .pointerInput(Unit, TapGestureSuspendLambda(onLongPress))
            .clickable { onIncrement() },
        contentAlignment = Alignment.Center,
    ) {
        // The content lambda receives a value from ResettableCounterText and draws it with the
        // shared FullSpaceText instance.
        ResettableCounterText(count, content = { FullSpaceText.instance(it) })
    }
}
