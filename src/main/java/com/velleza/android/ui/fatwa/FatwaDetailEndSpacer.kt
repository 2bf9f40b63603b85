/*
 * Puts a fixed 30 dp vertical gap inside a lazy list item, closing the list after a fatwa's answer
 * block.
 */
package com.velleza.android.ui.fatwa

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height

@Composable
fun LazyItemScope.FatwaDetailEndSpacer() {
    Spacer(Modifier.height(30.dp))
}
