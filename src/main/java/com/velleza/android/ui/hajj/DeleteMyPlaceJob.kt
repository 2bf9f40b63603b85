package com.velleza.android.ui.hajj

import com.velleza.android.data.entities.MyPlace

internal suspend fun DeleteMyPlaceJob(viewModel: MyPlaceViewModel, currentPlace: MyPlace) {
    // Deletes straight through the DAO held by the view model's repository.
    viewModel.myPlaceRepository.myPlaceDao.delete(currentPlace)
}
