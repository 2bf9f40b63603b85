/*
 * Lazy list item that only adds a fixed 6dp vertical gap.
 */
package com.velleza.android.ui.mosquefeedback

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp

internal object MosqueListTopSpacer {

  @Composable
  internal fun LazyItemScope.Invoke() {
    // A spacer list item with a fixed size argument of 6.
    Spacer(Modifier.height(6.dp))
  }

  /**
   * Wraps Invoke as a LazyItemScope content lambda; JvmField exposes it to Java as a static field
   * with no getter.
   */
  @JvmField
  val lambda: @Composable LazyItemScope.() -> Unit = { Invoke() }
}
