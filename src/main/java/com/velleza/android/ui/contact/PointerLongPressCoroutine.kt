/*
 * Listens on the scope for taps and long presses until the coroutine is cancelled. A long press
 * runs ContactCopyLambda with mode 1, and a tap runs DialContactLambda mode 1, which opens a
 * mailto URI for the branch email.
 */
package com.velleza.android.ui.contact

import android.content.Context
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.ClipboardManager
import com.velleza.android.data.entities.Master

suspend fun pointerLongPressCoroutine(
    scope: PointerInputScope,
    pointerState: ClipboardManager,
    branch: Master.Branch,
    context: Context,
    msg: String,
    uriHandler: UriHandler

) {
    scope.detectTapGestures(
        onLongPress = ContactCopyLambda(pointerState, branch, context, msg, 1),
        onTap = DialContactLambda(branch, uriHandler, 1)
    )
}
