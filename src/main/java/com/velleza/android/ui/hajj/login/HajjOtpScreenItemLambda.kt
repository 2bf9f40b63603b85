package com.velleza.android.ui.hajj.login

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp

/**
 * Item content for a lazy list: a 20 dp spacer under the default modifier.
 */
internal val HajjOtpScreenItemLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(20.dp))
}
