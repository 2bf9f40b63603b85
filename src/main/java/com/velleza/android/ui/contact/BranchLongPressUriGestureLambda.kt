/*
 * Wires a branch's gestures inside a pointer input scope: a long press runs a ContactCopyLambda
 * built from the clipboard, branch, context and subject, and a tap runs a DialContactLambda
 * through the UriHandler.
 */
package com.velleza.android.ui.contact

import android.content.Context
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.ClipboardManager
import com.velleza.android.data.entities.Master

class BranchLongPressUriGestureLambda(
    private val host: ClipboardManager,
    private val branch: Master.Branch,
    private val context: Context,
    private val subject: String,
    private val uriHandler: UriHandler,
) {
    /**
     * detectTapGestures keeps suspending until the pointer input coroutine is cancelled, so this
     * never returns normally while the element is shown.
     */
    suspend fun invoke(scope: PointerInputScope) {
        val copy = ContactCopyLambda(host, branch, context, subject, 4)
        val dial = DialContactLambda(branch, uriHandler, 3)
        scope.detectTapGestures(onLongPress = copy, onTap = dial)
    }
}
