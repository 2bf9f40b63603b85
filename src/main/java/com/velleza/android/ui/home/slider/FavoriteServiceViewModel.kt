package com.velleza.android.ui.home.slider

import androidx.lifecycle.ViewModel
import app.data.repository.FavoriteServicesFlows

class FavoriteServiceViewModel (
    val repository: FavoriteServicesFlows
) : ViewModel() {

    /**
     * Both flows come straight from the repository; nothing is held here.
     */
    val favoriteServices = repository.allFavorites
    val favoriteIds = repository.activeFavorites
}
