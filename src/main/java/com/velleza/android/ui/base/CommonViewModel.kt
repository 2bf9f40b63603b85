/*
 * Exposes app-wide UI state as read-only StateFlows: a colour kept in step with the stored theme
 * key, and a language set only through updateLanguage. The colour sync starts on construction and
 * runs in viewModelScope until the ViewModel is cleared.
 */
package com.velleza.android.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleza.android.util.AppColor
import com.velleza.android.util.Language
import app.data.repository.SettingsStore
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class CommonViewModel constructor(

  val userPrefRepo: SettingsStore,
): ViewModel() {


  /**
   * Green until a stored theme key matches some AppColor's key.
   */
  private val _color = MutableStateFlow(AppColor.Green)

  val color: StateFlow<AppColor> = _color.asStateFlow()

  /** The language of the stored settings; CommonViewModelCollector reapplies it on every emission. */
  private val _language = MutableStateFlow(Language.Arabic)

  val language: StateFlow<Language> = _language.asStateFlow()

  fun updateLanguage(language: Language) {
    _language.value = language
  }

  init {
    // A key with no matching AppColor leaves the current colour unchanged.
    viewModelScope.launch( context = EmptyCoroutineContext, start = CoroutineStart.DEFAULT) {
      // Follow the stored activation key and switch to the matching colour
      userPrefRepo.settingsFlow.map { it.theme.key }.collect { key ->
        AppColor.values().firstOrNull { it.key == key }?.let { _color.value = it }
      }
    }
  }
}
