/*
 * Builds Compose top bars: a full bar whose leading icon, centre slot and trailing actions are
 * chosen by caller lambdas, a plain bar with a back arrow and centred title, and a logo row that
 * the full bar can show in its centre. The lambdas are read during composition, so their results
 * set the layout on each recomposition.
 */
package com.velleza.android.ui.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.theme.ThemeLocals

/**
 * The full-width box takes the theme's primary colour, and onBack is wired to the button whichever
 * icon it shows, including the drawer circle.
 */
@Composable
fun AwqafTopBar(
    modifier: Modifier = Modifier,
    title: String,
    onBack: () -> Unit = {},
    showLogo: () -> Boolean = { false },
    iconSelector: () -> Boolean = { true },
    actions: @Composable () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colors.primary,
                shape = RectangleShape
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(
                onClick = onBack
            ) {
                Icon(
                    painter = painterResource(
                        id = if (iconSelector()) {
                            R.drawable.ic_baseline_navigate_before_24
                        } else R.drawable.ic_awqaf_drawer_circle
                    ),
                    contentDescription = stringResource(
                        id = if (iconSelector()) {
                            R.string.navigate_before
                        } else R.string.awqaf_logo
                    ),
                    modifier = Modifier
                        .size(24.dp)
                        .padding(start = 4.dp),
                    tint = MaterialTheme.colors.onPrimary
                )
            }
            // Both branches take weight 1f, so the logo or title fills all width left over by the
            // button and the actions and stays between them.
            if (showLogo()) {
                LogoOnTopBar(modifier = Modifier.weight(1f))
            } else {
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colors.onPrimary,
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Center
                )
            }
            // Composed last, so the actions sit at the trailing edge after the weighted centre
            // slot.
            actions()
        }
    }
}

/**
 * Button and title share one Box rather than a row, with the button at the top start and the title
 * centred across the whole bar width.
 */
@Composable
fun BackOnlyTopBar(
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
    title: String = ""
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = ThemeLocals.LocalAppColors.current.gradientStart,
                shape = RectangleShape
            ),
        contentAlignment = Alignment.TopStart
    ) {

        IconButton(onClick = onBackPressed) {
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = stringResource(id = R.string.back),
                tint = MaterialTheme.colors.onPrimary
            )
        }
        // No colour is passed, so the title uses the Text default rather than onPrimary like the
        // icon.
        Text(text = title, modifier = Modifier.align(Alignment.Center), textAlign = TextAlign.Center)
    }
}

/**
 * The caller's modifier, such as weight(1f) from AwqafTopBar, sizes this row; the icon is 56.dp
 * tall, scaled to fill width, and tinted onPrimary to match the bar's text.
 */
@Composable
fun LogoOnTopBar(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        MyImage(
            model = R.drawable.awqaf_icon,
            contentDescription = stringResource(id = R.string.awqaf_uae),
            modifier = Modifier.height(56.dp),
            contentScale = ContentScale.FillWidth,
            colorFilter = ColorFilter.tint(MaterialTheme.colors.onPrimary),
            type = ImageType.Icon
        )
    }
}
