package com.velleza.android.ui.khutba

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.MyImage

/**
 * The media box's rewind button content: the backward icon, tinted primary.
 */
val MediaBoxRewindIcon: @Composable () -> Unit = {
    MyImage(
        R.drawable.ic_backward,
        "null",
        Modifier
            .padding(8.dp)
            .size(10.dp),
        colorFilter = ColorFilter.tint(MaterialTheme.colors.primary),
    )
}
