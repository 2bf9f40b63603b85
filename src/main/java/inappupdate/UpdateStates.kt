package inappupdate

import app.update.AppUpdateBase
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.ktx.AppUpdateResult
import com.velleza.android.ui.home.appupdate.completeUpdate

/**
 * No update is available: the banner shows nothing.
 */
object UpdateNone : AppUpdateBase()

/**
 * An update is downloading; [info] carries the byte counts.
 */
class UpdateDownloading(val info: InstallState) : AppUpdateBase()

/**
 * The update is downloaded and waits for the install.
 */
class UpdateDownloaded(private val result: AppUpdateResult) : AppUpdateBase() {
    suspend fun completeInstall() = completeUpdate(result)
}
