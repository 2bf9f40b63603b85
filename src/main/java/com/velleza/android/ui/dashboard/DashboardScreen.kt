/*
 * Renders a dashboard from a view model's UI state and passes navigation out through callbacks.
 * DashboardScreen collects the state flow and shows one of four things: an error message, a
 * loading indicator, a redirect to "login", or the HasUser content. It also hands the host a
 * notifications action once through onContent. HasUser draws a single lazy item holding a layered
 * header, a profile card, a summary row, two rows of statistic tiles and a button that reports
 * true to the status-inquiry callback. FavoriteItem is a separate icon-and-label tile that uses
 * the same rounded defaultPadding shape and app colour locals.
 */
package com.velleza.android.ui.dashboard

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.data.entities.Sso
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.NoData
import com.velleza.android.ui.components.form.defaultPadding
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.ui.theme.LocalAppTypography

@Composable
fun DashboardScreen(
    onContent: (@Composable () -> Unit) -> Unit = {},
    showStatusInquirySheet: (Boolean) -> Unit,
    onNavigate: (String) -> Unit = {},
    model: DashboardViewModel = hiltViewModel()
) {
    // Hands the top bar action of this screen to the host.
    LaunchedEffect(Unit) {
        // The key is Unit, so this runs only when the screen first enters composition, not on each
        // state change. The action's IconButton has an empty content slot, so only its click
        // target routes "notifications" through onNavigate.
        onContent {
            IconButton(
                onClick = { onNavigate("notifications") }
            ) {
            }
        }
    }
    // collectAsState recomposes this screen on every emission of uiState, and the when below picks
    // what to show from the latest value.
    val state by model.uiState.collectAsState()
    when (val value = state) {
        is ErrorState -> NoData(text = value.message)
        is RefreshState -> AwqafLoading()
        is RetryState -> {
            // Keying on the state value keeps navigation out of composition itself. The redirect
            // fires once per distinct RetryState value rather than on every recomposition while
            // that state holds.
            LaunchedEffect(value) {
                onNavigate("login")
            }
        }
        is UserDetailsState -> HasUser(value.details, showStatusInquirySheet, onNavigate)
    }
}

/**
 * Vertical tile showing a 30dp icon above a label. It takes the caller's modifier first so the
 * caller can set weight or width.
 */
@Composable
internal fun FavoriteItem(label: String, @DrawableRes iconRes: Int, modifier: Modifier = Modifier) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current

    // Modifier order matters here. The outer 4dp acts as a margin outside the coloured shape,
    // fillMaxHeight stretches the tile to the height its parent allows, and the 20dp padding after
    // the background insets the content inside the colour.
    Column(
        modifier
            .padding(4.dp)
            .fillMaxHeight(1f)
            .clip(defaultPadding)
            .background(
                colors.secondaryVariantLight,
                shape = defaultPadding
            )
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MyImage(iconRes,label,Modifier.size(30.dp), type = ImageType.Icon)
        // weight(1f) gives the label all the column height left after the icon, so the text cannot
        // push the tile taller than its parent permits.
        Text(text = label, modifier = Modifier.weight(1f), fontSize = typography.caption)
    }
}

/**
 * Takes details plus two callbacks. The header uses only details, and the button at the bottom
 * calls onNavigate(true).
 */
@Composable
internal fun HasUser(
    details: Sso.UserDetails,
    onNavigate: (Boolean) -> Unit,
    onExtra: (String) -> Unit,
) {
    // The layout direction decides which name is shown: right-to-left shows fullNameAr, otherwise
    // fullNameEn.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

    LazyColumn {
        item {
            val colors = MaterialTheme.colors
            // Children of a Box stack in declaration order. The first Column paints the background
            // layers, and the second Column draws the card and statistics over them.
            Box {
                Column {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(60.dp)
                            .background(colors.primary, RectangleShape)
                    )
                    // offset moves only where this box is drawn, not its layout slot. The 500dp
                    // gradient is drawn 10dp higher, over the bottom of the 60dp primary strip, so
                    // its rounded top sits on the primary colour without a gap.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(500.dp)
                            .offset(y = (-10).dp)
                            .background(LocalAppColors.current.backgroundGradient.run { Brush.verticalGradient(this) }, defaultPadding)
                    )
                }
                Column(Modifier.padding(horizontal = 16.dp)) {
                    // The background comes before fillMaxWidth and the paddings, so the 20dp/40dp
                    // rounded surface spans the whole card. The content is inset 16dp at the sides
                    // and 10dp at the bottom.
                    Column(
                        modifier = Modifier
                            .background(
                                colors.surface, RoundedCornerShape(
                                    topStart = 20.dp,
                                    topEnd = 20.dp,
                                    bottomStart = 40.dp,
                                    bottomEnd = 40.dp
                                )
                            )
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 0.dp)
                            .padding(bottom = 10.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Row(
                            modifier = Modifier
                                .padding(horizontal = 20.dp, vertical = 24.dp)
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            // The gender id picks the avatar: 1 gives the male drawable and 2 the
                            // female one. Any other id returns null, and so does a null gender,
                            // and the elvis operator falls back to ic_no_gender. For example,
                            // gender 3 shows ic_no_gender.
                            MyImage(
                                details.gender?.let { genderId ->
                                    when (genderId) {
                                        1L -> R.drawable.ic_male_male
                                        2L -> R.drawable.ic_female_female
                                        else -> null
                                    }
                                } ?: R.drawable.ic_no_gender, stringResource(R.string.profile),modifier = Modifier
                                    .shadow(2.dp, CircleShape)
                                    .clip(CircleShape)
                                    .size(70.dp)
                                    .border(4.dp, colors.surface, CircleShape), contentScale = ContentScale.Crop)

                            Spacer(modifier = Modifier.width(20.dp))

                            Column {
                                Text(
                                    text = "${if (isRtl) details.fullNameAr else details.fullNameEn}",
                                    fontWeight = FontWeight.Bold
                                )

                                Spacer(modifier = Modifier.height(4.dp))

                                // A null email or address is shown as empty text rather than
                                // removing the line.
                                Text(
                                    text = details.email ?: "",
                                    fontSize = LocalAppTypography.current.caption
                                )

                                Spacer(modifier = Modifier.height(4.dp))

                                Text(
                                    text = details.address ?: "",
                                    fontSize = LocalAppTypography.current.caption
                                )

                            }
                        }
                    }
                    Spacer(Modifier.height(26.dp))
                    Column {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // weight(1f) lets the title column take all the width left after the
                            // 16dp spacer and the status icon.
                            Column(Modifier.weight(1f)) {
                                Text(
                                    text = "Service Activity Summery",
                                    fontSize = LocalAppTypography.current.title,
                                    fontWeight = FontWeight.SemiBold
                                )
                                Spacer(modifier = Modifier.height(14.dp))
                                MyImage(
                                    R.drawable.ic_arrow_down_24_blue,
                                    null,
                                    Modifier
                                )
                            }

                            Spacer(modifier = Modifier.width(16.dp))

                            // Padding, then background, then padding, then size. For a 24dp icon,
                            // the tinted square is 8+24+8 = 40dp, with 16dp of bare margin on each
                            // side, so the icon occupies 72dp of row width.
                            MyImage(
                                R.drawable.ic_active_24,
                                stringResource(R.string.active),
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .background(colors.surface, defaultPadding)
                                    .padding(8.dp)
                                    .size(24.dp),
                                type = ImageType.Icon
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(20.dp))

                    Column {
                        // IntrinsicSize.Min fixes the row height at the tallest cell's minimum
                        // intrinsic height. Cells that fill the available height then line up
                        // evenly.
                        Row(
                            modifier = Modifier.height(IntrinsicSize.Min)
                        ) {

                            // Weights 1.2 : 1 : 1 give the first cell 1.2/3.2 = 37.5% of the row
                            // width and each other cell 31.25%.
                            StatisticFirstItem(
                                "Total Applied", "160",
                                modifier = Modifier.weight(1.2f)
                            )

                            // StatisticColors is indexed 0 to 4 across the five plain tiles, one
                            // colour per tile.
                            StatisticItem(
                                "Submitted",
                                "122",
                                StatisticColors[0],
                                modifier = Modifier.weight(1f)
                            )

                            StatisticItem(
                                "Approved",
                                "122",
                                StatisticColors[1],
                                modifier = Modifier.weight(1f),
                            )

                        }

                        // The second row repeats the 1.2 : 1 : 1 weights, so its three tiles sit
                        // in the same columns as the row above.
                        Row(
                            modifier = Modifier.height(IntrinsicSize.Min)
                        ) {

                            StatisticItem(
                                "In Progress",
                                "67",
                                StatisticColors[2],
                                modifier = Modifier.weight(1.2f)
                            )

                            StatisticItem(
                                "Draft",
                                "44",
                                StatisticColors[3],
                                modifier = Modifier.weight(1f),
                            )

                            StatisticItem(
                                "Rejected",
                                "04",
                                StatisticColors[4],
                                modifier = Modifier.weight(1f)
                            )

                        }
                    }

                    Spacer(modifier = Modifier.height(30.dp))

                    // The click calls the first callback with true. From DashboardScreen that
                    // callback is showStatusInquirySheet. Elevation is zeroed for the default,
                    // pressed and focused states, and CircleShape gives the button rounded pill
                    // ends on its wider-than-tall bounds.
                    Button(
                        onClick = { onNavigate(true) },
                        content = {
                            Text(
                                text = "See Detailed",
                            )
                        },
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        elevation = ButtonDefaults.elevation(
                            defaultElevation = 0.dp,
                            pressedElevation = 0.dp,
                            focusedElevation = 0.dp
                        ),
                        shape = CircleShape,
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = colors.primary,
                            contentColor = colors.onPrimary
                        )
                    )
                }
            }
        }
    }
}
