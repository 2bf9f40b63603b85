/*
 * Holds the form's editable field values as Compose state, so a write recomposes the fields that
 * read it; the amount starts at "100" and the terms box starts checked.
 */
package com.velleza.android.ui.home.donation.form

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class DonationFormInput(
    val fullName: MutableState<String> = mutableStateOf(""),
    val mobileNumber: MutableState<String> = mutableStateOf(""),
    val email: MutableState<String> = mutableStateOf(""),
    val totalAmount: MutableState<String> = mutableStateOf("100"),
    val isTermsChecked: MutableState<Boolean> = mutableStateOf(true),
    val ssoUser: MutableState<com.velleza.android.data.entities.Sso.UserDetails?> = mutableStateOf(null)
)
