/*
 * Holds a composable lambda drawing the close drawable via MyImage, sized to 20dp square, with its
 * content description read from string resources for accessibility.
 */
package com.velleza.android.ui.mediacenter

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.MyImage

val NewsDetailCloseIcon: @Composable () -> Unit = {
    MyImage(
        model = R.drawable.ic_close,
        contentDescription = stringResource(R.string.close_icon_desc),
        modifier = Modifier.size(20.dp),
    )
}
