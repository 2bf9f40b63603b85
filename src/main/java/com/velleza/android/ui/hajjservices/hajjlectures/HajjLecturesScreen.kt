/*
 * Renders the Hajj lectures screen: a row of filter buttons over a horizontal pager with one page
 * per preaching program, followed by numbered page dots. Each page shows an icon and the program's
 * localized name, date and location, then its numbered lecture list. HajjLecturesScreen first
 * waits on the view model's user-details flow, then launches OpenHajjourneySuspend and collects
 * the loading, filter, program-list and alert state flows. It hands the filtered list and active
 * filter to HajjLecturesContent and routes button taps back through model.setFilter, so the view
 * model owns the filter state and the content only reflects it. DetailRow and PagerDots are
 * stateless helpers driven by their arguments.
 */
package com.velleza.android.ui.hajjservices.hajjlectures

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.HajJourneyRoute
import androidx.compose.runtime.State
import com.velleza.android.R
import com.velleza.android.data.entities.Sso
import com.velleza.android.ui.base.AppBarState
import com.velleza.android.Route
import com.velleza.android.data.entities.Hajj
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.SortButton
import com.velleza.android.ui.components.StatusAlert
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.theme.LocalAppTypography
import com.velleza.android.util.LoadState
import com.velleza.android.util.Language
import com.velleza.android.util.Utils

/**
 * Stateless body of the screen: the pager shows exactly filteredPreaching and highlights
 * activeFilter, while a tapped filter is only reported through setActiveFilter, so the pages
 * change only when the caller supplies a new list.
 */
@Composable
internal fun HajjLecturesContent(
    title: String,
    response: Hajj.HajjResponse?,
    filteredPreaching: List<PreachingProgram>,
    activeFilter: LectureFilter?,
    setActiveFilter: (LectureFilter) -> Unit,
    onRouteClick: (String) -> Unit
) {
    // Read on each composition; every title, date and location below picks the English field when
    // this equals Language.English and the default field for any other language.
    val language = locale.AppLinks.currentLanguage()

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Drawn first inside the Box so the padded Column is layered above the gradient.
        GradientBackground(modifier = Modifier.fillMaxSize())
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Horizontally scrollable so the filter buttons stay reachable when their labels are
            // wider than the screen.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                    .padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // One button per LectureFilter constant; the when below has no else branch, so a
                // new constant would need a label here before this compiles. A button is shown
                // selected only when it equals activeFilter, so with a null filter none is
                // highlighted.
                LectureFilter.entries.forEach { filter ->
                    val text = when (filter) {
                        LectureFilter.ALL -> stringResource(R.string.lbl_all)
                        LectureFilter.MECCA -> stringResource(R.string.txt_mecca_lectures)
                        LectureFilter.MEDINA -> stringResource(R.string.med_lectures)
                    }
                    SortButton(
                        name = text,
                        modifier = Modifier
                            .height(IntrinsicSize.Max)
                            .weight(1f),
                        selected = filter == activeFilter,
                        onClick = { setActiveFilter(filter) }
                    )
                }
            }

            // Keyed on the list size, so a new state holder is created whenever the filtered list
            // grows or shrinks; the pager reads it through a lambda and its page count follows.
            // For example a list of 3 programs gives pages 0 to 2, and each page reads
            // filteredPreaching[page] directly.
            val pageCount = remember(filteredPreaching.size) {
                mutableIntStateOf(filteredPreaching.size)
            }
            val pagerState = rememberPagerState(pageCount = { pageCount.intValue })

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(FormDimens.defaultPadding)
                    .background(MaterialTheme.colors.surface, FormDimens.defaultPadding)
            ) {
                // Takes the remaining height via weight(1f) so PagerDots below keep their space at
                // the bottom of the surface.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.Top
                ) { page ->
                    val preachingItem = filteredPreaching[page]
                    Column(
                        modifier = Modifier.padding(horizontal = 30.dp)
                    ) {
                        // The image is chosen by comparing location to one fixed string: an exact
                        // match shows R.drawable.mece, and any other location, including a near
                        // variant, shows R.drawable.med.
                        MyImage(
                            model = if (preachingItem.location == "برنامج محاضرات مكة المكرمة") R.drawable.mece else R.drawable.med,
                            contentDescription = stringResource(R.string.program_icon),
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.CenterHorizontally)
                                .size(200.dp)
                                .padding(vertical = 20.dp)
                        )

                        // weight(1f) limits the list to the height left under the image, so long
                        // lecture lists scroll inside the page instead of stretching it.
                        LazyColumn(
                            modifier = Modifier.weight(1f)
                        ) {
                            item {
                                DetailRow(
                                    R.drawable.ic_program_name,
                                    R.string.program_name,
                                    if (language == Language.English) preachingItem.titleEn else preachingItem.title
                                )
                            }
                            item {
                                DetailRow(
                                    R.drawable.ic_program_date,
                                    R.string.program_date,
                                    if (language == Language.English) preachingItem.timeEn else preachingItem.time
                                )
                            }
                            item {
                                // English shows a fixed city name instead of the Arabic program title
                                val location = if (language == Language.English) {
                                    // Uses the same fixed-string test as the image, so the English
                                    // city name and the picture always agree.
                                    if (preachingItem.location == "برنامج محاضرات مكة المكرمة") "Makka" else "Madeena"
                                } else {
                                    preachingItem.location
                                }
                                DetailRow(R.drawable.ic_location, R.string.location, location)
                            }
                            // Numbering is one-based from the list index, so the first entry
                            // renders as "1. " followed by its text; an empty content list adds no
                            // rows after the three detail rows.
                            itemsIndexed(preachingItem.content) { index, lecture ->
                                Text(text = "${index + 1}. $lecture")
                            }
                        }
                    }
                }
                // Reads count and position from the pager state, so the dots follow swipes and
                // change with the list size.
                PagerDots(pagerState.pageCount, pagerState.currentPage)
            }
        }
    }
}
/**
 * Shows a tinted 24dp icon and a primary-coloured label on one line with the value in body size
 * beneath; the icon's content description is the same preaching_program string for every row,
 * whatever iconRes is.
 */
@Composable
@JvmName("showDetailRow") // callable from the Java restart lambda
internal fun DetailRow(iconRes: Int, labelRes: Int, value: String) {
    Column(modifier = Modifier.padding(bottom = 10.dp)) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            MyImage(
                model = iconRes,
                contentDescription = stringResource(R.string.preaching_program),
                modifier = Modifier
                    .size(24.dp)
                    .padding(end = 8.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.primary),
                type = ImageType.Icon
            )
            Text(
                text = stringResource(labelRes),
                color = MaterialTheme.colors.primary,
                fontSize = LocalAppTypography.current.titleFontSize,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start
            )
        }

        Text(
            text = value,
            fontSize = LocalAppTypography.current.bodyFontSize,
            textAlign = TextAlign.Start
        )
    }
}
@Composable
internal fun HajjLecturesScreen(
    title: String,
    onRouteClick: (String) -> Unit,
    onComposing: (AppBarState) -> Unit,
    model: HajLecturesViewModel = hiltViewModel()
) {
    // Logs a screen name taken from the method at index 2 of the current thread's stack trace, so
    // the logged value depends on the call depth at this point.
    Utils.LogScreenName(Thread.currentThread().stackTrace[2].methodName)
    HajJourneyRoute.HAJ_JOURNEY

    // Starts as LoadState.Loading so the spinner shows until the flow emits; any other emitted
    // value switches to the full screen.
    val userDetailsState = model.userDetailsFlow.collectAsState(initial = LoadState.Loading)
    if(userDetailsState.value == LoadState.Loading)
        AwqafLoading()
    else {
        // Keyed on the user-details value, so the journey setup is cancelled and relaunched
        // whenever that value changes; OpenHajjourneySuspend returns a function that is invoked
        // with the effect's coroutine scope.
        LaunchedEffect(userDetailsState.value) {
            OpenHajjourneySuspend(model, onComposing, onRouteClick, userDetailsState as State<Sso.UserDetails?>)(this)
        }


        // These states are collected only after user details have loaded; the filter and details
        // flows start as null until they emit.
        val loadingState = model.loadingState.collectAsState()
        val selectedProgram = model.selectedProgram.collectAsState()
        val hajjDetails = model.hajjDetailsFlow.collectAsState(initial = null)
        val filter = model.filter.collectAsState(initial =  null)
        val selectedTab = model.selectedTab.collectAsState()

        // Only Loading hides the content; any other state, Error included, renders it, and Error
        // additionally lays the alert over it.
        OnlineComponent {
            // Main content based on loading state
            when (loadingState.value) {
                LoadState.Loading -> AwqafLoading()
                else -> {
                    HajjLecturesContent(
                        title = title,
                        response = hajjDetails.value,
                        filteredPreaching = selectedTab.value,
                        activeFilter = filter.value,
                        setActiveFilter = { model.setFilter(it) },
                        onRouteClick = onRouteClick
                    )

                    // Error overlay
                    if (loadingState.value == LoadState.Error) {
                        // The alert message is the selected program's title, which is null when no
                        // program is selected; the overlay stays for as long as loadingState
                        // remains Error.
                        StatusAlert(
                            message = selectedProgram.value?.title,
                            onDismiss = { model.clearError() }
                        )
                    }
                }
            }
        }
    }
}


/**
 * Draws one 12dp circular dot per page, numbered from 1, with the current page at full opacity and
 * the rest at 0.3. For pageCount 3 and currentPage 1 the second dot, labelled 2, is opaque; a
 * pageCount of 0 draws an empty row.
 */
@Composable
@JvmName("showPagerDots")
fun PagerDots(pageCount: Int, currentPage: Int, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(20.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The clip to CircleShape comes before the background, so the rectangular fill is cut into
        // a circle; with the clip after the background the dots would be drawn square.
        repeat(pageCount) { iteration ->
            Box(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .clip(CircleShape)
                    .size(12.dp)
                    .background(
                        MaterialTheme.colors.primaryVariant.copy(
                            alpha = if (currentPage == iteration) 1f else 0.3f
                        ),
                        shape = RectangleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The 6sp size keeps the page number inside the 12dp dot.
                Text(
                    text =(iteration + 1).toString(),
                    color = MaterialTheme.colors.secondary,
                    fontSize = 6.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start
                )
            }
        }
    }
}
