/*
 * Adds a fixed 20dp vertical gap inside a lazy list item; the LazyItemScope receiver means it can
 * only be called from lazy item content.
 */
package com.velleza.android.ui.base

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.DrawerItemSpacer() {
  Spacer(modifier = Modifier.height(20.dp))
}
