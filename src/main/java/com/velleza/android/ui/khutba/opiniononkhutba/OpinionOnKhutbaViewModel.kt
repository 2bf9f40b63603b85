/*
 * Holds the opinion form's fields as Compose state that the screen reads and writes directly;
 * mobile starts pre-filled with a prefix, and the khutba choice starts with placeholder text.
 */
package com.velleza.android.ui.khutba.opiniononkhutba

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.auth.data.SurveyService

@HiltViewModel
class OpinionOnKhutbaViewModel @Inject constructor(
    customerPulseUseCase: SurveyService
) : ViewModel() {
    val selectedKhutba = mutableStateOf("Select Khutba")
    val email = mutableStateOf("")
    val mobile = mutableStateOf("+971")
    val content = mutableStateOf("")
}
