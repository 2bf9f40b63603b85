/*
 * Shows the localized first-part-of-fatwa string as row text with 10 dp padding on every side; as
 * a RowScope extension it can only be called inside a Row.
 */
package com.velleza.android.ui.fatwa

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R

@Composable
fun RowScope.FatwaFirstPartLabel() {
    Text(
        text = stringResource(R.string.first_part_of_fatwa),
        modifier = Modifier.padding(10.dp)
    )
}
