package com.velleza.android.ui.hajj.followup

/**
 * The follow-up's navigation actions, by the action type DashboardNavigationAction takes: the
 * committee request, then the add-family routes hajjregistration/family/1, /2 and /3.
 */
object FollowUpActionType {
    const val FamilyMember = 3
    const val Spouse = 4
    const val NeedsAssistance = 5
    const val CharityRegistration = 6
}
