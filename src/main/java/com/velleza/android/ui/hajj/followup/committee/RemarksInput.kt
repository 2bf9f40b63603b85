/*
 * Event that carries freshly typed remarks text to the view model's validate.
 */
package com.velleza.android.ui.hajj.followup.committee

class RemarksInput(val input: String) : CommitteeRequestBase()
