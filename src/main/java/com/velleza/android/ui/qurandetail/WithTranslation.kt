/*
 * Renders the verse list in translation mode. WithTranslation sets up a padded lazy column and
 * fills it through lazyAyaList with kind 1, which adds one AyaWithTranslationItem for each verse.
 * Each card has a column of action icons next to the right-to-left verse text and a translation
 * excerpt. A click on the card clears the selection and the read icon selects the verse, while
 * selection itself changes only the border color and the verse text color.
 */
package com.velleza.android.ui.qurandetail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.velleza.android.R
import com.velleza.android.ui.theme.LocalFontSizes
import com.velleza.android.ui.theme.ayaText

/**
 * The index is zero-based. The card as a whole calls onClick, and only the read icon calls
 * onSelect.
 */
@Composable
fun AyaWithTranslationItem(
    aya: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    onSelect: () -> Unit,
    index: Int
) {
    // Clipping comes before clickable, so the press ripple stays inside the 16 dp rounded corners.
    // The border is always drawn, using the background color when the card is not selected, so
    // selection changes only its color.
    Column(
        modifier = Modifier
            .padding(vertical = 6.dp)
            .clip(RoundedCornerShape(16.dp))
            .clickable { onClick() }
            .border(
                1.dp,
                if (isSelected) MaterialTheme.colors.primary
                else MaterialTheme.colors.background,
                RoundedCornerShape(16.dp)
            )
            .background(MaterialTheme.colors.background, RoundedCornerShape(16.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only the read icon gets an onClick here, while the copy and play icons receive
                // just an icon and a description.
                ActionIcons(
                    icon = R.drawable.ic_copy,
                    description = R.string.copy_a_yiah,

                )

                Spacer(Modifier.height(10.dp))

                ActionIcons(
                    icon = R.drawable.ic_play,
                    description = R.string.play_audio,
                )

                Spacer(Modifier.height(10.dp))

                ActionIcons(
                    icon = R.drawable.ic_read,
                    description = R.string.read,
                    onClick = { onSelect() }
                )
            }
            Spacer(Modifier.width(20.dp))
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The aya itself is always laid out right-to-left
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    // When selected, the whole verse goes into one span in the onPrimary color,
                    // and otherwise it keeps the color from the text style.
                    val text = buildAnnotatedString {
                        if (isSelected) {
                            withStyle(SpanStyle(color = MaterialTheme.colors.onPrimary)) {
                                append("$aya")
                            }
                        } else {
                            append("$aya")
                        }
                    }
                    // The counter gets the one-based verse number, so index 0 shows as 1.
                    Text(
                        text = text,
                        inlineContent = ayaCounter(index + 1, false),
                        style = MaterialTheme.typography.ayaText.copy(
                            fontSize = LocalFontSizes.current.ayaFontSize,
                            textAlign = TextAlign.Start,
                            lineHeight = 2.em
                        )
                    )
                }
                Spacer(Modifier.height(26.dp))
                val fullTranslation = stringResource(id = R.string.dummy_translation)
                // The excerpt is capped at twice the verse length. A 40-character verse asks for
                // 80 characters, so a 300-character string is cut to 80 and a 50-character string
                // stays whole, while an empty verse gives an empty excerpt.
                val desiredLength = aya.length * 2
                val effectiveLength =
                    fullTranslation.length.coerceAtMost(desiredLength)
                        .coerceAtMost(fullTranslation.length)
                val translationText = fullTranslation.take(effectiveLength)
                Text(
                    text = translationText,
                    fontSize = LocalFontSizes.current.translationFontSize,
                    textAlign = TextAlign.Start
                )
            }
        }
    }
}

/**
 * Selection state belongs to the caller, where null selectedIndex means no verse is highlighted
 * and both callbacks pass straight through to each row.
 */
@Composable
fun WithTranslation(
    selectedIndex: Int?,
    clearSelection: () -> Unit,
    onSelect: (Int, Boolean) -> Unit
) {
    // The content padding leaves 100 dp below the last card, more than on the other three sides.
    LazyColumn(
        contentPadding = PaddingValues(
            start = 20.dp,
            top = 20.dp,
            end = 20.dp,
            bottom = 100.dp
        )
    ) {
        // Use shared LazyListScope helper for Arabic and Translation modes
        lazyAyaList(
            kind = 1,
            selectedIndex = selectedIndex,
            clearSelection = clearSelection,
            onSelect = onSelect
        )
    }
}
