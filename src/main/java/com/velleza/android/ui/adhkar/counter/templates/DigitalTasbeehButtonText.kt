/*
 * Shows the plus label from a string resource in the theme's onPrimary colour, padded 8 dp above
 * and below; invoke needs a RowScope receiver, so it runs inside a Row's content.
 */
package com.velleza.android.ui.adhkar.counter.templates

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R

internal class DigitalTasbeehButtonText {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            stringResource(id = R.string.digital_tasbeeh_plus),
            modifier = Modifier.padding(vertical = 8.dp),
            color = MaterialTheme.colors.onPrimary
        )
    }

    companion object {
        /**
         * Stateless, so one shared object serves every caller.
         */
        val instance = DigitalTasbeehButtonText()
    }
}
