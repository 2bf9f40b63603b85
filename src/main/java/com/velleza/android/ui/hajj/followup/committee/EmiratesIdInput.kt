/*
 * Event that carries freshly typed Emirates ID text to the view model's validate.
 */
package com.velleza.android.ui.hajj.followup.committee

class EmiratesIdInput(val input: String) : CommitteeRequestBase()
