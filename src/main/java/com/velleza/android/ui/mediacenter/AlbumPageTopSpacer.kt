/*
 * Provides a lazy list item that draws nothing and only reserves 30dp of height between its
 * neighbouring items in the list.
 */
package com.velleza.android.ui.mediacenter

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val AlbumPageTopSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(30.dp))
}
