/*
 * Returns suspend blocks that seed the form state from the selected member type and haj id.
 * initFamilyMember only stores these two values. initAssignedMember also stores the member's id,
 * name and mobile, then starts a secure-form submission whose success shows the fields.
 */
package com.velleza.android.ui.hajj.followup

import androidx.lifecycle.viewModelScope
import com.velleza.android.ui.hajj.dashboard.DashboardMode
import com.velleza.android.util.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.ApiResult

/**
 * Stores the selected family member type and haj id in the form state.
 */
fun initFamilyMember(
    model: HajjFamilyMemberViewModel,
    memberTypeCode: Int,
    hajId: String
): suspend CoroutineScope.() -> Unit = {
    model.formState.familyMemberType.value = DashboardMode.fromCode(memberTypeCode)

    model.formState.hajId.value = hajId
}

/**
 * Stores the assigned member in the form state and submits it when haj id and member id are known.
 */
fun initAssignedMember(
    model: HajjFamilyMemberViewModel,
    memberTypeCode: Int,
    hajId: String,
    memberAId: String,
    memberName: String,
    memberMobile: String
): suspend CoroutineScope.() -> Unit = {
    model.formState.familyMemberType.value = DashboardMode.fromCode(memberTypeCode)

    model.formState.hajId.value = hajId
    model.formState.memberAId.value = memberAId
    model.formState.memberName.value = memberName
    model.formState.memberMobile.value = memberMobile

    val currentHajId = model.formState.hajId.value
    val currentMemberAId = model.formState.memberAId.value

    if (currentHajId != null && currentMemberAId != null) {
        // Both ids are read back after being set from non-null parameters, so this branch is the
        // usual one; launching in viewModelScope means the submission is not cancelled with the
        // receiving scope.
        model.viewModelScope.launch {
            // Any result other than Success is dropped: no status is set and field visibility
            // stays unchanged.
            when (model.repository.submitSecureForm(currentHajId, currentMemberAId)) {
                is ApiResult.Success -> {
                    model.setFieldsVisible(true)
                }

                else -> Unit
            }
        }
    } else {
        // This fixed English text is used here instead of a message from getErrorMessage.
        model.setStatus(
            status = UiState.Error,
            message = "Invalid user or member"
        )
    }
}
