/*
 * Shows a pilgrim's Hajj card and the card's web page. HajjCardScreen starts the load for the
 * route's id and collects the card, url and loading flows of HajjCardViewModel. It then gives
 * hajjCardListContent a lambda that draws a card with HajjCardDetails. HajjCardDetails keeps the
 * facing side in saveable state, and FlipCard animates the turn between 0 and 180 degrees,
 * swapping front for back at 90. CardWebDialog shows the page only while the screen sees loading
 * true together with a non-null url.
 */
package com.velleza.android.ui.hajj.card

import android.webkit.WebView
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.data.entities.Hajj
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.UserInfoKeyValue
import com.velleza.android.ui.components.form.IconTextButton

/** The side of the card that faces the user. */
enum class HajjCardState { Front, Back }

/** The axis the card turns around when it flips. */
enum class RotationAxis { AxisX, AxisY }

/**
 * The pilgrim's Hajj card for the Hajj id of the route: the front with the photo and the permit
 * details, the back with the QR code; a tap turns it over. The card's own page opens in a web view.
 */
@Composable
fun HajjCardScreen(
    hajId: String?,
    onRouteGuard: (String) -> Unit,
    viewModel: HajjCardViewModel = hiltViewModel()
) {
    // Keyed on hajId, so the load runs again only when the id changes, not on every recomposition;
    // the block comes from loadHajjCardJob.
    LaunchedEffect(hajId, block = loadHajjCardJob(hajId, viewModel))
    val card by viewModel.card.collectAsState()
    val url by viewModel.urlFlow.collectAsState()
    val loading by viewModel.loadingFlow.collectAsState()

    Box(modifier = Modifier.fillMaxSize()) {
        GradientBackground(Modifier.fillMaxSize())
        OnlineComponent {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                content = hajjCardListContent(card, viewModel) { c, vm -> HajjCardDetails(c, vm) }
            )
        }
    }
    // The dialog stays while loading is raised with a url; closing it clears both.
    val openUrl = url
    // url is a delegated property and cannot be smart cast, so its value is copied into openUrl
    // for the null check to make it a String.
    if (loading && openUrl != null) {
        // Each close request builds the dismiss action from the view model and code 0, then runs
        // it at once.
        CardWebDialog(openUrl) { HajjCardDismissAction(viewModel, 0).invoke() }
    }
}

@Composable
internal fun HajjCardDetails(card: Hajj.HajCard, viewModel: HajjCardViewModel) {
    // rememberSaveable keeps the side when the activity is recreated, since an enum can be stored
    // in the saved state; a new composition starts on the front.
    var face by rememberSaveable { mutableStateOf(HajjCardState.Front) }
    Column(
        modifier = Modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = stringResource(R.string.hajj_card),
            color = MaterialTheme.colors.primary,
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold
        )
        // The tap reports the side that was set when the card last composed, and the state takes
        // the other one. For example, a tap on Front sets Back, whose target angle is 180.
        FlipCard(
            cardFace = face,
            onClick = { face = if (it == HajjCardState.Front) HajjCardState.Back else HajjCardState.Front },
            modifier = Modifier.fillMaxWidth(),
            axis = RotationAxis.AxisY,
            back = {
                Box(modifier = Modifier.fillMaxWidth().height(260.dp), contentAlignment = Alignment.Center) {
                    // The background image is drawn only when cardBck is set. The QR code comes
                    // later in the Box, so it is drawn over that image, 180 dp and centred in the
                    // 260 dp face.
                    card.cardBck?.let { MyImage(model = it, modifier = Modifier.fillMaxSize()) }
                    MyImage(model = card.qrImage, contentDescription = card.ksaPermitNo, modifier = Modifier.size(180.dp))
                }
            },
            front = {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    MyImage(model = card.photo, contentDescription = card.fullName, modifier = Modifier.size(96.dp).clip(RoundedCornerShape(8.dp)))
                    // A missing text field shows as an empty string. A null hajUID also gives an
                    // empty string, not the text null, because toString is only called when it is
                    // set.
                    Text(text = card.fullName.orEmpty(), fontWeight = FontWeight.Bold)
                    UserInfoKeyValue(stringResource(R.string.unique_id), card.hajUID?.toString().orEmpty())
                    UserInfoKeyValue(stringResource(R.string.hajj_permit), card.ksaPermitNo.orEmpty())
                    UserInfoKeyValue(stringResource(R.string.passport_no), card.ppNo.orEmpty())
                    UserInfoKeyValue(stringResource(R.string.label_hamla), card.hamlaName.orEmpty())
                    UserInfoKeyValue(stringResource(R.string.city), card.cityName.orEmpty())
                    UserInfoKeyValue(stringResource(R.string.label_nationality), card.nationality.orEmpty())
                }
            }
        )
        // The view button appears only when hajCardUrl is non-null; a blank url still shows it.
        card.hajCardUrl?.let { cardUrl ->
            IconTextButton(
                text = stringResource(R.string.view),
                icon = R.drawable.ic_download,
                onClick = openUrlAction(viewModel, cardUrl)
            )
        }
    }
}

/**
 * A card with two faces that turns half a turn around [axis] when [cardFace] changes; the back is
 * drawn turned once more so that it reads the right way round.
 */
@Composable
fun FlipCard(
    cardFace: HajjCardState,
    onClick: (HajjCardState) -> Unit,
    modifier: Modifier = Modifier,
    axis: RotationAxis = RotationAxis.AxisY,
    back: @Composable () -> Unit = {},
    front: @Composable () -> Unit = {},
) {
    // The target is 0 for the front and 180 for the back, reached in 500 ms; a tap mid-flip turns
    // the animation back from its current angle.
    val rotation = animateFloatAsState(
        targetValue = if (cardFace == HajjCardState.Front) 0f else 180f,
        animationSpec = tween(500),
        label = "flip"
    )
    // The rotation State itself, not its current value, is passed to flipGraphicsLayer with the
    // axis. The clip comes before background and clickable, so the surface and the tap ripple keep
    // the 16 dp corners.
    Box(
        modifier = modifier
            .graphicsLayer(flipGraphicsLayer(axis, rotation))
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colors.surface, RoundedCornerShape(16.dp))
            .clickable { onClick(cardFace) }
    ) {
        // At 90 degrees the card is edge-on, so changing the content there hides the swap; 90
        // itself still shows the front.
        if (rotation.value <= 90f) {
            front()
        } else {
            // The back is turned a further 180 degrees on the same axis. With the card's own 180
            // this adds up to 360, so the back is not mirrored.
            Box(Modifier.graphicsLayer {
                if (axis == RotationAxis.AxisX) rotationX = 180f else rotationY = 180f
            }) { back() }
        }
    }
}

/** A line of text on the card's front face. */
@Composable
@JvmName("recomposeFrontText") // callable from the Java restart lambda
fun FrontText(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier)
}

/** A small icon button, as on the card's web view. */
@Composable
fun CardActionButton(icon: Any, name: String, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        MyImage(
            model = icon,
            contentDescription = name,
            modifier = Modifier.size(18.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.primary)
        )
    }
}

/** The card's page in a web view over the screen, with a close button. */
@Composable
internal fun CardWebDialog(url: String, onDismiss: () -> Unit) {
    val fontSize = MaterialTheme.typography.body1.fontSize
    // Starts true for each new dialog, since the remembered value is dropped when the dialog
    // leaves the composition, and turns false when a page finishes.
    var pageLoading by remember { mutableStateOf(true) }
    // usePlatformDefaultWidth false lets the dialog take the full screen width instead of the
    // platform's dialog width.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.background)) {
            CardActionButton(R.drawable.ic_close, stringResource(R.string.close), onDismiss)
            Box(modifier = Modifier.fillMaxSize()) {
                // The factory runs when the view is created, so it loads the url that was passed
                // at that moment.
                AndroidView(
                    modifier = Modifier.fillMaxSize(),
                    factory = { context ->
                        WebView(context).apply {
                            webViewClient = object : android.webkit.WebViewClient() {
                                override fun onPageFinished(view: WebView?, url: String?) {
                                    pageLoading = false
                                }
                            }
                            loadUrl(url)
                        }
                    },
                    update = webViewUpdater(fontSize, {}, 0)
                )
                // The loading indicator comes after the web view in the Box, so it is drawn over
                // the page until the first page finishes.
                if (pageLoading) AwqafLoading()
            }
            Spacer(Modifier.height(8.dp))
        }
    }
}
