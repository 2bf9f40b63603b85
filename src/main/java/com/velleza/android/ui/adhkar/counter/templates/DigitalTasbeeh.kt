/*
 * Draws a digital tasbeeh counter screen in Compose: a gradient background sits under a lazy list
 * whose items come from DigitalTasbeehListContent, which gets the same color, view model and
 * callbacks. DigitalTasbeehCounterItem turns view-model calls and the save-form callback into four
 * lambdas and passes them to CounterView. CounterView draws the tasbeeh artwork, a tappable count
 * display, two round buttons and a large circular tap target. Tapping the count writes true to
 * setCountDialogVisible, the second round button writes false, the large circle calls increment
 * and the first round button runs showSaveFormClick. DigitalTasbeehActionItem is a separate button
 * that routes to "savedcounter".
 */
package com.velleza.android.ui.adhkar.counter.templates

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.ui.adhkar.counter.CounterViewModel
import com.velleza.android.ui.adhkar.counter.templates.ingredients.ResettableCounterText
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.ui.theme.LocalAppTypography

@Composable
fun DigitalTasbeeh(color: Long, viewModel: CounterViewModel, showSaveFormClick : () -> Unit, onRouteClick : (path: String) -> Unit) {
    // The Box stacks its children, and GradientBackground is drawn first, so it stays behind the
    // list.
    Box(modifier = Modifier.fillMaxSize()) {
        GradientBackground(modifier = Modifier.fillMaxSize())
        LazyColumn(
            modifier = Modifier
                .widthIn(min = 300.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = DigitalTasbeehListContent(color, viewModel, showSaveFormClick, onRouteClick),
        )
    }
}

/** The digital tasbeeh's counter item: the count with its increment, save and count-dialog actions. */
@Composable
internal fun DigitalTasbeehCounterItem(color: Long, viewModel: CounterViewModel, showSaveFormClick : () -> Unit) {
    val context = LocalContext.current

    // Remembering the lambda keeps the same instance across recompositions; it is rebuilt only
    // when viewModel or context changes.
    val onIncrement = remember(viewModel, context) {
        {
            viewModel.increment()
        }
    }
    // Keyed on showSaveFormClick, so a new callback from the caller replaces the wrapped one
    // instead of the first one being kept.
    val onReset = remember(showSaveFormClick) { { showSaveFormClick() } }
    // onTap and onAction share one visibility holder on the view model: tapping the count writes
    // true, and the second round button writes false.
    val onTap = remember(viewModel) { { viewModel.setCountDialogVisible.value = true } }
    val onAction = remember(viewModel) { { viewModel.setCountDialogVisible.value = false } }

    // The 120dp top padding moves the whole counter down inside its list item.
    CounterView(color, onIncrement, onReset, onTap, onAction, Modifier.padding(top = 120.dp))
}

/** The digital tasbeeh's second item: the button that opens the saved counters. */
@Composable
internal fun DigitalTasbeehActionItem(onRouteClick : (path: String) -> Unit) {
    // onRouteClick receives the fixed path "savedcounter", and the button takes 70% of the
    // available width.
    Button(
        onClick = { onRouteClick("savedcounter") },
        modifier = Modifier
            .fillMaxWidth(0.7f)
            .padding(vertical = 30.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.secondaryVariant
        ),
        shape = RoundedCornerShape(20),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}

/**
 * CounterView has a fixed 320 by 425dp size, and its children are centred over the artwork.
 */
@Composable
internal fun CounterView(color: Long, onIncrement : () -> Unit, onReset : () -> Unit, onTap : () -> Unit, onAction : () -> Unit, modifier : Modifier = Modifier) {
    Box(
        modifier = modifier
            .width(320.dp)
            .height(425.dp),
        contentAlignment = Alignment.Center
    ) {
        // Both icons fill the same box, and the later one is drawn on top: the holder is tinted
        // primary at 20% alpha and the counter shape is tinted at full primary.
        Box(modifier = Modifier.matchParentSize()) {
            Icon(
                painter = painterResource(id = com.velleza.android.R.drawable.ic_tasbeeh_holder),
                contentDescription = stringResource(id = com.velleza.android.R.string.logo),
                modifier = Modifier.matchParentSize(),
                tint = MaterialTheme.colors.primary.copy(alpha = .2f)
            )
            Icon(
                painter = painterResource(id = com.velleza.android.R.drawable.ic_tasbeeh_counter),
                contentDescription = stringResource(id = com.velleza.android.R.string.logo),
                modifier = Modifier.matchParentSize(),
                tint = MaterialTheme.colors.primary
            )
        }
        Column(
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(20.dp))
            // Modifier order matters here. pointerInput comes before clip, so the whole 200 by
            // 90dp area takes taps. clip comes before background, so the surface fill gets rounded
            // corners. RoundedCornerShape(20) is a percentage of the shorter side, so 90dp gives
            // an 18dp corner radius, matching the border's shape.
            ResettableCounterText(
                color,
                Modifier
                    .width(200.dp)
                    .height(90.dp)
                    .pointerInput(Unit) {
                        // The trailing lambda is detectTapGestures' onTap. Because pointerInput is
                        // keyed on Unit, the detector starts once and is not restarted on
                        // recomposition.
                        detectTapGestures { onTap() }
                    }
                    .clip(RoundedCornerShape(20))
                    .background(MaterialTheme.colors.surface, RectangleShape)
                    .border(5.dp, LocalAppColors.current.secondaryLight, RoundedCornerShape(20)),
            )
            Spacer(modifier = Modifier.height(20.dp))
            Row(
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // The first round button has no content and calls onReset, which
                // DigitalTasbeehCounterItem wires to showSaveFormClick.
                Button(
                    onClick = { onReset() },
                    modifier = Modifier.size(64.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = MaterialTheme.colors.secondary
                    ),
                    shape = CircleShape,
                ) {}
                Spacer(modifier = Modifier.width(30.dp))
                // The second round button calls onAction, which hides the count dialog.
                Button(
                    onClick = { onAction() },
                    modifier = Modifier.size(64.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = MaterialTheme.colors.secondary
                    ),
                    shape = CircleShape,
                ) {}
            }
            Spacer(modifier = Modifier.height(30.dp))
            // clip comes before clickable, so both the hit area and the ripple are circular. The
            // border brush has two stops at 0.1, so the top 10% is solid primaryVariant and then
            // blends to secondary at the bottom.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable { onIncrement() }
                    .size(120.dp)
                    .border(
                        10.dp,
                        brush = Brush.verticalGradient(
                            0.1f to MaterialTheme.colors.primaryVariant,
                            0.1f to MaterialTheme.colors.primaryVariant,
                            1f to MaterialTheme.colors.secondary
                        ), CircleShape
                    )
                    .background(MaterialTheme.colors.secondary, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // The label is taken from R.string.tap and drawn in onSurface at the app's body
                // font size.
                Text(
                    text = stringResource(id = com.velleza.android.R.string.tap),
                    color = MaterialTheme.colors.onSurface,
                    fontSize = LocalAppTypography.current.body
                )
            }
        }
    }
}
