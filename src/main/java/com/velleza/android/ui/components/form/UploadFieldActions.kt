package com.velleza.android.ui.components.form

import androidx.compose.foundation.layout.Row
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import com.velleza.android.ui.adhkar.AdhkarActions
import com.velleza.android.ui.components.DelegatingAction
import e.f_2

internal class UploadFieldActions(
    private val showDelete: Boolean,
    private val attachment: f_2,
    private val showAction: Boolean,
    private val onAction: () -> Unit
) {

    @Composable
    fun Content() {
        Row {
            // The two buttons are independent; either, both or neither may appear, and the Row is
            // empty when both flags are false.
            if (showDelete) {
                IconButton(
                    onClick = AdhkarActions(
                        attachment, 2
                    ),
                    content = OrganizationFormState.deleteButtonContent)
            }
            if (showAction) IconButton(onClick = DelegatingAction(onAction, 11), content = OrganizationFormState.actionButtonContent)
        }
    }
}
