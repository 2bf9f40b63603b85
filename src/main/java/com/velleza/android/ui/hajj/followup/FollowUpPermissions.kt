package com.velleza.android.ui.hajj.followup

import com.velleza.android.data.entities.Hajj

/** Whether the pilgrim may appeal to the committee (to add or change a family member). */
val Hajj.HajjResponse.canAddFamily: Boolean
    get() = committeeRequestEnabled == true

/**
 * Whether the pilgrim may add a family member: accompanying is allowed and the family limit is not
 * reached. With a limit of 3 and 2 members, adding is offered; at 3 it is not. A null list or null
 * limit means no cap.
 */
val Hajj.HajjResponse.canAddRelative: Boolean
    get() = allowAddAccompany == true &&
        (familyMembersData == null || maximumFamilyMembers == null || (familyMembersData?.size ?: 0) < maximumFamilyMembers!!)
