/*
 * Tap handler that opens a tel: or mailto: URI for a branch, with d picking the field: 0 is the
 * telephone and 1 the email, each replaced by a fixed value when blank; 2 is the telephone as it
 * is, and any other value the fax. Any exception from openUri is dropped, so a failed tap does
 * nothing.
 */
package com.velleza.android.ui.contact

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.UriHandler
import com.velleza.android.data.entities.Master

class DialContactLambda(
    private val branch: Master.Branch,
    private val uriHandler: UriHandler,
    private val d: Int
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        when (d) {
            0 -> try {
                uriHandler.openUri("tel:" + branch.telephone.ifBlank { "80000000" })
            } catch (_: Exception) {
            }

            1 -> try {
                uriHandler.openUri("mailto:" + branch.email.ifBlank { "info@contact.example" })
            } catch (_: Exception) {
            }

            2 -> try {
                uriHandler.openUri("tel:" + branch.telephone)
            } catch (_: Exception) {
            }

            else -> try {
                uriHandler.openUri("tel:" + branch.fax)
            } catch (_: Exception) {
            }
        }
    }
}
