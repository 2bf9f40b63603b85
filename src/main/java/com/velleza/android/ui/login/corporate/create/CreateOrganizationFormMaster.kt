/*
 * Holds the organization types and cities that the create-organization form offers, each in
 * Compose state that starts empty so that readers recompose once the lists are filled.
 */
package com.velleza.android.ui.login.corporate.create

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.velleza.android.data.entities.Master.NationCity
import com.velleza.android.data.entities.Preaching.OrganizationType

data class CreateOrganizationFormMaster(
    val orgTypes: MutableState<List<OrganizationType>> = mutableStateOf(emptyList()),
    val cities: MutableState<List<NationCity>> = mutableStateOf(emptyList())
)
