package com.velleza.android.ui.hajj.followup

/**
 * Event carrying the changed OTP.
 */
class CitySelectionState(val input: String) : HajjFollowUpBase()
