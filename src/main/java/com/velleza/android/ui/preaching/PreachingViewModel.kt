/*
 * Holds the preaching screen's selections and form lists, and fetches cities from the masjid
 * repository on creation. On success it stores them as branches and, if no branch is selected,
 * selects the first city and launches MosqueLecturesLoader. Any other result is ignored.
 */
package com.velleza.android.ui.preaching

import network.ApiResult.Success
import app.data.repository.MasjidRepository
import app.data.repository.PreachingRepository
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PreachingViewModel(
  private val masjidRepo: MasjidRepository,
  val preachingRepo: PreachingRepository,
): ViewModel() {

  val uiState = PreachingUiState(
    branch = mutableStateOf(null),
    year = mutableStateOf(2018),
    month = mutableStateOf(7)
  )
  val formState = MutableStateFlow(PreachingFormMaster(listOf(), listOf()))

  init {
    viewModelScope.launch {
      when (val result = masjidRepo.getCities()) {
        is Success -> {
          formState.value.branches = result.data
          if (uiState.branch.value == null) {
            // An empty city list leaves the branch null, but the loader is still launched.
            uiState.branch.value = result.data.firstOrNull()
            viewModelScope.launch(block = MosqueLecturesLoader(this@PreachingViewModel))
          }
        }
        else -> {}
      }
    }
  }

}
