/*
 * Supplies a 24 dp share image tinted onPrimary. Because the lambda has no receiver, it fits any
 * slot that takes plain @Composable () -> Unit content, such as an icon button.
 */
package com.velleza.android.ui.dashboard

import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage

internal object DashboardShareIcon {
    val content: @Composable () -> Unit = {
        MyImage(
            R.drawable.ic_share_new,
            stringResource(R.string.share),
            Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.onPrimary),
            type = ImageType.Icon
        )
    }
}
