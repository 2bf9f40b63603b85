/*
 * Builds the home screen: a lazy column holding a main slider, a donation slider and a panel with
 * a clock and quick buttons, drawn over gradient backgrounds, plus a draggable floating button
 * that refreshes prayer times. Prayer-time details, the iqama time and user preferences come from
 * PrayerTimeViewModel flows, collected as state. The language from those preferences is the key
 * for fetching prayer times. Navigation leaves through the onRouteClick callback, except the
 * call-for-fatwa route, which sets a local flag that shows a popup. The button's drag offset is
 * kept in remembered state and clamped to fractions of the screen size.
 */
package com.velleza.android.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.home.callforfatwa.CallForFatwaPopup
import com.velleza.android.ui.home.donation.DonationSlider
import com.velleza.android.ui.home.donation.DonationClickAction
import com.velleza.android.ui.home.slider.MainSlider
import com.velleza.android.ui.prayertimes.PrayerTimeViewModel
import com.velleza.android.ui.theme.ThemeLocals
import com.velleza.android.util.Language
import com.velleza.android.util.LoadState
import com.velleza.android.util.Utils
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import locale.currentLanguage as getAppLanguage
import app.data.repository.UserPreferences

/**
 * Routes, donation sheets and quick links are handed to the caller through callbacks. The screen
 * itself only holds the popup's visibility and the floating button's drag offset.
 */
@Composable
fun HomeScreen(
    modifier: Modifier = Modifier,
    onRouteClick: (String) -> Unit,
    setTopLogoState: (Boolean) -> Unit,
    showQuickLink: (Boolean) -> Unit,
    showDonationBottomSheet: (com.velleza.android.data.entities.Donation.Project, Int) -> Unit,
    showActivityBottomSheet: (String) -> Unit,
    showStatusInquirySheet: (String) -> Unit,
    checkRouteDisabled: (String) -> Boolean,
    onComposing: (String) -> Unit,
    model: PrayerTimeViewModel = hiltViewModel()
) {
    // Remembered and passed to the LazyColumn, so the scroll position survives recomposition.
    val listState = rememberLazyListState()

    val details = model.details.collectAsState()
    // The empty initial value gives ClockView something to show before the iqama flow emits.
    val date = model.iqamaTime.collectAsState(initial = "")
    // Holds default UserPreferences until settingsFlow emits. appLang below is read from this
    // state.
    val userPrefs = model.userPrefRepo.settingsFlow.collectAsState(initial = UserPreferences())
    val prayerDetails = details.value.prayerTimeDetails
    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)
    val appLang = userPrefs.value.language

    // Keyed on language, so prayer times are fetched again whenever the language changes (and
    // when home shows again). The stored preferences are read: until the flow emits, the state
    // holds the defaults, whose city is not the chosen one.
    LaunchedEffect(key1 = appLang) {
        model.getPrayerTimes(model.userPrefRepo.getSettings())
    }

    // Set to true by the MainSlider callback for the call-for-fatwa route. The popup's dismiss
    // callback flips it back.
    var showCallPopup by remember { mutableStateOf(false) }

    // Drag offset of the floating button
    var offsetX by remember { mutableFloatStateOf(0f) }
    // Both offsets are pixels from the button's bottom-start position. X stays within [0, maxX]
    // and Y within [-maxY, 0], so the button can only move up from where it starts.
    var offsetY by remember { mutableFloatStateOf(0f) }

    val coroutineScope = rememberCoroutineScope()
    // Screen width in pixels, the same unit as the drag amounts. For example, 360dp at density 3
    // gives 1080px, and maxX becomes 864.
    val width = with(LocalDensity.current) {
        LocalConfiguration.current.screenWidthDp.dp.roundToPx()
    }
    val height = with(LocalDensity.current) {
        LocalConfiguration.current.screenHeightDp.dp.roundToPx()
    }
    // Bounds are Doubles and are turned into Floats at the clamp. For example, 800dp at density 3
    // is 2400px, so maxY is 1272.
    val maxY = height * 0.53
    val maxX = width * 0.8
    // Horizontal drag is mirrored for right-to-left layouts
    val direction = if (getAppLanguage() == Language.Arabic) -1 else 1

    // Launched in the composition's coroutine scope, so the refresh is cancelled if the screen
    // leaves composition.
    val fabClick: () -> Unit = { coroutineScope.launch { model.refreshPrayerTimes() } }

    Box {
        // The top half is solid primary. It fades to gradientEnd at the bottom, with rounded 24dp
        // top corners.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.BottomCenter)
                .background(
                    Brush.verticalGradient(
                        0.5f to MaterialTheme.colors.primary,
                        1.0f to ThemeLocals.current.gradientEnd
                    ),
                    RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
                )
        )

        // SpaceBetween spreads the three items apart when together they are shorter than the
        // screen.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(Brush.verticalGradient(ThemeLocals.current.backgroundGradient)),
            state = listState,
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            item {
                Column {
                    // The "callforfatwa" route never reaches onRouteClick. It opens the local
                    // popup instead.
                    MainSlider(
                        Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colors.surface),
                        { route ->
                            if (route == "callforfatwa") showCallPopup = true else onRouteClick(route)
                        },
                        checkRouteDisabled
                    )
                }

            }
            item {
                // A click on a donation item builds a DonationClickAction with onRouteClick and
                // invokes it at once.
                DonationSlider(
                    Modifier
                        .background(
                            ThemeLocals.current.secondaryLight,
                            RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp)
                        ),
                    showDonationBottomSheet,
                    { DonationClickAction(it, onRouteClick)() }
                )
            }

            item {
                Box(contentAlignment = Alignment.BottomCenter) {
                    // matchParentSize sizes this background to the Row below, so it does not
                    // change the measured size. The primary fill is drawn first, then the
                    // translucent gradient over it.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp))
                            .background(MaterialTheme.colors.primary)
                            .background(
                                Brush.verticalGradient(
                                    0.1f to MaterialTheme.colors.primary.copy(alpha = 0.1f),
                                    0.4f to MaterialTheme.colors.primary.copy(alpha = 0.1f),
                                    0.9f to ThemeLocals.current.gradientEnd.copy(alpha = 0.7f)
                                )
                            )
                            .matchParentSize()
                    ) {
                        // The image fills the top 60% of the background at 30% opacity.
                        MyImage(
                            2131230924,
                            null,
                            Modifier
                                .fillMaxWidth()
                                .fillMaxHeight(0.6f)
                                .alpha(0.3f),
                            contentScale = ContentScale.FillWidth
                        )
                    }

                    val screenHeightDp = LocalConfiguration.current.screenHeightDp
                    // This uses integer arithmetic before the Float conversion. An 800dp screen
                    // gives 640000 / 20000 = 32, so the vertical padding is 28dp. A 600dp screen
                    // gives 18, so the padding is 14dp. Below 283dp the result is 3 or less, and
                    // the coerce makes the padding 0.
                    val topPadding = (screenHeightDp * screenHeightDp / 20000).toFloat()
                    Row(
                        modifier = Modifier.padding(vertical = (topPadding - 4).coerceAtLeast(0f).dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Weights 7 and 4 give the clock 7/11 of the row's width. The loading flag
                        // is true only while the state is LoadState.Loading.
                        ClockView(
                            prayerDetails,
                            date.value,
                            details.value.prayerTimeLoading == LoadState.Loading,
                            Modifier
                                .padding(8.dp, 6.dp)
                                .weight(7f)
                                .padding(horizontal = 8.dp),
                            onClick = { onRouteClick("prayertimes") }
                        )
                        BoxWithConstraints(Modifier.weight(4f)) {
                            // The height is 1.4 times the available width, clamped to 160..300dp.
                            // A width of 100dp gives 140dp, raised to 160dp. A width of 250dp
                            // gives 350dp, cut to 300dp.
                            val quickBnHeight = (maxWidth * 1.4f).coerceIn(160.dp, 300.dp)

                            QuickButtons(
                                Modifier
                                    .align(Alignment.Center)
                                    .height(quickBnHeight),
                                onRouteClick,
                                { showQuickLink(true) },
                                checkRouteDisabled
                            )
                        }
                    }
                }
            }
        }

        // The lambda form of offset reads the drag state during placement, so moving the button
        // repositions it without recomposing the screen.
        FloatingActionButton(
            onClick = fabClick,
            modifier = Modifier
                .offset { IntOffset(offsetX.roundToInt(), offsetY.roundToInt()) }
                .padding(16.dp, 14.dp)
                .size(48.dp)
                .align(Alignment.BottomStart)
                .pointerInput(direction, maxX, maxY) {
                    detectDragGestures { change, dragAmount ->
                        change.consume()
                        // direction flips the horizontal drag. In Arabic, a drag of -10px adds +10
                        // to offsetX.
                        offsetX = (offsetX + dragAmount.x * direction).coerceIn(0f, maxX.toFloat())
                        // Dragging down from the start position leaves offsetY at 0. Dragging up
                        // stops at -maxY.
                        offsetY = (offsetY + dragAmount.y).coerceIn(-maxY.toFloat(), 0f)
                    }
                }
        ) {
            // An empty box fills the button, so it shows no icon.
            Box(modifier = Modifier.fillMaxSize()) {}
        }
    }

    // The popup is composed outside the main Box, after the list and the button.
    if (showCallPopup) {
        CallForFatwaPopup {
            showCallPopup = !showCallPopup
        }
    }
}

/**
 * Keeps a remembered counter that starts at initialValue and formats it with one decimal,
 * replacing the dot with " : ". The default 25.0 gives "25 : 0". A counter of exactly 0 gives an
 * empty string.
 */
@Composable
private fun iqamaTimeGenerator(initialValue: Float = 25.0f): String {

    var counter by remember { mutableFloatStateOf(initialValue) }

    LaunchedEffect(key1 = Unit) {

    }

    if (counter == 0f) return ""
    // Locale.ENGLISH makes the decimal separator a dot, which is what replace looks for. With a
    // comma locale, the replace would change nothing.
    return String.format(Locale.ENGLISH, "%.1f", counter).replace(".", " : ")
}
