/*
 * Checks that UpdateFlowStarter, given a FakeAppUpdateManager that reports an immediate update and
 * that manager's update info, makes the immediate update flow visible when started from an
 * activity.
 */
package app.update

import android.app.Activity
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdateFlowStarterTest {
    @Test
    fun anAvailableUpdateStartsTheImmediateFlow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = FakeAppUpdateManager(activity)
        manager.setUpdateAvailable(2, AppUpdateType.IMMEDIATE)
        // appUpdateInfo.result is read directly, because the fake's task already holds its result
        // after setUpdateAvailable.
        val starter = UpdateFlowStarter(manager, manager.appUpdateInfo.result)
        assertFalse(manager.isImmediateFlowVisible)

        starter.startUpdateFlow(activity)
        assertTrue(manager.isImmediateFlowVisible)
    }
}
