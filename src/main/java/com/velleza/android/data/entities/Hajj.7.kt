package com.velleza.android.data.entities

class Hajj {
    /**
     * Every flag and list past registerDetails defaults to null, so a response that omits them
     * still constructs.
     */
    data class HajjResponse(
        val aid: Int,
        val isSuccess: Boolean,
        val message: String,
        val errorNumber: Int,
        val registerDetails: RegisterDetails,
        val editEnabled: Boolean? = null,
        val registrationCompleted: Boolean? = null,
        val hamlaSelectionEnabled: Boolean? = null,
        val hamlaSelectionCompleted: Boolean? = null,
        val medicalCheckupEnabled: Boolean? = null,
        val medicalCheckupCompleted: Boolean? = null,
        val hajjPermitCompleted: Boolean? = null,
        val hajSignCompleted: Boolean? = null,
        val isEmployee: Boolean? = null,
        val hajContractUrl: String? = null,
        val maximumFamilyMembers: Int? = null,
        val allowCharityRegistration: Boolean? = null,
        val allowAddAccompany: Boolean? = null,
        val committeeRequestEnabled: Boolean? = null,
        val familyMembersData: List<FamilyMember>? = null,
        val committeRequestData: List<CommitteeRequest>? = null
    ) {
        /**
         * Flags are nullable, so == true counts a missing value as false; either a completed hamla
         * selection or employee status is enough.
         */
        fun hasTravelData() = hamlaSelectionCompleted == true || isEmployee == true
    }
}
