/*
 * Shows the choose-a-file label as a Text; as a RowScope extension, it can be called only inside a
 * Row's content.
 */
package com.velleza.android.ui.hajjoperator.renewalform

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.LicenseAttachmentText() {
    Text(
        text = androidx.compose.ui.res.stringResource(
            com.velleza.android.R.string.choose_a_file
        )
    )
}
