/*
 * Shows the hotel stays of a Hajj package as a Makkah/Madinah tab switcher. MakkaMadeenaBox keeps
 * the selected tab id (1 for Makkah, 2 for Madinah) in remembered state and builds one tab for
 * each city the package has. It passes the chosen city's fields to MakkaOrMadeenaContent. That
 * function lays out three columns: the area with a map button, then the hotel name with the
 * distance and a button for an image dialog, then the nights and the food. The dialog's open flag
 * lives inside each content call, and the dialog appears only when the hotel images yield at least
 * one attachment name.
 */
package com.velleza.android.ui.hajj.campaign.detail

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
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.velleza.android.R
import com.velleza.android.ui.components.ScreenPadding
import com.velleza.android.data.entities.Hajj
import com.velleza.android.ui.components.DottedDividerHorizontal
import com.velleza.android.ui.components.DottedDividerVertical
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.mirrorForRtl
import com.velleza.android.ui.components.form.SmallButton
import com.velleza.android.ui.theme.LocalAppTypography

/** Whether the package has a stay in Madinah as well as in Makkah. */
fun Hajj.PackageDetail.hasMadeena(): Boolean = !hotelNameMadeena.isNullOrBlank()

/**
 * Recomposes whenever the selection state changes: the tab row restyles, and the area below the
 * divider swaps to the other city's MakkaOrMadeenaContent.
 */
@Composable
fun MakkaMadeenaBox(campaign: Hajj.PackageDetail, modifier: Modifier = Modifier) {
    Column(modifier) {
        // Toggle buttons
        val selection = remember { mutableStateOf(1) }
        // Tab 2 exists only when hasMadeena is true. For example, a null or blank hotelNameMadeena
        // gives listOf(1), so only a single Makkah tab is drawn.
        val items = if (campaign.hasMadeena()) listOf(1, 2) else listOf(1)

        // Each tab takes weight(1f, true), so the tabs split the width equally: two halves, or the
        // full width when there is one tab.
        Row(modifier = Modifier.fillMaxWidth(1f)) {
            items.forEach { i ->
                val buttonContentColor =
                    if (i == selection.value) MaterialTheme.colors.secondary else MaterialTheme.colors.onPrimary
                // A click only writes the tab id into selection. The content colour becomes
                // secondary for the selected tab and onPrimary for the others.
                TextButton(
                    onClick = { selection.value = i },
                    modifier = Modifier
                        .weight(1f, true)
                        .fillMaxSize(),
                    contentPadding = PaddingValues(0.dp),
                    colors = ButtonDefaults.buttonColors(
                        contentColor = buttonContentColor
                    ),
                ) {
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Show the tick mark
                        if (i == selection.value) {
                            // The tick is drawn only beside the selected tab's label. The label
                            // keeps its 8dp start padding either way.
                            MyImage(
                                R.drawable.ic_base_check_micro,
                                null,
                                Modifier
                                    .mirrorForRtl(false)
                                    .size(12.dp),
                                colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurface)
                            )
                        }

                        // The label is picked by id: 2 shows the Madinah string, and any other id
                        // shows the Makkah string.
                        Text(
                            if (i == 2) stringResource(R.string.madeena) else stringResource(R.string.makka),
                            modifier = Modifier.padding(start = 8.dp),
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }

        // Now show either Makka or Madeena
        DottedDividerHorizontal(Modifier.padding(horizontal = 16.dp))
        Spacer(modifier = Modifier.height(16.dp))
        // The selection starts at 1, so the Makkah stay is shown first.
        if (selection.value == 1) {
            // A null area becomes an empty string. The category symbol is parsed with toIntOrNull,
            // so "5" gives 5, while null or non-numeric text gives a null star count.
            MakkaOrMadeenaContent(
                stringResource(R.string.makka),
                campaign.areaNameMakka ?: "",
                campaign.hotelNameMakka,
                campaign.categorySymbolMakka?.toIntOrNull(),
                campaign.nearToHaramMakka,
                campaign.noOfDaysMakka,
                campaign.foodMakka,
                campaign.latitudeMakka,
                campaign.longitudeMakka,
                campaign.hotelImagesMakka,
                R.drawable.makkah,
                R.drawable.food
            )
        } else if (selection.value == 2 && campaign.hasMadeena()) {
            // This branch also rechecks hasMadeena. If the selection is 2 but the package has no
            // Madinah hotel name, nothing is drawn below the spacer.
            MakkaOrMadeenaContent(
                stringResource(R.string.madeena),
                campaign.areaNameMadeena ?: "",
                campaign.hotelNameMadeena,
                campaign.categorySymbolMadeena?.toIntOrNull(),
                campaign.nearToHaramMadeena,
                campaign.noOfDaysMadeena,
                campaign.foodMadeena,
                campaign.latitudeMadeena,
                campaign.longitudeMadeena,
                campaign.hotelImagesMadeena,
                R.drawable.makkah,
                R.drawable.masjidnabvi
            )
        }
    }
}

/**
 * Draws one city's stay. Text values that may be null fall back to hiding their element or to
 * empty text. The two logo ids are typed Any and go straight to MyImage.
 */
@Composable
internal fun MakkaOrMadeenaContent(
    tag: String,
    hotelArea: String,
    hotelName: String?,
    starCnt: Int? = null,
    toHaramDist: Long? = null,
    noOfNights: Long? = null,
    food: String? = null,
    lat: Double?,
    lng: Double?,
    slidesList: List<Hajj.HotelImage>?,
    locLogoId: Any,
    placeLogoId: Any
) {
    // Each call site has its own flag. Switching tabs moves composition to the other if-branch, so
    // this state is dropped and a later open starts from false.
    val openDialog = remember { mutableStateOf(false) }

    Column {
        // The three columns each take weight(1f, true). They are separated by 150dp vertical
        // dotted dividers.
        Row {
            Column(
                modifier = Modifier.weight(1f, true),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    tag,
                    fontSize = LocalAppTypography.current.body,
                    fontWeight = FontWeight.Bold
                )

                Row(verticalAlignment = Alignment.CenterVertically) {
                    MyImage(R.drawable.ic_red_location_pin_sharp, null, Modifier.size(12.dp))
                    Text(
                        hotelArea,
                        modifier = Modifier.padding(start = 4.dp),
                        fontSize = LocalAppTypography.current.body
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))

                MyImage(locLogoId, null, Modifier.size(80.dp))
                Spacer(modifier = Modifier.height(14.dp))

                // The map button appears only when both coordinates are present. The coordinates
                // are passed as strings, and a null hotel name is passed as "".
                if (lat != null && lng != null) {
                    val ctx = LocalContext.current
                    SmallButton(
                        stringResource(R.string.more_details),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = MaterialTheme.colors.onBackground,
                            contentColor = MaterialTheme.colors.surface
                        ),
                        onClick = {
                            ScreenPadding.openMap(ctx, lat.toString(), lng.toString(), hotelName.orEmpty())
                        })
                }
            }

            DottedDividerVertical(modifier = Modifier.height(150.dp))
            Column(
                modifier = Modifier
                    .weight(1f, true)
                    .padding(horizontal = 6.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The name label and the name itself are both skipped when the hotel name is null
                // or blank. The name is capped at two centred lines.
                if (!hotelName.isNullOrBlank()) {
                    Text(
                        stringResource(R.string.name),
                        fontSize = LocalAppTypography.current.body,
                        fontWeight = FontWeight.Bold,
                        lineHeight = LocalAppTypography.current.body
                    )
                    Text(
                        hotelName,
                        fontSize = LocalAppTypography.current.body,
                        textAlign = TextAlign.Center,
                        lineHeight = LocalAppTypography.current.body,
                        maxLines = 2
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                // The distance text is overlaid on a vertical divider. The divider is 36dp tall
                // for names longer than 20 characters (for example, a 25-character name) and 50dp
                // otherwise.
                Box {
                    DottedDividerVertical(
                        modifier = Modifier
                            .height(if ((hotelName?.length ?: 0) > 20) 36.dp else 50.dp)
                            .align(Alignment.Center),
                        dashLength = 14f,
                        gapLength = 7f
                    )
                    // The distance is joined with the minutes string. For example, 10 gives "10 "
                    // followed by that string. The text starts at the column's left edge over the
                    // divider.
                    if (toHaramDist != null) Text(
                        "$toHaramDist ${stringResource(R.string.minutes)}",
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .align(Alignment.CenterStart),
                        fontSize = LocalAppTypography.current.body,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Start
                    )
                }

                MyImage(placeLogoId, null, Modifier.size(45.dp))
                Spacer(modifier = Modifier.height(12.dp))
                // This button only sets openDialog. When slidesList yields no attachment names,
                // the flag is set but the block at the end shows no dialog.
                SmallButton(
                    stringResource(R.string.more_details),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = MaterialTheme.colors.onBackground,
                        contentColor = MaterialTheme.colors.surface
                    ),
                    onClick = { openDialog.value = true })
            }

            DottedDividerVertical(modifier = Modifier.height(150.dp))
            Column(
                modifier = Modifier
                    .weight(1f, true)
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The night count goes into TravelCalendar's date slot as text, with the nights
                // string in the hijriDate slot. Nothing is drawn when the count is null.
                if (noOfNights != null) TravelCalendar(
                    calendarImage = R.drawable.ic_red_date_calendar_sharp,
                    date = noOfNights.toString(),
                    hijriDate = stringResource(R.string.nights),
                    color = MaterialTheme.colors.onError,
                    isTextDate = true,
                    modifier = Modifier,
                    imageHeight = 46.dp
                )
                Spacer(modifier = Modifier.height(16.dp))

                // Food
                MyImage(
                    R.drawable.ic_base_meal_micro32,
                    food,
                    Modifier.height(48.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurface),
                    type = ImageType.Icon
                )
                // A null food value shows empty text. The same value is also used as the meal
                // icon's content description.
                Text(
                    text = food ?: "",
                    fontSize = LocalAppTypography.current.body,
                )
            }
        }

        // Slides dialog
        val slidesList = slidesList?.mapNotNull { it.attachmentName }
        // The local list shadows the parameter and keeps only non-null attachment names. The
        // dialog needs both a non-empty result and the open flag.
        if (!slidesList.isNullOrEmpty()) if (openDialog.value) {
            // Back press and outside taps are both disabled, so the dialog closes only through the
            // lambda given to Slides.
            Dialog(
                onDismissRequest = { openDialog.value = false },
                properties = DialogProperties(
                    dismissOnBackPress = false,
                    dismissOnClickOutside = false
                )
            ) {
                // Slides receives the attachment names and a callback that resets the flag, which
                // removes the dialog on the next recomposition.
                Slides(slidesList) { openDialog.value = false }
            }
        }
    }
}
