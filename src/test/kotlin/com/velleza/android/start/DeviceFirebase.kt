package com.velleza.android.start

import android.app.Application
import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import com.google.firebase.FirebaseApp
import org.robolectric.Shadows.shadowOf

/** What the device gives Firebase before the app runs: its session service to bind, and its content provider's start. */
fun startFirebaseAsADeviceDoes(app: Application) {
    shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
        Messenger(Handler(Looper.getMainLooper())).binder
    )
    if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
}
