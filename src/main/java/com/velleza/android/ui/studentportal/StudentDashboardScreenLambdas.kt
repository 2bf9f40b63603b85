package com.velleza.android.ui.studentportal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** A titled card's default actions beside its title: none. */
internal val NoTitleActions: @Composable RowScope.() -> Unit = {}

/** A titled card's default summary line under its title: none. */
internal val NoTitleSummary: @Composable () -> Unit = {}
