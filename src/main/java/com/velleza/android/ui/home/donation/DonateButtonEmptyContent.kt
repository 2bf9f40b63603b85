package com.velleza.android.ui.home.donation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Content of a slide's donate button: the button is drawn with nothing inside it.
 */
internal val DonateButtonEmptyContent: @Composable RowScope.() -> Unit = {}
