/*
 * Draws the up arrow icon in the theme's onSecondary colour, with a resource string as its
 * accessibility label; invoke needs a RowScope receiver, so it runs inside a Row's content.
 */
package com.velleza.android.ui.adhkar.counter.templates

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable
import com.velleza.android.R

internal class DigitalTasbeehButtonIconOne {
    @Composable
    operator fun RowScope.invoke() {
        Icon(
            painterResource(id = R.drawable.ic_up),
            contentDescription = stringResource(R.string.ic_arrow_up),
            tint = MaterialTheme.colors.onSecondary
        )
    }

    companion object {
        /**
         * Stateless, so one shared object serves every caller.
         */
        val instance = DigitalTasbeehButtonIconOne()
    }
}
