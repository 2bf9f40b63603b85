/*
 * Draws a horizontally scrollable tab row of prayer-time cities and marks the one whose cityID
 * equals cityId. The selected tab's index comes from first looking up that city and then taking
 * its position in the list. Each tab label follows the current language, and a tap only reports
 * the city through onCitySelected.
 */
package com.velleza.android.ui.cityselection

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.velleza.android.data.entities.PrayerTime.PrayerTimeCity
import com.velleza.android.util.Language

@Composable
fun CityRail(cities: List<PrayerTimeCity>, cityId: Long, lang: Language, onCitySelected: (PrayerTimeCity) -> Unit) {
    // With an empty list nothing is drawn, so the fallback index of 0 below never points into a
    // row with no tabs.
    if (cities.isEmpty()) return
    // Recomputed only when cities or cityId change. The result is null when no city matches.
    val city = remember(cities, cityId) {
        cities.firstOrNull { it.cityID == cityId }
    }
    // Example: with cities A(cityID 1) and B(cityID 2), cityId 2 gives index 1. A cityId of 9
    // matches nothing and falls back to the first tab. Because indexOf uses equality, duplicate
    // equal entries resolve to the first one.
    val selectedIndex = remember(city, cities, cityId) {
        if (city != null) cities.indexOf(city) else 0
    }
    ScrollableTabRow(
        selectedTabIndex = selectedIndex,
        backgroundColor = MaterialTheme.colors.surface,
        contentColor = MaterialTheme.colors.onSurface,
        edgePadding = 16.dp,
    ) {
        // Arabic shows cityName and every other language shows cityNameEn. Tapping a tab does not
        // move the highlight by itself; it moves only when the caller passes a new cityId.
        cities.forEachIndexed { index, cityL ->
            Tab(
                selected = (index == selectedIndex),
                onClick = {
                    onCitySelected(cityL)
                },
                text = { Text(text = if (lang == Language.Arabic) cityL.cityName else cityL.cityNameEn) },
                selectedContentColor = MaterialTheme.colors.primaryVariant,
                unselectedContentColor = MaterialTheme.colors.secondary
            )
        }
    }
}
