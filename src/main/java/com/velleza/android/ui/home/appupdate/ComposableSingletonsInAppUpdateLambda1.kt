package com.velleza.android.ui.home.appupdate

import androidx.compose.runtime.Composable
import app.update.AppUpdateBase

/**
 * Composable lambda that renders the content for an update state
 */
val ComposableSingletonsInAppUpdateLambda1: @Composable (AppUpdateBase) -> Unit =
    { result: AppUpdateBase ->
        UpdateContent(result)
    }
