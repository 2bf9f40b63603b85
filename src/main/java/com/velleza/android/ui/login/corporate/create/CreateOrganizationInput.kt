/*
 * Holds the create-organization form as one Compose MutableState per field, so a screen can read
 * and write each value and recompose when it changes. Text fields start empty, while organization
 * type, city and SSO user start null until they are chosen or loaded. SubmitOrganization reads
 * these values to build its payload.
 */
package com.velleza.android.ui.login.corporate.create

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.velleza.android.data.entities.Master
import com.velleza.android.data.entities.Preaching
import com.velleza.android.data.entities.Sso

data class CreateOrganizationInput(
    val orgType: MutableState<Preaching.OrganizationType?> = mutableStateOf(null),
    val orgName: MutableState<String> = mutableStateOf(""),
    val address: MutableState<String> = mutableStateOf(""),
    val area: MutableState<String> = mutableStateOf(""),
    val city: MutableState<Master.NationCity?> = mutableStateOf(null),
    val contactPerson: MutableState<String> = mutableStateOf(""),
    val mobileNum: MutableState<String> = mutableStateOf(""),
    val emailID: MutableState<String> = mutableStateOf(""),
    val serviceCode: MutableState<String> = mutableStateOf(""),
    val ssoUser: MutableState<Sso.UserDetails?> = mutableStateOf(null),
)
