/*
 * Supplies a lazy list item that shows the AwqafLoading indicator with 20dp of padding above and
 * below it.
 */
package com.velleza.android.ui.mediacenter

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velleza.android.ui.components.AwqafLoading

val AlbumPageLoadingItem: @Composable LazyItemScope.() -> Unit = {
    AwqafLoading(modifier = Modifier.padding(vertical = 20.dp))
}
