/*
 * Shows the favourite-services list on top of a gradient panel with a rounded top-start corner.
 * The view model's favourites flow is collected as state, starting from an empty list. While that
 * list is empty, only the background is drawn. Once it has entries, a LazyColumn lists the default
 * home services through FavoriteServiceItems.
 */
package com.velleza.android.ui.home.slider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.ui.components.GradientBackground

@Composable
fun FavoriteServiceScreen(model: FavoriteServiceViewModel = hiltViewModel()) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background, RectangleShape)
    ) {
        // Box draws later children on top, so the gradient sits under the list.
        GradientBackground(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(topStart = 20.dp))
        )

        val favorites = model.favoriteServices.collectAsState(emptyList())
        if (favorites.value.isNotEmpty()) {
            // collectAsState keeps the same State object across recompositions, so this remember
            // holds one FavoriteServiceItems while its rows still read the latest value.
            val content = remember(favorites, model) {
                FavoriteServiceItems(SliderNavigation.DefaultHomeServices, favorites, model)
            }
            LazyColumn(modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .fillMaxWidth(),
                content = content)
        }
    }
}
