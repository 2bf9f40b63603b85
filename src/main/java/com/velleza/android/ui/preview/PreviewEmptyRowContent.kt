/*
 * An empty composable with a RowScope receiver, usable wherever row content is required.
 */
package com.velleza.android.ui.preview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
fun RowScope.PreviewEmptyRowContent() {
}
