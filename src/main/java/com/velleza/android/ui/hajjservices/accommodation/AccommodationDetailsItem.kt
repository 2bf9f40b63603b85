/*
 * Builds one lazy-list entry for a Hajj travel booking: a campaign card with travel dates, a
 * centered stay-details title, a horizontally scrolling row of location tabs, and a details card
 * for the current tab with a location badge in its corner. The class keeps no state of its own.
 * The response and the selected tab are fixed when it is constructed. Pressing a tab only reports
 * it through onSort, so the card changes only when a new item is built with that tab. The card
 * text, the services sections and the badge image are all chosen by branching on the same tab
 * value.
 */
package com.velleza.android.ui.hajjservices.accommodation

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.data.entities.Hajj
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.SortButton
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.mirrorForRtl
import com.velleza.android.ui.theme.LocalDimens

/**
 * Holds the data for one render. A null response hides the campaign card, but the title, the tab
 * row and the details card are still drawn, with null hotel, room and food values.
 */
internal class AccommodationDetailsItem(
    private val response: Hajj.TravelResponse?,
    private val tab: AccommodationTab,
    private val onSort: (AccommodationTab) -> Unit
) {

    /**
     * Lays out its children in order: campaign card, spacer, title, tab row, then the overlapping
     * details card and badge. It is not an operator, so callers must call invoke explicitly.
     */
    @Composable
    fun invoke(item: LazyItemScope) {
        with(item) {
            // The campaign card appears only when a response exists. The sections after this block
            // do not depend on it.
            response?.let { response ->
                Column(
                    modifier = Modifier
                        .clip(FormDimens.cardShape)
                        .background(MaterialTheme.colors.surface, FormDimens.cardShape)
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    CampaignInfoBox(campaign = response)
                    Divider(modifier = Modifier.padding(8.dp))
                    // A divider separates the campaign info from the default travel-date block.
                    // Both get the same non-null response.
                    renderTravelDateDefault(response = response)
                }
            }

            Spacer(modifier = Modifier.height(20.dp))

            Text(
                text = stringResource(R.string.hajj_stay_details),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                fontSize = LocalDimens.current.titleTextSize,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                    .padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Every tab is offered except Madeena, which appears only when goingToAID equals
                // 2. When response is null, the comparison is null == 2L, which is false, so
                // Madeena is hidden.
                AccommodationTab.entries
                    .filter {
                        when (it) {
                            // The filter affects only which buttons appear. The details card below
                            // still follows the tab passed in, even when it is Madeena.
                            AccommodationTab.Madeena -> response?.goingToAID == 2L
                            else -> true
                        }
                    }
                    .forEach { item ->
                        SortButton(
                            name = when (item) {
                                // This when has no else, so adding an AccommodationTab entry
                                // without a label here will not compile.
                                AccommodationTab.Makka -> stringResource(R.string.hajj_makka)
                                AccommodationTab.Madeena -> stringResource(R.string.hajj_madeena)
                                AccommodationTab.Mina -> stringResource(R.string.hajj_mina)
                                AccommodationTab.Arafa -> stringResource(R.string.hajj_arafa)
                                AccommodationTab.Muzdalifa -> stringResource(R.string.hajj_muzdalifa)
                            },
                            modifier = Modifier
                                .height(IntrinsicSize.Max)
                                .weight(1f),
                            selected = item == tab,
                            onClick = { onSort(item) }
                        )
                    }
            }

            // The Box lets the 80dp badge sit over the top-end corner of the details card, which
            // is drawn first.
            Box {
                Column(
                    modifier = Modifier
                        .clip(FormDimens.cardShape)
                        .background(MaterialTheme.colors.surface, FormDimens.cardShape)
                        .padding(16.dp)
                ) {
                    // Makka and Madeena show hotel, room and food fields from the response. The
                    // other three locations use the fixed hajj_zero_range text as the hotel name,
                    // a tent field as the room type, an empty package type, and isMina = true.
                    when (tab) {
                        AccommodationTab.Makka -> renderStayDetails(
                            location = stringResource(R.string.hajj_makka),
                            hotelName = response?.hotelNameMakka,
                            roomType = response?.roomTypeMakka,
                            packageType = response?.foodMakka,
                            isMina = false
                        )

                        AccommodationTab.Madeena -> renderStayDetails(
                            location = stringResource(R.string.hajj_madeena),
                            hotelName = response?.hotelNameMadeena,
                            roomType = response?.roomTypeMadeena,
                            packageType = response?.foodMadeena,
                            isMina = false
                        )

                        // Mina, Arafa and Muzdalifa share this tent layout and differ only in
                        // their label and tent field.
                        AccommodationTab.Mina -> renderStayDetails(
                            isMina = true,
                            location = stringResource(R.string.hajj_mina),
                            hotelName = stringResource(id = R.string.hajj_zero_range),
                            roomType = response?.minaTent,
                            packageType = ""
                        )

                        AccommodationTab.Arafa -> renderStayDetails(
                            isMina = true,
                            location = stringResource(R.string.hajj_arafa),
                            hotelName = stringResource(id = R.string.hajj_zero_range),
                            roomType = response?.arafaTent,
                            packageType = ""
                        )

                        AccommodationTab.Muzdalifa -> renderStayDetails(
                            isMina = true,
                            location = stringResource(R.string.hajj_muzdalifa),
                            hotelName = stringResource(id = R.string.hajj_zero_range),
                            roomType = response?.muzdalifaTent,
                            packageType = ""
                        )
                    }

                    Divider(modifier = Modifier.padding(8.dp))

                    // The mandatory-services block is shown for every tab.
                    renderMandatoryServicesDefault()

                    // Additional services are shown only for the two city stays, Makka and
                    // Madeena. The tent locations get nothing here.
                    when (tab) {
                        AccommodationTab.Makka, AccommodationTab.Madeena -> renderAdditionalServicesDefault()
                        else -> {}
                    }
                }

                // The badge is aligned to TopEnd and shifted 5dp up. Its horizontal offset is +5dp
                // in right-to-left layouts and -5dp otherwise.
                Box(
                    modifier = Modifier
                        .mirrorForRtl(true)
                        .align(Alignment.TopEnd)
                        .size(80.dp)
                        .offset(
                            x = if (LocalLayoutDirection.current == LayoutDirection.Rtl) 5.dp else (-5).dp,
                            y = (-5).dp
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // This picks the location icon for the badge. Like the labels, the mapping is
                    // exhaustive over AccommodationTab.
                    val imageId = when (tab) {
                        AccommodationTab.Makka -> R.drawable.ic_ic_hajj_makkah
                        AccommodationTab.Madeena -> R.drawable.ic_ic_hajj_madinah
                        AccommodationTab.Mina -> R.drawable.ic_ic_hajj_mina
                        AccommodationTab.Arafa -> R.drawable.ic_ic_hajj_arafa
                        AccommodationTab.Muzdalifa -> R.drawable.ic_ic_hajj_muzdalifa
                    }

                    // Children of a Box are drawn in order, so this 80dp round background is
                    // painted first and sits under the icon.
                    MyImage(
                        model = R.drawable.ic_hajj_location_round,
                        contentDescription = stringResource(id = R.string.hajj_location_image),
                        modifier = Modifier.size(80.dp)
                    )

                    // The 55dp location icon is centered on top of the 80dp background, which
                    // leaves a ring of background around it.
                    MyImage(
                        model = imageId,
                        contentDescription = stringResource(id = R.string.hajj_location_image),
                        modifier = Modifier.size(55.dp)
                    )
                }
            }
        }
    }
}
