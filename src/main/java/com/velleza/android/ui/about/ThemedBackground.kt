package com.velleza.android.ui.about

import androidx.compose.foundation.background
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** [modifier] filled with the theme's background colour in [shape], as icons over a card use it. */
@Composable
fun MaterialTheme.themedBackground(modifier: Modifier, shape: Shape): Modifier =
    modifier.background(colors.background, shape)
