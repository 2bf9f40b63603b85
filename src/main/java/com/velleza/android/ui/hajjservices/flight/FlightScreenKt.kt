/*
 * Renders the Hajj flight screen in Compose. FlightScreen waits on the view model's SSO flow and
 * starts the navigation coroutine once a value arrives. It then switches on the loading state to
 * show a spinner, the flight cards or a no-data view, with an error alert drawn over them. Each
 * direction's card has four rows: airports, flight number with company logo, dates and times. Each
 * row is two equal-weight halves split by a dotted vertical divider, and each half is built
 * through TitleTopContent, which stacks a bold title, the caller's content and a faint horizontal
 * divider. The flightContent functions return LazyItemScope lambdas that build the same name row
 * and cards for a list owned by another caller.
 */
@file:JvmName("FlightScreenKt")

package com.velleza.android.ui.hajjservices.flight

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.Screen
import com.velleza.android.data.entities.Hajj
import com.velleza.android.data.entities.Sso
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.DottedDividerVertical
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.NoData
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.StatusAlert
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.mirrorInRtl
import com.velleza.android.ui.hajj.campaign.detail.TravelCalendar
import com.velleza.android.ui.hajj.campaign.detail.travelCompanyLogo
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.ui.theme.LocalAppTypography
import com.velleza.android.util.Language
import com.velleza.android.util.LoadState
import com.velleza.android.util.Utils
import kotlinx.coroutines.flow.asStateFlow
import locale.AppLinks

@Composable
private fun Airport() = Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceAround) {
    TitleTopRow(stringResource(R.string.from), R.drawable.ic_plane_up, LocalAppColors.current.toColor, modifier = Modifier.weight(1f))
    VerticalDivider()
    TitleTopRow(stringResource(R.string.from), R.drawable.ic_plane_down, LocalAppColors.current.fromColor, modifier = Modifier.weight(1f))
}

/**
 * Both halves take weight 1f, so they split the width left over after the fixed-width divider
 * evenly. Null dates are passed on to TravelCalendar unchanged.
 */
@Composable
internal fun Dates(dateFrom: String?, dateTo: String?) = Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceAround) {
    TitleTopFromCalendar(dateFrom, modifier = Modifier.weight(1f))
    VerticalDivider()
    TitleTopToCalendar(dateTo, modifier = Modifier.weight(1f))
}

/**
 * A null airport name draws no value text, because FlightRow renders its subtitle only when it is
 * non-null; the icon and title still appear.
 */
@Composable
internal fun DepartureAndLanding(departure: String?, landing: String?) = Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceAround) {
    FlightRow(stringResource(id = R.string.departure), departure, R.drawable.ic_flight_takeoff, modifier = Modifier.weight(1f))
    VerticalDivider()
    FlightRow(stringResource(id = R.string.landing), landing, R.drawable.ic_flight_landing, modifier = Modifier.weight(1f))
}

/**
 * The name row is emitted only when response is non-null, but both travel cards are always
 * emitted. If travelResponse is null, every field read through it is null, so the cards show icons
 * and titles with blank values.
 */
@Composable
fun FlightContent(response: Hajj.HajjResponse?, travelResponse: Hajj.TravelResponse?, onRouteClick: (String) -> Unit) = Box(modifier = Modifier.fillMaxSize()) {
    GradientBackground(Modifier.fillMaxSize())
    LazyColumn(contentPadding = PaddingValues(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        response?.let { hajj ->
            item {
                Row(modifier = Modifier.padding(horizontal = 4.dp).padding(bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    MyImage(R.drawable.ic_badge_id, stringResource(id = R.string.idNumber), Modifier.size(24.dp))
                    // The Arabic name is used only when the app language is Arabic; any other
                    // language falls back to nameEn. A missing name becomes an empty Text rather
                    // than being skipped.
                    val language = AppLinks.getLanguage()
                    Text(
                        text = if (language == Language.Arabic) hajj.registerDetails.nameAR ?: "" else hajj.registerDetails.nameEn ?: "",
                        modifier = Modifier.padding(8.dp),
                        maxLines = 2
                    )
                }
            }
        }
        item {
            // Clip and background share FormDimens.cardShape. Padding comes after the background, so
            // the card colour also fills the 16dp inset.
            Column(Modifier.fillMaxWidth().clip(FormDimens.cardShape).background(MaterialTheme.colors.surface, FormDimens.cardShape).padding(16.dp)) {
                Text(text = stringResource(id = R.string.uaeToKsaTravelDetails), modifier = Modifier.fillMaxWidth().padding(16.dp), fontSize = LocalAppTypography.current.headerSize, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center)
                DepartureAndLanding(travelResponse?.fromUAEairPort, travelResponse?.toKSAairport)
                FlightNumber(travelResponse?.fromUAEFlightNo, travelResponse?.uaeTravelCompanyID)
                Dates(travelResponse?.uaeDepartureDate, travelResponse?.ksaLandDate)
                Times(travelResponse?.fromUAETravelTime, travelResponse?.fromUAETimeLand)
            }
        }
        item {
            // Here the 8dp top padding comes before clip and background, so the gap between the
            // cards stays outside the card shape and is not painted.
            Column(Modifier.padding(top = 8.dp).fillMaxWidth().clip(FormDimens.cardShape).background(MaterialTheme.colors.surface, FormDimens.cardShape).padding(16.dp)) {
                Text(text = stringResource(id = R.string.ksaToUaeTravelDetails), modifier = Modifier.fillMaxWidth().padding(16.dp), fontSize = LocalAppTypography.current.headerSize, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center)
                DepartureAndLanding(travelResponse?.fromKSAairPort, travelResponse?.toUAEairPort)
                FlightNumber(travelResponse?.fromKSAFlightNo, travelResponse?.ksaTravelCompanyID)
                Dates(travelResponse?.ksaDepartureDate, travelResponse?.uaeLandDate)
                Times(travelResponse?.fromKSATravelTime, travelResponse?.fromKSATimeLand)
            }
        }
    }
}

/**
 * A null flight number becomes "", which TitleTopRow treats as blank and hides, leaving only the
 * icon. The right half takes its icon from travelCompanyLogo for the company id and shows no
 * subtitle.
 */
@Composable
fun FlightNumber(title: String?, travelBoxIcon: Long?) = Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceAround) {
    TitleTopRow(stringResource(R.string.flightNumber), R.drawable.ic_number, LocalAppColors.current.fromColor, modifier = Modifier.weight(1f), subtitle = title ?: "")
    VerticalDivider()
    TitleTopRow(stringResource(R.string.from_airport), travelCompanyLogo(travelBoxIcon), LocalAppColors.current.toColor, modifier = Modifier.weight(1f))
}

/**
 * The JVM name is ShowFlightRow, while Kotlin callers still use FlightRow. The subtitle Text is
 * drawn only for a non-null value, so an empty string still produces an empty line but null
 * produces none.
 */
@Composable
@JvmName("ShowFlightRow")
fun FlightRow(title: String, subtitle: String?, iconRes: Int, modifier: Modifier = Modifier) = Column(modifier = modifier.padding(horizontal = 8.dp).padding(bottom = 2.dp), horizontalAlignment = Alignment.CenterHorizontally) {
    MyImage(iconRes, title, Modifier.mirrorInRtl(false).padding(horizontal = 8.dp, vertical = 2.dp).size(70.dp))
    Spacer(modifier = Modifier.width(20.dp))
    Text(text = title, textAlign = TextAlign.Center, lineHeight = LocalAppTypography.current.bodySize)
    subtitle?.run { Text(text = this, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center, lineHeight = LocalAppTypography.current.bodySize) }
    HorizontalDivider()
}

@Composable
fun FlightScreen(onRouteClick: (String) -> Unit, onComposing: (String) -> Unit, model: FlightViewModel = hiltViewModel()) {
    // Passes the method name found at index 2 of the current thread's stack trace, so the logged
    // name depends on the call depth at this point.
    Utils.LogScreenName(Thread.currentThread().stackTrace[2].methodName)
    val screen = Screen.HajjJourney
    // Starting from LoadState.Loading means the spinner shows until the SSO flow emits its first
    // value.
    val sso = model.ssoUpdates.collectAsState(initial = LoadState.Loading)
    if (sso.value == LoadState.Loading) AwqafLoading() else {
        // The effect is keyed on the SSO value, so it restarts whenever that value changes. The
        // as? cast turns any value that is not Sso.UserDetails into null inside the state holder.
        // onComposing receives the HajjJourney route.
        LaunchedEffect(sso.value) { eidNavigationCoroutine(model, { onComposing(screen.route) }, onRouteClick, mutableStateOf(sso.value as? Sso.UserDetails)) }
        // The view model's loadingState and hajjDetailsState expose asStateFlow, so they are read
        // through their current value with no initial argument needed.
        val screenState = model.loadingState.asStateFlow().collectAsState()
        val message = model.hajjDetailsState.asStateFlow().collectAsState()
        val hajjResponse = model.hajjResponse.collectAsState(null)
        val travelResponse = model.travelResponse.collectAsState(null)
        OnlineComponent {
            when (screenState.value) {
                LoadState.Loading -> AwqafLoading()
                else -> {
                    val response = hajjResponse.value
                    // Content needs both a loaded Hajj response and hasTravelData(); a null
                    // response or one without travel data falls through to NoData, even when
                    // travelResponse itself is loaded.
                    if (response != null && response.hasTravelData()) {
                        FlightContent(hajjResponse.value, travelResponse.value, onRouteClick = onRouteClick)
                    } else {
                        NoData()
                    }
                    // The alert is drawn after the content or NoData in the same branch, so it
                    // overlays whichever of them was chosen. Dismissing it calls setLoading(false)
                    // on the model.
                    if (screenState.value == LoadState.Error) {
                        StatusAlert(message = message.value) { model.setLoading(false) }
                    }
                }
            }
        }
    }
}

/**
 * The line uses onSurface at 30% alpha, so it follows light or dark surfaces. The 8dp vertical
 * padding separates it from the content above and below.
 */
@Composable
private fun HorizontalDivider() = Divider(
        modifier = Modifier.padding(horizontal = 2.dp, vertical = 8.dp), color = MaterialTheme.colors.onSurface.copy(alpha = 0.3f), thickness = 0.5.dp
)

/**
 * Null times become "", which makes TitleTopRow hide the time text and show only the icon.
 */
@Composable
internal fun Times(departure: String?, landing: String?) {
    AppLinks.getLanguage()
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceAround) {
        TitleTopRow(stringResource(id = R.string.departure_time), icon = R.drawable.ic_alarm_on, color = LocalAppColors.current.toColor, modifier = Modifier.weight(1f), subtitle = departure ?: "")
        VerticalDivider()
        TitleTopRow(stringResource(id = R.string.landing_time), icon = R.drawable.ic_landing_time, color = LocalAppColors.current.fromColor, modifier = Modifier.weight(1f), subtitle = landing ?: "")
    }
}

/**
 * The content lambda sits between the title and the divider, so every half built here ends with
 * the same divider regardless of what it shows.
 */
@Composable
private fun TitleTopContent(title: String, modifier: Modifier = Modifier, content: @Composable (() -> Unit)) = Column(modifier = modifier.padding(horizontal = 8.dp).padding(bottom = 2.dp), horizontalAlignment = Alignment.CenterHorizontally) {
    Text(text = title, fontSize = LocalAppTypography.current.titleSize, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
    Spacer(modifier = Modifier.width(20.dp))
    content.invoke()
    HorizontalDivider()
}

/**
 * Only the Gregorian date is shown, since hijriDate is always passed as "". The from and to
 * calendars both use fromColor and differ only in label and icon.
 */
@Composable
private fun TitleTopFromCalendar(title: String?, modifier: Modifier = Modifier, subtitle: String = "") = TitleTopContent(stringResource(id = R.string.fromDate), modifier) { TravelCalendar(calendarImage = R.drawable.ic_calendar_from, date = title, hijriDate = "", color = LocalAppColors.current.fromColor) }

/**
 * The JVM name is ShowTitleTopRow. icon may be null and is passed to MyImage as is. The subtitle
 * is hidden when blank, so both "" and "  " show the icon alone.
 */
@Composable
@JvmName("ShowTitleTopRow")
fun TitleTopRow(title: String, icon: Int?, color: Color, modifier: Modifier = Modifier, subtitle: String = "") = TitleTopContent(title, modifier = modifier) {
    Row(
        horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically
    ) {
        MyImage(icon, title, Modifier.padding(horizontal = 8.dp, vertical = 8.dp).size(40.dp))
        if (subtitle.isNotBlank()) Text(text = subtitle, color = color, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center)
    }
}

@Composable
private fun TitleTopToCalendar(title: String?, modifier: Modifier = Modifier, subtitle: String = "") = TitleTopContent(stringResource(id = R.string.tillDate), modifier) { TravelCalendar(calendarImage = R.drawable.ic_calendar_to, date = title, hijriDate = "", color = LocalAppColors.current.fromColor) }

/**
 * The fixed 120dp height matches across all rows, and gapLength 0f draws the dotted line with no
 * gaps between segments.
 */
@Composable
private fun VerticalDivider() = DottedDividerVertical(Modifier.height(120.dp), color = MaterialTheme.colors.onSurface.copy(alpha = 0.3f), thickness = 1.dp, gapLength = 0f)

/** The pilgrim's name row of the flight list. */
fun flightContentHajj(hajj: Hajj.HajjResponse): @Composable LazyItemScope.() -> Unit = {
    Row(modifier = Modifier.padding(horizontal = 4.dp).padding(bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        MyImage(R.drawable.ic_badge_id, stringResource(id = R.string.idNumber), Modifier.size(24.dp))
        // Uses the same name rule as FlightContent: nameAR for Arabic, nameEn otherwise, and ""
        // when the chosen name is null.
        val details = hajj.registerDetails
        Text(text = if (AppLinks.getLanguage() == Language.Arabic) details.nameAR ?: "" else details.nameEn ?: "", modifier = Modifier.padding(8.dp), maxLines = 2)
    }
}

/** The UAE to KSA card of the flight list. */
fun flightContentTravel(travel: Hajj.TravelResponse?): @Composable LazyItemScope.() -> Unit = {
    FlightCard(R.string.uaeToKsaTravelDetails, travel?.fromUAEairPort, travel?.toKSAairport, travel?.fromUAEFlightNo, travel?.uaeTravelCompanyID,
        travel?.uaeDepartureDate, travel?.ksaLandDate, travel?.fromUAETravelTime, travel?.fromUAETimeLand)
}

/** The KSA to UAE card of the flight list. */
fun flightContentTravelDetails(travel: Hajj.TravelResponse?): @Composable LazyItemScope.() -> Unit = {
    FlightCard(R.string.ksaToUaeTravelDetails, travel?.fromKSAairPort, travel?.toUAEairPort, travel?.fromKSAFlightNo, travel?.ksaTravelCompanyID,
        travel?.ksaDepartureDate, travel?.uaeLandDate, travel?.fromKSATravelTime, travel?.fromKSATimeLand)
}

/**
 * Lays out one direction's card from flat values, so the two flightContent travel lambdas differ
 * only in which fields they pass. Unlike FlightContent, both cards get the 8dp top padding here.
 */
@Composable
private fun FlightCard(title: Int, from: String?, to: String?, flightNo: String?, company: Long?, departureDate: String?, landingDate: String?, departureTime: String?, landingTime: String?) {
    Column(Modifier.padding(top = 8.dp).fillMaxWidth().clip(FormDimens.cardShape).background(MaterialTheme.colors.surface, FormDimens.cardShape).padding(16.dp)) {
        Text(text = stringResource(id = title), modifier = Modifier.fillMaxWidth().padding(16.dp), fontSize = LocalAppTypography.current.headerSize, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center)
        DepartureAndLanding(from, to)
        FlightNumber(flightNo, company)
        Dates(departureDate, landingDate)
        Times(departureTime, landingTime)
    }
}

