/*
 * Renders a two-row picker in which the user chooses an emirate and then a city. Each row shows
 * the current name from uiState beside a clickable box that opens a dropdown of choices. The
 * composable keeps only the open or closed flag of each menu. The lists and displayed names come
 * from the caller, and every pick goes back through onEmirateSelected or onCitySelected, so
 * nothing on screen changes until the caller updates uiState and, where needed, the cities list.
 * Item labels use the Arabic name when language is ARABIC and the English name for any other
 * language.
 */
package com.velleza.android.ui.cityselection

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.data.entities.PrayerTime
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.util.Language
import com.velleza.android.util.Utils
import locale.currentLanguage

@Composable
fun CitySelection(
    emirates: List<PrayerTime.Emirate>,
    cities: List<PrayerTime.PrayerTimeCity>,
    uiState: CityUiState,
    onEmirateSelected: (PrayerTime.Emirate) -> Unit,
    onCitySelected: (PrayerTime.PrayerTimeCity) -> Unit,
    modifier: Modifier = Modifier,
    language: Language = currentLanguage()
) {
    // Reports the name of this composable
    Utils.TrackScreen(Thread.currentThread().stackTrace[2].methodName)
    // rememberSaveable keeps the Boolean flag across configuration changes such as rotation, so a
    // menu that was open stays open after the activity is recreated.
    val emiratesDropdownExpanded = rememberSaveable {
        mutableStateOf(false)
    }
    val citiesDropdownExpanded = rememberSaveable {
        mutableStateOf(false)
    }
    Column(
        modifier = modifier,
    ) {
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            MyImage(
                model = R.drawable.ic_land_marker,
                contentDescription = stringResource(R.string.change_emirate),
                modifier = Modifier.size(22.dp),
                type = ImageType.Icon
            )
            Spacer(modifier = Modifier.width(16.dp))
            // A weight of 1f lets the label take all spare width, which pushes the clickable
            // selection box to the end of the row.
            Text(
                text = stringResource(R.string.change_emirate),
                modifier = Modifier.weight(1f)
            )
            // Clipping before clickable keeps the ripple inside FormDimens.shape, and padding
            // after clickable makes the padded area part of the touch target.
            Box(
                modifier = Modifier
                    .clip(FormDimens.shape)
                    .clickable {
                        // The click only ever opens the menu; it is closed by onDismissRequest or
                        // after an item is chosen.
                        emiratesDropdownExpanded.value = true
                    }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(text = uiState.emirateName)
                    // Crossfade animates the icon swap whenever the flag changes, showing an up
                    // arrow while the menu is open and a down arrow while it is closed.
                    Crossfade(targetState = emiratesDropdownExpanded.value) { expanded ->
                        Icon(
                            imageVector = if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                            contentDescription = null
                        )
                    }
                }
                // Placing the menu inside the Box anchors it to the box. onDismissRequest runs on
                // a tap outside the menu or on back, and resets the flag.
                DropdownMenu(expanded = emiratesDropdownExpanded.value, onDismissRequest = {
                    emiratesDropdownExpanded.value = false
                }) {
                    // With an empty list the menu still opens when tapped, but it has no items.
                    if(emirates.isNotEmpty()) {
                        emirates.forEach { emirate ->
                            val emirateName =
                                if(language == Language.ARABIC) {
                                    emirate.emirateName
                                } else {
                                    emirate.emirateNameEn
                                }
                            // The selection callback runs first and the menu is then closed in the
                            // same click, so the caller receives the emirate before the next
                            // recomposition.
                            DropdownMenuItem(onClick = {
                                onEmirateSelected(emirate)
                                emiratesDropdownExpanded.value = false
                            }) {
                                Text(text = emirateName)
                            }
                        }
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        Divider()
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            MyImage(
                model = R.drawable.ic_city,
                contentDescription = stringResource(R.string.cities),
                modifier = Modifier.size(22.dp),
                type = ImageType.Icon,
            )
            Spacer(modifier = Modifier.width(16.dp))
            Text(text = stringResource(R.string.city), modifier = Modifier.weight(1f))
            Box(
                modifier = Modifier
                    .clip(FormDimens.shape)
                    .clickable {
                        // Follows the same open-only rule as the emirate box; this flag is
                        // separate, so both menus can be controlled on their own.
                        citiesDropdownExpanded.value = true
                    }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // The shown name comes straight from uiState and is not looked up in cities,
                    // so it keeps whatever value the caller sets.
                    Text(text = uiState.cityName)
                    Crossfade(targetState = citiesDropdownExpanded.value) { expanded ->
                        Icon(
                            imageVector = if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                            contentDescription = null
                        )
                    }
                }
                DropdownMenu(expanded = citiesDropdownExpanded.value, onDismissRequest = {
                    citiesDropdownExpanded.value = false
                }) {
                    // The cities list is drawn exactly as passed. Narrowing it to the chosen
                    // emirate is up to the caller.
                    if(cities.isNotEmpty()) {
                        cities.forEach { city ->
                            val cityName = if(language == Language.ARABIC) {
                                city.cityName
                            } else {
                                city.cityNameEn
                            }
                            DropdownMenuItem(onClick = {
                                onCitySelected(city)
                                citiesDropdownExpanded.value = false
                            }) {
                                // The city name can be null here, and it then becomes an empty
                                // label: the item still shows as a blank row that can be clicked.
                                // Emirate names at 113 have no such fallback.
                                Text(text = cityName ?: "")
                            }
                        }
                    }
                }
            }
        }
        // Matches the 10 dp gap above the first row, so the block has even spacing at top and
        // bottom.
        Spacer(modifier = Modifier.height(10.dp))
    }
}
