/*
 * Builds a click handler that opens one of a service's links through the UriHandler, chosen by
 * part.
 */
package com.velleza.android.ui.services

import androidx.compose.ui.platform.UriHandler
import com.velleza.android.data.entities.ServiceCard

fun OpenUrlAction(part: Int, serviceDetail: ServiceCard.Detail?, ctx: UriHandler): () -> Unit {
    // A null detail does nothing, and any exception from openUri is caught so the click does not
    // throw.
    return {
        when (part) {
            0 -> {
                serviceDetail?.let {
                    try {
                        ctx.openUri(it.serviceVideoURL)
                    } catch (e: Exception) {
                    }
                }
            }

            1 -> {
                serviceDetail?.let {
                    try {
                        ctx.openUri(it.serviceSignInLangVideoURL)
                    } catch (e: Exception) {
                    }
                }
            }

            else -> {
                serviceDetail?.let {
                    try {
                        ctx.openUri(it.userManual)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
}
