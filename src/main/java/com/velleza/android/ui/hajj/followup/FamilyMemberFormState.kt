package com.velleza.android.ui.hajj.followup

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.data.repository.HajjRepository
import com.velleza.android.data.entities.Hajj
import com.velleza.android.data.entities.getErrorMessage
import com.velleza.android.data.entities.getMessage
import com.velleza.android.ui.hajj.dashboard.DashboardMode
import network.ApiResult

/**
 * The family-member form the view model keeps: the pilgrim and the kind of member (from the route),
 * the member looked up or asked to be deleted, the typed values and the progress flags.
 */
class FamilyMemberFormState {
    /** The pilgrim's Hajj ID the member is added to or removed from. */
    val hajId = mutableStateOf<String?>(null)
    val memberId = mutableStateOf<String?>(null)
    val fieldsVisible = mutableStateOf(false)

    val familyMemberType = mutableStateOf<DashboardMode?>(null)
    val mode: MutableState<DashboardMode?> get() = familyMemberType
    val dashboardMode: MutableState<DashboardMode?> get() = familyMemberType
    val nonFamilyMode = mutableStateOf(false)

    // The member a delete is asked for, as the route names it.
    val memberAId: MutableState<String?> get() = memberId
    val memberName = mutableStateOf<String?>(null)
    val memberMobile = mutableStateOf<String?>(null)
    val nameValue: MutableState<String?> get() = memberName
    val idValue: MutableState<String?> get() = memberId
    val numberValue = mutableStateOf("")
    val isValid = mutableStateOf(false)

    // The add form: the member is looked up by family member ID, or by Emirates ID when checked.
    val idNumber = mutableStateOf("")
    val emiratesId = mutableStateOf("")
    val checked = mutableStateOf(false)
    val showCheckbox = mutableStateOf(false)
    val idError = mutableStateOf(false)
    val number = mutableStateOf("")
    val hajReferenceNumber = mutableStateOf("")
    val identityNumber = mutableStateOf("")
    val fullName = mutableStateOf<String?>(null)
    val mobile = mutableStateOf<String?>(null)
    val relation = mutableStateOf("")

    /** The member the lookup found; its details show in the form's second step. */
    val response = mutableStateOf<Hajj.AddFamilyMemberResponse?>(null)
    val familyMember: MutableState<Hajj.AddFamilyMemberResponse?> get() = response

    /** The second step of the add form: the member is found and can be saved. */
    val isSubmitting: MutableState<Boolean> get() = fieldsVisible
    val submitting = mutableStateOf(false)
    val saving = mutableStateOf(false)
    val isSendingOtp = mutableStateOf(false)

    /**
     * Takes the member a delete is asked for from the route and asks the backend whether the pilgrim
     * may remove it; true when the form may show.
     */
    suspend fun load(repository: HajjRepository, type: Int, hajId: String, memberId: String?, name: String?, mobile: String?): Boolean {
        familyMemberType.value = DashboardMode.fromCode(type)
        this.hajId.value = hajId
        this.memberId.value = memberId
        memberName.value = name
        memberMobile.value = mobile
        val id = memberId ?: return false
        return repository.submitSecureForm(hajId, id) is ApiResult.Success
    }

    /** Asks the backend to remove the member; the server's message, or null when nothing was sent. */
    suspend fun delete(repository: HajjRepository): String? {
        val appId = hajId.value ?: return null
        val id = memberId.value ?: return null
        return when (val result = repository.submitRequestWithIds(id, appId, id)) {
            is ApiResult.Success -> getMessage(result.data)
            is ApiResult.ApiError -> getErrorMessage(result.error)
            else -> getErrorMessage(null)
        }
    }
}
