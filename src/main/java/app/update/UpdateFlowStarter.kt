package app.update

import android.app.Activity

class UpdateFlowStarter(
    manager: d6.e_2,
    val updateInfo: d6.a_2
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

        updateInfo?.run {
            // Setting f before the launch means the flow starts at most once for this update info.
            // A null e skips it.
            e.takeIf { !f && it != null }?.let {
                f = true
                // The result returns to the activity's onActivityResult under request code 86500.
                activity.startIntentSenderForResult(
                    it.intentSender,
                    86500,
                    null,
                    0,
                    0,
                    0,
                    null
                )
            }
        }
    }
}
