/*
 * Supplies lazy-list item content that reserves 60dp of empty vertical space, kept as one shared
 * lambda in an object.
 */
package com.velleza.android.ui.services

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ServiceTabTopSpacer {
    val instance: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(60.dp))
    }
}
