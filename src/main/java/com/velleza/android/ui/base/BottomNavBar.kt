/*
 * Draws the app's bottom bar: a BottomAppBar with a rounded cutout that holds a BottomNavigation
 * row built from navItems. For each route, BottomNavBar uses checkRouteDisabled to decide whether
 * the item is shown. It marks the item selected when the current back stack entry's destination
 * hierarchy contains the item's pattern, and it passes clicks to ActionDispatcher.
 * GetBottomNavigationIcon picks and tints each icon by the item's title resource. The label block
 * draws the title and, for the selected item, a small rotated triangle marker below it.
 */
package com.velleza.android.ui.base

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material.BottomAppBar
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController

import com.velleza.android.HomeRoute
import com.velleza.android.NearestMosqueRoute
import com.velleza.android.QuranRoute
import com.velleza.android.R
import com.velleza.android.EServicesRoute
import com.velleza.android.SettingsRoute
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.triangleColor
import com.velleza.android.ui.theme.AwqafTheme.LocalAppTypography
import com.velleza.android.ui.theme.ThemeLocals.LocalAppColors

@Composable
fun BottomNavBar(
    backStackEntry: NavBackStackEntry?,
    navController: NavHostController,
    checkRouteDisabled: (String) -> Boolean,
    showAskHelp: (Boolean) -> Unit,
) {
    // Converts 37dp to pixels for the current screen density, because RoundedCornerShape given a
    // Float treats it as a corner size in pixels.
    val cutoutHeightPx = with(LocalDensity.current) { 37.dp.toPx() }
    BottomAppBar(
        modifier = Modifier.background(LocalAppColors.current.gradientEnd, RectangleShape),
        cutoutShape = RoundedCornerShape(cutoutHeightPx),
        elevation = 20.dp,
    ) {
        BottomNavigation() {
            // This is null when no back stack entry exists yet. Every selection test below then
            // compares null with true and yields false, so no item is highlighted.
            val currentDestination = backStackEntry?.destination
            // Items are emitted in navItems order, so that list fixes the left-to-right order of
            // the bar.
            navItems.forEach { screen ->
                // The services item is shown even when its route is disabled
                if (
                    screen.pattern == "services" ||
                    !checkRouteDisabled(screen.pattern)
                )
                    BottomNavigationItem(
                        selected = currentDestination?.hierarchy?.any { it.route == screen.pattern } == true,
                        onClick = remember(screen, showAskHelp, navController) {
                            ActionDispatcher(screen, showAskHelp, navController, 0)
                        },
                        icon = @Composable {
                            GetBottomNavigationIcon(
                                titleRes = screen.titleRes,
                                selected = currentDestination?.hierarchy?.any { it.route == screen.pattern } == true
                            )
                        },
                        label = @Composable {
                            // Repeats the item's selection test, because this label lambda cannot
                            // read the value computed for the selected parameter.
                            val selected = currentDestination?.hierarchy?.any { it.route == screen.pattern } == true
                            val contentColor = if (selected) {
                                MaterialTheme.colors.onBackground
                            } else LocalContentColor.current.copy(alpha = ContentAlpha.medium)
                            // Moves the selected label 10dp lower, which leaves room for the
                            // marker drawn under the text.
                            val offsetY = if (selected) 10.dp else 0.dp
                            Column(
                                modifier = Modifier
                                    .offset(y = offsetY),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                Text(
                                    text = stringResource(screen.titleRes),
                                    color = contentColor,
                                    fontSize = LocalAppTypography.current.labelSize,
                                    fontWeight = FontWeight.Medium,
                                    overflow = TextOverflow.Ellipsis,
                                    softWrap = false
                                )
                                // Only the selected item gets the marker: a 10dp box clipped to
                                // triangleColor and rotated by -135 degrees. The services item
                                // places it 16dp down instead of 6dp.
                                if (selected)
                                    Box(
                                        modifier = Modifier
                                            .offset(
                                                y = if (screen.pattern != "services")
                                                    6.dp else 16.dp
                                            )
                                            .size(10.dp)
                                            .rotate(-45 * 3f)
                                            .background(
                                                color = MaterialTheme.colors.primary,
                                                shape = triangleColor,
                                            )
                                    )
                            }
                        }

                    )
            }
        }
    }
}

@Composable
fun GetBottomNavigationIcon(@StringRes titleRes: Int, selected: Boolean = false) {
    // Unselected icons are tinted with the theme's primary color. A selected icon keeps a null
    // filter and so shows the drawable's own colors.
    var filter: ColorFilter? = null
    if (!selected) filter = ColorFilter.tint(MaterialTheme.colors.primary)
    // The icon is chosen by title resource rather than by route, so two items sharing a title
    // would also share an icon.
    when (titleRes) {
        R.string.title_dashboard -> {
            // Home and settings switch between filled and outline drawables on selection. Quran
            // and services use one drawable in both states and differ only by tint.
            @DrawableRes val resId =
                if (selected) R.drawable.ic_home_filled else R.drawable.ic_home_outline
            MyImage(
                model = resId,
                contentDescription = stringResource(titleRes),
                modifier = Modifier.size(20.dp),
                colorFilter = filter,
                type = ImageType.Icon,
            )
        }
        R.string.quran_holy_quran -> {
            val resId = R.drawable.ic_quran
            MyImage(
                model = resId,
                contentDescription = stringResource(titleRes),
                modifier = Modifier.size(20.dp),
                colorFilter = filter,
                type = ImageType.Icon,
            )
        }
        R.string.text_settings -> {
            val resId =
                if (selected) R.drawable.ic_settings_filled else R.drawable.ic_settings_outlined
            MyImage(
                model = resId,
                contentDescription = stringResource(titleRes),
                modifier = Modifier.size(20.dp),
                colorFilter = filter,
                type = ImageType.Icon,
            )
        }
        R.string.services -> {
            val resId = R.drawable.ic_agency
            MyImage(
                model = resId,
                contentDescription = stringResource(titleRes),
                modifier = Modifier.size(20.dp),
                colorFilter = filter,
                type = ImageType.Icon,
            )
        }
        else -> {
            // Any other title resource gets an empty Spacer, so that item has no visible icon.
            Spacer(modifier = Modifier)
        }
    }
}

/**
 * Routes offered by the bottom bar. BottomNavBar reads each route's pattern and titleRes, and it
 * hides an entry whose route is disabled unless the pattern is "services".
 */
val navItems = listOf(
    HomeRoute.instance,
    QuranRoute.quran,
    EServicesRoute.SERVICES,
    NearestMosqueRoute.NEAREST_MOSQUE,
    SettingsRoute.INSTANCE,
)
