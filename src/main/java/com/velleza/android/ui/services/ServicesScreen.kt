/*
 * Shows the services grid: on first composition it starts initializing services in the view model,
 * collects the services flow as state, and draws a gradient backdrop under an adaptive grid filled
 * by ServicesListContent. Clicking an owner routes to a servicetab path built from that owner's
 * position in the current list.
 */
package com.velleza.android.ui.services

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.layout.PaddingValues
import com.velleza.android.ui.components.GradientBackground

@Composable
fun ServicesScreen(
    onRouteClick: (String) -> Unit,
    model: ServiceViewModel = hiltViewModel()
) {
    // Keyed on Unit, so initialization runs once per entry into composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        ServicesInitializer(model).initialize()
    }

    val servicesState = model.services.collectAsState()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
    ) {
        GradientBackground(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(topStart = 20.dp))
        )

        // Adaptive columns fit as many cells of at least 128dp as the width allows, e.g. 400dp
        // minus 24dp padding gives two columns.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(128.dp),
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 16.dp)
        ) {
            // indexOf gives -1 when the owner is not in the current list, producing servicetab/-1.
            ServicesListContent(1, servicesState) { owner ->
                onRouteClick("servicetab/${servicesState.value.indexOf(owner)}")
            }(this)
        }
    }
}
