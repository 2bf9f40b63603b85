/*
 * Groups the request form's fields as Compose mutable state; loaders such as loadAccountDetails
 * and loadOrganizationDetail write each field's value in place, without replacing this object.
 */
package com.velleza.android.ui.preachingrequest

import androidx.compose.runtime.MutableState
import com.velleza.android.data.entities.Preaching

data class PreachingRequestInput(
    val ssoUserId: MutableState<Any?>,
    val orgId: MutableState<Long?>,
    val orgName: MutableState<String?>,
    val orgType: MutableState<Preaching.OrganizationType?>,
    val coordinatorName1: MutableState<String?>,
    val coordinatorPhone1: MutableState<String?>,
    val coordinatorName2: MutableState<String?>,
    val coordinatorPhone2: MutableState<String?>,
    val remarks: MutableState<String?>,
)
