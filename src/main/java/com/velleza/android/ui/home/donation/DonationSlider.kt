/*
 * Shows a horizontally paged carousel of donation projects from a Hilt-provided view model, with a
 * placeholder image behind it and a reveal animation once a list arrives. DonationSlider collects
 * the view model's state flow, asks for a refresh when the device is online and the list is null
 * or empty, and drives the pager's page count from the list size. Slide draws each page: the
 * project image, a button that hands the project to the sheet callback, and a progress bar
 * overlaid with amounts rendered through AmountText. SliderIndicator adds one dot per page when
 * there are at least two projects.
 */
package com.velleza.android.ui.home.donation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.data.entities.Donation
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.ui.theme.LocalTextSizes
import com.velleza.android.util.AnimationUtils
import com.velleza.android.util.ConnectivityState
import com.velleza.android.util.Language
import com.velleza.android.util.TextFormatUtils
import com.velleza.android.util.Utils
import com.velleza.android.util.connectivityState
import kotlin.math.roundToInt
import locale.AppLinks

/**
 * The same value serves as the placeholder's bottom padding and the progress bar's height, so both
 * line up at 20dp.
 */
@get:JvmName("getSliderBottomPadding")
val sliderBottomPadding = 20.dp


@Composable
fun DonationSlider(
    modifier: Modifier = Modifier,
    showDonationBottomSheet: (Donation.Project, Int) -> Unit,
    onRouteClick: (Donation.Project) -> Unit,
    model: DonationViewModel = hiltViewModel()
) {
    // Passes the method name found at frame 2 of the current stack trace to the composition
    // logger.
    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)

    // Read on every recomposition, so a connectivity change produces a new key for the effect
    // below.
    val isOnline = connectivityState().value == ConnectivityState.Connected
    val stateValue by model.stateFlow.collectAsState()
    val projects = stateValue.list
    // Restarts whenever isOnline flips. It refreshes only when online and the list captured at
    // launch is null or empty, so an already populated list is never reloaded here.
    LaunchedEffect(isOnline) {
        if (isOnline && projects.isNullOrEmpty()) {
            refreshEmptyListCoroutine(isOnline, projects, model)
        }
    }

    // The page-count lambda returns 0 while the list is null, so the pager always matches the
    // current list size.
    val pagerState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0f
    ) {
        projects?.size ?: 0
    }
    // Starts at 1f and survives recomposition. Nothing sets it back to 1f, so after the first
    // non-empty list it stays at 0f and later lists animate from 0f to 0f.
    val revealAnimation = remember {
        Animatable(1f)
    }
    // A 700 ms linear tween, remembered so one spec instance is reused across recompositions.
    val animationSpec = remember {
        tween<Float>(durationMillis = 700, easing = LinearEasing)
    }

    // Plays the loading reveal once the projects list changes
    LaunchedEffect(projects) {
        if (!projects.isNullOrEmpty()) {
            revealAnimation.animateTo(0f, animationSpec)
        }
    }

    // Children stack in order, so the placeholder stays visible until the column above it has
    // pages to draw.
    Box(
        modifier = modifier.padding(horizontal = 16.dp).fillMaxWidth(1f),
        contentAlignment = Alignment.TopStart
    ) {
        // Placeholder shown behind the slides
        MyImage(
            R.drawable.ic_placeholder,
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = sliderBottomPadding)
                .fillMaxSize(1f)
                .aspectRatio(16f / 9f)
                .background(LocalAppColors.current.secondaryLight.copy(alpha = 0.2f), FormDimens.defaultPadding)
                .clip(FormDimens.defaultPadding),
            type = ImageType.Icon
        )
        // The column is clipped to the same shape as the placeholder, and receives the reveal
        // value as State along with a transparent-to-transparent gradient.
        Column(
            modifier = with(AnimationUtils) {
                Modifier
                    .fillMaxWidth(1f)
                    .clip(FormDimens.defaultPadding)
                    .loadingRevealAnimation(
                        revealAnimation.asState(),
                        brush = Brush.horizontalGradient(listOf(Color.Transparent, Color.Transparent))
                    )
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With a null or empty list nothing is composed here, leaving only the placeholder.
            if (!projects.isNullOrEmpty()) {
                HorizontalPager(
                    state = pagerState,
                    verticalAlignment = Alignment.Top
                ) {
                    // `it` stays within the list's indices because the pager's page count comes
                    // from the same list.
                    val pr = projects[it]
                    Slide(pr, AppLinks.language(), onRouteClick, showDonationBottomSheet)
                }
                // A single project gets no dots; two or more get one dot each.
                if (projects.size > 1) {
                    SliderIndicator(pagerState)
                }
            }
        }
    }
}
/**
 * Builds one 16:9 page whose layers are all bottom-aligned: the image, a button and the progress
 * row.
 */
@Composable
private fun Slide(project: Donation.Project, language: Language, onRouteClick: (Donation.Project)->Unit, onSelect: (Donation.Project, Int) -> Unit){

    Box(
        modifier = Modifier.aspectRatio(16f / 9f),
        contentAlignment = Alignment.TopStart,
    ) {
        // The image source is chosen for the language that DonationSlider passes in.
        val imageUrl = project.image(language)

        // Only the top corners are rounded here; the bottom corners come from the progress bar's
        // clip below.
        MyImage(
            imageUrl,
            contentDescription = project.prjTitleEn,
            modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(1f)
                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .clickable{
                    onRouteClick(project)
                },
            alignment = Alignment.BottomCenter,
            contentScale = ContentScale.FillHeight, type = ImageType.Image
        )
        // The 25dp bottom padding lifts the button above the 20dp progress bar.
        Box(modifier = Modifier.padding(bottom=25.dp).align(Alignment.BottomCenter), contentAlignment = Alignment.TopStart){
            AnimationUtils.AppearAnimation(500L) {
                // The click passes the project together with the fixed count 1 to the bottom-sheet
                // callback.
                Button(
                    onClick = {
                        onSelect(project,1)
                    },
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.White,
                        contentColor = Color.Black,
                        disabledBackgroundColor = Color.Black.copy(alpha = 0.12f)
                    ),
                ) {

                }
            }
        }
        Box(modifier = Modifier.fillMaxWidth(1f).align(Alignment.BottomCenter), contentAlignment = Alignment.TopStart) {
            // A null percentage counts as 0. Dividing by 100 maps the value onto the indicator's
            // 0..1 scale, so 45f becomes 0.45f.
            val percentage = (project.percentage ?: 0f) / 100f
            LinearProgressIndicator(
                progress = percentage,
                modifier = Modifier.fillMaxWidth(1f).height(sliderBottomPadding).align(Alignment.BottomCenter)
                    .clip(RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp)),
                color = MaterialTheme.colors.primary.copy(alpha = 0.4f),
                backgroundColor = LocalAppColors.current.secondaryLight.copy(alpha = 0.7f)
            )
            // Sits in the same box as the bar, so the amounts are drawn over it. The weighted
            // middle text pushes the two amounts to the edges.
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null achieved amount becomes 0. Otherwise it is rounded before formatting, so
                // 1234.6 becomes "1235" before formatNumber runs, and then the currency string is
                // appended.
                AmountText(
                    "${TextFormatUtils.formatNumber((project.achievedAmount?.roundToInt() ?: 0).toString())} ${stringResource(
                        R.string.currency
                    )}", modifier = Modifier.padding(horizontal = 8.dp))
                // Shows the raw Float text, so 45f reads "45.0%". It is bold and takes all the
                // width left over.
                AmountText((project.percentage ?: 0f).toString() + "%", Modifier.weight(1f, true).padding(horizontal = 8.dp), true)
                // Built the same way as the achieved amount, but with two spaces before the
                // currency string.
                AmountText(
                    "${TextFormatUtils.formatNumber((project.targetAmount?.roundToInt() ?: 0).toString())}  ${stringResource(
                        R.string.currency
                    )}", modifier = Modifier.padding(horizontal = 8.dp)
                )
            }
        }
    }
}

/**
 * Small centered text in the theme's onBackground color, bold when requested.
 */
@Composable
private fun AmountText(text: String?, modifier: Modifier = Modifier, bold: Boolean = false) {
    // A null text is swapped for an empty string, so the non-null assertion below cannot throw.
    var amount = text
    if(text == null){
        amount = ""
    }
    Text(
        text = amount!!,
        modifier = modifier,
        color = MaterialTheme.colors.onBackground,
        fontSize = LocalTextSizes.current.small,
        fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal,
        textAlign = TextAlign.Center,
    )
}
/**
 * Draws one 8dp dot per pager page and highlights the current page in the primary color.
 */
@Composable
internal fun SliderIndicator(pagerState: PagerState){
    Row(
        Modifier
            .wrapContentHeight(Alignment.CenterVertically)
            .fillMaxWidth(1f)
            .padding(4.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // Reading currentPage inside the loop recomposes the dots as the user swipes.
        for (i in 0 until pagerState.pageCount) {
            val isSelected = pagerState.currentPage == i
            val color = if (isSelected) MaterialTheme.colors.primary.copy(0.6f)
            else MaterialTheme.colors.onBackground.copy(0.2f)
            // Clipping to CircleShape before the rectangle background makes each fill draw as a
            // circle.
            Box(
                modifier = Modifier
                    .padding(horizontal = 2.dp)
                    .clip(CircleShape)
                    .background(
                        shape = RectangleShape,
                        color = color,
                    )
                    .size(8.dp)
            )
        }
    }


}
