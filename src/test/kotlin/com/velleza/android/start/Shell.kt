package com.velleza.android.start

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.velleza.android.MainActivity
import com.velleza.android.ui.base.MainViewModel
import org.robolectric.shadows.ShadowLog

/** The running MainActivity's shell: the MainViewModel its screens share (drawer actions, top bar, donation). */
fun ActivityScenario<MainActivity>.shell(): MainViewModel {
    lateinit var shell: MainViewModel
    onActivity { shell = ViewModelProvider(it)[MainViewModel::class.java] }
    return shell
}

/** The screens shown so far, as the app logs each one (its analytics screen_view events). */
fun screenViews(): List<String> = ShadowLog.getLogsForTag("FirebaseAnalytics").filter { "screen_view" in it.msg }.map { it.msg }
