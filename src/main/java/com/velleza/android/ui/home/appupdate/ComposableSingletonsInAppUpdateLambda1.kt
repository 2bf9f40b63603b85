package com.velleza.android.ui.home.appupdate

import androidx.compose.runtime.Composable
import com.google.android.play.core.ktx.AppUpdateResult

/**
 * Composable lambda that renders the content for an update result
 */
val ComposableSingletonsInAppUpdateLambda1: @Composable (AppUpdateResult) -> Unit =
    { result: AppUpdateResult ->
        RenderUpdateContent(result)
    }
