/*
 * Builds the in-app update view state for a composable and runs update collection only while the
 * host lifecycle is started. An observer launches collectUpdateState on each ON_START and cancels
 * it on ON_STOP. Disposal removes the observer and cancels any running job.
 */
package com.velleza.android.ui.home.appupdate

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * CompositionLocal that can provide an AppUpdateManager; when it holds none,
 * one is created from the context
 */
val AppUpdateManagerLocal = staticCompositionLocalOf<AppUpdateManager?> { null }

/**
 * Remember mutable in-app update state in Compose
 */
@Composable
fun rememberMutableInAppUpdateState(): InAppUpdateViewState {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val appUpdateManager = AppUpdateManagerLocal.current ?: createAppUpdateManager(context)
    val scope = rememberCoroutineScope()

    // Only the manager from the first composition is kept here; values of appUpdateManager in
    // later recompositions are ignored.
    val viewState = remember {
        InAppUpdateViewState(appUpdateManager)
    }

    // Keyed on the owner, so a new lifecycle owner first disposes the old observer and its job.
    DisposableEffect(lifecycleOwner) {
        var collectJob: Job? = null
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            when (event) {
                // ON_STOP cancels the job before the next ON_START replaces the reference, so at
                // most one collection runs.
                Lifecycle.Event.ON_START -> collectJob = scope.launch { collectUpdateState(viewState) }
                Lifecycle.Event.ON_STOP -> collectJob?.cancel()
                else -> Unit
            }
        }
        // An owner that is already started delivers ON_START when the observer registers, so
        // collection begins right away.
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
            collectJob?.cancel()
        }
    }

    return viewState
}

/**
 * Creates the AppUpdateManager instance
 */
private fun createAppUpdateManager(context: Context): AppUpdateManager {
    return AppUpdateManagerFactory.create(context)
}
