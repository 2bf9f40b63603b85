/*
 * Draws the info drawable through MyImage as a 20 dp icon, labelled with a localized string
 * resource; being a composable lambda value, it can be handed straight to any slot that expects a
 * () -> Unit composable.
 */
package com.velleza.android.ui.hajj.followup

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.velleza.android.R
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage

internal val FollowUpInfoIcon: @Composable () -> Unit = {
    MyImage(
        R.drawable.ic_info,
        stringResource(R.string.title_information1),
        Modifier.size(20.dp),
        type = ImageType.Icon
    )
}
