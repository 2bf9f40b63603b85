/*
 * Shows selectable text clipped with an ellipsis to a set number of lines, and adds a bottom fade
 * and a round expand button when the text is long enough. The Text's onTextLayout callback stores
 * each new layout in state. A LaunchedEffect, keyed on the text, the expanded flag, that layout
 * and the container size, can then swap the shown string for the prefix ending at the last visible
 * line. Tapping the button sets the expanded flag and clears the cut string, so the full text
 * renders with no line limit.
 */
package com.velleza.android.ui.services

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.velleza.android.R
import com.velleza.android.util.Utils

import locale.AppLinks

/**
 * Defaults are 14 collapsed lines, no extra button offset, and the ambient LocalTextStyle when
 * textStyle is null.
 */
@Composable
@JvmName("ExpandableText_hGBTI10")
fun ExpandableText(
    text: String,
    modifier: Modifier = Modifier,
    collapsedMaxLines: Int = 14,
    collapsedBottomPadding: Dp = 0.dp,
    textStyle: TextStyle? = null,
) {
    // Keyed on text, so a new string drops any prefix cut from the old one; null means the full
    // text is shown.
    val truncatedText: MutableState<String?> = remember(text) { mutableStateOf(null) }
    // True when the text has fewer than collapsedMaxLines * 50 characters, for example under 700
    // with the default 14 lines. The fade and the button show only while it is false. It is
    // recomputed when either key changes.
    val hasOverflow = remember(text, collapsedMaxLines) { mutableStateOf(text.length < collapsedMaxLines * 50) }
    var isExpanded = remember { mutableStateOf(false) }
    // Filled by Text's onTextLayout on every layout; each new result is a key of the effect below,
    // so every layout pass re-runs it.
    var textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    var overlayTopLeft = remember { mutableStateOf<Offset?>(null) }
    // The effect below goes past its second check only while this holds a size.
    var containerSizePx = remember { mutableStateOf<IntSize?>(null) }
    val layout = textLayoutResult.value
    val containerSize = containerSizePx.value
    val overlayOffset = overlayTopLeft.value
    LaunchedEffect(text, isExpanded.value, layout, containerSize) {
        // Before the first layout there is nothing to measure lines against, so the overlay
        // position is cleared and the effect stops.
        val layoutResult = layout ?: run {
            overlayTopLeft.value = null
            return@LaunchedEffect
        }

        if (containerSize == null) {
            overlayTopLeft.value = null
            return@LaunchedEffect
        }

        // Expanded text is shown whole, so any cut prefix is dropped.
        if (isExpanded.value) {
            truncatedText.value = null
            return@LaunchedEffect
        }

        val fullText = text

        // Cut the text at the end of the last visible line when the collapsed text overflows.
        if (!layoutResult.hasVisualOverflow || layoutResult.lineCount == 0) {
            // A layout of the cut prefix fits by design, so only a full-text layout clears it.
            if (layoutResult.layoutInput.text.text == fullText) truncatedText.value = null
        } else {
            val lastLine = (minOf(collapsedMaxLines, layoutResult.lineCount) - 1).coerceAtLeast(0)
            // visibleEnd = true stops at the last visible character of that line, and the clamp
            // keeps substring inside the current text.
            val end = layoutResult.getLineEnd(lastLine, visibleEnd = true).coerceAtMost(fullText.length)
            truncatedText.value = fullText.substring(0, end)
            // The overlay position is the left edge at the bottom of the last kept line, in layout
            // pixels.
            overlayTopLeft.value = Offset(0f, layoutResult.getLineBottom(lastLine))
        }
    }
    Box(modifier = modifier) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            // The fade overlay uses matchParentSize, so this Box sizes it to the text alone, not
            // to the button below.
            Box(
                modifier = Modifier

            ) {
                CompositionLocalProvider(
                    LocalTextSelectionColors
                            provides Utils.textSelectionColors()
                ) {
                    SelectionContainer {
                        Text(
                            text = truncatedText.value ?: text,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = if (isExpanded.value) Int.MAX_VALUE else collapsedMaxLines,
                            onTextLayout = {
                                textLayoutResult.value = it
                            },
                            style = textStyle ?: LocalTextStyle.current
                        )
                    }
                }
                // The gradient keeps the top 70% clear and blends into the background color at the
                // bottom edge. Alpha 0 when expanded hides it without removing it from layout.
                if (!hasOverflow.value) {
                    // Gradient fade overlay
                    Box(
                        modifier = Modifier
                            .alpha(if (isExpanded.value) 0f else 1f)
                            .matchParentSize()
                            .background(
                                Brush.verticalGradient(
                                    0f to Color.Transparent,
                                    0.7f to Color.Transparent,
                                    1f to MaterialTheme.colors.background
                                )
                            )
                    )
                }
            }
            Spacer(modifier = Modifier.height(20.dp))
            // With no cut prefix the length counts as 0, so for long non-empty text the button
            // shows until a prefix as long as the text is stored.
            if (!hasOverflow.value && !isExpanded.value && (truncatedText.value?.length ?: 0) < text.length) {
                // Clearing the prefix together with the flag makes the next composition render the
                // full string with Int.MAX_VALUE lines.
                IconButton(
                    onClick = {
                        isExpanded.value = !isExpanded.value
                        truncatedText.value = null
                    },
                    modifier = Modifier
                        .offset(y = collapsedBottomPadding)
                        .align(Alignment.CenterHorizontally)
                        .border(1.dp, MaterialTheme.colors.primary, CircleShape)
                        .background(MaterialTheme.colors.primary, CircleShape)
                        .border(8.dp, MaterialTheme.colors.background, CircleShape)
                ) {
                    Icon(
                        imageVector = if (!isExpanded.value) AppLinks.expandIcon() else AppLinks.collapsedIcon(),
                        contentDescription = stringResource(id = R.string.content_desc_see_more),
                        tint = MaterialTheme.colors.onPrimary
                    )
                }
            }
        }
    }
}
