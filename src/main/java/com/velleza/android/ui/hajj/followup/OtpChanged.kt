package com.velleza.android.ui.hajj.followup

/**
 * Event carrying the changed OTP.
 */
class OtpChanged(val input: String) : FamilyMemberEvent()
