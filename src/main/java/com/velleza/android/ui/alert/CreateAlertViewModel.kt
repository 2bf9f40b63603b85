/*
 * Holds the editable alert fields as Compose state, with the time starting one minute after the
 * model is created. On init it launches CreateAlertCollector's collectPreferences in
 * viewModelScope, so that work is cancelled when the model is cleared.
 */
package com.velleza.android.ui.alert

import android.annotation.SuppressLint
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleza.android.util.Language
import locale.languageCode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import app.data.repository.SettingsStore

class CreateAlertViewModel(val userPreferencesRepository: SettingsStore): ViewModel() {
    val title = mutableStateOf("Title")
    val content = mutableStateOf("This is the content")
    val subtitle = mutableStateOf("")
    val time: MutableState<String>

    init {
        // The pattern writes the seconds as a literal 00, so a model created at 10:14:37 starts
        // with a time of 10:15:00.
        @SuppressLint("SimpleDateFormat")
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:00", Locale(Language.English.languageCode()))
        val t = dateFormat.format(Date(System.currentTimeMillis() + 60 * 1000))
        time = mutableStateOf(t)
        viewModelScope.launch {
            CreateAlertCollector(this@CreateAlertViewModel).collectPreferences()
        }
    }

    /**
     * Stores the string exactly as given, without any parsing or validation.
     */
    fun setTime(it:String) {
        time.value = it
    }


}
