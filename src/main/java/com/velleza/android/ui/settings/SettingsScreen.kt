/*
 * Builds the settings screen as three tabs backed by a horizontal pager. The tabs cover general,
 * accessibility and prayer settings. SettingsScreen reads state from SettingsViewModel and
 * CitySelectionViewModel as Compose state. While settings are loading it shows a spinner, and
 * otherwise it shows a TabRow kept in step with the pager through one shared pagerState. ItemRow
 * and ColorCircle are row and swatch building blocks, and the theme lists group AppColor values
 * into light and dark sets.
 */
package com.velleza.android.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import com.velleza.android.data.entities.PrayerTime
import kotlinx.coroutines.flow.Flow
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.ui.cityselection.CitySelectionViewModel
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.theme.AwqafTheme
import com.velleza.android.util.AppColor
import com.velleza.android.util.LoadState
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * The size of this list sets both the pager's page count and the number of tabs. Pages are matched
 * to it by index in the pager's when block, which has branches only for 0, 1 and 2, so an added
 * title would get a page that renders nothing.
 */
val tabTitles = listOf(R.string.settings, R.string.accessibility, R.string.prayer_times)

/**
 * Filtering AppColor.entries keeps the enum's declaration order, not the order written in listOf.
 * The swatches therefore appear in whatever order Gold, Green and Red are declared.
 */
val lightThemes =
    AppColor.entries.filter {
        it in
            listOf(
                AppColor.Gold,
                AppColor.Green,
                AppColor.Red,
            )
    }

/**
 * Works the same way as lightThemes, so the dark swatches also follow the enum's declaration
 * order.
 */
val darkThemes =
    AppColor.entries.filter {
        it in
            listOf(
                AppColor.DarkGold,
                AppColor.DarkGreen,
                AppColor.DarkRed,
            )
    }

/**
 * Draws one tappable colour swatch, and a tap passes theme to onUpdateTheme. The check mark is
 * drawn, and contentDescription used, only when selected is true.
 */
@Composable
@JvmName("ColorCircle_yWKOrZg")
fun ColorCircle(
    color: Color,
    contentDescription: String,
    theme: AppColor,
    onUpdateTheme: (AppColor) -> Unit,
    selected: Boolean = false,
) {
    // Modifier order matters here. clip and clickable wrap the outer box, which is the 32dp circle
    // plus 4dp padding on each side, giving a 40dp circular touch target with a circular ripple.
    // The colour is painted only on the inner 32dp circle.
    Box(
        modifier =
            Modifier
                .clip(shape = CircleShape)
                .clickable(
                    onClick = {
                        onUpdateTheme(theme)
                    },
                ).padding(4.dp)
                .size(32.dp)
                .background(color = color, shape = CircleShape),
    ) {
        // The 24dp check sits centred on the 32dp swatch and is tinted with the surface colour so
        // it stands out against the fill.
        if (selected) {
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = contentDescription,
                tint = MaterialTheme.colors.surface,
                modifier =
                    Modifier
                        .align(Alignment.Center)
                        .size(24.dp),
            )
        }
    }
}

/**
 * Lays out a settings row in this order: a leading slot, a flexible text column and a trailing
 * slot. The name and an optional description share one line, with an optional subtitle under them.
 */
@Composable
fun ItemRow(
    name: String,
    icon: Int? = null,
    trailing: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    description: @Composable (() -> Unit)? = null,
    subtitle: String? = null,
    leading: @Composable (() -> Unit)? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A leading composable wins over icon, so when both are passed the icon is ignored. When
        // neither is passed, nothing is drawn here.
        if (leading != null) {
            leading()
        } else if (icon != null) {
            MyImage(
                model = icon,
                contentDescription = name,
                type = ImageType.Icon,
                modifier = Modifier.size(22.dp),
            )
        }
        // This 16dp gap is always added, even when there is no leading content or icon, so the
        // text is indented either way.
        Spacer(Modifier.width(16.dp))
        // weight(1f) makes the text column take all the spare width, which pushes trailing to the
        // row's end edge.
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = name)
                description?.invoke()
            }
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    fontSize = AwqafTheme.LocalAppTypography.current.subtitleSize,
                )
            }
        }
        trailing()
    }
}

/**
 * Both view models come from Hilt by default. The emirate and city lists and the selected city
 * come from cityViewModel, and everything else comes from viewModel.uiState.
 */
@Composable
fun SettingsScreen(
    viewModel: SettingsViewModel = hiltViewModel(),
    cityViewModel: CitySelectionViewModel = hiltViewModel(),
) {
    Box {
        GradientBackground(Modifier.fillMaxSize())
        val context = LocalContext.current
        val configuration = LocalConfiguration.current
        // This one pager state drives both the TabRow's selected index and the pager. A swipe
        // therefore moves the tab highlight, and a tab tap moves the page.
        val pagerState = rememberPagerState(pageCount = { tabTitles.size })
        val coroutineScope = rememberCoroutineScope()
        val cities by cityViewModel.cities.collectAsState()
        // emirates is cast to a Flow of Emirate lists so it can be collected. The initial
        // emptyList is what the prayer tab receives until the flow emits.
        @Suppress("UNCHECKED_CAST")
        val emirates by (cityViewModel.emirates as Flow<List<PrayerTime.Emirate>>).collectAsState(initial = emptyList())
        val selectedCity by cityViewModel.state.collectAsState()
        val settingsState by viewModel.uiState.collectAsState()
        val loadingStatus = settingsState.loadingStatus

        // While loading, only the spinner is shown and the tabs are not composed. The state
        // collections above still run, so the data is ready once loading ends.
        if (loadingStatus == LoadState.Loading) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.colors.primary,
            )
        } else {
            Column {
                TabRow(
                    selectedTabIndex = pagerState.currentPage,
                    backgroundColor = MaterialTheme.colors.surface,
                    modifier =
                        Modifier
                            .background(
                                color = MaterialTheme.colors.primary,
                                shape = RectangleShape,
                            ).clip(shape = RoundedCornerShape(topStart = 20.dp)),
                    indicator = { tabPositions ->
                        if (tabPositions.isNotEmpty()) {
                            // This runs only when tabPositions has entries, so indexing it with
                            // currentPage has something to index into.
                            TabRowDefaults.Indicator(
                                modifier =
                                    Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                                height = 3.dp,
                                color = MaterialTheme.colors.primary,
                            )
                        }
                    },
                ) {
                    tabTitles.forEachIndexed { index, titleRes ->
                        val selected = pagerState.currentPage == index
                        // animateScrollToPage suspends, so a tap launches it in the screen's
                        // coroutine scope. That scope is cancelled when SettingsScreen leaves
                        // composition.
                        Tab(
                            selected = selected,
                            onClick = {
                                coroutineScope.launch { pagerState.animateScrollToPage(index) }
                            },
                            content = {
                                Text(
                                    stringResource(titleRes),
                                    modifier = Modifier.padding(vertical = 16.dp),
                                    fontSize = AwqafTheme.LocalAppTypography.current.tabTitleSize,
                                    overflow = TextOverflow.Ellipsis,
                                    softWrap = false,
                                )
                            },
                            selectedContentColor = MaterialTheme.colors.primary,
                            unselectedContentColor = MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
                        )
                    }
                }

                // Each page wraps its content in a LazyColumn with a single item, which lets long
                // settings content scroll vertically inside the page.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                    verticalAlignment = Alignment.Top,
                ) { page ->
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        item {
                            when (page) {
                                0 -> GeneralSettings(settingsState, viewModel, context, configuration)
                                1 -> AccessibilitySettings(settingsState, viewModel, context, configuration)
                                // Picking an emirate is launched in the screen's composable scope,
                                // so it is cancelled if the screen leaves. Saving a city is
                                // launched in the view model's scope instead.
                                2 ->
                                    PrayerSettings(
                                        settingsState,
                                        viewModel,
                                        emirates,
                                        cities,
                                        selectedCity,
                                        { emirate -> coroutineScope.launch { cityViewModel.selectEmirate(emirate) } },
                                        // The chosen city is stored with its emirate, and the prayer alerts
                                        // are scheduled for it (SettingsNamesSaveCoroutine).
                                        { city -> cityViewModel.selectCity(city); val chosen = cityViewModel.state.value
                                            // chosen is read from cityViewModel.state right after
                                            // selectCity returns. The ids passed on are whatever
                                            // the state holds at that moment, turned into strings.
                                            // Because viewModelScope lives until the ViewModel is
                                            // cleared, the save is not cut short when the
                                            // composable leaves the screen.
                                            viewModel.viewModelScope.launch { SettingsNamesSaveCoroutine(viewModel, chosen.emirateId.toString(), chosen.cityId.toString())(this) } },
                                    )
                            }
                        }
                    }
                }
            }
        }
    }
}
