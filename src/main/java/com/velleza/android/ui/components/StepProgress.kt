/*
 * Draws a horizontal step indicator. StepsProgressBar walks indices 0 to total minus one, works
 * out whether each step is completed or current and whether it sits at the start, middle or end,
 * and hands these to StepContent, which paints one cell. Each cell stacks an optional label at the
 * top, half-width connector bars 8dp above the bottom, and an 18dp marker at bottom center, so the
 * bars of neighbouring cells line up through the markers. Colors come from MaterialTheme and
 * LocalAppColors: secondary marks reached parts and secondaryLight marks the rest. Below the row,
 * a percentage taken from progress or steps/total is passed to MyProgress when isActive is true.
 */
package com.velleza.android.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.theme.LocalAppTypography
import com.velleza.android.ui.theme.LocalAppColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import kotlin.math.roundToInt

/**
 * Renders one step cell. The caller decides isCompleted and isActive, and position chooses which
 * half-width bars are drawn, so a cell only connects toward neighbours that exist.
 */
@Composable
internal fun StepContent(
    isCompleted: Boolean,
    isActive: Boolean,
    position: StepPosition,
    modifier: Modifier = Modifier,
    label: String? = null,
    isLast: Boolean = false,
) {
    val textColor = LocalAppColors.current.secondaryLight

    // labelColor marks a reached step (completed or current) and colors its marker ring, its dot
    // and the incoming bar. dividerColor marks only completed steps and colors the outgoing bar,
    // so the line past the current step stays light.
    val labelColor = if (isCompleted || isActive) {
        MaterialTheme.colors.secondary
    } else {
        textColor
    }
    val dividerColor = if (isCompleted) {
        MaterialTheme.colors.secondary
    } else {
        textColor
    }

    // maxWidth is read so each bar is exactly half the cell, e.g. an 80dp cell gets two 40dp bars
    // that meet under the centered marker.
    BoxWithConstraints(modifier = modifier, contentAlignment = Alignment.Center) {
        val parentBoxWidth = maxWidth
        val topBarHeight = maxHeight

        // The inner box takes the available height divided by 1.2, e.g. 48dp gives 40dp. The label
        // is aligned to its top edge and the marker to its bottom edge.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(topBarHeight / 1.2f),
            contentAlignment = Alignment.Center
        ) {
            if (label != null) {
                // When isLast is set, only the active step keeps its text. Other steps get an
                // empty label but still occupy the Text slot.
                val labelTextToShow = if (isLast && !isActive) {
                    ""
                } else {
                    label
                }
                Text(
                    text = labelTextToShow,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 4.dp),
                    fontSize = LocalAppTypography.current.labelFontSize,
                    color = when {
                        // Text color and weight depend only on isActive, so a completed label uses
                        // onSurface just like a pending one.
                        isActive -> MaterialTheme.colors.secondary
                        else     -> MaterialTheme.colors.onSurface
                    },
                    fontWeight = when {
                        isActive -> FontWeight.Medium
                        else     -> FontWeight.SemiBold
                    },
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            // A middle step draws both halves. The left half uses labelColor and the right half
            // uses dividerColor, so on the current step the left half is highlighted and the right
            // half is not.
            if (position == StepPosition.Center) {
                Divider(
                    modifier = Modifier
                        .offset(x = 0.dp, y = (-8).dp)
                        .align(
                            Alignment.BottomStart
                        )
                        .width(parentBoxWidth / 2),
                    color = labelColor,
                    thickness = 3.dp,
                )
                Divider(
                    modifier = Modifier
                        .offset(x = 0.dp, y = (-8).dp)
                        .align(
                            Alignment.BottomEnd
                        )
                        .width(parentBoxWidth / 2),
                    color = dividerColor,
                    thickness = 3.dp,
                )
            } else {
                // The first step draws only its right half and the last step only its left half,
                // so the line does not run past either end.
                Divider(
                    modifier = Modifier
                        .offset(x = 0.dp, y = (-8).dp)
                        .align(
                            when (position) {
                                StepPosition.Start -> Alignment.BottomEnd
                                else        -> Alignment.BottomStart
                            }
                        )
                        .width(parentBoxWidth / 2),
                    color = when {
                        // On a Start cell the bar lights up only once the step is completed. An
                        // End cell uses labelColor, so its bar lights up as soon as the step is
                        // reached.
                        position == StepPosition.Start && !isCompleted -> textColor
                        else        -> labelColor
                    },
                    thickness = 3.dp,
                )
            }
            // Completed steps show a check on a primary circle. Other steps show a ring with a 6dp
            // dot, both in labelColor, so a pending step is light and the current step is
            // secondary.
            if (isCompleted) {
                Icon(
                    imageVector = Icons.Default.Check,
                    modifier = Modifier
                        .size(18.dp)
                        .clip(CircleShape)
                        .align(Alignment.BottomCenter)
                        .background(MaterialTheme.colors.primary, shape = RectangleShape),
                    tint = MaterialTheme.colors.secondary,
                    contentDescription = stringResource(R.string.complete)
                )
            } else {
                Box(
                    modifier = Modifier
                        .size(18.dp)
                        .clip(CircleShape)
                        .align(Alignment.BottomCenter)
                        .border(
                            width = 2.dp,
                            color = labelColor,
                            shape = CircleShape
                        )
                        .background(
                            MaterialTheme.colors.primary,
                            shape = CircleShape
                        ),
                ) {
                    Box(
                        modifier = Modifier
                            .size(6.dp)
                            .clip(CircleShape)
                            .background(
                                labelColor,
                                shape = RectangleShape
                            )
                            .align(Alignment.Center)
                    )
                }
            }

        }

    }
}
/**
 * Lays out total steps in a 56dp bar. steps is the index of the current step, and every lower
 * index counts as completed, e.g. steps 2 of total 4 gives steps 0 and 1 completed, step 2 current
 * and step 3 pending.
 */
@Composable
fun StepsProgressBar(
    total: Int,
    steps: Int,
    stepList: List<Step>? = null,
    isEnabledFlag: Boolean = true,
    isActive: Boolean = true,
    progress: Float? = null,
    onStepClick: (Int) -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // The secondary layer fills the whole rectangle and the primary layer on top rounds only its
    // top-start corner, so secondary shows through in that corner.
    Column(
        modifier = modifier
            .background(
                MaterialTheme.colors.secondary,
                shape = RectangleShape
            )
            .background(
                MaterialTheme.colors.primary,
                shape = RoundedCornerShape(
                    topStart = 20.dp,
                )
            )
            .height(56.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With total 1 the single index matches 0 first and becomes a Start step. With total 0
            // the range is empty and no cells are drawn.
            val lastStepNo = total - 1
            for (it in 0..lastStepNo) {
                val isCompleted = it < steps
                val isCurrent = it == steps
                val position = when (it) {
                    0 -> StepPosition.Start
                    lastStepNo -> StepPosition.End
                    else -> StepPosition.Center
                }
                // Nothing is drawn when stepList is null. Hidden steps are skipped without
                // shifting indices, so position and completion still follow the full list.
                // stepList needs at least total entries for the indexing to succeed.
                if (stepList != null && !stepList[it].isHidden) {
                    // isEnabledFlag is passed as isLast. It also turns clicks off and doubles the
                    // current step's weight, e.g. with four visible steps the current one gets 2/5
                    // of the row width. When the flag is false, every visible step is clickable,
                    // reports its index to onStepClick and gets an equal share of the width.
                    StepContent(
                        isCompleted = isCompleted,
                        isActive = isCurrent,

                        position = position,
                        isLast = isEnabledFlag,
                        modifier = Modifier
                            .clickable(
                                onClick = { onStepClick(it) },
                                enabled = !isEnabledFlag
                            )
                            .weight(
                                if (isEnabledFlag && isCurrent) 2f else 1f,
                                fill = true
                            ),
                        label = stepList[it].name
                    )
                }
            }
        }

        if (isActive) {
            // When progress is null it falls back to steps / total, e.g. steps 2 of total 5 gives
            // 40. A given progress is read as a fraction, since it is multiplied by 100. A total
            // of zero gives 0.
            MyProgress(
                progress = ((progress ?: if (total == 0) 0f else steps.toFloat() / total.toFloat()) * 100).roundToInt(),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .offset(y = 5.dp))
        }

    }
}
