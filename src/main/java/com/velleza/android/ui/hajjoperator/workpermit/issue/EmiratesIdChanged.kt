/*
 * A WorkPermitEvent that carries the new Emirates ID text as a plain string.
 */
package com.velleza.android.ui.hajjoperator.workpermit.issue

class EmiratesIdChanged(
    val input: String
) : WorkPermitEvent()
