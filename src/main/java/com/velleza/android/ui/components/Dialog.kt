/*
 * Shows a full-screen confirm dialog only while visible is true, handing the title, the confirm
 * and cancel buttons and the content slot to StatusContent. A dismiss request from the window and
 * the close action both call onCancel, and the confirm button calls onConfirm. The caller owns
 * visibility and has to set visible to false in those callbacks for the dialog to close.
 */
package com.velleza.android.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

class Dialog {
    companion object {
        @Composable
        fun Confirm(
            visible: Boolean,
            onConfirm: () -> Unit,
            onCancel: () -> Unit,
            confirmText: String,
            cancelText: String,
            title: String = "",
            content: @Composable() () -> Unit,
        ) {
            // Nothing is composed while hidden, so remembered state inside, such as the
            // interaction source, is dropped and made fresh each time the dialog opens.
            if (visible) {
                // Turning off the platform default width lets the window span the full width, so
                // the full-size Box can center the content itself.
                androidx.compose.ui.window.Dialog(
                    onDismissRequest = { onCancel() },
                    properties = DialogProperties(usePlatformDefaultWidth = false)
                ) {
                    Box(modifier = Modifier.fillMaxSize()) {
                        // consumes clicks on the content so they do not reach the dialog background
                        val interactionSource = remember { MutableInteractionSource() }
                        StatusContent(
                            title = title,
                            modifier = Modifier
                                .clickable(interactionSource, null, onClick = {})
                                .align(Alignment.Center),
                            onClose = onCancel,
                            showConfirm = true,
                            confirmText = confirmText,
                            cancelText = cancelText,
                            onConfirm = onConfirm,
                        ) {
                            content()
                        }
                    }
                }
            }
        }
    }
}
