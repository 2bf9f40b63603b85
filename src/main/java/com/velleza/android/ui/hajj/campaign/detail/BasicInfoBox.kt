/*
 * Draws the header card of a campaign detail screen: a cover image, a dotted divider, the merged
 * campaign names with a star rating, and a rounded row with the office and UAE mobile numbers. A
 * missing or blank cover is drawn faded. Each number opens the dialer through the platform URI
 * handler when tapped, but only if it is non-blank. All data comes from one Hajj.PackageDetail,
 * and the composable keeps no state of its own.
 */
package com.velleza.android.ui.hajj.campaign.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.data.entities.Hajj
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.DottedDividerHorizontal
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.hajj.campaign.CampaignRating
import com.velleza.android.ui.theme.LocalAppTypography
import com.velleza.android.ui.components.form.textFieldShape

@Composable
fun BasicInfoBox(
    campaign: Hajj.PackageDetail,
    modifier: Modifier = Modifier
) {
    // A blank cover photo name falls back to the placeholder drawable
    val coverPhoto: Any? = campaign.coverPhotoName?.let {
        // Only a non-null blank name maps to the placeholder, while a null name stays null. Both
        // cases are drawn at 0.3 alpha because the alpha check uses isNullOrBlank.
        if (it.isBlank()) R.drawable.campaign_cover_photo else it
    }
        // A null merged name becomes an empty string; the same value is passed to MyImage with the
        // cover and is also shown as the title below.
        val packageName = campaign.mergedHamlaNames ?: ""
        
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Cover Photo
            MyImage(
                coverPhoto,
                packageName,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(16.dp)
                    .size(140.dp)
                    .alpha( if (!campaign.coverPhotoName.isNullOrBlank()) 1f else 0.3f)
            )
            //END Cover
            
            Spacer(modifier = Modifier.height(8.dp))
            
            // Divider
            DottedDividerHorizontal(modifier = Modifier.padding(horizontal = 20.dp))
            
            Spacer(modifier = Modifier.height(8.dp))
            
            Text(
                text = campaign.mergedHamlaNames ?: "",
                fontSize = LocalAppTypography.current.subtitle,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 8.dp)
            )
            
            // Rating
            CampaignRating(starRating = campaign.starRating)
            
            // Modifier order matters here: the outer paddings come before clip and background, so
            // the surface-coloured pill is inset from the edges, and the last vertical padding
            // sits inside the coloured area.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 16.dp)
                    .padding(horizontal = 16.dp)
                    .clip(textFieldShape)
                    .background(
                        MaterialTheme.colors.surface,
                        textFieldShape
                    )
                    .padding(vertical = 4.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Read here during composition, because a CompositionLocal cannot be read inside
                // the click lambdas, which run outside composition.
                val uriHandler = LocalUriHandler.current
                // Office phone, dialable when present
                Row(
                    modifier = Modifier.clip(textFieldShape).clickable(
                        enabled = !campaign.telOffice.isNullOrBlank()
                    ) {
                        // For example, a telOffice of "04 123 4567" opens "tel:04 123 4567". The
                        // click is disabled when the number is null or blank, so a "tel:null" URI
                        // is never opened.
                        uriHandler.openUri("tel:${campaign.telOffice}")
                    }
                        .padding(horizontal = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Shows an empty label when the office number is null, but the call icon is
                    // still drawn.
                    Text(campaign.telOffice ?: "")
                    MyImage(
                        R.drawable.ic_call,
                        null,
                        modifier = Modifier
                            .padding(horizontal = 4.dp)
                            .size(12.dp),
                        type = ImageType.Icon
                    )
                }
                // A fixed gap keeps the two tappable numbers apart so their click areas do not
                // touch.
                Spacer(modifier = Modifier.width(16.dp))
                // UAE mobile, dialable when present
                Row(
                    modifier = Modifier.clip(textFieldShape).clickable(
                        enabled = !campaign.uaeMobile.isNullOrBlank()
                    ) {
                        // Same rule as the office number: the mobile number can be dialled only
                        // when it is non-blank.
                        uriHandler.openUri("tel:${campaign.uaeMobile}")
                    }
                        .padding(horizontal = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(campaign.uaeMobile ?: "")
                    // A 12 dp mobile icon drawn as ImageType.Icon, with null as MyImage's second
                    // argument, the same as the call icon.
                    MyImage(
                        R.drawable.ic_mobile,
                        null,
                        modifier = Modifier
                            .padding(horizontal = 4.dp)
                            .size(12.dp),
                        type = ImageType.Icon
                    )
                }
            }
        }

}
