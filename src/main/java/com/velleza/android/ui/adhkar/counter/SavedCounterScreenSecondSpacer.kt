/*
 * Adds another 30 dp vertical gap inside a lazy-list item, the same height as
 * SavedCounterScreenFirstSpacer.
 */
package com.velleza.android.ui.adhkar.counter

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.SavedCounterScreenSecondSpacer() {
    Spacer(modifier = Modifier.height(30.dp))
}
