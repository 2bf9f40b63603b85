package com.velleza.android.ui.home.slider

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * One entry of SubSliderRowContent's row, drawn as SubSliderRow draws its entries: the sub-menu's
 * name over the row's title; a tap hands the entry's route (routeFor) to navigate. Unlike
 * SubSliderRow's, the entry is always enabled: the holder carries no disabled-route check. Entries
 * are read from items by index; keys is the list the row was keyed on (the same list).
 */
internal fun SubSliderRowItemContent(
    items: List<Any>,
    keys: List<Any>,
    navigate: (Any) -> Unit,
    title: String,
    routeFor: (Any) -> String,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val subItem = items[index] as SliderSubItem
    val route = routeFor(subItem)
    SubSliderView(
        subItem.title.name.replace('_', ' ').lowercase(),
        title,
        true,
        { navigate(route) }
    )
}
