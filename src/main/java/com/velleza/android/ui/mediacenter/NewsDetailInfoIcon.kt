/*
 * Keeps a composable lambda painting the info drawable with Material Icon at 20dp; because no tint
 * argument is given, Icon colors it from the current content color.
 */
package com.velleza.android.ui.mediacenter

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R

val NewsDetailInfoIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_info),
        contentDescription = stringResource(R.string.icon_info_desc),
        modifier = Modifier.size(20.dp),
    )
}
