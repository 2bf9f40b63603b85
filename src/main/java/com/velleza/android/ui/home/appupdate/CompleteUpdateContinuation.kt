package com.velleza.android.ui.home.appupdate

import com.google.android.play.core.ktx.AppUpdateResult

/**
 * Complete the update installation
 */
suspend fun completeUpdate(result: AppUpdateResult) {
    (result as AppUpdateResult.Downloaded).completeUpdate()
}
