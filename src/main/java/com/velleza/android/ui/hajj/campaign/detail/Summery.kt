/*
 * Shows a full-screen dialog that summarizes a campaign booking before it is sent. Summary reads
 * its data from the view model's input, asks the view model once to load the send terms, and
 * places the scrollable details over a fixed footer that holds the total and the edit and send
 * buttons. SummaryItemContent turns the input's state holders for campaign, flight, room and
 * amenities into rows, and shows the terms once loading ends. KeyValueRow lays out each label and
 * value pair. Both buttons are disabled while a send is in progress.
 */
package com.velleza.android.ui.hajj.campaign.detail

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.velleza.android.R
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.HtmlText
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.theme.LocalFontSizes
import com.velleza.android.util.DateFormatHelper
import com.velleza.android.util.Language
import kotlin.math.roundToInt

/**
 * The dialog's content reads the input's state objects, so it recomposes when the view model
 * updates the loading flag, the terms or the sending flag.
 */
@Composable
fun Summary(viewModel: CampaignDetailViewModel,onDismiss: () -> Unit,
    onSubmit: () -> Unit) {

    val item = viewModel.input
    val summary = item.sendTerms
    val loading = item.isCampaignSendTermsLoading

    // Keyed on Unit, so loadSendTerms runs once each time Summary enters composition, not on every
    // recomposition. Reopening the dialog starts a new load.
    LaunchedEffect(Unit) {
        viewModel.loadSendTerms()
    }

    val configuration = LocalConfiguration.current

    // Both values are set again from the orientation on every composition, so they always match
    // the current orientation. In landscape the margins are 10dp vertical and 0dp horizontal;
    // otherwise they are 60dp and 20dp.
    var multiplier_H: Dp by remember { mutableStateOf(60.dp) }
    var multiplier_w: Dp by remember { mutableStateOf(20.dp) }
    if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        multiplier_H =  10.dp
        multiplier_w =   0.dp
    } else {
        multiplier_H =  60.dp
        multiplier_w =  20.dp
    }
    // With the platform default width turned off, the Box's fillMaxSize and outer padding decide
    // the dialog's size, instead of the platform's fixed dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // The order of modifiers matters here. The outer padding is the margin outside the card,
        // clip and background then shape the card, and the last 16dp padding insets the content
        // inside it.
        Box(
            modifier = Modifier
                .padding(horizontal = multiplier_w, vertical = multiplier_H)
                .fillMaxSize()
                .clip(FormDimens.defaultPadding)
                .background(MaterialTheme.colors.surface)
                .padding(16.dp),
        ) {
            // The whole summary is one lazy item, so it scrolls as a single block instead of being
            // split into rows.
            LazyColumn(modifier = Modifier
                .fillMaxHeight()) {
                item {
                    SummaryItemContent(item, loading.value, summary.value)
                }
            }


            // Because it comes later in the Box, this footer is drawn on top of the list, pinned
            // to the bottom edge. Its surface background hides whatever list content sits behind
            // it.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(MaterialTheme.colors.surface),
            ) {
                Row(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth()
                        .clip(FormDimens.defaultPadding)
                        .background(MaterialTheme.colors.primary.copy(0.8f))
                        .padding(horizontal = 8.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The weights 2 and 1 give the label two thirds of the row's width and the
                    // total one third.
                    Text(
                        stringResource(id = R.string.send_to),
                        modifier = Modifier.weight(2f, true),
                        color = MaterialTheme.colors.surface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    // The total is worked out again on each recomposition and shown on one line
                    // with the currency label, for example "1500 " followed by the currency
                    // string.
                    Text(
                        viewModel.calculateTotal().toString() + " " +  stringResource(id = R.string.currency),
                        modifier = Modifier.weight(1f, true),
                        color = MaterialTheme.colors.surface,
                        fontSize = LocalFontSizes.current.heading,
                        fontWeight = FontWeight.Bold,
                        softWrap = false,
                        maxLines = 1
                    )
                }
                Spacer(Modifier.height(16.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(0.dp)
                ) {
                    // Edit calls the same callback as a dismiss request, so it just closes the
                    // dialog and leaves the choices as they are.
                    FormButton(
                        stringResource(R.string.com_menu_edit),
                        modifier = Modifier.weight(1f, true),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = MaterialTheme.colors.secondary,
                            contentColor = MaterialTheme.colors.onSecondary
                        ),
                        enabled = !item.isSending.value,
                        onClick = onDismiss,
                    )
                    Spacer(Modifier.width(20.dp))
                    // Send needs both that no send is running and that the view model's validation
                    // reports complete.
                    FormButton(
                        stringResource(R.string.send),
                        modifier = Modifier.weight(1f, true),
                        enabled = !item.isSending.value && viewModel.validation.isComplete(),
                        onClick = onSubmit,
                    )
                }
            }


        }
    }
}

/**
 * The summary list's one item: package, transport, room and amenity choices, then the terms, with a
 * spinner while they load.
 */
@Composable
internal fun SummaryItemContent(item: CampaignDetailInput, loading: Boolean, summary: String?) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The headings in this column always show; only the sections under them depend on what is
        // selected.
        Text(stringResource(id = R.string.package_details),
            modifier = Modifier.padding(8.dp),
            color = MaterialTheme.colors.primary,
            fontSize = LocalFontSizes.current.title,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        // If no campaign is set, the whole package block is skipped, including the hotel rows.
        item.campaign.value?.let {
            KeyValueRow(stringResource(R.string.hajj_package) + ":", it.hamlaName)
            KeyValueRow(stringResource(R.string.package_number) + ":", it.packageNumber)
            Spacer(modifier = Modifier.height(4.dp))
            // When noOfDays is null the value is empty. Otherwise a value such as 10 becomes "10 "
            // followed by the days string.
            KeyValueRow(stringResource(R.string.duration) + ":", if (it.noOfDays != null) "${it.noOfDays} ${stringResource(R.string.days)}" else "")

            // A missing date shows as an empty string. A present one is reformatted to the "dd MMM
            // yyyy" pattern.
            val dateHelper = DateFormatHelper()
            KeyValueRow(
                stringResource(R.string.check_in) + ":", "${it.fromDate?.let { dateHelper.formatDate(dateString = it, "dd MMM yyyy") } ?: ""}"
            )

            KeyValueRow(
                stringResource(R.string.check_out) + ":", "${it.toDate?.let { dateHelper.formatDate(dateString = it, "dd MMM yyyy") }  ?: ""}"
            )
            Spacer(modifier = Modifier.height(4.dp))
            // This row has an empty value, so it acts as a sub-heading for the hotel rows below
            // it.
            KeyValueRow(stringResource(R.string.hotels) + ":", "")
            KeyValueRow(stringResource(R.string.makkah) + ":", it.hotelNameMakka)
            // The Madinah hotel row appears only when the campaign reports it has a Madinah stay.
            // The room section below follows the same rule.
            if (it.hasMadeena()) {
                KeyValueRow(stringResource(R.string.madeena) + ":", it.hotelNameMadeena)
            }
        }

        Text(stringResource(id = R.string.transportatons),
            modifier = Modifier.padding(8.dp),
            fontSize = LocalFontSizes.current.heading,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        TabRowDefaults.Divider()
        // The transport row is drawn only when a flight is selected. The dividers around it show
        // either way.
        item.selectedFlight.value?.let {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When no icon resource is returned, the column shows only the company name.
                val icon = monthIconRes(it.travelCompanyFlyID)
                Column {
                    if (icon != null) {
                        MyImage(
                            icon,
                            null,
                            Modifier
                                .width(48.dp)
                                .padding(vertical = 5.dp)
                                .padding(end = 10.dp)
                        )
                    }
                    Text(it.companyName ?: "")

                }
                Text(it.travelTypeDesc ?: "")
                // The price is rounded with roundToInt, so 1234.5 becomes 1235. A null price
                // leaves only the space and the flight currency label, which is a different string
                // from the one used for room and amenity prices.
                Text(
                    (it.flightPrice?.roundToInt()?.toString() ?: "") + " " + stringResource(R.string.flight_currency),
                    maxLines = 1
                )
            }
        }
        TabRowDefaults.Divider()

        item.selectedRoom.value?.let {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column() {
                    Text(
                        stringResource(id = R.string.makkah_room_type) + " : " + it.makkahRoomType,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1
                    )
                    // If the campaign is null, the comparison with true fails, so the Madinah room
                    // type is hidden.
                    if (item.campaign.value?.hasMadeena() == true) {
                        Text(
                            stringResource(id = R.string.madeena_room_type) + " : " + it.maddenaRoomType,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1
                        )
                    }
                }
                Text(
                    (it.price?.roundToInt()?.toString() ?: "") +
                            " " + stringResource(R.string.currency),
                )
            }
        }
        TabRowDefaults.Divider()

        // Selected amenities
        if (item.selectedAmenities.isNotEmpty()) {
            Spacer(Modifier.height(20.dp))
            Text(stringResource(id = R.string.amenities),
                modifier = Modifier.padding(8.dp),
                fontSize = LocalFontSizes.current.heading,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            TabRowDefaults.Divider()
            // Each selected amenity gets its own row, in list order, with its description on the
            // left and its rounded price on the right.
            item.selectedAmenities.forEach {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A blank description falls back to the other language
                    Text(
                        if (Language.current == Language.English) {
                            // If the preferred-language description is null rather than blank, the
                            // result is "" with no fallback. If the fallback is itself null, the
                            // elvis operator also gives "".
                            it.serviceDescEn?.let { desc -> if (desc.isBlank()) it.serviceDescAr else desc } ?: ""
                        } else {
                            it.serviceDescAr?.let { desc -> if (desc.isBlank()) it.serviceDescEn else desc } ?: ""
                        },
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1
                    )

                    Text(
                        (it.price?.roundToInt()?.toString() ?: "") +
                                " " + stringResource(R.string.currency),
                    )
                }
            }
        }

        Spacer(Modifier.height(10.dp))

        Text(stringResource(id = R.string.terms),
            modifier = Modifier.padding(20.dp),
            fontSize = LocalFontSizes.current.heading,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        // The spinner and the terms never show together. Once loading ends, null or blank terms
        // leave the section empty under its heading.
        if (loading) {
            AwqafLoading()
        }
        if (!loading && !summary.isNullOrBlank()) {
            HtmlText(summary)
        }
    }
}

/**
 * The key keeps its natural width and the value takes the remaining space, aligned to the end. A
 * null value is drawn as an empty string.
 */
@Composable
internal fun KeyValueRow(key: String, value: String?) {
    Row(modifier = Modifier.fillMaxWidth()) {
        Text(key, fontWeight = FontWeight.Bold)
        Text(
            value ?: "",
            modifier = Modifier.weight(1f, true),
            textAlign = TextAlign.End,
        )
    }
}
