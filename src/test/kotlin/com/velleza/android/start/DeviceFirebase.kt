package com.velleza.android.start

import android.app.Application
import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.robolectric.Shadows.shadowOf
import java.io.File

/** What the device gives Firebase before the app runs: its session service to bind, and its content provider's start. */
fun startFirebaseAsADeviceDoes(app: Application) {
    shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
        Messenger(Handler(Looper.getMainLooper())).binder
    )
    if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
}

/**
 * The one remote config keeps what it activated from [data]'s remoteconfig.json: fetching the folder
 * without the file clears that, so later tests see the app's defaults. Call it while the stand-in still serves [data].
 */
fun forgetFetchedRemoteConfig(data: File) {
    File(data, "remoteconfig.json").delete()
    FirebaseRemoteConfig.getInstance().fetchAndActivate().let { while (!it.isComplete) Thread.sleep(10) }
}
