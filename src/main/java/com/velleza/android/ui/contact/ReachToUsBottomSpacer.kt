/*
 * Renders a fixed 20dp vertical gap inside a lazy list item; the object is called like a function
 * through its invoke operator.
 */
package com.velleza.android.ui.contact

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ReachToUsBottomSpacer {
    @Composable
    operator fun invoke(it: LazyItemScope) {
        Spacer(modifier = Modifier.height(20.dp))
    }
}
