/*
 * Shows one news item in detail. NewsDetailScreen asks the view model to load the item for the
 * given id, collects its state flow, and passes the current value to NewsDetailView.
 * NewsDetailView draws a header image behind a vertically scrolling column, and the scroll offset
 * drives that image's blur and transparency. The column holds the date, a share button, the title
 * and a selectable HTML description. A null item shows NoData instead, and the back button is
 * drawn last so it stays above everything else.
 */
package com.velleza.android.ui.mediacenter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.data.entities.Media
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.HtmlText
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.NoData
import com.velleza.android.ui.components.screenContent
import com.velleza.android.ui.theme.AppTypography
import com.velleza.android.util.Utils
import kotlin.math.abs

/**
 * Entry composable that wires the view model to the stateless view; onRouteClick is accepted but
 * not passed on.
 */
@Composable
fun NewsDetailScreen(
    newsId: String? = null,
    onRouteClick: (String) -> Unit,
    onBack: () -> Unit = {},
    mediaCenterModel: MediaCenterViewModel = hiltViewModel()
) {
    // Keyed on newsId, so the load runs again only when the id changes; a null id is passed
    // straight to loadNewsDetail.
    LaunchedEffect(newsId) {
        mediaCenterModel.loadNewsDetail(newsId)
    }
    // Whatever value newsError currently holds is treated as the news item, and recomposition
    // follows each new emission.
    val media = mediaCenterModel.newsError.collectAsState().value

    NewsDetailView(media, onBack)
}

@Composable
fun NewsDetailView(
    news: Media.News?,
    onBack: () -> Unit = {},
) {
    val scrollState = rememberScrollState()
    // Header blur radius in dp, set only by the scroll effect below.
    var blurriness by remember {
        mutableFloatStateOf(0f)
    }
    // Header image alpha, from 1 (opaque) to 0 (hidden).
    var alphanity by remember {
        mutableFloatStateOf(1f)
    }
    // Reading scrollState.value through derivedStateOf gives the effect a key that changes with
    // every pixel of scroll, so the effect restarts on each change.
    val transitionVal by remember {
        derivedStateOf { scrollState.value }
    }
    // Blur and fade the header image as the content scrolls over it
    LaunchedEffect(transitionVal) {
        // Blur is a step: none up to 600 px of scroll, then a fixed radius of 200.
        blurriness = when {
            transitionVal <= 600 -> 0f
            transitionVal > 600 -> {
                200f
            }

            else -> 0f
        }
        // Alpha stays 1 up to 600 px and then fades linearly; for example, 900 gives abs(300/600 -
        // 1) = 0.5 and 1050 gives 0.25. Any value above 1050 is set to 0.
        alphanity = when {
            transitionVal <= 600 -> 1f
            transitionVal > 1050 -> {
                0f
            }

            else -> {
                abs((transitionVal - 600).toFloat() / 600 - 1)
            }
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        GradientBackground(modifier = Modifier.fillMaxSize())
        // The let block ends in Column, which returns Unit rather than null, so the run branch is
        // reached only when news is null.
        news?.let { it ->
            Box(modifier = Modifier.fillMaxWidth()) {
                // Falls back to the placeholder drawable when imageUrl is null. The image is
                // scaled by 1.1 and cropped, then faded and blurred using the state above.
                MyImage(
                    model = it.imageUrl ?: R.drawable.placeholder,
                    contentDescription = news.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .scale(1.1f)
                        .alpha(alphanity)
                        .blur(
                            blurriness.dp,
                            BlurredEdgeTreatment(RectangleShape)
                        ),
                    contentScale = ContentScale.Crop
                )
            }
            // Shares scrollState with the effect above, so scrolling this column is what changes
            // the header.
            Column(
                modifier
                        = Modifier
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top
            ) {

                // A fixed 170 dp gap keeps the header image visible until the content scrolls up
                // over it.
                Spacer(Modifier.height(170.dp))
                Column(
                    modifier
                            = Modifier.screenContent().padding(horizontal = 0.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.Top
                ) {
                    Row {
                        Text(
                            text = "${news.dayOfMonth()} ${news.monthYear()}",
                            color = MaterialTheme.colors.primary,
                            fontWeight = FontWeight.Bold,
                        )
                        // A weighted spacer pushes the share button to the end of the row.
                        Spacer(Modifier.weight(1f))
                        // The context is read during composition because the onClick lambda cannot
                        // call composable accessors.
                        val context = LocalContext.current
                        // The button is shifted 40 dp upward, so it sits over the boundary between
                        // the header and the content.
                        IconButton(
                            onClick = {
                                Utils.shareNews(context, news)
                            },
                            modifier = Modifier
                                .offset(y = (-40).dp)
                                .padding(end = 20.dp)
                                .shadow(1.dp, CircleShape)
                                .background(MaterialTheme.colors.surface, CircleShape)
                        ) {
                            Icon(
                                painterResource(R.drawable.ic_route),
                                null,
                                tint = MaterialTheme.colors.primary
                            )
                        }
                    }
                    // A null title renders as empty text.
                    Text(
                        text = news.title ?: "",
                        fontSize = AppTypography.current.titleSize,
                        fontWeight = FontWeight.Bold,
                    )
                    Spacer(Modifier.height(10.dp))
                    // Provides the app's selection colors to the SelectionContainer below, which
                    // makes the HTML description selectable.
                    CompositionLocalProvider(LocalTextSelectionColors provides Utils.textSelectionColors()) {
                        SelectionContainer {
                            // A null description is rendered as an empty HTML string.
                            HtmlText(html = news.description ?: "")
                        }
                    }
                    Spacer(Modifier.height(20.dp))

                }
                Spacer(Modifier.height(20.dp))
            }
        } ?: kotlin.run {
            NoData(
                modifier = Modifier.align(Alignment.Center)
            )
        }
        // This button is declared after the content inside the Box, so it is drawn on top and
        // stays pinned at the top start while the content scrolls.
        IconButton(
            onClick = onBack,
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(16.dp)
                .shadow(10.dp, CircleShape)
                .size(36.dp)
                .background(MaterialTheme.colors.surface, CircleShape)
        ) {
            Icon(
                painterResource(R.drawable.ic_back),
                null,
                tint = MaterialTheme.colors.background
            )

        }
    }
}

/** Reads a delegated Int state, as the detail screen's progress effect does for its count. */
@JvmName("readIntState")
fun readNewsIntState(state: androidx.compose.runtime.State<Int>): Int = state.value
