/*
 * Fills a LazyColumn with one row per slider item, each showing its title and a star button that
 * toggles its favourite state. Each row reads favorites.value while composing, so a new list from
 * the flow recomposes the rows. A click is passed to the view model. An item with no matching
 * favourite entry still takes an item slot but draws nothing.
 */
package com.velleza.android.ui.home.slider

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.data.entities.FavoriteService
import com.velleza.android.ui.components.MyImage

/**
 * Implementing Function1<LazyListScope, Unit> lets an instance be passed straight to LazyColumn as
 * its content and be kept in remember.
 */
class FavoriteServiceItems(
    private val list: List<SliderItem>,
    private val favorites: State<List<FavoriteService>>,
    private val viewModel: FavoriteServiceViewModel,
) : Function1<LazyListScope, Unit> {

    override fun invoke(listScope: LazyListScope) {
        listScope.items(list) { item ->
            val titleResId = SliderNavigation.titleResIdFor(item.title)
            // The slider item's title name must equal the FavoriteService name. If several entries
            // share that name, the first one is used.
            val favoriteService = favorites.value.firstOrNull { it.name == item.title.name }
            // With no match, the item is emitted empty rather than skipped.
            if (favoriteService != null) {
                Row(modifier = Modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(titleResId),
                        modifier = Modifier.weight(1f)
                    )

                    IconButton(
                        onClick = { viewModel.toggleFavoriteService(favoriteService) }
                    ) {
                        MyImage(
                            model = if (favoriteService.isFavorite) R.drawable.star_fill_24 else R.drawable.star_24,
                            contentDescription = if (favoriteService.isFavorite) stringResource(R.string.label_added_to_favorite) else stringResource(R.string.label_add_to_favorite),
                            modifier = Modifier.size(24.dp),
                            colorFilter = ColorFilter.tint(MaterialTheme.colors.background)
                        )
                    }
                }
            }
        }
    }
}
