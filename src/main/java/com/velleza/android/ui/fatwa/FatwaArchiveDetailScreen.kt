/*
 * Shows one archived fatwa's detail in Compose. FatwaArchiveDetailScreen asks the view model to
 * load the detail for the given id, collects the model's detail state and passes the current value
 * to FatwaDetail, which shows NoData while that value is null. Once a detail is present, a
 * scrolling column on the theme's gradient stacks the question block (number, publish date,
 * question) over the answer block, where two tab buttons switch the text between answer and
 * summary. The question, answer and summary arrive as HTML and are flattened to plain text before
 * display.
 */
package com.velleza.android.ui.fatwa

import android.text.Html
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.data.entities.Fatwa
import com.velleza.android.ui.components.NoData
import com.velleza.android.ui.services.DetailCardKeyValue
import com.velleza.android.ui.services.ExpandableText
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.util.DateFormatHelper
import com.velleza.android.util.Language
import com.velleza.android.util.PrayerTimes
import locale.languageCode
import java.text.SimpleDateFormat
import java.util.Locale

@Composable
fun FatwaArchiveDetailScreen(archiveId: Long? = null, model : FatwaArchiveViewModel = hiltViewModel()) {

    // Keyed on archiveId, so the fetch runs on first composition and again only when the id
    // changes, not on every recomposition; a null id starts no fetch, and the screen shows
    // whatever detail the model already holds, or NoData.
    LaunchedEffect(archiveId) {
        archiveId?.let { model.fetchFatwaDetail(it) }
    }

    // collectAsState makes this composable recompose whenever the model publishes a new detail, so
    // the loaded value replaces NoData without further calls.
    val detail = model.detail.collectAsState().value
    FatwaDetail(detail)
}

@Composable
private fun FatwaDetail(detail: Fatwa.FatwaItemDetail?) {
    // Inside let, it is the non-null detail that both blocks receive; a null detail falls through
    // to the run branch.
    detail?.let {
        Box(
            modifier = Modifier, contentAlignment = Alignment.TopStart
        ) {
            LazyColumn(
                Modifier
                    .fillMaxHeight()
                    .background(
                        Brush.verticalGradient(LocalAppColors.current.backgroundGradient)
                    )
            ) {

                // Each block is its own lazy item, so the whole detail scrolls as one list when
                // the question and answer together exceed the screen.
                item() {
                    FatwaQuestionBlock(detail = it)
                }

                item() {
                    FatwaAnswerBlock(detail = it)
                }
            }
        }

    } ?: run {
        NoData()
    }
}

/** The detail's first block: its number and date over the question. */
@Composable
internal fun FatwaQuestionBlock(detail: Fatwa.FatwaItemDetail) = detail.let {
    // Box children are drawn in order, so the 64dp primary strip sits behind the rounded card and
    // the card's top overlaps the coloured band.
    Box(Modifier) {

        Box(
            Modifier
                .height(64.dp)
                .fillMaxWidth()
                .background(MaterialTheme.colors.primary, RectangleShape)
        )

        Column(
            Modifier
                .padding(horizontal = 16.dp)
                .background(
                    color = MaterialTheme.colors.background,
                    shape = RoundedCornerShape(24.dp)
                )
                .padding(16.dp)
        ) {

            Row(
                Modifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {

                // The id is zero-padded to at least five characters: 42 becomes "00042", while
                // 123456 stays "123456".
                DetailCardKeyValue(
                    stringResource(R.string.archive_id),
                    it.id.toString().padStart(5, '0'))

                // A 1dp wide, 20dp tall line at 40% primary alpha, with 40dp of padding on each
                // side, draws a divider between the number and the date.
                Spacer(
                    Modifier
                        .padding(horizontal = 40.dp)
                        .height(20.dp)
                        .width(1.dp)
                        .background(
                            MaterialTheme.colors.primary.copy(alpha = 0.4f),
                            RectangleShape
                        )
                )


                //date format
                val format1 = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    Locale(Language.English.languageCode())
                )
                // publishDate is read with the pattern shown, for example "2021-03-05T14:30:00",
                // and the parsed date is then reduced to a day-and-month label.
                val date =
                    DateFormatHelper.parseDate(
                        it.publishDate,
                        "yyyy-MM-dd'T'HH:mm:ss"
                    )
                DetailCardKeyValue(stringResource(R.string.date_label),
                    PrayerTimes.formatDayAndMonth(
                        date
                    ))

            }
            // FROM_HTML_MODE_LEGACY parses the markup, and toString keeps only the characters, so
            // tags and styling are dropped; long questions are cut at 10 lines with an ellipsis.
            Text(
                text = Html.fromHtml(
                    it.displayQuestion,
                    Html.FROM_HTML_MODE_LEGACY
                ).toString(),
                modifier = Modifier
                    .padding(top = 16.dp, start = 0.dp)
                    .padding(8.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 10
            )
        }
    }
}

/** The detail's second block: the answer and summary tabs over the chosen text. */
@Composable
internal fun FatwaAnswerBlock(detail: Fatwa.FatwaItemDetail) = detail.let {
    // The card that holds the tab row and the chosen text, padded and rounded like the question
    // card above it.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .background(
                color = MaterialTheme.colors.background,
                shape = RoundedCornerShape(24.dp)
            ),
    ) {
        // rememberSaveable keeps the chosen tab across recreation such as rotation; false means
        // the answer is shown first.
        var showSummary by rememberSaveable { mutableStateOf(false) }

        // The -20dp offset moves the tabs up across the card's top edge. Offset changes only where
        // they are drawn, not the space they take, so the text below does not move up.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .offset(y = -20.dp)
        ) {
            // Answer tab: it uses the surface colour while the answer is shown and secondary
            // otherwise. All elevations are zero so it stays flat, and only its bottom-start
            // corner is square.
            Button(
                onClick = {
                    showSummary = false
                },
                modifier = Modifier
                    .weight(1f),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    disabledElevation = 0.dp,
                    hoveredElevation = 0.dp,
                    focusedElevation = 0.dp
                ),

                shape = RoundedCornerShape(
                    topStartPercent = 50,
                    topEndPercent = 50,
                    bottomEndPercent = 50,
                    bottomStartPercent = 0
                ),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = if (!showSummary) MaterialTheme.colors.surface else MaterialTheme.colors.secondary
                )
            ) {
                Text(text = "")
            }
            // Summary tab, mirroring the first: surface while the summary is shown, and only its
            // bottom-end corner square, so the two square corners face each other.
            Button(
                onClick = {
                    showSummary = true
                },
                modifier = Modifier
                    .weight(1f),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    disabledElevation = 0.dp,
                    hoveredElevation = 0.dp,
                    focusedElevation = 0.dp
                ),

                shape = RoundedCornerShape(
                    topStartPercent = 50,
                    topEndPercent = 50,
                    bottomEndPercent = 0,
                    bottomStartPercent = 50
                ),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = if (showSummary) MaterialTheme.colors.surface else MaterialTheme.colors.secondary
                )
            ) {
                Text(text = "")
            }

        }

        // Reads showSummary, so a tab click recomposes this with the other field. The chosen HTML
        // is flattened the same way as the question and passed with a collapsed limit of 12 lines.
        ExpandableText(
            text = Html.fromHtml(if (showSummary) it.summary else it.answer,
                Html.FROM_HTML_MODE_LEGACY).toString(),
            Modifier.padding(horizontal = 26.dp),
            collapsedMaxLines = 12, collapsedBottomPadding = 24.dp
        )
    }
}
