/*
 * Renders the Hajj journey screen. It waits for the view model's user details, then asks the view
 * model to log in and fetch the pilgrim's Hajj data. Depending on the view model's loading state
 * it shows a spinner, the journey list, or the list with an error alert. HajjServiceItem draws
 * each card of the list, with the image on either side of a centred title. GetImage,
 * JourneyHeaderItem and AtomicCardItem reuse the same pieces for one image, the name header and a
 * card whose image always leads.
 */
package com.velleza.android.ui.hajjservices.hajjourney

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.HajJourneyRoute
import com.velleza.android.R
import com.velleza.android.data.entities.Hajj
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.StatusAlert
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.theme.LocalAppTypography
import com.velleza.android.util.Language
import com.velleza.android.util.LoadState
import com.velleza.android.util.Utils
import kotlinx.coroutines.flow.asStateFlow
import locale.AppLinks

@Composable
fun HajJourneyScreen(
    onRouteClick: (String) -> Unit,
    onComposing: (String?) -> Unit,
    viewModel: HajJourneyViewModel = hiltViewModel()
) {
    // Reports the name of the calling method
    Utils.TrackScreen(Thread.currentThread().stackTrace[2].methodName)
    // The route's pattern is handed to the view model as serviceRoute.
    val route = HajJourneyRoute.HAJ_JOURNEY

    // Collection starts from Loading, so the spinner shows until the details flow emits its first
    // value.
    val userDetailsResponse by viewModel.userDetailsFlow.collectAsState(initial = LoadState.Loading)
    if (userDetailsResponse == LoadState.Loading) {
        AwqafLoading()
    } else {
        // Keyed on the user details, so loginAndFetchData runs once per distinct value rather than
        // on every recomposition. The two callbacks pass through so the view model can navigate or
        // report what is being composed.
        LaunchedEffect(key1 = userDetailsResponse) {
            viewModel.loginAndFetchData(
                userDetails = userDetailsResponse,
                serviceRoute = route.pattern,
                onRouteClick = onRouteClick,
                onComposing = onComposing
            )
        }

        // asStateFlow is defined on MutableStateFlow, so loadingState and hajjDetails are mutable
        // flows owned by the view model that this screen only reads.
        val loadingState by viewModel.loadingState.asStateFlow().collectAsState()
        // Despite its name, hajjDetails supplies the text for the error alert below. The journey
        // data itself comes from hajjDetailsFlow, which starts as null.
        val hajjErrorMessage by viewModel.hajjDetails.asStateFlow().collectAsState()
        val hajjResult by viewModel.hajjDetailsFlow.collectAsState(initial = null)

        OnlineComponent {
            // Every state other than Loading renders the content, so an error still shows whatever
            // data the list has.
            when (loadingState) {
                LoadState.Loading -> AwqafLoading()
                else -> {
                    HajJourneyContent(
                        response = hajjResult,
                        onRouteClick = onRouteClick
                    )

                    // The alert is drawn over the content, and dismissing it calls clearError on
                    // the view model.
                    if (loadingState == LoadState.Error) {
                        StatusAlert(message = hajjErrorMessage) { viewModel.clearError() }
                    }
                }
            }
        }
    }
}

@Composable
fun HajJourneyContent(response: Hajj.HajjResponse?, onRouteClick: (String) -> Unit) {
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        GradientBackground(modifier = Modifier.fillMaxSize())

        val subPageName = stringResource(R.string.hajjourney)
        LazyColumn(
            modifier = Modifier, contentPadding = PaddingValues(
                16.dp
            )
        ) {
            // The name header appears only once a response has arrived. The list itself is drawn
            // even when the response is null.
            if (response != null) {
                item {
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 4.dp)
                            .padding(bottom = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        MyImage(
                            model = R.drawable.amount_icon,
                            contentDescription = stringResource(R.string.amount_to_pay),
                            modifier = Modifier.size(24.dp)
                        )

                        // Picks the Arabic or English name from the app language, and shows an
                        // empty line when that name is null.
                        Text(
                            modifier = Modifier.padding(8.dp),
                            text = if (AppLinks.language() == Language.Arabic) response.registerDetails.nameAR
                                ?: "" else response.registerDetails.nameEn ?: "",
                            maxLines = 2
                        )
                    }
                }
            }

            // Alternates the image side over the items that are actually shown
            val shownJourney = hajJourney.filter { !it.needAuth || (response != null && response.hasTravelData()) }
            // The index counts only the filtered items, so hidden auth-only entries do not break
            // the alternation.
            itemsIndexed(shownJourney) { index, journey ->
                if (!journey.needAuth || (response != null && response.hasTravelData())) {
                    // Index 0 gives 1 % 2 = 1, so the first card has its image trailing. Index 1
                    // gives 2 % 2 = 0, so the second card's image leads, and so on.
                    val isEven = (index + 1) % 2 == 0
                    // Items that need auth navigate straight to their route with no install check
                    // and no analytics event.
                    val link = {
                        if (journey.needAuth) {
                            onRouteClick(journey.route)
                        } else {
                            // For other items, the route is followed only if installedPackage is
                            // reported as installed. Otherwise launchPlayStore is called with
                            // playStorePackage.
                            if (isAppInstalledOrNot(journey.installedPackage, context)) {
                                onRouteClick(journey.route)
                            } else {
                                launchPlayStore(
                                    journey.playStorePackage,
                                    context,
                                )
                            }

                            // The event is logged whichever branch ran, tagged with this screen's
                            // sub-page name and the item's title.
                            logEventIntoAnalytics(
                                context = context,
                                parameter = journey.title.asContentInfoSubPage(subPageName),
                                serviceName = journey.title.asServiceName
                            )
                        }
                    }
                    HajjServiceItem(
                        leadingImage = isEven,
                        image = journey.image,
                        resId = journey.title,
                        onClick = link
                    )
                }
            }
        }
    }
}

@Composable
private fun HajjServiceItem(
    leadingImage: Boolean,
    image: Any,
    resId: Int?,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The bottom padding sits outside the clip and the click area, so the gap between cards is not
    // tappable. FormDimens.defaultPadding serves as the shape for both the clip and the
    // background.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp)
            .clip(FormDimens.defaultPadding)
            .clickable { onClick() }
            .background(
                color = MaterialTheme.colors.surface,
                shape = FormDimens.defaultPadding
            )
    ) {
        // The image box and the text each take weight 1, so they split the row's width evenly
        // whichever side the image is on.
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (leadingImage) {
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    // The emergency contacts card is drawn with ImageType.Image; every other title
                    // uses ImageType.Icon.
                    GetImage(
                        image = image,
                        resId = resId,
                        imageType = if (resId == R.string.emergency_contacts) ImageType.Image else ImageType.Icon
                    )
                }
            }

            // A null resId leaves the title empty instead of looking up a string.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 4.dp),
                text = if (resId != null) stringResource(id = resId) else "",
                fontSize = LocalAppTypography.current.titleMedium,
                textAlign = TextAlign.Center
            )

            // Mirrors the leading block, so exactly one image is drawn per card.
            if (!leadingImage) {
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    GetImage(
                        image = image,
                        resId = resId,
                        imageType = if (resId == R.string.emergency_contacts) ImageType.Image else ImageType.Icon
                    )
                }
            }
        }
    }
}

@Composable
internal fun GetImage(image: Any, resId: Int?, imageType: ImageType) {
    // Fixed at 48 dp, with the title string as the content description, or an empty one when resId
    // is null.
    MyImage(
        model = image,
        contentDescription = if (resId != null) stringResource(id = resId) else "",
        modifier = Modifier.size(48.dp),
        type = imageType
    )
}

/** The signed-in pilgrim's name under the badge, as the journey list's header. */
@Composable
internal fun JourneyHeaderItem(hajj: Hajj.HajjResponse) {
    Row(
        modifier = Modifier.padding(horizontal = 4.dp).padding(bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        MyImage(model = R.drawable.amount_icon, contentDescription = stringResource(R.string.amount_to_pay), modifier = Modifier.size(24.dp))
        val details = hajj.registerDetails
        // As in the screen's own header, a null name in the chosen language is shown as an empty
        // string.
        Text(
            modifier = Modifier.padding(8.dp),
            text = if (AppLinks.language() == Language.Arabic) details.nameAR ?: "" else details.nameEn ?: "",
            maxLines = 2
        )
    }
}

/** One service card of the journey list: its icon beside its title. */
@Composable
internal fun AtomicCardItem(description: Int?, icon: Int?, onClick: () -> Unit) =
    HajjServiceItem(leadingImage = true, image = icon ?: R.drawable.ic_placeholder, resId = description, onClick = onClick)

