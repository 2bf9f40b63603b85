/*
 * Shows a twelve-page guide to the Hajj rites, with one picture and one title and text pair per
 * page, in a layout that depends on screen orientation. RitesScreen creates the pager state and
 * the previous and next callbacks, then hands them to Landscape or Portrait. Both layouts pick the
 * picture through getLangDrawableId and place Description, which holds the pager, the page-number
 * badge and the arrows. Every part reads the same pagerState.currentPage, so picture, badge and
 * text change together when the page changes. The screen also gives its caller an info button
 * through onBack, and that button opens a dialog showing a PDF.
 */
package com.velleza.android.ui.hajj

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import com.velleza.android.R
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.IconAndTextButton
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.preview.PreviewPage
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.ui.theme.LocalAppTypography
import com.velleza.android.ui.theme.LocalThemeImages
import com.velleza.android.ui.theme.ThemeImages
import com.velleza.android.util.Language
import kotlinx.coroutines.launch
import locale.currentLanguage

/**
 * Entry composable; onRouteClick receives the id passed by the optional button in the current
 * layout, which shows only when showButton is true.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RitesScreen(
    showButton: Boolean,
    onBack: (@Composable () -> Unit) -> Unit = {},
    onRouteClick: (route: Int) -> Unit
) {
    // Flag shared by the info button and the dialog below: the button sets it to true, and both
    // ways of closing the dialog set it back to false.
    val showDialog = remember { mutableStateOf(false) }

    // Keyed on Unit, so onBack runs once when the screen enters composition; a different onBack
    // passed on a later recomposition is not called again.
    LaunchedEffect(Unit) {
        // Provides the caller with an action button that opens the dialog
        onBack { RitesInfoButton(showDialog) }
    }

    Box(
        modifier = Modifier,
    ) {
        GradientBackground(modifier = Modifier.fillMaxSize(1f).align(Alignment.BottomCenter))
        val configuration = LocalConfiguration.current
        // Created here, above the orientation branch, so both layouts get the same state and
        // switching between them keeps the current page. The page count of 12 gives pages 0 to 11.
        val pagerState = rememberPagerState(initialPage = 0, pageCount = { 12 })
        val scope = rememberCoroutineScope()
        // scrollToPage is a suspend function, so each arrow launches it in the screen's scope; it
        // jumps straight to the page with no animation. Description only shows each arrow when the
        // target page exists.
        val onPrevious: () -> Unit = { scope.launch { pagerState.scrollToPage(pagerState.currentPage - 1) } }
        val onNext: () -> Unit = { scope.launch { pagerState.scrollToPage(pagerState.currentPage + 1) } }

        // Only the orientation of the current configuration picks the layout; screen size is not
        // considered.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Landscape(
                pagerState = pagerState,
                onPrevious = onPrevious,
                onNext = onNext,
                showButton = showButton,
                onRouteClick = onRouteClick
            )
        } else {
            Portrait(
                pagerState = pagerState,
                onPrevious = onPrevious,
                onNext = onNext,
                showButton = showButton,
                onRouteClick = onRouteClick
            )
        }
        // Show dialog if showDialog state is true
        if (showDialog.value && "https://library.example/Content/bootstrap4/DigitalLibrary/HajjBag/\u0643\u064a\u0641%20\u062a\u062d\u062c%20%20-%202023.pdf".isNotBlank()) {
            // usePlatformDefaultWidth = false lets PreviewPage grow past the platform's default
            // dialog width.
            Dialog(
                onDismissRequest = { showDialog.value = false },
                properties = DialogProperties(usePlatformDefaultWidth = false)
            ) {
                // Pass your PDF path and close dialog action to PreviewPage
                PreviewPage(
                    e = "https://library.example/Content/bootstrap4/DigitalLibrary/HajjBag/\u0643\u064a\u0641%20\u062a\u062d\u062c%20%20-%202023.pdf",
                    onBack = { showDialog.value = false }
                )
            }
        }
    }
}

/**
 * The action the rites screen hands to the caller's bar: an info button that opens the guide's PDF
 * dialog.
 */
@Composable
internal fun RitesInfoButton(showDialog: MutableState<Boolean>) {
    // Only writes the shared flag; the dialog itself is composed by RitesScreen when it reads that
    // flag.
    IconButton(onClick = { showDialog.value = true }) {
        Icon(imageVector = Icons.Filled.Info, contentDescription = null)
    }
}

/**
 * Side-by-side layout: the picture and a column holding the description and the optional button
 * each take half the width.
 */
@Composable
internal fun Landscape(
    pagerState: PagerState,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    showButton: Boolean,
    onRouteClick: (id: Int) -> Unit
) {
    // Pictures come from the ThemeImages provided through LocalThemeImages. The current language
    // only decides whether Description's arrows are mirrored.
    val langDrawable = LocalThemeImages.current
    val language = currentLanguage()
    Row(
        modifier = Modifier
            .fillMaxWidth(1f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // currentPage is 0-based and getLangDrawableId is 1-based, so page index 4 shows rite5.
        MyImage(
            model = getLangDrawableId(langDrawable, pagerState.currentPage + 1),
            contentDescription = stringResource(id = R.string.kaaba),
            modifier = Modifier
                .fillMaxWidth(1f)
                .weight(1f)
        )
        Column(
            Modifier
                .weight(1f)
                .padding(top = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Description(
                pagerState = pagerState,
                language = language,
                onPrevious = onPrevious,
                onNext = onNext,
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 16.dp, bottom = 10.dp)
                    .padding(horizontal = 24.dp),
                onRouteClick = onRouteClick
            )
            // In this layout the button reports route id 0 to the caller.
            if (showButton) {
                IconAndTextButton(
                    icon = R.drawable.play, text = stringResource(id = R.string.view_client),
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
                    onClick = { onRouteClick(0) }
                )
            }
        }
    }
}

/**
 * Stacked layout: the picture and Description each take weight 1f, so they split the height left
 * over after the optional button.
 */
@Composable
internal fun Portrait(
    pagerState: PagerState,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    showButton: Boolean,
    onRouteClick: (id: Int) -> Unit
) {
    val langDrawable = LocalThemeImages.current
    val language = currentLanguage()
    Column(
        Modifier.fillMaxWidth(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MyImage(
            model = getLangDrawableId(langDrawable, pagerState.currentPage + 1),
            contentDescription = stringResource(id = R.string.kaaba),
            modifier = Modifier.weight(1f)
        )

        Description(
            pagerState = pagerState,
            language = language,
            onPrevious = onPrevious,
            onNext = onNext,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 24.dp)
                .padding(bottom = 16.dp),
            onRouteClick = onRouteClick
        )
        if (showButton) {
            // Unlike the landscape button, this one passes explicit primary and onPrimary colours
            // and reports route id 1.
            IconAndTextButton(
                icon = R.drawable.play, text = stringResource(id = R.string.view_client),
                modifier = Modifier
                    .padding(horizontal = 26.dp)
                    .padding(bottom = 16.dp),
                MaterialTheme.colors.onPrimary,
                ButtonDefaults.buttonColors(
                    backgroundColor = MaterialTheme.colors.primary,
                    contentColor = MaterialTheme.colors.onPrimary
                ),
                onClick = { onRouteClick(1) }
            )
        }
    }
}

/**
 * The text card for the current page. It stacks the swipeable pager, a numbered badge drawn above
 * it, and the previous and next arrows, all read from pagerState.
 */
@Composable
private fun Description(
    pagerState: PagerState,
    language: Language,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    modifier: Modifier = Modifier,
    onRouteClick: (id: Int) -> Unit,
) {
    // fillMaxHeight fills the height the caller's weight gives it, and the card background follows
    // FormDimens.cardShape.
    Box(
        modifier
            .fillMaxHeight(1f)
            .background(
                MaterialTheme.colors.background,
                shape = FormDimens.cardShape
            ),
    ) {
        // zIndex(1f) draws the badge over the pager added after it. The -40dp offset raises it
        // above the card's top edge at the top end.
        Box(
            Modifier
                .zIndex(1f)
                .padding(end = 20.dp)
                .offset(y = (-40).dp)
                .padding(horizontal = 8.dp)
                .clip(CircleShape)
                .background(LocalAppColors.current.formBackground, CircleShape)
                .padding(8.dp)
                .align(Alignment.TopEnd)
        ) {
            // Shown 1-based and padded to two digits: page index 0 shows "01", and index 11 shows
            // "12" unchanged.
            Text(
                (pagerState.currentPage + 1).toString().padStart(2, '0'),
                modifier = Modifier
                    .background(MaterialTheme.colors.background, CircleShape)
                    .padding(14.dp),
                fontWeight = FontWeight.Medium
            )
        }
        // Swiping changes the same pagerState that the picture, badge and arrows read, so they all
        // follow the swipe.
        HorizontalPager(
            state = pagerState
        ) { page ->
            LazyColumn(contentPadding = PaddingValues(horizontal = 40.dp, vertical = 10.dp)) {
                item {
                    // Pages 1 to 12 map to their own title strings; the string names do not follow
                    // one pattern, for example page 6 uses facts_about_hajj and page 9 uses ihram.
                    Text(
                        stringResource(
                            id = when (page + 1) {
                                1 -> R.string.topic1
                                2 -> R.string.topic2
                                3 -> R.string.topic3
                                4 -> R.string.topic4
                                5 -> R.string.topic5
                                6 -> R.string.facts_about_hajj
                                7 -> R.string.topic7
                                8 -> R.string.topic8
                                9 -> R.string.ihram
                                10 -> R.string.topic10
                                11 -> R.string.topic11
                                12 -> R.string.topic12
                                else -> R.string.what_is_hajj
                            }
                        ),
                        fontSize = LocalAppTypography.current.titleFontSize,
                        fontWeight = FontWeight.Bold
                    )
                }
                item {
                    // Body text for the same page number, picked the same way as the title above.
                    Text(
                        stringResource(
                            id = when (page + 1) {
                                1 -> R.string.topic1_details
                                2 -> R.string.topic2_details
                                3 -> R.string.topic3_details
                                4 -> R.string.topic4_details
                                5 -> R.string.topic5_details
                                6 -> R.string.topic6_details
                                7 -> R.string.topic7_details
                                8 -> R.string.topic8_details
                                9 -> R.string.ihram_desc
                                10 -> R.string.topic10_desc
                                11 -> R.string.topic11_details
                                12 -> R.string.topic12_details
                                else -> 2131886903
                            }
                        )
                    )
                }
            }
        }
        // Hidden on the first page so onPrevious never scrolls to index -1.
        if (pagerState.currentPage > 0) {
            IconButton(
                onClick = onPrevious,
                modifier = Modifier
                    .offset(x = (-20).dp)
                    .align(Alignment.CenterStart)
                    .shadow(1.dp, CircleShape)
                    .background(MaterialTheme.colors.background, CircleShape)
            ) {
                // For Arabic the icon is mirrored horizontally with scale(-1f, 1f), so the
                // left-arrow graphic points right.
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowLeft,
                    contentDescription = stringResource(id = R.string.previous),
                    modifier = if (language == Language.Arabic) Modifier.scale(-1f, 1f) else Modifier
                )
            }
        }
        // 11 is the last index for the pager's 12 pages, so on the last page the next arrow is
        // removed and onNext cannot scroll past the end.
        if (pagerState.currentPage < 11) {
            IconButton(
                onClick = onNext,
                modifier = Modifier
                    .offset(x = 20.dp)
                    .align(Alignment.CenterEnd)
                    .shadow(1.dp, CircleShape)
                    .background(MaterialTheme.colors.background, CircleShape)
            ) {
                // Mirrored for Arabic in the same way as the previous arrow.
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowRight,
                    contentDescription = stringResource(id = R.string.next),
                    modifier = if (language == Language.Arabic) Modifier.scale(-1f, 1f) else Modifier
                )
            }
        }
    }
}

/**
 * Maps a 1-based page number to the matching picture field of the given ThemeImages; callers pass
 * currentPage + 1.
 */
fun getLangDrawableId(langDrawable: ThemeImages, pageNum: Int): Int {
    // Numbers 1 to 12 each pick their own field; any other number gets rite1.
    return when (pageNum) {
        1 -> langDrawable.rite1
        2 -> langDrawable.rite2
        3 -> langDrawable.rite3
        4 -> langDrawable.rite4
        5 -> langDrawable.rite5
        6 -> langDrawable.rite6
        7 -> langDrawable.rite7
        8 -> langDrawable.rite8
        9 -> langDrawable.rite9
        10 -> langDrawable.rite10
        11 -> langDrawable.rite11
        12 -> langDrawable.rite12
        else -> langDrawable.rite1
    }
}
