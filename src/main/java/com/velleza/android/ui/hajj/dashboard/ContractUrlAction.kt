/*
 * Builds a hajjcontract link string from the hajj and registration ids, the signed flag and an
 * encoded url, and hands it to onUrlReady when invoked as a no-argument function.
 */
package com.velleza.android.ui.hajj.dashboard

import android.net.Uri

internal class ContractUrlAction(
    private val hajjId: Long?,
    private val registrationId: Long?,
    private val onUrlReady: (String) -> Unit,
    private val url: String,
    private val isSigned: Boolean
) : () -> Unit {
    override fun invoke() {
        // If either id is null, nothing is built and the callback never fires.
        if (hajjId != null && registrationId != null) {
            val baseUrl = "hajjcontract?hajid=$hajjId&contractid=$registrationId&issigned=$isSigned"
            // Example: ids 5 and 7, unsigned, give
            // "hajjcontract?hajid=5&contractid=7&issigned=false&url=" followed by the encoded url.
            val fullUrl = "$baseUrl&url=${Uri.encode(url)}"
            onUrlReady(fullUrl)
        }
    }
}
