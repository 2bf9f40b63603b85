/*
 * Builds a click handler that dials one of two phone numbers through the Compose UriHandler and
 * picks the number by index.
 */
package com.velleza.android.ui.fatwa

import androidx.compose.ui.platform.UriHandler

fun CallHotlineAction(uriHandler: UriHandler, index: Int): () -> Unit = {
    when (index) {
        // Index 0 picks the first number, and every other index falls through to the else branch.
        0 -> {
            try {
                uriHandler.openUri(
                    uri = "tel:5550100"
                )
            } catch (e: Exception) {
            }

        }

        else -> {
            try {
                uriHandler.openUri(
                    uri = "tel:+15555550100"
                )
            } catch (e: Exception) {
            }
        }
    }

}
