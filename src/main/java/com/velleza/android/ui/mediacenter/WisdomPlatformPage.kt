/*
 * Shows the wisdom platform categories as a scrolling list of cards, each with a title and a "see
 * more" link with a chevron. WisdomPlatformPage lays out one WisdomPlatformItem per entry of
 * platforms and passes its callback down. Both the whole card and the link call that callback with
 * the card's own category, so the caller decides where each one leads.
 */
package com.velleza.android.ui.mediacenter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.theme.AwqafTheme.LocalAppTypography
import com.velleza.android.util.Language
import locale.AppLinks

/**
 * Sets the order of the cards on the page. Each entry pairs the title's string resource with a
 * text identifier.
 */
val platforms = listOf(
    WisdomPlatformCategory(R.string.emirati_house_title, "EmiratiHouse"),
    WisdomPlatformCategory(R.string.wise_children_title, "WiseChildren"),
    WisdomPlatformCategory(R.string.religious_knowledge_title, "ReligiousKnowledge"),
    WisdomPlatformCategory(R.string.consolation_title, "Consolation")
)

/**
 * The list is built only from the static platforms list, so no loading or paging state is involved
 * here.
 */
@Composable
fun WisdomPlatformPage(onRouteClick: (WisdomPlatformCategory) -> Unit) {
    LazyColumn {
        items(platforms) { platform ->
            WisdomPlatformItem(platform, onRouteClick)
        }
    }
}

@Composable
fun WisdomPlatformItem(
    platform: WisdomPlatformCategory,
    _route: (WisdomPlatformCategory) -> Unit
) {
    // Binding the category once gives both tap targets, the card and the see-more row, the same
    // no-argument handler.
    val route = { _route(platform) }
    // Modifier order matters here. The outer 16 by 8 dp padding is a margin outside the clipped,
    // clickable surface, and the trailing 20 dp padding sits inside it, so taps on the margin do
    // nothing and the ripple stays within the clipped shape.
    Column(
        Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clip(FormDimens.defaultPadding)
            .clickable(onClick = route)
            .background(color = MaterialTheme.colors.surface, shape = FormDimens.defaultPadding)
            .fillMaxWidth()
            .padding(20.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(8.dp)) {
            // Weight 1f lets the title take all the width the link row leaves, which pushes the
            // link to the row's end.
            Text(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f),
                text = stringResource(platform.title),
                color = MaterialTheme.colors.onSurface,
                fontWeight = FontWeight.Bold,
                fontSize = LocalAppTypography.current.titleFontSize
            )
            // The link has its own clickable with the same handler. Being the inner one, it takes
            // the taps over the link, so either area ends in a single call of route.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .clip(FormDimens.defaultPadding)
                    .clickable(onClick = route)
                    .padding(8.dp)
            ) {
                Text(
                    text = stringResource(R.string.see_more_txt),
                    color = MaterialTheme.colors.onSurface,
                    fontSize = LocalAppTypography.current.bodyFontSize
                )
                // A 14 dp circle in the surface colour, the same as the card background, holds a 5
                // dp wide chevron centred inside it.
                Box(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(14.dp)
                        .background(
                            color = MaterialTheme.colors.surface,
                            shape = CircleShape
                        )
                ) {
                    MyImage(
                        R.drawable.chevron_right_icon, modifier = Modifier
                            .rotate(if (AppLinks.currentLanguage() == Language.Arabic) 90f else -90f)
                            .width(5.dp)
                            .align(Alignment.Center),
                        colorFilter = ColorFilter.tint(MaterialTheme.colors.primary)
                    )
                }
            }
        }
    }
}
