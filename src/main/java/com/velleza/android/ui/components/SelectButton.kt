/*
 * Draws a full-width selectable tile that stacks a caller-supplied head composable above a centred
 * title. The isSelected flag drives the fill colour, border opacity, text colour and font weight,
 * while enabled gates the click callback. The same FormDimens.defaultPadding shape is passed to
 * clip, background and border, so the fill and outline follow one outline.
 */
package com.velleza.android.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.theme.ThemeLocals.LocalAppColors

/**
 * The enabled flag is read twice, by the isEnabled modifier and inside the click lambda; onClick
 * defaults to a no-op, so a display-only tile needs no handler.
 */
@Composable
fun SelectButton(
    isSelected: Boolean,
    title: String,
    head: @Composable () -> Unit,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // Because clip comes before clickable, the press indication stays inside the shape. An
    // unselected tile gets primary at alpha 0, which is fully transparent, so only its 0.4-alpha
    // border shows. A selected tile gets a secondaryLight fill and a stronger 0.6-alpha border.
    Column(
        modifier = modifier
            .isEnabled(enabled)
            .clip(FormDimens.defaultPadding)
            .clickable {
                // Clicks are only forwarded while the button is enabled
                if (enabled) onClick()
            }
            .fillMaxWidth()
            .background(
                color = if (isSelected) LocalAppColors.current.secondaryLight else MaterialTheme.colors.primary.copy(
                    alpha = 0f
                ),
                shape = FormDimens.defaultPadding
            )
            .border(
                width = 1.dp,
                color = if (isSelected) MaterialTheme.colors.primary.copy(alpha = 0.6f) else MaterialTheme.colors.primary.copy(
                    alpha = 0.4f
                ),
                FormDimens.defaultPadding
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 26 dp gaps above the head and below the title are equal, so the content sits
        // vertically centred in the tile.
        Spacer(
            modifier = Modifier.height(
                26.dp
            )
        )
        head()
        Spacer(
            modifier = Modifier.height(
                10.dp
            )
        )
        // Selected titles use onPrimary and bold weight; unselected ones use onSurface and normal
        // weight. A lineHeight of 1.em keeps wrapped titles tight, and 2 dp of side padding keeps
        // them off the border.
        Text(
            text = title,
            color = if (isSelected) MaterialTheme.colors.onPrimary else MaterialTheme.colors.onSurface,
            modifier = Modifier
                .padding(horizontal = 2.dp),
            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
            textAlign = TextAlign.Center,
            lineHeight = 1.em
        )
        Spacer(
            modifier = Modifier.height(
                26.dp
            )
        )
    }
}
