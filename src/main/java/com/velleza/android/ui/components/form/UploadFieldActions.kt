/*
 * Draws up to two icon buttons in a row for an upload field, one launching the caller's picker and
 * one running onAction. The launcher and callback come from the caller, who handles the picked
 * result. Neither icon has a content description.
 */
package com.velleza.android.ui.components.form

import androidx.compose.foundation.layout.Row
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.Visibility

internal class UploadFieldActions(
    private val showDelete: Boolean,
    private val attachment: ActivityResultLauncher<String>,
    private val showAction: Boolean,
    private val onAction: () -> Unit
) {

    @Composable
    fun Content() {
        Row {
            // The attach button is shown only when showDelete is true; with both flags false the
            // row is empty.
            if (showDelete) {
                // Opens the file picker for any type of file
                IconButton(
                    onClick = { attachment.launch("*/*") },
                    content = { Icon(Icons.Filled.AttachFile, contentDescription = null) })
            }
            // Shown after the attach button when showAction is set; it only calls onAction and
            // does nothing with the picker.
            if (showAction) IconButton(onClick = { onAction() }, content = { Icon(Icons.Filled.Visibility, contentDescription = null) })
        }
    }
}
