/*
 * Returns the given modifier mirrored horizontally with scale(-1, 1) when the current layout
 * direction is the one selected by isLtr, and unchanged otherwise.
 */
package com.velleza.android.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

class MirrorLambda(private val isLtr: Boolean) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // For example, isLtr = true under an Ltr layout mirrors the content, while the same
        // instance under Rtl leaves it as is.
        return modifier
            .then(
                if (LocalLayoutDirection.current == if (isLtr) LayoutDirection.Ltr else LayoutDirection.Rtl)
                    Modifier.scale(-1f, 1f)
                else Modifier
            )
    }


}
