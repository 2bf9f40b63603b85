/*
 * Draws the Adhkar category list on a primary-coloured backdrop, with a gradient layer whose
 * top-start corner is rounded. Each row is built by AdhkarItem from three ready strings: the
 * entry's number, its title in the current language and its dua count. The screen keeps no state.
 * A tap only sends a route string upward, so the caller does the navigation.
 */
package com.velleza.android.ui.adhkar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.theme.LocalFontSizes
import com.velleza.android.util.Language
import icons.arrowIcon
import locale.currentLanguage

/**
 * Shows every Adhkar entry in declaration order. Tapping a row passes the route of its detail (adhkar/{number}) to onRouteClick.
 */
@Composable
fun AdhkarScreen(
    onRouteClick: (String) -> Unit,
) {
    // The Box stacks its children, so the gradient is drawn first and the list sits on top. The
    // primary background shows only at the rounded top-start corner that the clip cuts out of the
    // gradient.
    Box(modifier = Modifier
        .fillMaxSize()
        .background(MaterialTheme.colors.primary, RectangleShape)) {

        GradientBackground(
            modifier = Modifier
                .fillMaxSize()
                .clip(shape = RoundedCornerShape(topStart = 20.dp))
        )
        LazyColumn{
            // Adhkar.entries gives the entries in declaration order. LazyColumn composes only the
            // rows that are on screen.
            items(Adhkar.entries) {
                val number = it.number.toString()
                // Arabic gets titleArabic. Every other language gets the English title.
                val title = if (currentLanguage() == Language.Arabic) it.titleArabic else it.titleEnglish
                // An entry with 3 duas gives "3 " followed by the dua string resource. The same
                // word is used for any count.
                val subtitle = it.duas.size.toString() + " " + stringResource(id = R.string.dua)
                AdhkarItem(number, title, subtitle) {
                    // Here it is still the Adhkar entry, because the click lambda takes no
                    // parameter. Number 4 yields "adhkar/4", and AdhkarViewModel.select matches
                    // that id against number.
                    onRouteClick("adhkar/${it.number}")
                }
            }
        }

    }
}

@Composable
internal fun AdhkarItem(
    number: String,
    title: String,
    subtitle: String,
    onClick: () -> Unit
) {

    // Modifier order matters here. clickable comes before the outer padding, so the 16/4 dp margin
    // is also tappable. clip and background then draw the rounded card, and the last two paddings
    // inset the content.
    Box(
        modifier = Modifier
            .clickable { onClick() }
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colors.background, RoundedCornerShape(14.dp))
            .padding(4.dp)
            .padding(horizontal = 16.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // A 36 dp square badge with rounded corners that holds the centred number.
            Box(
                modifier = Modifier
                    .background(MaterialTheme.colors.primary, RoundedCornerShape(14.dp))
                    .size(36.dp),
            ) {
                Text(
                    text = number,
                    modifier = Modifier.align(Alignment.Center),
                    color = MaterialTheme.colors.onPrimary,
                    fontSize = LocalFontSizes.current.extraLarge
                )

            }
            Spacer(modifier = Modifier.width(16.dp))

            // weight(1f) gives the text column all the leftover width, which pushes the arrow icon
            // to the row's end.
            Column(
                modifier = Modifier
                    .padding(8.dp)
                    .weight(1f),
            ) {
                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = title,
                    fontSize = LocalFontSizes.current.large
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = subtitle,
                    color = MaterialTheme.colors.primary.copy(alpha = 0.7f),
                    fontSize = LocalFontSizes.current.small
                )
            }
            // The icon has a null description because the whole row is the click target.
            Icon(
                arrowIcon(),
                contentDescription = null,
            )


        }
    }
}
