package com.velleza.android.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleza.android.util.AppColor
import app.data.repository.SettingsStore
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class CommonViewModel constructor(

  private val userPrefRepo: SettingsStore,
): ViewModel() {


  /**
   * Green is shown until a stored key matches an AppColor; keys with no match leave the current
   * colour unchanged.
   */
  private val _color = MutableStateFlow(AppColor.Green)

  val color: StateFlow<AppColor> = _color.asStateFlow()

  init {
    // Collection continues until the ViewModel is cleared and viewModelScope cancels it.
    viewModelScope.launch( context = EmptyCoroutineContext, start = CoroutineStart.DEFAULT) {
      // Follow the stored activation key and switch to the matching colour
      userPrefRepo.settingsFlow.map { it.theme.key }.collect { key ->
        AppColor.values().firstOrNull { it.key == key }?.let { _color.value = it }
      }
    }
  }
}
