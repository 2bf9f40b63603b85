/*
 * Draws one row of a numbered error list: a counter followed by the message text. Both use the
 * theme's primary colour and body2 style, start-aligned, and the row is inset 16 dp on each side.
 */
package com.velleza.android.ui.components.form

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun ErrorListView(i: Int, errorText: Int) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        // i is zero-based, so index 0 is shown as "1. ".
        Text(
            text = "${i + 1}. ",
            modifier = Modifier.padding(end = 2.dp),
            color = MaterialTheme.colors.primary,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.body2
        )
        // errorText is a string resource id resolved here; weight 1f gives the message the row
        // width left after the counter.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(errorText),
            color = MaterialTheme.colors.primary,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.body2,
        )
    }
}
