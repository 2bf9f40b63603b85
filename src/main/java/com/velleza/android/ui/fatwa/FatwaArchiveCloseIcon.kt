/*
 * Draws the close drawable as a fixed 24 dp square through the shared MyImage component, with the
 * localized close string as its accessibility content description.
 */
package com.velleza.android.ui.fatwa

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.MyImage

@Composable
fun FatwaArchiveCloseIcon() {
    MyImage(
        model = R.drawable.ic_close,
        contentDescription = stringResource(R.string.close),
        modifier = Modifier.size(24.dp)
    )
}
