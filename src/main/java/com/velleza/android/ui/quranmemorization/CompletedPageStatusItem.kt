package com.velleza.android.ui.quranmemorization

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Takes no item data, so every item it fills looks the same.
 */
internal object CompletedPageStatusItem {
  // Lazy list item that shows the memorization status.
  public val content: @Composable LazyItemScope.() -> Unit = {
    MemorizationStatus()
  }
}
