/*
 * Adds 30 dp of vertical space as a lazy-list item, and the LazyItemScope receiver limits calls to
 * item content blocks.
 */
package com.velleza.android.ui.adhkar.counter

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.SavedCounterScreenFirstSpacer() {
    Spacer(modifier = Modifier.height(30.dp))
}
