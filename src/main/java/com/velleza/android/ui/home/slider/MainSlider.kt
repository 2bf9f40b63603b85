/*
 * Builds the home slider from sliderData and the stored favourites. MainSlider filters the
 * categories, remembers the tapped one and passes that category's children to SubSliderRow, which
 * turns each child into a SubSliderView card whose route comes from getRoute. MainSlider owns the
 * sub-row's LazyListState, so it can scroll the row back to the start when the category changes. A
 * disabled route still gets computed; its card is only dimmed and made unclickable.
 */
package com.velleza.android.ui.home.slider

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.launch

/**
 * The home slider: a row of service categories (those the user keeps as favourites, or all while
 * none are stored) and, under it, the services of the chosen category. A tapped service hands its
 * route to onRouteClick; a service whose route is disabled is dimmed and does nothing.
 */
@Composable
fun MainSlider(
    modifier: Modifier = Modifier,
    onRouteClick: (String) -> Unit,
    checkRouteDisabled: (String) -> Boolean,
    model: FavoriteServiceViewModel = hiltViewModel()
) {
    // Until the flow emits, the list is empty, so every category shows. Favourites match
    // categories by enum name, not by identity.
    val favorites by model.favoriteIds.collectAsState(emptyList())
    val items = sliderData.sliderItems.filter { item ->
        favorites.isEmpty() || favorites.any { it.name == item.title.name }
    }
    // The selection survives recomposition but can drop out of items when the favourites change.
    // current then falls back to the first shown category, or to null when none is shown. For
    // example, if the selected category is removed from the favourites, the first remaining one
    // becomes current.
    var selected by remember { mutableStateOf<SliderItem?>(null) }
    val current = selected?.takeIf { it in items } ?: items.firstOrNull()
    // One scroll state is shared by every category's sub-row. Without the reset on tap, a new
    // category would open at the previous category's offset.
    val subListState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    Column(modifier) {
        LazyRow(Modifier.padding(vertical = 8.dp)) {
            items(items) { item ->
                MainSlideItem(item, item == current) {
                    selected = it
                    // Launched from a click, outside composition, so it needs the remembered
                    // composition scope rather than LaunchedEffect.
                    scope.launch { scrollToStartCoroutine(subListState) }
                }
            }
        }
        // With no categories shown, no sub-row is drawn at all.
        if (current != null) {
            SubSliderRow(
                stringResource(getTitleResId(current.title)),
                current.children,
                onRouteClick,
                subListState,
                checkRouteDisabled
            )
        }
    }
}

@Composable
fun MainSlideItem(item: SliderItem, isSelected: Boolean, onClick: (SliderItem) -> Unit) {
    Text(
        stringResource(getTitleResId(item.title)),
        Modifier
            .padding(horizontal = 4.dp)
            .background(
                if (isSelected) MaterialTheme.colors.primary.copy(alpha = 0.2f) else MaterialTheme.colors.surface,
                RoundedCornerShape(16.dp)
            )
            .clickable { onClick(item) }
            .padding(horizontal = 12.dp, vertical = 8.dp),
        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
    )
}

@Composable
fun SubSliderRow(
    title: String,
    items: List<SliderSubItem>,
    onRouteClick: (String) -> Unit,
    listState: LazyListState,
    checkRouteDisabled: (String) -> Boolean,
    modifier: Modifier = Modifier
) {
    LazyRow(modifier.padding(bottom = 8.dp), state = listState) {
        items(items) { subItem ->
            val route = getRoute(subItem.title)
            // The card title is the enum name with underscores turned into spaces and the text
            // lowercased, so A_B becomes "a b". The category title becomes the subtitle.
            SubSliderView(
                subItem.title.name.replace('_', ' ').lowercase(),
                title,
                !checkRouteDisabled(route),
                { onRouteClick(route) }
            )
        }
    }
}

/** The services of one category under its title, scrolled from the start: [SubSliderRow] with its own list state. */
@Composable
fun SliderRow(
    items: List<SliderSubItem>,
    title: String,
    onRouteClick: (String) -> Unit,
    checkRouteDisabled: (String) -> Boolean,
    modifier: Modifier = Modifier
) {
    // Each call site remembers its own state, which starts at the first item.
    SubSliderRow(title, items, onRouteClick, rememberLazyListState(), checkRouteDisabled, modifier)
}

@Composable
fun SubSliderView(title: String, subtitle: String, enabled: Boolean, onAction: () -> Unit, modifier: Modifier = Modifier) {
    // alpha is applied before background, so the 0.5 dimming covers the card's background as well
    // as its text. A disabled clickable shows no ripple and never calls onAction.
    Column(
        modifier
            .padding(horizontal = 4.dp)
            .alpha(if (enabled) 1f else 0.5f)
            .background(MaterialTheme.colors.surface, RoundedCornerShape(12.dp))
            .clickable(enabled = enabled, onClick = onAction)
            .padding(12.dp)
    ) {
        Text(title, fontWeight = FontWeight.Bold)
        Text(subtitle, style = MaterialTheme.typography.caption)
    }
}
