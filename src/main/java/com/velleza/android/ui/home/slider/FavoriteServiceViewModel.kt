/*
 * Exposes the repository's favourite-service flows to the screen and runs favourite toggles in
 * viewModelScope. FavoriteServiceScreen collects favoriteServices. The toggle work itself is done
 * by toggleFavoriteCoroutine.
 */
package com.velleza.android.ui.home.slider

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleza.android.data.entities.FavoriteService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.data.repository.FavoriteServiceRepository

class FavoriteServiceViewModel (
    val repository: FavoriteServiceRepository
) : ViewModel() {

    @Suppress("UNCHECKED_CAST")
    val favoriteServices = repository.allFavorites as Flow<List<FavoriteService>>
    @Suppress("UNCHECKED_CAST")
    val favoriteIds = repository.activeFavorites as Flow<List<FavoriteService>>

    /**
     * Flips the service's favourite flag, keeping at least one favourite.
     */
    fun toggleFavoriteService(service: FavoriteService) {
        // Because it is launched in viewModelScope, the toggle is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            toggleFavoriteCoroutine(this@FavoriteServiceViewModel, service)
        }
    }
}
