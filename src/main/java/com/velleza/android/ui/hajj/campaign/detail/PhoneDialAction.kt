/*
 * Builds a click action that dials one of a package detail's numbers through Compose's UriHandler:
 * mode 0 uses telOffice and any other mode uses uaeMobile.
 */
package com.velleza.android.ui.hajj.campaign.detail

import androidx.compose.ui.platform.UriHandler
import com.velleza.android.data.entities.Hajj

class PhoneDialAction(
    private val detail: Hajj.PackageDetail,
    private val uriHandler: UriHandler,
    private val mode: Int
) : () -> kotlin.Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // A null or blank number does nothing, and any exception thrown by openUri is
                // caught and ignored, so the click does not crash.
                if (!detail.telOffice.isNullOrBlank()) {
                    try {
                        uriHandler.openUri("tel:${detail.telOffice ?: ""}")
                    } catch (e: Exception) {
                    }
                }
            }

            else -> {
                if (!detail.uaeMobile.isNullOrBlank()) {
                    try {
                        uriHandler.openUri("tel:${detail.uaeMobile}")
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
}
