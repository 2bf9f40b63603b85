package com.velleza.android

/**
 * The work-permit list, where the corporate login returns to.
 */
object WorkPermitRoute {
    const val location = "workpermit"
}
