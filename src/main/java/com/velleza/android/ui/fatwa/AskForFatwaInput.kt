/*
 * Holds the ask-for-fatwa form as one Compose mutable state per field, so a write to any field
 * recomposes whatever reads it. Texts start blank and choices start null, which means nothing is
 * picked. fatwaFormInput builds new states on every read, so each access gives a separate empty
 * form.
 */
package com.velleza.android.ui.fatwa

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.velleza.android.data.entities.Master

data class AskForFatwaInput(
    var name: MutableState<String>,
    var email: MutableState<String>,
    var countryCode: MutableState<String>,
    var mobile: MutableState<String>,
    var gender: MutableState<Master.Gender?>,
    var ageGroup: MutableState<Master.AgeGroup?>,
    var nationality: MutableState<Master.Nation?>,
    var country: MutableState<Master.Nation?>,
    var question: MutableState<String>,
)

/** A new, empty form: blank texts and nothing chosen. */
val fatwaFormInput: AskForFatwaInput
    get() = AskForFatwaInput(
        mutableStateOf(""), mutableStateOf(""), mutableStateOf(""), mutableStateOf(""),
        mutableStateOf(null), mutableStateOf(null), mutableStateOf(null), mutableStateOf(null),
        mutableStateOf(""),
    )
