package com.velleza.android.ui.hajj.followup

import app.data.repository.HajjRepository

// The family-member calls of the follow-up code, by the names it gives them, over HajjRepository's.

/** Looks up the member to add to the pilgrim [code] by its ID [id]; [applicationType] is the kind of member. */
suspend fun HajjRepository.submitFollowUp(id: String, code: String, applicationType: String) =
    submitRequestWithCode(applicationType, code, id)

/** Adds the member found to the family; [haj_id] is the Hajj ID the lookup gave. */
suspend fun HajjRepository.addFamilyMember(haj_id: Long, haj_name: String, identity_number: String) =
    submitCodeRequest(haj_id.toString(), identity_number, haj_name)
