/*
 * Holds a no-argument composable that draws the bismillah drawable at full available width, with
 * its content description read from string resources, so it can be passed as slot content such as
 * RotationAnimation's.
 */
package com.velleza.android.ui.landing

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.ui.components.MyImage

internal val LandingBismillahImage: @Composable () -> Unit = {
    MyImage(R.drawable.img_bismillah, stringResource(R.string.img_bismillah), modifier = Modifier.fillMaxWidth())
}
