/*
 * Fills a lazy list with four entries in a fixed order: HomeTopSection, HomeActionSection,
 * HomeStaticSection, then HomePrayerTimesSection. Its constructor values pass through unchanged,
 * with topBar going to three sections and floatingBar to two.
 */
package com.velleza.android.ui.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.velleza.android.ui.prayertimes.PrayerTimeDetails

class HomeListContent(private val topBar: (Any?) -> Unit, private val floatingBar: (Any?) -> Unit, private val listState: MutableState<LazyListState>, private val actionButton: @Composable () -> Unit, private val prayerTimes: PrayerTimeDetails, private val cityState: State<CitySelectionState>, private val timesState: State<PrayerTime?>, private val itemContent: (Any?) -> Unit) : (LazyListScope) -> Unit {
    override fun invoke(lazyList: LazyListScope) {
        // Each item call adds one list entry, so the order of these calls is the order on screen.
        lazyList.item { HomeTopSection(topBar, floatingBar, listState) }
        lazyList.item { HomeActionSection(actionButton, topBar) }
        lazyList.item { HomeStaticSection() }
        lazyList.item { HomePrayerTimesSection(prayerTimes, topBar, cityState, timesState, itemContent, floatingBar) }
    }
}
