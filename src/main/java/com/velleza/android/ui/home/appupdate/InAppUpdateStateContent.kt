package com.velleza.android.ui.home.appupdate

import androidx.compose.runtime.Composable
import app.update.AppUpdateBase

/**
 * Composable lambda that renders the content for an update state
 */
val InAppUpdateStateContent: @Composable (AppUpdateBase) -> Unit =
    { result: AppUpdateBase ->
        UpdateContent(result)
    }
