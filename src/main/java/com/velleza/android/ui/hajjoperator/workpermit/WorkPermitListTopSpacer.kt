/*
 * Adds a fixed 20dp vertical gap meant to be placed as an item at the top of a lazy list.
 */
package com.velleza.android.ui.hajjoperator.workpermit

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun WorkPermitListTopSpacer(itemScope: LazyItemScope) {
    Spacer(modifier = Modifier.height(20.dp))
}
