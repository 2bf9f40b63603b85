package com.velleza.android.ui.mosquefeedback

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velleza.android.ui.about.ComposeHelpers

internal object SearchPageLambda1 {

  @Composable
  internal fun LazyItemScope.Invoke() {
    // A spacer list item with a fixed size argument of 6.
    ComposeHelpers.spacerWithTraceCheck(Modifier, 6)
  }
}
