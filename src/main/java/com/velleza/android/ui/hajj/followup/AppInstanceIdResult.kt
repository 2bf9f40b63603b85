package com.velleza.android.ui.hajj.followup

/**
 * Event carrying the changed haj reference number.
 */
class AppInstanceIdResult(val input: String) : HajjFollowUpBase()
