package com.velleza.android.ui.hajj.followup

import app.data.repository.HajjRepository

// The family-member calls of the follow-up code, by the names it gives them, over HajjRepository's.

/** Looks up the member to add to the pilgrim [code] by its ID [id]; [applicationType] is the kind of member. */
suspend fun HajjRepository.submitFollowUp(id: String, code: String, applicationType: String) =
    submitRequestWithCode(applicationType, code, id)

/** The same lookup for the pilgrim [hajId] by the member's Hajj reference number; it sends the member an OTP. */
suspend fun HajjRepository.requestFamilyMemberOtp(hajId: String, hajReferenceNumber: String, type: String) =
    submitRequestWithCode(type, hajId, hajReferenceNumber)

/** Adds the member found to the family; [haj_id] is the Hajj ID the lookup gave. */
suspend fun HajjRepository.addFamilyMember(haj_id: Long, haj_name: String, identity_number: String) =
    submitTimestampedRequest(haj_id, haj_name, identity_number)

/** Confirms the member by the [code] it was sent. */
suspend fun HajjRepository.confirmFollowUp(code: String, id: String, phoneNumber: String) =
    submitCodeRequest(code, id, phoneNumber)

/** Updates the member [id] whose mahram did Hajj recently. */
suspend fun HajjRepository.updateFamilyMember(id: String, id_nbr: String, relation_id: String) =
    submitCodeRequest(relation_id, id, id_nbr)
