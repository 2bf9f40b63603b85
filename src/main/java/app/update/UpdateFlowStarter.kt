package app.update

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType

class UpdateFlowStarter(
    val manager: AppUpdateManager,
    val updateInfo: AppUpdateInfo
) : AppUpdateBase() {

    fun startUpdateFlow(activity: Activity) {
        // Required-property check of the update options; both flags are always set
        val setProperties = (1 or 2).toByte().toInt()
        if (setProperties != 3) {
            val missing = StringBuilder()
            if ((setProperties and 1) == 0) {
                missing.append(" appUpdateType")
            }
            if ((setProperties and 2) == 0) {
                missing.append(" allowAssetPackDeletion")
            }
            throw IllegalStateException("Missing required properties:" + missing)
        }

        // The manager starts the flow at most once for this update info, and not at all when the
        // update type is not allowed. The result returns to the activity's onActivityResult under
        // request code 86500.
        manager.startUpdateFlowForResult(
            updateInfo,
            activity,
            AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE),
            86500
        )
    }
}
