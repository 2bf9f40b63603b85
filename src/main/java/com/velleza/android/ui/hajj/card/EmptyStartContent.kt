/*
 * A composable that takes a Dp argument, ignores it and emits nothing.
 */
package com.velleza.android.ui.hajj.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

internal val EmptyStartContent = @Composable { _: Dp -> }
