/*
 * Event that carries freshly typed mobile text to the view model's validate.
 */
package com.velleza.android.ui.hajj.followup.committee

class MobileInput(val input: String) : CommitteeRequestBase()
