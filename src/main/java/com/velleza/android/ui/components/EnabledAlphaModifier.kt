package com.velleza.android.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

// Dims the content when it is disabled.
internal fun EnabledAlphaModifier(isEnabled: Boolean): @Composable Modifier.() -> Modifier = {
    Modifier.alpha(if (isEnabled) 1F else 0.5F)
}
