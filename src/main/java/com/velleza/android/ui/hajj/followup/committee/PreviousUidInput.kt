/*
 * Event that carries previous member UID text; it is also resent whenever the request type
 * changes.
 */
package com.velleza.android.ui.hajj.followup.committee

class PreviousUidInput(val input: String) : CommitteeRequestBase()
