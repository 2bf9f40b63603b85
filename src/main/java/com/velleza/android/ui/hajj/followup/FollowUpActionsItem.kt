/*
 * Builds the family-members section of the follow-up list: a heading, an optional horizontally
 * scrollable row of action buttons, and a card for each listed family member. The two boolean
 * flags passed in decide which buttons can appear. The buttons under canAddRelative are then also
 * filtered by fields of the current register details read from registerDetailsState. Every button
 * and every delete callback reaches onRouteClick, either through NavigationAction built with a
 * FollowUpActionType or through DeleteFamilyMemberAction.
 */
package com.velleza.android.ui.hajj.followup

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.data.entities.Hajj
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.form.SmallButton
import com.velleza.android.ui.hajj.dashboard.DashboardNavigationAction as NavigationAction

@Composable
fun LazyItemScope.FollowUpActionsItem(
    canAddFamily: Boolean,
    canAddRelative: Boolean,
    response: Hajj.HajjResponse,
    onRouteClick: (route: String) -> Unit,
    registerDetailsState: State<Hajj.RegisterDetails?>
) {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .background(MaterialTheme.colors.surface, FormDimens.defaultPadding)
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(id = R.string.lbl_family_members),
            modifier = Modifier.padding(horizontal = 16.dp),
            fontWeight = FontWeight.Medium
        )

        // When neither flag is set, the whole button row is left out, so no empty scroll container
        // is laid out.
        if (canAddFamily || canAddRelative) {
            Row(
                modifier = Modifier
                    .horizontalScroll(rememberScrollState())
                    .padding(8.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                if (canAddFamily) {
                    SmallButton(
                        text = stringResource(id = R.string.lbl_committee_requests),
                        onClick = NavigationAction(FollowUpActionType.FamilyMember, registerDetailsState, onRouteClick)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
                if (canAddRelative) {
                    // Details may still be null here, and each check below then treats the fields
                    // as absent. For example, a null d makes gender not equal to "M" and reads
                    // relativeID as 0, so the spouse button shows.
                    registerDetailsState.value.let { d ->
                        if (d?.gender != "M" && (d?.relativeID ?: 0) == 0) {
                            SmallButton(
                                text = stringResource(id = R.string.lbl_spouse),
                                onClick = NavigationAction(FollowUpActionType.Spouse, registerDetailsState, onRouteClick)
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                        }
                        // This button is shown only while splNeedHajID is null or 0. Any non-zero
                        // value hides it.
                        if ((d?.splNeedHajID ?: 0) == 0) {
                            SmallButton(
                                text = stringResource(id = R.string.lbl_needs_assistance),
                                onClick = NavigationAction(FollowUpActionType.NeedsAssistance, registerDetailsState, onRouteClick)
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                        }

                        // The charity-registration button has no further condition. Whenever
                        // canAddRelative is true, it is the last button in the row.
                        SmallButton(
                            text = stringResource(id = R.string.label_charity_registration),
                            onClick = NavigationAction(FollowUpActionType.CharityRegistration, registerDetailsState, onRouteClick)
                        )
                    }
                }
            }
        }

        response.familyMembersData?.let { list ->
            for ((index, member) in list.withIndex()) {
                // Read inside the loop, so every card sees the same current value. While details
                // are still null, the condition below fails and no member card is drawn.
                val hajId = registerDetailsState.value?.hajID
                if (member.memberType != null && hajId != null && member.familyMembersID != null) {
                    // Delete is offered only when the member's hajID equals the viewer's hajID and
                    // differs from memberHajID. For example, viewer 10, hajID 10 and memberHajID
                    // 11 gives true, while memberHajID 10 gives false.
                    val canDelete = hajId == member.hajID && member.hajID != member.memberHajID
                    FamilyMemberCard(
                        index = index + 1,
                        member = member,
                        canDelete = canDelete,
                        onDeleteMember = {
                            DeleteFamilyMemberAction(onRouteClick, member, hajId).invoke()
                        }
                    )
                }
            }
        }
    }
}
