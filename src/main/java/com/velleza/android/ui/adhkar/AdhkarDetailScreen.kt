/*
 * Shows one dhikr at a time from an AdhkarViewModel, with a step progress bar, the current text in
 * a card, a position counter and buttons to move on or restart. AdhkarDetailScreen asks the model
 * to select the page, then collects the model's items and index flows as state. Each next or
 * restart call on the model therefore recomposes the screen with the new position. AdhkarContent
 * only renders the title, text and counter it is given and keeps no state of its own.
 */
package com.velleza.android.ui.adhkar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.StepsProgressBar
import com.velleza.android.ui.components.Step
import com.velleza.android.ui.components.cardStyle
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.theme.LocalAppTypography
import com.velleza.android.util.Language
import locale.currentLanguage as getCurrentLanguage

@Composable
fun AdhkarDetailScreen(
    page: Int? = null,
    onRouteClick: (Int) -> Unit,
    model: AdhkarViewModel = hiltViewModel(),
) {
    // Keyed on page, so select runs on first composition and again whenever a different page is
    // passed, but not on every recomposition.
    LaunchedEffect(page) {
        model.select(page)
    }

    // Read once per composition and used only to choose which title to show.
    val appLanguage = getCurrentLanguage()
    val uiState by model.items.collectAsState()
    val index by model.index.collectAsState()
    // The count of texts drives the progress bar, the counter and whether Next is offered.
    val total = uiState.duas.size

    Box {
        // Drawn first inside the Box, so the gradient sits behind the Column and is anchored to
        // the bottom.
        GradientBackground(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.BottomCenter)
        )
        Column {
            // Each step is named by its number as text and none are hidden, while steps follows
            // the zero-based index from the model.
            StepsProgressBar(
                total = total,
                steps = index,
                stepList = (1..total + 1)
                    .map { Step(name = it.toString(), isHidden = false) }
                    .toList(),
                isEnabledFlag = true,
                isActive = false,
            )

            LazyColumn(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(
                        horizontal = 20.dp,
                    ),
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                item {
                    // The title is the Arabic one only when the app language is Arabic, and the
                    // English one otherwise. The index is shifted to count from one, so index 0 of
                    // 5 texts shows as 1 / 5.
                    AdhkarContent(
                        if (appLanguage == Language.Arabic) uiState.titleArabic else uiState.titleEnglish,
                        uiState.duas[index],
                        index + 1,
                        total,
                    )
                }
                // On to the next text while one follows, as AdhkarLazyContent's Next item does.
                if (index < total - 1) item {
                    // With 5 texts, Next appears for indexes 0 to 3 and disappears at index 4,
                    // leaving only the restart button.
                    Box(modifier = Modifier.padding(16.dp)) {
                        FormButton(text = stringResource(id = R.string.next), onClick = { model.next() })
                    }
                }
                // Restart is offered at every position, not only after the last text.
                item {
                    Box(
                        modifier = Modifier.padding(16.dp),
                    ) {
                        FormButton(
                            text = stringResource(id = R.string.start_again_count),
                            onClick = { model.restart() }
                        )
                    }
                }
            }
        }
    }
}

@Composable
internal fun AdhkarContent(
    title: String?,
    content: String?,
    index: Int,
    total: Int,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(16.dp))
        // A null title draws nothing, so only the spacer stays above the card.
        title?.let {
            Text(
                modifier = Modifier.padding(16.dp),
                text = it,
                fontWeight = FontWeight.Medium,
            )
        }
        Column(
            modifier = Modifier.cardStyle(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            content?.let {
                // The dhikr text is always laid out right to left
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    // The size comes from the app typography's Arabic size rather than the default
                    // text style.
                    Text(
                        modifier = Modifier.padding(24.dp),
                        text = it,
                        fontSize = LocalAppTypography.current.arabicFontSize
                    )
                }
            }
        }
        // Shows the values exactly as passed, so the caller must already have made the index count
        // from one.
        Text(
            modifier = Modifier.padding(16.dp),
            text = "$index / $total",
            fontWeight = FontWeight.Medium,
        )
    }
}
