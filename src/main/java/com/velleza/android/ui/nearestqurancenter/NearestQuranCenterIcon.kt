/*
 * Defines the icon as a stored composable lambda that shows the icon_downloaded drawable with the
 * quranCenter string, sized to a 32 dp square.
 */
package com.velleza.android.ui.nearestqurancenter

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.MyImage

@Suppress("FILE_NAME_MATCH_CLASS")
internal val NearestQuranCenterIcon: @Composable () -> Unit = {
    MyImage(R.drawable.icon_downloaded, stringResource(R.string.quranCenter), Modifier.size(32.dp))
}
