package com.velleza.android.ui.hajj.followup

/**
 * Event carrying the changed haj reference number.
 */
class HajReferenceNumberChanged(val input: String) : FamilyMemberEvent()
