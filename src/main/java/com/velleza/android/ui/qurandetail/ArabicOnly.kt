/*
 * Shows aya text in a right-to-left scrolling list. A tap on an item reports its index and tap
 * position, and a long press clears the selection. The caller owns the selected index: ArabicOnly
 * highlights the item whose index matches it. While that index is non-null, ArabicOnly overlays
 * AyaActionPopUp, a centered bar of ActionIcons buttons. AyaItem draws each item as annotated text
 * followed by an inline aya-number placeholder.
 */
package com.velleza.android.ui.qurandetail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.velleza.android.R
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.ui.theme.LocalAppTypography
import com.velleza.android.ui.theme.buttonTextStyle

@Composable
fun ArabicOnly(
    selectedIndex: Int?,
    clearSelection: () -> Unit,
    onSelect: (Int, Offset) -> Unit
) {
    // The popup is declared after the list, so it draws on top of it and centers itself through
    // its own align modifier.
    Box(contentAlignment = Alignment.TopStart) {
        // Only the list is forced to RTL; the popup sits outside this provider and keeps the
        // inherited layout direction.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            // While a selection exists, the extra 60dp of bottom padding shortens the list's
            // viewport. The 100dp bottom content padding lets the last item scroll up past the
            // bottom edge.
            LazyColumn(
                modifier = Modifier
                    .padding(all = 16.dp)
                    .padding(bottom = if (selectedIndex != null) 60.dp else 0.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(MaterialTheme.colors.background, RectangleShape),
                contentPadding = PaddingValues(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 100.dp)
            ) {
                item {
                    // A long press calls clearSelection, and a tap calls onSelect with index 0 and
                    // the tap offset. The highlight therefore follows whatever index the caller
                    // stores.
                    AyaItem(
                        text = "",
                        highlighted = selectedIndex == 0,
                        onPress = { clearSelection() },
                        onSelect = { onSelect(0, it) },
                        index = 0
                    )
                }
            }
        }
        // The popup is composed only while a selection exists and disappears as soon as the caller
        // clears it.
        if (selectedIndex != null) {
            AyaActionPopUp(
                Modifier
                    .clip(FormDimens.defaultPadding)
                    .padding(horizontal = 40.dp, vertical = 20.dp)
                    .fillMaxWidth()
                    .shadow(
                        10.dp,
                        ambientColor = MaterialTheme.colors.primary,
                        spotColor = MaterialTheme.colors.primary
                    )
                    .align(Alignment.Center)
            )
        }
    }
}

@Composable
fun AyaActionPopUp(modifier: Modifier = Modifier) {
    // The border and the background use the same shape, so the 1dp outline at 20% primary alpha
    // follows the fill's corners.
    Row(
        modifier
            .height(80.dp)
            .border(1.dp, MaterialTheme.colors.primary.copy(alpha = 0.2f), FormDimens.defaultPadding)
            .background(MaterialTheme.colors.surface, FormDimens.defaultPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Horizontal centering keeps the five 40dp buttons grouped in the middle of the row.
        ActionIcons(icon = R.drawable.play_2_sharp, description = R.string.play)
        ActionIcons(icon = R.drawable.ic_tafseer, description = R.string.tafsir)
        ActionIcons(R.drawable.bookmark_add_24px, R.string.bookmark)
        ActionIcons(R.drawable.info_24px, R.string.cMore)
        ActionIcons(R.drawable.ic_share, R.string.cShare)
    }
}

@Composable
fun ActionIcons(
    icon: Int,
    description: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // Clipping before clickable confines the press ripple to the 12dp rounded corners. With a 40dp
    // box and 12dp image padding on each side, 40 − 2×12 leaves a 16dp icon area.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .clickable { onClick() }
            .size(40.dp)
            .background(MaterialTheme.colors.surface, RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        // Tinting with onSurface makes the icon read against the surface-colored box behind it.
        MyImage(
            icon,
            stringResource(description),
            Modifier
                .padding(12.dp)
                .fillMaxSize(),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurface)
        )
    }
}

@Composable
internal fun AyaItem(text: String, highlighted: Boolean, onPress: () -> Unit, onSelect: (Offset) -> Unit, index: Int) {
    // When highlighted, only the text is wrapped in the highlight background span; the counter
    // placeholder is appended after it either way.
    val colorAnnotated = buildAnnotatedString {
        if (highlighted) {
            withStyle(
                style = SpanStyle(
                    background = LocalAppColors.current.highlightColor
                )
            ) {
                append(text)
            }
        } else {
            append(text)
        }
        // Placeholder for the aya number supplied through inlineContent
        appendInlineContent("ayaCounter")
    }
    // The placeholder shows only if the inlineContent map has an entry under the same id. The
    // counter receives index + 1, so index 0 is shown as 1.
    Text(
        colorAnnotated,
        Modifier.pointerInput(Unit) {
            // A tap passes its offset, in the Text's own coordinates, on to onSelect.
            detectTapGestures(
                onLongPress = { onPress() },
                onTap = { onSelect(it) }
            )
        },
        inlineContent = ayaCounter(index + 1, highlighted),
        style = buttonTextStyle(MaterialTheme.typography).copy(
            fontSize = LocalAppTypography.current.body,
            textAlign = TextAlign.Justify,
            lineHeight = 2.em
        ),
    )
}
