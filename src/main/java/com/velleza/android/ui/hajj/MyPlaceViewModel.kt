package com.velleza.android.ui.hajj

import androidx.lifecycle.ViewModel
import com.velleza.android.data.entities.MyPlace
import kotlinx.coroutines.flow.Flow
import app.data.repository.MyPlacesQuery

class MyPlaceViewModel(val myPlaceRepository: MyPlacesQuery) : ViewModel() {
    /**
     * Exposes the repository's flow as is, with no mapping here.
     */
    val places: Flow<List<MyPlace>> = myPlaceRepository.places as Flow<List<MyPlace>>
}
