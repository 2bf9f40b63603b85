package com.velleza.android

/**
 * The first signing of a work-permit application: the issue form without an Emirates ID.
 */
object FirstSignRoute {
    const val location = "issueworkpermit?eidnumber="
}
