/*
 * Click callback selected by kind: 0 hands the branch in secondArg to the callback in firstArg,
 * and any other kind opens the URL string in firstArg through the UriHandler in secondArg.
 */
package com.velleza.android.ui.contact

import androidx.compose.ui.platform.UriHandler
import com.velleza.android.data.entities.Master

class ContactClickAction(
    private val kind: Int,
    private val firstArg: Any,
    private val secondArg: Any,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                // If the arguments do not match the kind, these casts throw ClassCastException.
                val onBranch = firstArg as Function1<Master.Branch, Unit>
                onBranch.invoke(secondArg as Master.Branch)
            }
            else -> {
                val url = firstArg as String
                val uriHandler = secondArg as UriHandler
                // Any exception from openUri is discarded, so a failed open does nothing.
                try {
                    uriHandler.openUri(url)
                } catch (_: Exception) {}
            }
        }
    }
}
