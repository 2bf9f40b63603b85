/*
 * Renders the flight, room and amenity sections of a package detail form, each shown only when its
 * list on the campaign is not null. Flights and rooms are single-choice radio lists and amenities
 * are a multi-choice checkbox list. Which row is marked comes from `viewModel.input`, and clicks
 * go back through `selectFlight`, `selectRoom` and `toggleAmenity`. Each section is wrapped in
 * `Validatable` with the matching error resource from `viewModel.validation`. Room and amenity
 * rows have an info button that opens a full-width `Slides` dialog of their attachment images.
 */
package com.velleza.android.ui.hajj.campaign.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.velleza.android.R
import com.velleza.android.data.entities.Hajj
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.mirrorInRtl
import com.velleza.android.ui.components.form.Validatable
import com.velleza.android.ui.theme.LocalAppTypography
import com.velleza.android.util.Language
import locale.currentLanguage
import kotlin.math.roundToInt

/**
 * One selectable flight line: radio button, carrier image and name, the UAE and KSA airports with
 * two arrows between them, then price and travel type. Only the radio button calls `onClick`,
 * because the row itself has no `clickable`, unlike `RoomRow`. After the radio button, the
 * remaining width is split by weights 1.5 : 2.5 : 2.
 */
@Composable
fun FlightRow(
    flight: Hajj.PackageFlight,
    active: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val typography = LocalAppTypography.current

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(
            selected = active,
            onClick = onClick
        )
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.weight(1.5f)
        ) {
            MyImage(
                model = monthIconRes(flight.travelCompanyFlyID),
                modifier = Modifier
                    .padding(vertical = 5.dp)
                    .padding(end = 10.dp)
            )
            // A null company name renders as empty text, which keeps the column height stable.
            Text(flight.companyName ?: "", fontSize = typography.body)
        }
        Row(
            Modifier
                .weight(2.5f)
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both UAE airports are shown only when they differ. Equal values, including both
            // null, collapse to one line; "A"/"A" shows one line and "A"/"B" shows two.
            Column(verticalArrangement = Arrangement.Center) {
                Text(flight.fromUAEAirport ?: "", fontSize = typography.body, maxLines = 1)
                if (flight.fromUAEAirport != flight.toUAEAirport)
                    Text(flight.toUAEAirport ?: "", fontSize = typography.body, maxLines = 1)
            }

            // Two stacked arrow images, each 21×8 dp with a 2 dp gap, sit between the UAE and KSA
            // airport columns. Both pass `true` to `mirrorInRtl`.
            Column(Modifier.padding(horizontal = 8.dp)) {
                MyImage(
                    model = R.drawable.ic_right_arrow,
                    modifier = Modifier
                        .mirrorInRtl(true)
                        .width(21.dp)
                        .height(8.dp)
                )
                Spacer(modifier = Modifier.height(2.dp))
                MyImage(
                    model = R.drawable.ic_left_arrow,
                    modifier = Modifier
                        .mirrorInRtl(true)
                        .width(21.dp)
                        .height(8.dp)
                )
            }
            // This column is end-aligned so the KSA airports mirror the start-aligned UAE column.
            // It uses the same collapse rule: a second line appears only when `toKSAAirport` and
            // `fromKSAAirport` differ.
            Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.End) {
                Text(flight.toKSAAirport ?: "", fontSize = typography.body, maxLines = 1)
                if (flight.toKSAAirport != flight.fromKSAAirport)
                    Text(flight.fromKSAAirport ?: "", fontSize = typography.body, maxLines = 1)
            }
        }
        Column(
            modifier = Modifier
                .weight(2f)
                .padding(horizontal = 4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The price is rounded to the nearest whole number, so 1249.5 shows as 1250, followed
            // by the currency string. A null price leaves only a space and the currency.
            Text("${flight.flightPrice?.roundToInt() ?: ""} ${stringResource(id = R.string.aed)}", fontSize = typography.label, maxLines = 1)
            Text(flight.travelTypeDesc.toString(), fontSize = typography.caption)
        }
    }
}

/**
 * Draws one person icon per unit of `count`, each 10 dp tall with 2 dp spacing. A `count` of 3
 * gives three icons, and zero or a negative count gives an empty row because `0 until count` is
 * then empty.
 */
@Composable
internal fun OccupantsCount(count: Int, modifier: Modifier = Modifier) {
    Row(modifier) {
        for (i in 0 until count) {
            MyImage(
                model = R.drawable.ic_person,
                modifier = Modifier
                    .padding(end = 2.dp)
                    .height(10.dp)
            )
        }
    }
}

/**
 * One selectable room option. Clicking anywhere on the row and clicking the radio button both call
 * `onClick`. `showSlides` is remembered per row and only controls that row's dialog. `hasMadeena`
 * adds the Madina hotel line and a second occupant icon group; when it is false, only Makkah data
 * is shown.
 */
@Composable
fun RoomRow(room: Hajj.PackageRoom, active: Boolean, modifier: Modifier = Modifier, hasMadeena: Boolean = false, onClick: () -> Unit) {
    var showSlides by remember { mutableStateOf(false) }
    val typography = LocalAppTypography.current
    Row(
        modifier = modifier
            .clickable { onClick() }
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(selected = active, onClick = onClick, modifier = Modifier.weight(1f))
        Column(modifier = Modifier
            .weight(3f)
            .height(IntrinsicSize.Max)) {

            // `IntrinsicSize.Max` sizes the row to its tallest child, so the bold label and the
            // room type stay on one aligned line pair.
            Row(Modifier.height(IntrinsicSize.Max), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(stringResource(id = R.string.makkah_hotel), fontSize = typography.body, fontWeight = FontWeight.Bold)
                Text(": ${room.makkahRoomType}", fontSize = typography.body)
            }


            if (hasMadeena) {
                Spacer(modifier = Modifier.height(4.dp))
                Row(Modifier) {
                    Text(stringResource(id = R.string.madina_hotel), fontSize = typography.body, fontWeight = FontWeight.Bold)
                    Text(": ${room.maddenaRoomType}", fontSize = typography.body)
                }
            }
        }

        // Icon groups are stacked here. The Makkah value is drawn first, and the Madina value
        // follows after a 12 dp gap only when `hasMadeena` is true. A null value skips its group.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.SpaceBetween) {
            room.roomTypeMakkahID?.let { occupants ->
                OccupantsCount(occupants)
            }
            if (hasMadeena) {
                Spacer(modifier = Modifier.height(12.dp))
                room.roomTypeMadeenaID?.let { occupants ->
                    OccupantsCount(occupants)
                }
            }
        }
        // Single line with ellipsis and no wrapping, so long prices cannot grow the row height.
        // The weight of 3 matches the hotel column.
        Text(
            "${room.price?.roundToInt() ?: ""} ${stringResource(id = R.string.aed)}",
            fontSize = typography.label,
            modifier = Modifier.weight(3f),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )

        Box(
            modifier = Modifier.weight(1f),
        ) {
            Column {
                // This only sets the flag. A dialog appears only if at least one attachment name
                // exists, so with no attachments the button has no visible effect.
                IconButton(onClick = { showSlides = true }) {
                    Icon(Icons.Default.Info, contentDescription = null)
                }
            }
        }

    }

    // Slides keep Makkah-then-Madina order, and null names are dropped, so the list holds zero,
    // one or two entries. The captions list is always built with two entries in the same order.
    val slides = listOfNotNull(room.attachmentMakkahName, room.attachmentMadeenaName)
    val captions = listOf("${stringResource(id = R.string.makkah_hotel_room)} : ${room.makkahRoomType}", "${stringResource(id = R.string.madina_hotel_room)} : ${room.maddenaRoomType}")
    if (slides.isNotEmpty() && showSlides) {
        // `usePlatformDefaultWidth = false` lets the slides use more than the platform's default
        // dialog width. Dismissing the dialog, or closing it from `Slides`, resets `showSlides`.
        Dialog(
            onDismissRequest = { showSlides = false },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            Slides(images = slides, descriptions = captions, onClose = { showSlides = false })
        }
    }
}

/**
 * Header for the amenity table. Its weights of 4, 3 and 1 line up with `AmenitiesRow`, whose
 * checkbox (1) plus description (3) make 4, price makes 3 and the info button makes 1.
 */
@Composable
fun AmenitiesTitleRow(modifier: Modifier = Modifier) {
    val typography = LocalAppTypography.current
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(
            stringResource(id = R.string.serviceName),
            Modifier.weight(4f),
            fontSize = typography.label,
            fontWeight = FontWeight.Bold
        )
        Text(
            stringResource(id = R.string.amount),
            Modifier.weight(3f),
            fontSize = typography.label,
            fontWeight = FontWeight.Bold
        )
        Text(
            stringResource(id = R.string.terms),
            Modifier.weight(1f),
            fontSize = typography.label,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * One checkbox amenity. The row click sends `!checked` and the checkbox sends its own new value,
 * so both paths pass the requested new state to `onClick`.
 */
@Composable
fun AmenitiesRow(amenity: Hajj.PackageAmenity, checked: Boolean, modifier: Modifier = Modifier, onClick: (Boolean) -> Unit) {
    // English prefers serviceDescEn and Arabic prefers serviceDescAr. A null or blank description
    // falls back to the other language.
    val serviceDesc =
        if (currentLanguage() == Language.English) (amenity.serviceDescEn?.takeUnless { it.isBlank() } ?: amenity.serviceDescAr) ?: "" else (amenity.serviceDescAr?.takeUnless { it.isBlank() } ?: amenity.serviceDescEn) ?: ""
    // Remembered per row, so opening one amenity's slides does not affect the others.
    var showSlides by remember { mutableStateOf(false) }
    val typography = LocalAppTypography.current
    Row(modifier = modifier
        .clickable { onClick(!checked) }
        .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The second positional argument is `onCheckedChange`, so the same `onClick` receives the
        // checkbox's new Boolean.
        Checkbox(checked, onClick, Modifier.weight(1f))
        Text(
            serviceDesc,
            modifier = Modifier.weight(3f),
            fontSize = typography.body
        )
        Text(
            "${amenity.price?.roundToInt() ?: ""} ${stringResource(id = R.string.aed)}",
            modifier = Modifier.weight(3f),
            fontSize = typography.label
        )
        Box(
            modifier = Modifier.weight(1f),
        ) {
            IconButton(onClick = { showSlides = true }) {
                Icon(Icons.Default.Info, contentDescription = null)
            }
        }
    }
    // `listOfNotNull` drops a null name and the filter drops a blank one, giving zero or one
    // slide. With zero slides the dialog never opens, even after the info button is tapped.
    val slides = listOfNotNull(amenity.attachmentName).filter { it.isNotBlank() }
    if (slides.isNotEmpty() && showSlides) {
        Dialog(
            onDismissRequest = { showSlides = false },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            Slides(images = slides, onClose = { showSlides = false })
        }
    }
}

/**
 * Takes the form's selection and validation state straight from `viewModel` rather than through
 * parameters. Each click is delegated back to `viewModel`, and the new selection is read again on
 * the next composition. No selection state is held locally.
 */
@Composable
fun FlightRoomAmenitiesForm(
    campaign: Hajj.PackageDetail,
    viewModel: CampaignDetailViewModel,
    modifier: Modifier
) {
    val input = viewModel.input
    val validation = viewModel.validation
    val typography = LocalAppTypography.current

    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {


        // This section is skipped when `packageFlightData` is null. An empty list still shows the
        // title and an empty rounded card.
        campaign.packageFlightData?.let { flightItems ->
            val errorRes = validation.selectedFlight.value
            Text(stringResource(id = R.string.flight_details), modifier = Modifier.padding(horizontal = 16.dp), fontSize = typography.title, fontWeight = FontWeight.Bold)

            // `Validatable` receives the current flight error resource and wraps the whole card,
            // so any error applies to the section rather than a single row.
            Validatable(messageRes = errorRes) {
                Column(
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(24.dp))
                        .background(MaterialTheme.colors.surface, RoundedCornerShape(24.dp))
                ) {
                    // `mapIndexed` is used only for its side effects here, and its result is
                    // unused. The first row gets 16 dp top padding and the last gets 16 dp bottom
                    // padding, so a single flight gets both. Dividers go only between rows; three
                    // flights give dividers after rows 0 and 1.
                    flightItems.mapIndexed { index, packageFlight ->
                        val first = index == 0
                        val last = index == flightItems.size - 1
                        // A row is marked active by matching `flightDetailsID` with the stored
                        // selection, not by object identity. This keeps exactly the matching ID
                        // highlighted across recompositions.
                        val active =
                            input.selectedFlight.value?.flightDetailsID == packageFlight.flightDetailsID
                        FlightRow(
                            flight = packageFlight,
                            active = active,
                            modifier = Modifier.padding(
                                top = if (first) 16.dp else 0.dp,
                                bottom = if (last) 16.dp else 0.dp
                            )
                        ) {
                            // The click only updates the view model. The radio button changes on
                            // recomposition, when `active` is computed again from
                            // `input.selectedFlight`.
                            viewModel.selectFlight(packageFlight)
                        }
                        if (last.not())
                            Divider(Modifier.padding(vertical = 2.dp))
                    }
                }
            }
        }

        // Rooms follow the same pattern as flights: a null list hides the section, first and last
        // rows get extra padding, dividers go between rows and selection is matched on
        // `roomDetailsID`.
        campaign.packageRoomData?.let { roomItems ->
            val errorRes = validation.selectedRoom.value
            Text(stringResource(id = R.string.select_room_type), modifier = Modifier.padding(horizontal = 16.dp), fontSize = typography.title, fontWeight = FontWeight.Bold)
            // The info line is centred under the title and explains the room choice before the
            // list.
            Text(stringResource(id = R.string.one_room_info), modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), fontSize = typography.subtitle, textAlign = TextAlign.Center)
            Validatable(messageRes = errorRes) {
                Column(
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(24.dp))
                        .background(MaterialTheme.colors.surface, RoundedCornerShape(24.dp))
                ) {
                    roomItems.mapIndexed { index, packageRoom ->
                        val first = index == 0
                        val last = index == roomItems.size - 1
                        val active =
                            input.selectedRoom.value?.roomDetailsID == packageRoom.roomDetailsID
                        RoomRow(
                            room = packageRoom,
                            active = active,
                            modifier = Modifier.padding(
                                top = if (first) 16.dp else 0.dp,
                                bottom = if (last) 16.dp else 0.dp
                            ),
                            hasMadeena = campaign.hasMadeena()
                        ) {
                            viewModel.selectRoom(packageRoom)
                        }
                        if (last.not())
                            Divider()
                    }
                }
            }
        }


        // This section has no first-row top padding, because `AmenitiesTitleRow` sits above the
        // first amenity and gives it that spacing.
        campaign.packageAmenitiesData?.let { amenitiesItems ->
            Spacer(modifier = Modifier.height(8.dp))
            Text(stringResource(id = R.string.accommodation), modifier = Modifier.padding(8.dp), fontSize = typography.subtitle, fontWeight = FontWeight.Bold)
            val errorRes = validation.selectedAmenities.value
            Validatable(messageRes = errorRes) {
                Column(
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(24.dp))
                        .background(MaterialTheme.colors.surface, RoundedCornerShape(24.dp))
                ) {
                    // The stacked padding calls add up: 8 dp on every side, plus 8 dp more
                    // horizontally and 8 dp more on top, giving 16 dp start and end, 16 dp top and
                    // 8 dp bottom.
                    AmenitiesTitleRow(
                        Modifier
                            .padding(8.dp)
                            .padding(horizontal = 8.dp)
                            .padding(top = 8.dp)
                    )

                    amenitiesItems.mapIndexed { index, packageAmenity ->
                        val last = index == amenitiesItems.size - 1
                        // Checked state comes from membership in `input.selectedAmenities`, so it
                        // relies on that collection's `contains`, which uses the amenity's
                        // equality, rather than on an ID comparison as in the flight and room
                        // sections.
                        val checked = packageAmenity in input.selectedAmenities
                        AmenitiesRow(
                            amenity = packageAmenity,
                            checked = checked,
                            modifier = Modifier.padding(bottom = if (last) 16.dp else 0.dp)
                        ) {
                            // The Boolean from `AmenitiesRow` is ignored, and `toggleAmenity`
                            // flips membership instead. Row and checkbox clicks therefore both act
                            // as a toggle of the current state.
                            viewModel.toggleAmenity(packageAmenity)
                        }
                        if (last.not())
                            Divider()
                    }
                }
            }
        }
    }
}
