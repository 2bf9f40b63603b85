/*
 * Acts as a lazy-list item lambda that emits a spacer through ComposeHelpers.spacerThenIsTracing,
 * passing Modifier and 30. It brackets that call with Compose trace start and end events while
 * tracing is active.
 */
package com.velleza.android.ui.preaching

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.velleza.android.ui.about.ComposeHelpers

internal object PreachingListTrailingSpacer : (LazyItemScope, Composer, Int) -> Unit {
  override fun invoke(
    scope: LazyItemScope,
    composer: Composer,
    changed: Int,
  ) {
    // A result of 16 means no input changed, so if the composer also allows skipping, the whole
    // group is skipped and nothing is emitted.
    if (((changed and 0x11) == 16) && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    if (isTraceInProgress()) {
      traceEventStart(
        723045041,
        changed,
        -1,
        "com.velleza.android.ui.preaching.ComposableSingletons${'$'}PreachingScreenKt.lambda-1.<anonymous> (PreachingScreen.kt:96)",
      )
    }
    // The helper reports whether a trace is still in progress
    if (ComposeHelpers.spacerThenIsTracing(
        Modifier,
        30,
        composer,
        6,
      )
    ) {
      // Ends the trace section only when the helper reports that tracing is on, which matches the
      // start call above.
      traceEventEnd()
    }
  }
}
