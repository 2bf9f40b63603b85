/*
 * Builds the follow-up screen's lazy list from two State holders. A header always comes first and
 * a spacer always comes last. Between them, an actions block and a committee-requests block appear
 * only when the current HajjResponse calls for them, and both are skipped while that response is
 * null.
 */
package com.velleza.android.ui.hajj.followup

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.velleza.android.data.entities.Hajj

class HajjFollowUpLazyContent(
    private val headerState: State<Hajj.RegisterDetails?>,
    private val hajjState: State<Hajj.HajjResponse?>,
    private val itemContent: (route: String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { FollowUpHeaderItem(headerState) }
        val hajj = hajjState.value as Hajj.HajjResponse?
        if (hajj != null) {
            val maximumFamilyMembers = (hajjState.value as Hajj.HajjResponse?)?.maximumFamilyMembers
            val allowAccompany = hajj.allowAddAccompany == true
            // A member can be added only while the family limit is not reached
            val visibleMembers = allowAccompany &&
                (hajj.familyMembersData == null || maximumFamilyMembers == null || (hajj.familyMembersData?.size ?: 0) < maximumFamilyMembers)
            val visibleRequest = hajj.committeeRequestEnabled == true
            val hideNotice = hajj.committeRequestData.isNullOrEmpty()
            // The actions block is dropped only when requests are off, no member can be added and
            // no members exist to list. For example, with 3 of 3 members added, visibleMembers is
            // false but the block still shows because the member list is not empty.
            val hideItems = !visibleRequest && !visibleMembers && hajj.familyMembersData.isNullOrEmpty()
            if (!hideItems) {
                scope.item { FollowUpActionsItem(visibleRequest, visibleMembers, hajj, itemContent, headerState) }
            }
            if (!hideNotice) {
                scope.item { CommitteeRequestsItem(hajj) }
            }
        }
        scope.item { FollowUpItemSpacer() }
    }
}
