/*
 * Shows the localized fatwa-number string as row text padded 10 dp on each side; as a RowScope
 * extension it must be called within a Row.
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
fun RowScope.FatwaNumberLabel() {
    Text(
        text = stringResource(R.string.fatwa_number),
        modifier = Modifier.padding(10.dp)
    )
}
