/*
 * Draws a rounded, gradient-filled vertical panel of quick-link entries for the home screen, with
 * a circular expand button hanging off its left edge. QuickButtons asks checkRouteDisabled about
 * each route and shows an entry only when the answer is false. Taps are passed out as route
 * strings to onRouteClick, or to onExpandQuickLink for the circle. QuickButtonItem draws one
 * icon-over-label entry, and colors and font sizes come from the theme's composition locals.
 */
package com.velleza.android.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.velleza.android.R
import com.velleza.android.RouteResolver
import com.velleza.android.ui.components.DottedDividerHorizontal
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.ui.theme.LocalAppTypography

/**
 * The content description reuses the label, so the icon is announced with the same text that is
 * shown under it.
 */
@Composable
fun QuickButtonItem(
    name: String,
    icon: Any,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {

    // Clickable comes before fillMaxWidth, so the tap target covers the full panel width, not just
    // the icon and label.
    Column(
        modifier
            .clickable { onClick() }
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MyImage(
            model = icon,
            contentDescription = name,
            modifier = Modifier
                .height(26.dp)
                .padding(2.dp),
            type = ImageType.Icon
        )
        // With softWrap off and Visible overflow, a long label stays on one line and draws past
        // the column's edges instead of being cut or wrapped. Setting lineHeight to the font size
        // keeps each row compact.
        Text(
            text = name,
            modifier = Modifier.padding(horizontal = 8.dp),
            fontSize = LocalAppTypography.current.labelFontSize,
            textAlign = TextAlign.Center,
            lineHeight = LocalAppTypography.current.labelFontSize,
            overflow = TextOverflow.Visible,
            softWrap = false
        )
    }
}

/**
 * Route checks run on every recomposition, so a change in what checkRouteDisabled returns shows or
 * hides entries the next time this recomposes.
 */
@Composable
fun QuickButtons(
    modifier: Modifier = Modifier,
    onRouteClick: (String) -> Unit,
    onExpandQuickLink: () -> Unit,
    checkRouteDisabled: (route: String) -> Boolean
) {

    val colors = LocalAppColors.current

    // The children are layered by zIndex: the two -1 circles sit behind the panel (default 0), and
    // the expand button at 1 sits above it.
    Box(modifier) {
        // Two circles drawn behind the expand button
        Box(
            Modifier
                .offset((-8).dp, (-8).dp)
                .align(Alignment.CenterStart)
                .background(colors.gradientStart, CircleShape)
                .size(40.dp)
                .zIndex(-1f)
        )
        // The first circle is shifted 8 dp up and this one 8 dp down, so together they cover 56 dp
        // vertically behind the 40 dp expand button.
        Box(
            Modifier
                .offset((-8).dp, 8.dp)
                .align(Alignment.CenterStart)
                .background(colors.gradientStart, CircleShape)
                .size(40.dp)
                .zIndex(-1f)
        )
        // The -20 dp offset pushes the button out past the Box's start edge. Clip comes before
        // clickable so the ripple and tap area stay circular.
        Box(
            Modifier
                .offset(x = (-20).dp)
                .clip(CircleShape)
                .clickable {
                    onExpandQuickLink()
                }
                .size(40.dp)
                .align(Alignment.CenterStart)
                .zIndex(1f)
        ) {
            // The icon is ringed twice: an outer gradientStart band 8 dp thick, then an
            // iconBackground disk with 6 dp padding around the 18 dp image.
            MyImage(
                R.drawable.ic_call_to_action,
                stringResource(id = R.string.quick_links),
                Modifier
                    .background(colors.gradientStart, CircleShape)
                    .padding(8.dp)
                    .background(colors.iconBackground, CircleShape)
                    .padding(6.dp)
                    .size(18.dp),
                type = ImageType.Image
            )

        }
        // At 65% width and centered, the panel leaves room on its left for the overhanging expand
        // button.
        Column(
            modifier
                .clip(RoundedCornerShape(20.dp))
                .background(
                    Brush.verticalGradient(colors.backgroundGradient)
                )
                .align(Alignment.Center)
                .fillMaxWidth(0.65f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {


            if (checkRouteDisabled("smsdonation").not()) {
                QuickButtonItem(
                    stringResource(id = R.string.quick_donations),
                    R.drawable.ic_hand_donatation,
                    modifier = Modifier
                ) {
                    onRouteClick("smsdonation")
                }
                DottedDividerHorizontal(
                    modifier = Modifier.padding(horizontal = 8.dp)
                )
            }

            // The disabled check takes the route's pattern; the click opens the route it resolves
            // to (the literal {lang} would reach the screen as its language).
            if (checkRouteDisabled("lastkhutba?lang={lang}").not()) {
                QuickButtonItem(
                    stringResource(id = R.string.last_kuteba),
                    R.drawable.ic_last_khutda,
                    modifier = Modifier
                ) {
                    onRouteClick(RouteResolver.resolveRoute("lastkhutba?lang={lang}"))
                }
                DottedDividerHorizontal(
                    modifier = Modifier.padding(horizontal = 8.dp)
                )
            }

            // Qibla is the last entry, so no divider follows it. When it is hidden, a divider from
            // an earlier shown entry stays at the bottom.
            if (checkRouteDisabled("qibla").not()) {

                QuickButtonItem(
                    stringResource(id = R.string.qibla_direction),
                    R.drawable.ic_qibla_direction,
                    modifier = Modifier
                ) {
                    onRouteClick("qibla")
                }


            }
        }
    }
}
