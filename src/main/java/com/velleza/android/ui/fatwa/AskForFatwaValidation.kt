/*
 * Holds one observable error slot per field of the fatwa request form, where a null slot means
 * that field has no error, so the whole form can be checked with a single call.
 */
package com.velleza.android.ui.fatwa

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class AskForFatwaValidation(
    var name: MutableState<Int?> = mutableStateOf(null),
    var email: MutableState<Int?> = mutableStateOf(null),
    var mobile: MutableState<Int?> = mutableStateOf(null),
    var gender: MutableState<Int?> = mutableStateOf(null),
    var ageGroup: MutableState<Int?> = mutableStateOf(null),
    var nationality: MutableState<Int?> = mutableStateOf(null),
    var country: MutableState<Int?> = mutableStateOf(null),
    var question: MutableState<Int?> = mutableStateOf(null)
) {
    // True when no field holds a validation error.
    fun areAllNull(): Boolean {
        // Collects the eight slots and negates "any is non-null", so a single error anywhere, such
        // as only country set, makes the result false.
        return listOf(
            name.value,
            email.value,
            mobile.value,
            gender.value,
            ageGroup.value,
            nationality.value,
            country.value,
            question.value
        ).any { it != null }.not()
    }
}
