/*
 * Builds the accommodation screen with Jetpack Compose from the flows of AccommodationViewModel.
 * AccommodationScreen shows a loading indicator until the SSO flow and then the view model's
 * loading state have both left Loading. It then renders AccommodationContent or NoData, and lays
 * an error alert over either one. AccommodationContent fills a LazyColumn with the campaign card
 * and travel dates, the stay picked by the active tab, and two fixed service sections. The private
 * building blocks are also reached through the internal render functions at the end, so other code
 * in the module can draw the same pieces.
 */
package com.velleza.android.ui.hajjservices.accommodation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.data.entities.Hajj
import com.velleza.android.data.entities.Sso
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.NoData
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.StatusAlert
import com.velleza.android.ui.components.form.FieldShape
import com.velleza.android.ui.hajj.campaign.detail.TravelCalendar
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.ui.theme.LocalTextSizes
import com.velleza.android.util.LoadState as LoadingState
import com.velleza.android.util.Utils
import kotlinx.coroutines.flow.asStateFlow

/**
 * The campaign card and dates appear only when a travel response exists. The stay appears only
 * when stayFor(activeTab) returns one. The two service sections always appear, so a null travel
 * response leaves a list holding just the services.
 */
@Composable
fun AccommodationContent(
    hajjResponse: Hajj.HajjResponse?,
    travelResponse: Hajj.TravelResponse?,
    activeTab: AccommodationTab,
    setActiveTab: (AccommodationTab) -> Unit,
    onRouteClick: (String) -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The background is drawn first in the Box, so the LazyColumn is layered above it and
        // scrolls over it.
        GradientBackground(Modifier.fillMaxSize())
        LazyColumn(
            contentPadding = PaddingValues(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (travelResponse != null) {
                item { CampaignInfoBox(campaign = travelResponse) }
                item { TravelDate(travelResponse) }
            }
            // Through the safe-call chain, a missing travel response or a tab with no stay adds no
            // item at all, rather than an empty StayDetails.
            travelResponse?.stayFor(activeTab)?.let { stay ->
                item {
                    StayDetails(stay.title, stay.hotelName, stay.city, stay.room, stay.isTent)
                }
            }
            item { MandatoryServices() }
            item { AdditionalServices() }
        }
    }
}

@Composable
fun AccommodationScreen(
    onRouteClick: (String) -> Unit,
    onComposing: (String) -> Unit,
    model: AccommodationViewModel = hiltViewModel(),
) {
    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)
    val route = "hajjourney"
    // The initial value Loading keeps the spinner up until the SSO flow first emits.
    val screenState by model.ssoFlow.collectAsState(LoadingState.Loading)
    if (screenState == LoadingState.Loading) {
        AwqafLoading()
    } else {
        // The effect is keyed on screenState, so it restarts whenever the SSO state changes. The
        // as? cast yields null for any state that is not Sso.UserDetails.
        LaunchedEffect(screenState) {
            HajjJourneyNavigation(model, { onComposing(route) }, onRouteClick, mutableStateOf(screenState as? Sso.UserDetails))
        }
        // asStateFlow only gives a read-only view. The screen itself changes these values through
        // setLoading and selectedCity.value.
        val uiState by model.loadingState.asStateFlow().collectAsState()
        val errorMessage by model.pendingTravel.asStateFlow().collectAsState()
        // Both responses start as null, so once loading has ended NoData shows until hajjResponse
        // emits a value with travel data.
        val hajjResponse by model.hajjResponseFlow.collectAsState(null)
        val travelResponse by model.travelResponseFlow.collectAsState(null)
        val activeTab by model.selectedCity.asStateFlow().collectAsState()
        OnlineComponent {
            // Only Loading shows the spinner here; Error and every other state go to the else
            // branch.
            when (uiState) {
                LoadingState.Loading -> AwqafLoading()
                else -> {
                    // The delegated state is copied into a local val because Kotlin cannot
                    // smart-cast a delegated property to non-null.
                    val response = hajjResponse
                    if (response != null && response.hasTravelData()) {
                        // The tab lambda writes selectedCity, and collectAsState above turns that
                        // write into a recomposition with the new activeTab.
                        AccommodationContent(
                            hajjResponse,
                            travelResponse,
                            activeTab,
                            { model.selectedCity.value = it },
                            onRouteClick,
                        )
                    } else {
                        NoData()
                    }
                    // The error alert is drawn on top of the content or NoData rather than
                    // replacing it, and it stays until its dismissal ends the loading state.
                    if (uiState == LoadingState.Error) {
                        StatusAlert(message = errorMessage) { model.setLoading(false) }
                    }
                }
            }
        }
    }
}

/**
 * Four keys share the row equally through weight(1f). The fifth key sits below a 10dp spacer
 * without a weight, so it takes only its own width. All of this is emitted into the caller's
 * layout, which here is a LazyColumn item centred horizontally.
 */
@Composable
private fun AdditionalServices() {
    Text(
        stringResource(2131886133),
        modifier = Modifier.padding(16.dp),
        fontWeight = FontWeight.Bold,
    )
    Row {
        KeyRow(stringResource(2131886291), 2131231189, Modifier.weight(1f))
        KeyRow(stringResource(2131886131), 2131231199, Modifier.weight(1f))
        KeyRow(stringResource(2131886781), 2131231192, Modifier.weight(1f))
        KeyRow(stringResource(2131887299), 2131231195, Modifier.weight(1f))
    }
    Spacer(Modifier.height(10.dp))
    KeyRow(stringResource(2131886736), 2131231198)
}

@Composable
fun CampaignInfoBox(campaign: Hajj.TravelResponse, modifier: Modifier = Modifier) {
    // The image and the text column split the width 1:2 through their weights, so the image takes
    // a third.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val coverPhotoName = campaign.coverPhotoName
        // A blank cover photo name falls back to the placeholder drawable
        val image: Any? = if (coverPhotoName != null) {
            if (coverPhotoName.isBlank()) 2131231473 else coverPhotoName
        } else {
            null
        }
        MyImage(
            image,
            campaign.hamlaName,
            Modifier
                .padding(bottom = 10.dp)
                .weight(1f)
                .alpha(if (campaign.coverPhotoName.isNullOrBlank()) 0.3f else 1f),
        )
        Column(
            modifier = Modifier
                .weight(2f)
                .padding(start = 20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(stringResource(2131886252) + ":")
            Text(
                campaign.hamlaName ?: "",
                fontSize = LocalTextSizes.current.title,
                fontWeight = FontWeight.Bold,
            )
            // Each phone line is left out entirely when its value is null, as Telephone draws
            // nothing for null.
            Telephone(campaign.telOffice, 2131231229)
            Telephone(campaign.uaeMobile, 2131231259)
        }
    }
}

/**
 * A null value is shown as an empty string, so the row keeps its icon and label.
 */
@Composable
private fun HotelRow(label: String, value: String?, iconRes: Int) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        MyImage(iconRes, label, Modifier.padding(8.dp).size(48.dp))
        Spacer(Modifier.width(20.dp))
        Column {
            Text(label, fontWeight = FontWeight.SemiBold)
            Text(value ?: "")
        }
    }
}

/**
 * The caller's modifier comes before the padding, so callers inside a Row can pass weight(1f) and
 * split the width equally.
 */
@Composable
internal fun KeyRow(label: String, iconRes: Int, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .padding(horizontal = 8.dp)
            .padding(bottom = 2.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MyImage(iconRes, label, Modifier.padding(horizontal = 8.dp, vertical = 2.dp).size(38.dp))
        Spacer(Modifier.width(20.dp))
        Text(
            label,
            fontSize = LocalTextSizes.current.caption,
            textAlign = TextAlign.Center,
            lineHeight = LocalTextSizes.current.caption,
        )
    }
}

/**
 * Three keys share one row with equal weights, each taking a third of the width.
 */
@Composable
private fun MandatoryServices() {
    Text(
        stringResource(2131886742),
        modifier = Modifier.padding(16.dp),
        fontWeight = FontWeight.Bold,
    )
    Row {
        KeyRow(stringResource(2131886777), 2131231190, Modifier.weight(1f))
        KeyRow(stringResource(2131887106), 2131231197, Modifier.weight(1f))
        KeyRow(stringResource(2131887088), 2131231188, Modifier.weight(1f))
    }
}

/**
 * The stay is drawn as a title row, a divider, a hotel row, and then the city and room rows
 * stacked together. The room label joins two strings with a newline and parentheses, so it always
 * spans two lines.
 */
@Composable
internal fun StayDetails(
    title: String,
    hotel: String?,
    city: String?,
    room: String?,
    isTent: Boolean = false,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        MyImage(2131231196, title, Modifier.padding(8.dp).size(18.dp))
        Text(title, fontWeight = FontWeight.Bold)
    }
    Divider()
    // isTent only chooses which of two drawables marks the hotel row; the label and value stay the
    // same.
    HotelRow(stringResource(2131886625), hotel, if (isTent) 2131231448 else 2131231193)
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom,
    ) {
        Column {
            HotelRow(stringResource(2131887090), city, 2131231187)
            HotelRow(
                stringResource(2131887238) + "\n(" + stringResource(2131886237) + ")",
                room,
                2131231191,
            )
        }
    }
}

/**
 * A null phone draws nothing. A blank phone draws the row, but the click is disabled. Any other
 * value opens a "tel:" URI through LocalUriHandler, so "12345" opens "tel:12345". The clip comes
 * before clickable, so the press indication stays inside FieldShape.
 */
@Composable
internal fun Telephone(phone: String?, iconRes: Int) {
    if (phone != null) {
        val uriHandler = LocalUriHandler.current
        Row(
            modifier = Modifier
                .clip(FieldShape)
                .clickable(enabled = !phone.isBlank()) { uriHandler.openUri("tel:$phone") }
                .padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            MyImage(
                iconRes,
                null,
                Modifier.padding(end = 8.dp).size(12.dp),
                type = ImageType.Icon,
            )
            Text(phone)
        }
    }
}

/**
 * The three calendars share the width equally. IntrinsicSize.Min sizes the row from its children's
 * minimum intrinsic heights instead of letting it grow unbounded.
 */
@Composable
private fun TravelDate(response: Hajj.TravelResponse) {
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        verticalAlignment = Alignment.Top,
    ) {
        // Drops the part before the first '/' and shows the rest with dashes
        val fromSlash = response.fromDateHijri?.indexOf('/')
        // A slash at index 0, or none (index -1), leaves the string as it is, slashes included.
        // For example, "AA/BB/CC" becomes "BB-CC", while "/BB/CC" stays unchanged.
        val fromDateHijri = if (fromSlash != null && fromSlash > 0) {
            response.fromDateHijri!!.substring(fromSlash + 1).replace('/', '-')
        } else {
            response.fromDateHijri
        }
        TravelCalendar(
            stringResource(2131886548),
            2131230947,
            response.fromDate,
            fromDateHijri ?: "",
            LocalAppColors.current.travelStart,
            modifier = Modifier.weight(1f),
        )
        // The end date follows the same rule as the start date, with its own slash index.
        val toSlash = response.toDateHijri?.indexOf('/')
        val toDateHijri = if (toSlash != null && toSlash > 0) {
            response.toDateHijri!!.substring(toSlash + 1).replace('/', '-')
        } else {
            response.toDateHijri
        }
        TravelCalendar(
            stringResource(2131887224),
            2131230949,
            response.toDate,
            toDateHijri ?: "",
            LocalAppColors.current.travelEnd,
            modifier = Modifier.weight(1f),
        )
        // The value and the subtitle follow different rules. If noOfDays is 5, they are "5" and "5
        // " plus the day label. If it is 0, the value is empty but the subtitle reads "0 " plus
        // the label. If it is null, both are empty.
        TravelCalendar(
            stringResource(2131886403),
            2131230948,
            if ((response.noOfDays ?: 0L) > 0L) response.noOfDays.toString() else "",
            if (response.noOfDays != null) "${response.noOfDays} ${stringResource(2131886362)}" else "",
            MaterialTheme.colors.primary,
            true,
            Modifier.weight(1f),
        )
    }
}

/** The travel dates row of the campaign card, as the details item calls it. */
@Composable
internal fun renderTravelDateDefault(response: Hajj.TravelResponse) = TravelDate(response)

/** The mandatory services keys, as the details item calls them. */
@Composable
internal fun renderMandatoryServicesDefault() = MandatoryServices()

/** The additional services keys, as the details item calls them. */
@Composable
internal fun renderAdditionalServicesDefault() = AdditionalServices()

/** The stay at one site, as the details item calls it: tents ([isMina]) get the tent icon. */
@Composable
internal fun renderStayDetails(location: String, hotelName: String?, roomType: String?, packageType: String?, isMina: Boolean) =
    StayDetails(location, hotelName, null, roomType, isMina)
