/*
 * Lays out the favourites section as a two-by-two grid of FavoriteItem tiles, built from two Rows
 * inside a padded, full-width Column.
 */
package com.velleza.android.ui.dashboard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

internal object DashboardFavoritesGrid {
    val content: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        16.dp
                    )
        ) {
            // Each tile gets weight 1f, so the two tiles split the row's width equally. Sizing the
            // row to its minimum intrinsic height gives both tiles a common height to measure
            // against.
            Row(Modifier.height(IntrinsicSize.Min)) {
                FavoriteItem(stringResource(2131887134), 2131231380, Modifier.weight(1f))
                FavoriteItem(stringResource(2131886509), 2131231380, Modifier.weight(1f))
            }
            // The second row repeats the layout of the first with different labels and drawables.
            Row(Modifier.height(IntrinsicSize.Min)) {
                FavoriteItem(stringResource(2131886546), 2131231359, Modifier.weight(1f))
                FavoriteItem(stringResource(2131887134), 2131231382, Modifier.weight(1f))
            }
        }
    }
}
