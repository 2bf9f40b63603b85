/*
 * Holds the suggestion form's four text states, which SuggestTopicScreen reads and writes; mobile
 * starts as +971 and the others start empty.
 */
package com.velleza.android.ui.khutba.suggesttopic

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.auth.data.SurveyService

class SuggestTopicViewModel(

    customerPulseUseCase:SurveyService

):ViewModel() {
    val khutba = mutableStateOf("")
    val email = mutableStateOf("")
    val mobile = mutableStateOf("+971")
    val message = mutableStateOf("")
}
