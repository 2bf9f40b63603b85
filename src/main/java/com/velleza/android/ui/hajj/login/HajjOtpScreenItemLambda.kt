package com.velleza.android.ui.hajj.login

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.velleza.android.ui.about.ComposeHelpers
import modifier.ModifierCompanion

/**
 * Item content for a lazy list: passes the default modifier and 20 to ComposeHelpers.
 */
internal val HajjOtpScreenItemLambda: @Composable LazyItemScope.() -> Unit = {
    ComposeHelpers.spacerThenTraceCheck(ModifierCompanion.instance, 20, currentComposer, 6)
}
