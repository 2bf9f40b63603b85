package com.velleza.android.ui.qurandetail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/**
 * Held once in an object, so every caller shares one empty lambda.
 */
@Suppress("FunctionName", "ktlint:standard:function-naming")
internal object QuranDetailEmptyPanel {
    // Empty content for an animated visibility block
    val content: @Composable AnimatedVisibilityScope.() -> Unit = { }
}
