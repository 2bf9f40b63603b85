/*
 * Renders one Hajj package as a clickable list card. The left column holds the cover image, the
 * star rating and the office and WhatsApp numbers. A dotted vertical divider separates it from the
 * right column, which holds the package name, labelled details from KeyValue, and a price row at
 * the bottom. Null text fields show as empty strings, and a missing day count falls back to "0".
 * CampaignRating draws nothing when the rounded rating is not positive.
 */
package com.velleza.android.ui.hajj.campaign

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.data.entities.Hajj
import com.velleza.android.ui.components.DottedDividerVertical
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.RatingBarView
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.theme.LocalAppTypography
import kotlin.math.roundToInt
import kotlin.text.isBlank

@Composable
fun CampaignListItem(
    campaign: Hajj.Package,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The outer 16/8 dp padding comes before clip and clickable, so that margin stays outside the
    // tappable area. The clip shape is the same FormDimens.defaultPadding that is given to
    // background below, so the click ripple and the surface share their corners.
    val modifier: Modifier = modifier
        .padding(horizontal = 16.dp, vertical = 8.dp)
        .fillMaxWidth()
        .clip(FormDimens.defaultPadding)
        .clickable(onClick = onClick)

    // The background is drawn inside the clipped, padded bounds from the modifier above. The inner
    // 8 dp padding then insets the content from the card edge.
    Box(
        modifier = modifier
            .background(MaterialTheme.colors.surface, FormDimens.defaultPadding)
            .padding(8.dp)
    ) {
        Row(
            modifier = Modifier
        ) {
            Column(
                horizontalAlignment = Alignment.Companion.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // The alpha below dims the image to 30% both when the cover is null and when it is
                // blank. The placeholder icon shown for a blank cover therefore always appears
                // faded.
                MyImage(
                    // Blank cover photos fall back to a placeholder drawable; a missing one shows nothing
                    model = campaign.coverPhoto?.let {
                        if (it.isBlank()) R.drawable.icon_empty
                        else it
                    },
                    contentDescription = campaign.hamlaName,
                    modifier = Modifier
                        .padding(16.dp)
                        .size(60.dp)
                        .alpha(
                            if (campaign.coverPhoto == null || campaign.coverPhoto!!.isBlank()) 0.30f else 1.0f
                        )
                )
                // The rating sits under the cover image. It occupies no space when the rating is
                // null or rounds to zero.
                CampaignRating(campaign.starRating)
                Row(
                    modifier = Modifier.padding(horizontal = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    MyImage(
                        model = R.drawable.icon_phone,
                        contentDescription = null,
                        modifier = Modifier.padding(horizontal = 4.dp).size(12.dp)
                    )
                    // The phone icon is always shown. A null office number leaves only an empty
                    // text beside it.
                    Text(
                        text = campaign.telOffice ?: "",
                        fontSize = LocalAppTypography.current.fontSizeSmall
                    )
                }
                Row(
                    modifier = Modifier.padding(horizontal = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    MyImage(
                        model = R.drawable.icon_whatsapp,
                        contentDescription = null,
                        modifier = Modifier.padding(horizontal = 4.dp).size(12.dp)
                    )
                    // The WhatsApp number behaves the same way: a null uaeMobile shows as an empty
                    // text after the icon.
                    Text(
                        text = campaign.uaeMobile ?: "",
                        fontSize = LocalAppTypography.current.fontSizeSmall
                    )
                }
            }
            // The fixed 120 dp height gives the divider a definite size, since the row's height
            // comes from its two columns.
            DottedDividerVertical(
                modifier = Modifier
                    .height(120.dp)
                    .align(Alignment.CenterVertically)
                    .padding(horizontal = 8.dp)
            )
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = campaign.hamlaName ?: "",
                    fontSize = LocalAppTypography.current.fontSizeLarge,
                    fontWeight = FontWeight.Medium
                )
                // Each KeyValue row shows a localised label, a colon and the value. A null value
                // shows nothing after the colon.
                KeyValue(
                    key = stringResource(id = R.string.hotel_makkah),
                    value = campaign.hotelNameMakka
                )
                KeyValue(
                    key = stringResource(id = R.string.going_to),
                    value = campaign.goingTo
                )
                // A null noOfDays becomes "", which ifBlank turns into "0". So null gives "0 days"
                // and 14 gives "14 days", with the unit taken from R.string.days.
                KeyValue(
                    key = stringResource(id = R.string.total_days),
                    value = (campaign.noOfDays ?: "").toString()
                        .let { it.ifBlank { "0" } + " " + stringResource(id = R.string.days) }
                )
                KeyValue(
                    key = stringResource(id = R.string.uae_airport),
                    value = campaign.uaeAirport
                )
                KeyValue(
                    key = stringResource(id = R.string.travel_details),
                    value = campaign.travelWay + " / " + campaign.travelType + " "
                )
                // The weighted spacer takes whatever height the column has left, which pushes the
                // price row to the bottom of the card.
                Spacer(modifier = Modifier.weight(1f))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The trailing space keeps "starting from" apart from the price. The leading
                    // space on the per-person text does the same on the other side.
                    Text(
                        text = "${stringResource(id = R.string.starting_from)} ",
                        fontSize = LocalAppTypography.current.fontSizeMedium
                    )
                    // ifBlank substitutes "0" only when the string form of packagePrice is empty
                    // or whitespace.
                    Text(
                        text = campaign.packagePrice.toString()
                            .let { it.ifBlank { "0" } },
                        fontSize = LocalAppTypography.current.fontSizeLarge,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = " ${stringResource(id = R.string.per_person)}",
                        fontSize = LocalAppTypography.current.fontSizeMedium
                    )
                }
            }
        }
    }
}

@Composable
fun CampaignRating(starRating: Double?) {
    // A null rating counts as zero. Otherwise roundToInt rounds half up, so 3.5 gives 4 stars and
    // 0.4 gives 0, which hides the bar.
    val stars = if (starRating != null) starRating.roundToInt() else 0
    if (stars > 0) {
        RatingBarView(stars)
    }
}

/**
 * The label, the colon separator and the value are separate Text nodes in a row. Only the value is
 * set in medium weight.
 */
@Composable
internal fun KeyValue(key: String, value: String?) {
    Row {
        Text(text = key)
        Text(": ")
        Text(
            text = value ?: "",
            fontWeight = FontWeight.Medium
        )
    }
}
