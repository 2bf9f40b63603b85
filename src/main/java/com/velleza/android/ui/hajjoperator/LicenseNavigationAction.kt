/*
 * Click handler that navigates to a licence screen for the licence's aid: kind 0 opens the edit
 * route and every other kind opens the view route.
 */
package com.velleza.android.ui.hajjoperator

import com.velleza.android.data.entities.HajjOperator

class LicenseNavigationAction(onCheckoutUrl: (String) -> Unit, licenseInfo: HajjOperator.LicenseInfo, kind: Int) : () -> Unit {
    // declared fields
    private val onCheckoutUrl: (String) -> Unit = onCheckoutUrl
    private val licenseInfo: HajjOperator.LicenseInfo = licenseInfo
    private val kind: Int = kind

    override fun invoke() {
        when (this.kind) {
            0 -> {
                val licenseInfo = licenseInfo
                val aid = licenseInfo.aid
                val string = aid.toString()
                // For example, aid 42 with kind 0 gives hajjoperatoreditlicense/42, and kind 1
                // gives hajjoperatorviewlicense/42.
                onCheckoutUrl("hajjoperatoreditlicense/$string")
            }
            else -> {
                val licenseInfo = licenseInfo
                val aid = licenseInfo.aid
                val string = aid.toString()
                onCheckoutUrl("hajjoperatorviewlicense/$string")
            }
        }
    }
}
