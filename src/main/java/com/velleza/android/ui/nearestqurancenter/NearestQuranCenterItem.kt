/*
 * Renders one card in a lazy list for a Quran center, with a title picked at random from a fixed
 * list of five names, two icon tiles, a label and a map button. The caller passes in its
 * LazyItemScope and the row index. The index keys the saved random pick, so a row keeps its name
 * across recompositions and saved-state restoration. Different indices draw independently, so
 * names can repeat. The chosen name goes both into the title and into a geo URI that the map
 * button starts as an ACTION_VIEW intent from the held Context.
 */
package com.velleza.android.ui.nearestqurancenter

import androidx.compose.ui.text.font.FontWeight
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import com.velleza.android.R
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.theme.LocalAppTypography

/**
 * The Context is used only inside the map button's click handler, to start the viewing activity.
 */
class NearestQuranCenterItem(val context: Context) {
    /**
     * Runs its body with the lazy item scope as receiver and lays out one card. It returns Unit,
     * so the caller only invokes it inside its items block.
     */
    @Composable
    fun item(
        scope: LazyItemScope,
        index: Int
    ): Unit = with(scope) {
        // The list is rebuilt on every composition, but only its first use matters for each index,
        // because the pick is remembered. With five entries, random() picks positions 0 to 4, so
        // ten rows always contain at least one repeated name.
        val availableCenterName = listOf<String>(
            "Emirates Quran Memorization Center",
            "Shaikh Hamdan Bin Muhamad Al Nahyan Quran Memorization Centre",
            "Al Bateen Centre For Holy Quran memorisation",
            "Holy Quran Recitation Center Karama Street",
            "Abu Dhabi Quran Memorization Center"
        )
        // The random name is drawn once per index and saved, so recompositions of the row keep
        // the same one.
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colors.background,
                    shape = FormDimens.cardShape
                )
                .padding(12.dp)
        ) {
            // One name per composition, shared by the title and the map launcher
            val centerName = rememberSaveable(index) { availableCenterName.random() }
            // Centres the content column vertically inside the padded card.
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The fixed 100dp height with SpaceBetween pins the title to the top and the
                // action row to the bottom. The gap between them shrinks when the title wraps to
                // two lines.
                Column(
                    modifier = Modifier.height(100.dp),
                    verticalArrangement = Arrangement.SpaceBetween
                ) {
                    // Two lines with an ellipsis keep the longest names inside the fixed column
                    // height instead of pushing the action row down.
                    Text(
                        text = centerName,
                        fontWeight = FontWeight.Medium,
                        lineHeight = LocalAppTypography.current.titleLineHeight,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    // The row fills the card width, so the weighted spacer below has free space to
                    // absorb.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically,

                        ) {
                        // The two modifiers are shared so both tiles get an identical 20dp icon
                        // inside a 50x40dp rounded tile.
                        val iconModifier = Modifier.size(20.dp)
                        // clip comes before background, so anything the tile draws is cut to the
                        // same card shape the fill uses.
                        val iconBoxModifier = Modifier
                            .width(50.dp)
                            .height(40.dp)
                            .clip(FormDimens.cardShape)
                            .background(MaterialTheme.colors.secondary, FormDimens.cardShape)
                        Box(
                            modifier = iconBoxModifier,
                            contentAlignment = Alignment.Center
                        ) {
                            // The first tile shows the alarm drawable with a localized content
                            // description.
                            MyImage(
                                model = R.drawable.ic_alarm,
                                contentDescription = stringResource(R.string.alarm),
                                modifier = iconModifier,
                            )
                        }
                        // Keeps a fixed 10dp gap between the two tiles.
                        Spacer(Modifier.width(10.dp))
                        Box(
                            modifier = iconBoxModifier,
                            contentAlignment = Alignment.Center
                        ) {
                            // The second tile is built the same way as the first, with its own
                            // image and description.
                            MyImage(
                                model = 2131231008,
                                contentDescription = stringResource(2131886407),
                                modifier = iconModifier,
                            )
                        }

                        // Row-scope weight takes all leftover width, pushing the label and map
                        // button to the trailing edge while the tiles stay at the start.
                        Spacer(Modifier.weight(1f))

                        Text(
                            "Al Manhal",
                            modifier = Modifier.padding(8.dp),
                            color = MaterialTheme.colors.primary,
                            fontSize = LocalAppTypography.current.labelSize,
                            fontWeight = FontWeight.Medium
                        )
                        // For example, a row titled Abu Dhabi Quran Memorization Center launches
                        // geo:0,0?q=Abu Dhabi Quran Memorization Center. In the Android geo
                        // scheme, 0,0 with a q parameter asks a map app to search for the query
                        // text rather than go to fixed coordinates.
                        IconButton(
                            onClick = {
                                context.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        "geo:0,0?q=$centerName".toUri()
                                    )
                                )
                            }) {
                            // The pin icon is the button's only content and has no content
                            // description.
                            Icon(Icons.Filled.LocationOn, contentDescription = null)
                        }
                    }
                }
            }
        }
    }
}
