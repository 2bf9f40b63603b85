/*
 * Shows a campaign employee's Hajj card and its web page, built like the pilgrim card but on
 * EmployeeHajCardViewModel with the card, url and isUrlVisible flows. The screen runs
 * LoadCardCoroutine for the route's eid and fills the list through EmployeeCardLazyBlock with code
 * 0; the same class with code 1 also runs inside the flip's graphics layer. EmployeeCardAction
 * likewise serves the view button with code 1 and the card tap with code 0. CardWebDialog comes
 * from the pilgrim card, but CardFace, RotationAxis, FlipCard and CardActionButton here are this
 * package's own declarations. For that reason the pilgrim card's RotationAxis cannot be passed to
 * this FlipCard.
 */
package com.velleza.android.ui.hajj.card.employeeCard

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.data.entities.Hajj
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.UserInfoKeyValue
import com.velleza.android.ui.components.form.IconTextButton
import com.velleza.android.ui.hajj.card.CardWebDialog

/** The side of the card that faces the user. */
enum class CardFace { Front, Back }

/** The axis the card turns around when it flips. */
enum class RotationAxis { AxisX, AxisY }

/**
 * A campaign employee's Hajj card for the Emirates ID of the route: the front with the photo and
 * the job details, the back with the QR code; a tap turns it over. The card's own page opens in a
 * web view.
 */
@Composable
fun EmployeeHajCardScreen(
    eid: String?,
    onRouteGuard: (String) -> Unit,
    viewModel: EmployeeHajCardViewModel = hiltViewModel()
) {
    // Keyed on eid, so the coroutine restarts only when the id changes; the effect's coroutine
    // scope is passed to LoadCardCoroutine.
    LaunchedEffect(eid) { LoadCardCoroutine(eid, viewModel).invoke(this) }
    val card by viewModel.card.collectAsState()
    val url by viewModel.url.collectAsState()
    val isUrlVisible by viewModel.isUrlVisible.collectAsState()

    Box(modifier = Modifier.fillMaxSize()) {
        GradientBackground(Modifier.fillMaxSize())
        OnlineComponent {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // The block is built from code 0, the card and the view model, and runs with the
                // list's scope.
                EmployeeCardLazyBlock(0, card, viewModel).invoke(this)
            }
        }
    }
    val openUrl = url
    // url is delegated and cannot be smart cast, so openUrl holds its value for the null check.
    if (isUrlVisible && openUrl != null) {
        // Each close request builds the dismiss action from the view model and code 0, then runs
        // it at once.
        CardWebDialog(openUrl) { EmployeeHajCardDismissAction(viewModel, 0).invoke() }
    }
}

@Composable
internal fun EmployeeHajCardDetails(card: Hajj.EmployeeHajCard, viewModel: EmployeeHajCardViewModel) {
    // Saved across recreation of the activity; a new composition starts on the front.
    var face by rememberSaveable { mutableStateOf(CardFace.Front) }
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
        // A tap on Front sets Back and the reverse, which moves the target angle between 0 and
        // 180.
        FlipCard(
            cardFace = face,
            onClick = { face = if (it == CardFace.Front) CardFace.Back else CardFace.Front },
            modifier = Modifier.fillMaxWidth(),
            axis = RotationAxis.AxisY,
            back = {
                Box(modifier = Modifier.fillMaxWidth().height(260.dp), contentAlignment = Alignment.Center) {
                    card.cardBck?.let { MyImage(model = it, modifier = Modifier.fillMaxSize()) }
                    // qrCodeImage is preferred, and qrImage is used only when it is null. Either
                    // one is drawn over the optional background at 180 dp in the 260 dp face.
                    MyImage(model = card.qrCodeImage ?: card.qrImage, contentDescription = card.ksaPermitNo, modifier = Modifier.size(180.dp))
                }
            },
            front = {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    MyImage(model = card.photoImage, contentDescription = card.fullName, modifier = Modifier.size(96.dp).clip(RoundedCornerShape(8.dp)))
                    // Missing text fields show as empty strings; job and jobAtCompany each get
                    // their own labelled row.
                    Text(text = card.fullName.orEmpty(), fontWeight = FontWeight.Bold)
                    UserInfoKeyValue(stringResource(R.string.label_job), card.job.orEmpty())
                    UserInfoKeyValue(stringResource(R.string.job), card.jobAtCompany.orEmpty())
                    UserInfoKeyValue(stringResource(R.string.label_hamla), card.hamlaName.orEmpty())
                    UserInfoKeyValue(stringResource(R.string.hajj_permit), card.ksaPermitNo.orEmpty())
                    UserInfoKeyValue(stringResource(R.string.passport_no), card.ppNo.orEmpty())
                    UserInfoKeyValue(stringResource(R.string.label_nationality), card.nationality.orEmpty())
                }
            }
        )
        // Only a non-null employeeCardUrl shows the button; a blank one still shows it.
        card.employeeCardUrl?.let { cardUrl ->
            IconTextButton(
                text = stringResource(R.string.view),
                icon = R.drawable.ic_download,
                onClick = EmployeeCardAction(1, viewModel, cardUrl)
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
    cardFace: CardFace,
    onClick: (CardFace) -> Unit,
    modifier: Modifier = Modifier,
    axis: RotationAxis = RotationAxis.AxisY,
    back: @Composable () -> Unit = {},
    front: @Composable () -> Unit = {},
) {
    // The target is 0 for the front and 180 for the back, reached in 500 ms; a tap mid-flip
    // reverses from the current angle.
    val rotation = animateFloatAsState(
        targetValue = if (cardFace == CardFace.Front) 0f else 180f,
        animationSpec = tween(500),
        label = "flip"
    )
    // The layer block runs EmployeeCardLazyBlock with the axis and the rotation State. The tap
    // action is built from this composition's cardFace, so it reports the side that was set when
    // the card last composed.
    Box(
        modifier = modifier
            .graphicsLayer { EmployeeCardLazyBlock(1, axis, rotation).invoke(this) }
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colors.surface, RoundedCornerShape(16.dp))
            .clickable(onClick = EmployeeCardAction(0, onClick, cardFace))
    ) {
        // The front shows up to and including 90 degrees, where the card is edge-on, so the swap
        // is not seen.
        if (rotation.value <= 90f) {
            front()
        } else {
            // The back turns a further 180 degrees on the same axis, which adds up to 360, so it
            // reads unmirrored.
            Box(Modifier.graphicsLayer {
                if (axis == RotationAxis.AxisX) rotationX = 180f else rotationY = 180f
            }) { back() }
        }
    }
}

/** A small icon button, as on the card's web view. */
@Composable
fun CardActionButton(icon: Any, name: String, onClick: () -> Unit) {
    // The icon is 18 dp, tinted with the theme's primary colour, and uses name as its description.
    IconButton(onClick = onClick) {
        MyImage(
            model = icon,
            contentDescription = name,
            modifier = Modifier.size(18.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.primary)
        )
    }
}
