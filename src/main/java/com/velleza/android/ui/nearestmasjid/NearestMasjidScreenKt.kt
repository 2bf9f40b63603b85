/*
 * Shows a list of masjids near the user's location, with a slider that picks a distance from 1 to
 * 20 km and a layered, actionable card for each masjid. NearestMasjidScreen turns the view model's
 * masjid list, loading flag and favourite ids into Compose state, and starts a search once a
 * location arrives. It passes them as plain values and callbacks to MasjidContent, which holds no
 * state of its own. Each list row stacks a DraggableCard holding NearestMasjidItem over a
 * SwipeActions row of buttons. Favourite changes and slider moves travel back up through callbacks
 * to the view model.
 */
@file:JvmName("NearestMasjidScreenKt")

package com.velleza.android.ui.nearestmasjid

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlin.math.roundToInt
import com.velleza.android.R
import com.velleza.android.data.entities.Masjid
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.dashedBorder
import com.velleza.android.ui.components.form.FormShape
import com.velleza.android.ui.permission.RequireUserLocation
import com.velleza.android.ui.theme.LocalAppFontSizes
import com.velleza.android.ui.theme.LocalExtendedColors
import com.velleza.android.util.Utils

/**
 * Connects the view model to the stateless MasjidContent, so all reading and writing of view-model
 * state happens here.
 */
@Composable
fun NearestMasjidScreen(
    onRouteClick: (Masjid.MasjidDetails) -> Unit,
    viewModel: NearestMasjidViewModel = hiltViewModel(),
) {
    // Logs the name of the calling screen
    Utils.LogScreenView(Thread.currentThread().stackTrace[2].methodName)

    // Holds the slider's kilometre value, starting at 1, the lowest stop. remember keeps it across
    // recompositions but not across a configuration change.
    val mapZoom = remember { mutableStateOf(1f) }

    // collectAsState turns the view-model flows into state, so each new emission recomposes the
    // readers below.
    val masjids = viewModel.masjids.collectAsState()
    val isLoading = viewModel.loadingState.collectAsState()

    // A search starts only when a location is present and the list is still empty. Later location
    // updates do not search again once results exist, but while the list stays empty every update
    // calls getNearestMasjids.
    RequireUserLocation(
        onUpdateLocation = { _, location ->
            if (location != null && masjids.value.isEmpty()) viewModel.getNearestMasjids(location.latitude, location.longitude)
        },
        // Without the location nothing is searched, so the spinner stops.
        onDenied = { viewModel.loadingState.value = false },
    )
    OnlineComponent {
        // A list of Int ids, which MasjidContent checks each masjid's msjID against to decide its
        // favourite state.
        val favoriteIds = viewModel.searchResults.collectAsState()
        // The zoom callback writes the local state first, which moves the slider and label, and
        // then passes the same whole-km value to the view model.
        MasjidContent(
            masjids = masjids.value,
            mapZoom = mapZoom.value,
            isLoading = isLoading.value,
            favoriteIds = favoriteIds.value,
            onAddFavorite = { viewModel.addToFavorites(it) },
            onRemoveFavorite = { viewModel.removeFromFavorites(it) },
            onRouteClick = onRouteClick,
            onMapZoomChange = {
                mapZoom.value = it
                viewModel.onDistanceChanged(it)
            },
        )
    }
}

/**
 * Draws the distance header and, unless loading, the masjid list; every value comes in as a
 * parameter and every action goes out through a callback.
 */
@Composable
internal fun MasjidContent(
    masjids: List<Masjid.MasjidDetails>,
    mapZoom: Float,
    isLoading: Boolean = false,
    favoriteIds: List<Int>,
    onAddFavorite: (Masjid.MasjidDetails) -> Unit,
    onRemoveFavorite: (Masjid.MasjidDetails) -> Unit,
    onRouteClick: (Masjid.MasjidDetails) -> Unit,
    onMapZoomChange: (Float) -> Unit,
) {
    // The gradient is drawn first, so it sits behind the Column that follows in the same Box.
    Box {
        GradientBackground(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.BottomCenter)
        )
        Column {
            // The primary colour fills the full rectangle first, then the surface colour is
            // painted over it with a rounded top-start corner, so primary shows only in that
            // corner. The offset moves the content down 24 dp without changing its measured size.
            Column(
                modifier = Modifier
                    .background(
                        color = MaterialTheme.colors.primary,
                        shape = RectangleShape
                    )
                    .background(
                        color = MaterialTheme.colors.surface,
                        shape = RoundedCornerShape(topStart = 20.dp)
                    )
                    .padding(horizontal = 16.dp)
                    .offset(y = 24.dp)
            ) {
                // The outer labels show the fixed ends of the slider range; the middle one shows
                // the current value.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        "1 ${stringResource(R.string.km)}",
                        modifier = Modifier.padding(horizontal = 8.dp),
                        fontSize = LocalAppFontSizes.current.caption
                    )
                    // The value is cut to a whole number and left-padded to two characters, so 5f
                    // shows as " 5 km" and 12f as "12 km", keeping the text width steady.
                    Text(
                        "${mapZoom.toInt().toString().padStart(2, ' ')} ${stringResource(R.string.km)}",
                        modifier = Modifier.weight(1f),
                        fontSize = LocalAppFontSizes.current.caption,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                    Text(
                        "20 ${stringResource(R.string.km)}",
                        modifier = Modifier.padding(horizontal = 8.dp),
                        fontSize = LocalAppFontSizes.current.caption
                    )
                }
                // With steps = 18 over 1..20 there are 20 stops, 1 km apart, and each value is
                // rounded so every position is a whole kilometre.
                Slider(
                    value = mapZoom,
                    onValueChange = { onMapZoomChange(it.roundToInt().toFloat()) },
                    modifier = Modifier.fillMaxWidth(),
                    valueRange = 1f..20f,
                    steps = 18,
                    colors = SliderDefaults.colors(
                        thumbColor = MaterialTheme.colors.primary,
                        activeTrackColor = MaterialTheme.colors.primary,
                        inactiveTrackColor = LocalExtendedColors.current.trackBackground,
                        activeTickColor = Color.Transparent,
                        inactiveTickColor = Color.Transparent
                    )
                )
            }

            // While loading, the count and the list are replaced by the spinner.
            if (isLoading) {
                AwqafLoading()
            } else {
                Text(
                    "${masjids.size} ${stringResource(R.string.masjid_found)}",
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp)
                )
                // Read here in composition, because the click lambdas below are not composable and
                // cannot read LocalContext themselves.
                val context = LocalContext.current
                // weight(1f) gives the list whatever height the header and count leave in the
                // Column.
                LazyColumn(modifier = Modifier.weight(1f)) {
                    items(masjids) { masjid ->
                        BoxWithConstraints(
                            contentAlignment = Alignment.CenterStart
                        ) {
                            // Drawn before DraggableCard in the same box, so the card is layered
                            // above these buttons. Its height comes from the box's maximum height
                            // constraint.
                            SwipeActions(
                                modifier = Modifier.height(this@BoxWithConstraints.maxHeight),
                                onLeft = { Utils.shareMasjid(context, masjid) },
                                onRight = { onRouteClick(masjid) },
                                onCenter = { Utils.openDirections(context, masjid) }
                            )
                            // A null msjID gives null, which equals no entry in the Int list, so
                            // such a masjid always shows as not a favourite.
                            val isFavorite = favoriteIds.contains(masjid.msjID?.toInt())
                            val addFavorite = { onAddFavorite(masjid) }
                            val removeFavorite = { onRemoveFavorite(masjid) }
                            // The card's expanded state mirrors favourite status: expanding adds
                            // the favourite and collapsing removes it, so the two gestures and the
                            // click below share one path to the view model.
                            DraggableCard(
                                expanded = isFavorite,
                                onExpand = { addFavorite() },
                                onCollapse = { removeFavorite() }
                            ) {
                                // isFavorite is read at composition, so the click acts on the
                                // state from the last recomposition until the new favourite list
                                // arrives.
                                NearestMasjidItem(
                                    masjid = masjid,
                                    onRouteClick = { onRouteClick(it) },
                                    // Clicking the card toggles the favourite state
                                    onClick = { if (isFavorite) removeFavorite() else addFavorite() },
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows one masjid card. The circular icon calls onRouteClick, the location button opens
 * directions, and a tap anywhere else on the card calls onClick.
 */
@Composable
internal fun NearestMasjidItem(
    masjid: Masjid.MasjidDetails,
    onRouteClick: (Masjid.MasjidDetails) -> Unit = {},
    onClick: () -> Unit,
) {
    // clip comes before clickable so the ripple stays inside FormShape. The first padding is an
    // outer margin and the last is inner spacing around the content.
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .clip(FormShape)
            .clickable { onClick() }
            .background(MaterialTheme.colors.surface, FormShape)
            .padding(12.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is clipped to a circle before clickable, so its own touch area and ripple
            // are round and separate from the card's click.
            MyImage(
                R.drawable.ic_masjid,
                "${masjid.lngMsjName} ${masjid.lngAreaDesc}",
                Modifier
                    .clip(CircleShape)
                    .clickable { onRouteClick(masjid) }
                    .size(60.dp)
                    .padding(10.dp)
            )
            Spacer(modifier = Modifier.width(10.dp))
            Column(verticalArrangement = Arrangement.Top) {
                // The name line is left out when the name is null or blank; the area line below is
                // always shown.
                if (!masjid.lngMsjName.isNullOrBlank()) {
                    Text(
                        text = masjid.lngMsjName,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
                Text(
                    text = "${masjid.lngAreaDesc}, ${masjid.lngBranchName}",
                    fontSize = LocalAppFontSizes.current.subtitle,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // One modifier is shared by both badges: a dashed rounded border, then 6 dp
                    // inner padding around an 18 dp image.
                    val iconModifier = Modifier
                        .padding(horizontal = 4.dp)
                        .dashedBorder(
                            1.dp,
                            MaterialTheme.colors.secondary.copy(alpha = 0.4f),
                            RoundedCornerShape(20.dp),
                            2.dp,
                            2.dp
                        )
                        .padding(6.dp)
                        .size(18.dp)
                    val isFemaleAccessible = masjid.femalePlace

                    // The flag is a nullable Boolean, so comparing with true hides the badge for
                    // both null and false.
                    if (isFemaleAccessible == true) {
                        MyImage(
                            R.drawable.ic_female_place,
                            stringResource(R.string.female_place),
                            iconModifier,
                            type = ImageType.Icon
                        )
                    }
                    // Same nullable check as above: the badge shows only when clothCollector is
                    // exactly true.
                    if (masjid.clothCollector == true) {
                        MyImage(
                            R.drawable.ic_cloth_collector,
                            stringResource(R.string.cloth_collection_box),
                            iconModifier,
                            type = ImageType.Icon
                        )
                    }
                    // Pushes the distance text and directions button to the end of the row, after
                    // any badges.
                    Spacer(modifier = Modifier.weight(1f))
                    // The distance is truncated to a whole number and divided by 1000, so it is
                    // read as metres: 1534.7 gives 1534, shown as "1.534 km", and 2000 shows "2.0
                    // km". A null distance shows empty text.
                    Text(
                        masjid.distance?.let { "${((it.toLong() / 1000f))} ${stringResource(R.string.km)}" }
                            ?: "",
                        modifier = Modifier.padding(8.dp),
                        color = MaterialTheme.colors.primary,
                        fontSize = LocalAppFontSizes.current.caption
                    )
                    val context = LocalContext.current
                    IconButton(
                        onClick = {
                            Utils.openDirections(context, masjid)
                        }
                    ) {
                        Icon(Icons.Default.LocationOn, contentDescription = null)
                    }
                }
            }
        }
    }
}

/**
 * Lays out the three action buttons that sit under a card. Each button only calls the callback it
 * is given, and every callback defaults to doing nothing.
 */
@Composable
fun SwipeActions(
    modifier: Modifier = Modifier,
    onLeft: () -> Unit = {},
    onRight: () -> Unit = {},
    onCenter: () -> Unit = {}
) {

    // Both start paddings add up, so the row gets 28 dp at the start and 16 dp at the end.
    Row(
        modifier = modifier
            .padding(start = 12.dp)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Center
    ) {
        // The buttons appear in the order onRight (place icon), onLeft (share icon), then onCenter
        // (location icon), not in the order their names suggest.
        IconButton(
            onClick = onRight
        ) {
            Icon(Icons.Default.Place, contentDescription = null)
        }
        Spacer(modifier = Modifier.width(10.dp))
        IconButton(
            onClick = onLeft
        ) {
            Icon(Icons.Default.Share, contentDescription = null)
        }
        Spacer(modifier = Modifier.width(10.dp))

        IconButton(
            onClick = onCenter
        ) {
            Icon(Icons.Default.LocationOn, contentDescription = null)
        }

    }
}
