/*
 * Draws a horizontal row of numbered step markers joined by connector lines, with a label above
 * each marker, followed by a percentage progress indicator. NumberStepsProgressBar loops over the
 * step indices, picks each one's StepPosition, and works out from steps whether that step is
 * completed or active. It hands this state to NumberStep, which draws the label, the half-width
 * connector lines and the circle. The percentage comes from steps divided by total unless
 * progressRatio overrides it.
 */
package com.velleza.android.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.ui.theme.LocalAppTypography
import kotlin.math.roundToInt

/**
 * Draws one step cell. The label is centered in a 22dp box shifted up by 22dp, and the connector
 * lines and the 22dp circle are shifted back down by 22dp, so the circle sits at the row's own
 * position and the label sits above it.
 */
@Composable
fun NumberStep(
    isCompleted: Boolean,
    isActive: Boolean,
    stepType: StepPosition,
    index: Int,
    modifier: Modifier = Modifier,
    label: String? = null,
    isLast: Boolean = false,
    isEnabled: Boolean = true,
    onClick: () -> Unit = {}
) {
    val appColors = LocalAppColors.current
    val inactiveColor = appColors.secondaryLight
    val activeColor = MaterialTheme.colors.primary
    // completeColor is inactive only when the step is neither completed nor active, while
    // incompleteColor turns active only once the step is completed. On the active step this makes
    // the left half-line active and the right half-line inactive.
    val completeColor = if (!isCompleted && !isActive) inactiveColor else activeColor
    val incompleteColor = if (isCompleted) activeColor else inactiveColor
    val shape = CircleShape

    // A click is attached only when isEnabled is true and isLast is false; otherwise an empty
    // Modifier is used, so the step gets no click handling at all.
    val clickModifier = Modifier.composed {
        if (isEnabled && !isLast) {
            clickable(onClick = onClick)
        } else Modifier
    }

    BoxWithConstraints(
        modifier = modifier
            .clip(shape)
            .then(clickModifier)
            .height(22.dp)
            .offset(y = (-22).dp),
        contentAlignment = Alignment.TopCenter
    ) {
        val boxWidth = maxWidth
        if (label != null) {
            // When isLast is true and the step is not active, the label is replaced by an empty
            // string, but the Text is still laid out.
            val labelText = if (isLast && !isActive) "" else label
            Text(
                text = labelText,
                modifier = Modifier.align(Alignment.Center),
                color = if (isActive) MaterialTheme.colors.primary else MaterialTheme.colors.onSurface,
                fontSize = LocalAppTypography.current.labelTextSize,
                fontWeight = if (isActive) FontWeight.SemiBold else FontWeight.Normal,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // A Center step draws two half-width lines, one on each side of the circle. The two ends
        // draw only one.
        if (stepType == StepPosition.Center) {
            Divider(
                color = completeColor,
                modifier = Modifier
                    .offset(y = 22.dp)
                    .align(Alignment.CenterStart)
                    .width(boxWidth / 2),
                thickness = 3.dp
            )
            Divider(
                color = incompleteColor, modifier = Modifier
                    .offset(y = 22.dp)
                    .align(Alignment.CenterEnd)
                    .width(boxWidth / 2),
                thickness = 3.dp
            )
        } else {
            // A Start step draws only its right half and an End step only its left half, so the
            // line begins and ends at the outer circles. A Start step that is not completed stays
            // inactive even while active.
            Divider(
                color = if (stepType == StepPosition.Start && !isCompleted) inactiveColor else completeColor,
                modifier = Modifier
                    .offset(y = 22.dp)
                    .align(if (stepType != StepPosition.Start) Alignment.CenterStart else Alignment.CenterEnd)
                    .width(boxWidth / 2),
                thickness = 3.dp
            )
        }

        // The circle's fill is the active color in every state; only its content changes.
        Box(
            modifier = Modifier
                .offset(y = 22.dp)
                .size(22.dp)
                .clip(shape)
                .background(activeColor, RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            // A completed step shows a check mark tinted onPrimary, and any other step shows its
            // 1-based index.
            if (isCompleted) {
                MyImage(
                    R.drawable.ic_check_big,
                    stringResource(R.string.completed),
                    Modifier
                        .matchParentSize()
                        .padding(6.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.onPrimary)
                )
            } else {
                Text(
                    text = index.toString(),
                    modifier = Modifier
                        .matchParentSize()
                        .wrapContentHeight()
                        .align(Alignment.Center),
                    fontSize = LocalAppTypography.current.labelTextSize,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.colors.surface
                )
            }
        }

    }
}

/**
 * steps counts the completed steps. Indices below it are completed and the index equal to it is
 * active, so steps >= total marks every step completed and none active.
 */
@Composable
fun NumberStepsProgressBar(
    total: Int,
    steps: Int,
    labels: List<String>? = null,
    isActive: Boolean = true,
    progressRatio: Float? = null,
    onStepClick: (Int) -> Unit = {},
    isEnabled: Boolean = true,
    modifier: Modifier = Modifier
) {
    // Example: total 4 gives indices 0..3 with stepCount 3. With total 0 the loop draws nothing
    // and the computed progress is 0.
    val effectiveTotal = total
    val stepCount = effectiveTotal - 1
    // Example: steps 2 with total 4 gives 0.5, which MyProgress receives as 50.
    val progress = if (effectiveTotal == 0) 0f else steps.toFloat() / effectiveTotal
    Column {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            for (i in 0..stepCount) {
                // The when branches are checked in order, so with total 1 the single index 0
                // matches 0 first and becomes Start, not End.
                val stepPosition = when (i) {
                    0 -> StepPosition.Start
                    stepCount -> StepPosition.End
                    else -> StepPosition.Center
                }
                // The bar's isActive is passed as isLast, so with the default true no step is
                // clickable and non-active labels are blanked, and the active step gets weight 2.
                // Clicks report the 0-based i, while the circle shows i + 1. When labels are
                // given, the list needs at least total entries or get(i) throws; a null list gives
                // empty labels.
                NumberStep(
                    isCompleted = i < steps,
                    isActive = i == steps,
                    stepType = stepPosition,
                    index = i + 1,
                    modifier = Modifier.weight(if (isActive && i == steps) 2f else 1f),
                    label = labels?.get(i) ?: "",
                    isLast = isActive,
                    isEnabled = isEnabled,
                    onClick = { onStepClick(i) }
                )
            }
        }
        // A non-null progressRatio replaces the computed ratio, and the result is rounded to a
        // whole percent, so 0.333 becomes 33.
        MyProgress(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .offset(y = 10.dp)
                .padding(bottom = 8.dp), progress = ((progressRatio ?: progress) * 100).roundToInt()
        )
    }
}

/** Where a step sits in a progress row: its connector lines differ at the two ends. */
enum class StepPosition { Start, Center, End }
