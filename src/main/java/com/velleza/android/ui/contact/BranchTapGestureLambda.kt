/*
 * Wires a branch's gestures: a long press runs a ContactCopyLambda, and a tap opens a map at the
 * branch's location.
 */
package com.velleza.android.ui.contact

import android.content.Context
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.ClipboardManager
import com.velleza.android.data.entities.Master

class BranchTapGestureLambda(
    private val host: ClipboardManager,
    private val branch: Master.Branch,
    private val context: Context,
    private val subject: String,
) {
    suspend fun invoke(scope: PointerInputScope) {
        val copy = ContactCopyLambda(host, branch, context, subject, 2)
        // Kind 1 selects ContactContentLambda's non-zero branch, which takes the tap Offset and
        // opens the map.
        val content = ContactContentLambda(1, context, branch)
        scope.detectTapGestures(onLongPress = copy, onTap = content)
    }
}
