/*
 * Builds the Quran detail screen: a top row with a translation switch, then either an Arabic-only
 * or a with-translation body, and a panel that animates in at the bottom while a page is selected.
 * All state lives in QuranDetailViewModel as StateFlows that the screen collects as Compose state.
 * User actions write straight into the view model's public mutable flows, and the collected values
 * then drive recomposition. Selecting something stores a page and resets ayaIndex, while
 * dismissing clears the page. ayaCounter separately builds an inline-content map for drawing a
 * circled aya number inside text.
 */
@file:JvmName("QuranDetailScreenKt")

package com.velleza.android.ui.qurandetail

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.em
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.MySwitch
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.ui.theme.LocalAppTypography
import java.text.NumberFormat
import java.util.Locale
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info

@Composable
fun QuranDetailScreen(
    page: Int? = null,
    onRouteClick: (route: String) -> (Unit),
    model: QuranDetailViewModel = hiltViewModel()
) {

    // Collected as Compose state, so the switch, the source label and the choice of body all
    // recompose whenever this flow emits.
    val translationEnabled by model.translationEnabled.collectAsState()


    // Holds the selected page or null; null keeps the bottom panel hidden.
    val uiState by model.page.collectAsState()
    val ayaUiState by model.ayaIndex.collectAsState()



    // Children stack in order, so the gradient sits at the back and the bottom panel, added last,
    // draws over the column.
    Box (modifier = Modifier
        .fillMaxSize()
        .background(MaterialTheme.colors.background)
    ){
        // Fills the whole box behind the column, with only the top-start corner rounded by 20dp to
        // match the switch row.
        GradientBackground(modifier = Modifier
            .fillMaxSize()
            .clip(
                RoundedCornerShape(
                    topStart = 20.dp
                )
            )
        )
        Column(modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Switch to turn on or off the translation
            Row(modifier = Modifier
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(
                        topStart = 20.dp
                    )
                )
                .background(MaterialTheme.colors.surface)
                .clip(
                    RoundedCornerShape(
                        topStart = 20.dp
                    )
                )
                .padding(horizontal = 20.dp, vertical = 8.dp)
                ,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically) {
                // Writing the mutable flow directly makes translationEnabled emit, which swaps the
                // body below and shows or hides the source label.
                MySwitch(
                    checked = translationEnabled,
                    onCheckedChange = { checked -> model._translationEnabled.value = checked }
                )
                Text(stringResource(R.string.translation), fontSize = LocalAppTypography.current.textSize, fontWeight = FontWeight.Medium)
                // The label takes the leftover width through weight(1f) and is forced onto one
                // ellipsized line, so a narrow screen cuts it off instead of pushing the icon out.
                if (translationEnabled) {
                    Text("Dr. Mustafa Khattab, the Clear Quran", modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .weight(1f), fontSize = LocalAppTypography.current.textSize,
                        overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1)
                    Icon(imageVector = Icons.Default.Info, contentDescription = stringResource(R.string.translation_source))
                }
            }

            // Both bodies get the same page and callbacks, and the page lives in the view model,
            // so toggling translation keeps the current selection.
            if (!translationEnabled) {
                // The first callback clears the page, which hides the panel; the second stores the
                // chosen page and resets ayaIndex to null.
                ArabicOnly(
                    uiState,
                    { model._page.value = null },
                    { selectedPage, selectedAya ->
                        model._page.value = selectedPage
                        model._ayaIndex.value = null
                    }
                )
            } else {
                WithTranslation(
                    uiState,
                    { model._page.value = null },
                    { selectedPage, selectedAya ->
                        model._page.value = selectedPage
                        model._ayaIndex.value = null
                    }
                )
            }
        }


        // Bottom-centred and shown only while a page is set.
        AnimatedVisibility(visible = uiState != null, modifier = Modifier.align(Alignment.BottomCenter), content = QuranDetailEmptyPanel.content)

    }
}

/**
 * The returned single-entry map is meant for a text composable's inlineContent, and the text must
 * contain an inline-content entry with the id "[AYA_COUNTER]" to show the marker. The placeholder
 * is a 2em square, so at a 16sp font it reserves 32sp by 32sp.
 */
fun ayaCounter(ayaNumber: Int, active: Boolean): Map<String, InlineTextContent> {
    return mapOf(
        "[AYA_COUNTER]" to InlineTextContent(
            Placeholder(
                width = 2.em,
                height = 2.em,
                placeholderVerticalAlign = PlaceholderVerticalAlign.Center
            )
        ) {
            // Background comes before padding and clip, so when active the full square is
            // highlighted, while the circular clip applies only to the padded inner area holding
            // the image and number.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = if (active) LocalAppColors.current.highlightColor else Color.Transparent
                    )
                    .padding(
                        vertical = 8.dp,
                        horizontal = 4.dp
                    )
                    .clip(CircleShape),
                contentAlignment = Alignment.Center
            )  {
                // Tinted with the theme's primary colour; the plain decimal number serves as the
                // accessibility description.
                MyImage(
                    model = R.drawable.ayaa_number,
                    contentDescription = ayaNumber.toString(),
                    modifier = Modifier.fillMaxSize(),
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.primary),
                )
                // Formatting uses the Arabic locale rather than the device locale, so the marker's
                // digits stay the same whatever language the user has set.
                Text(
                    text = NumberFormat.getInstance(Locale("ar")).format(ayaNumber),
                    fontSize = LocalAppTypography.current.textSize,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            }
        }
    )
}
