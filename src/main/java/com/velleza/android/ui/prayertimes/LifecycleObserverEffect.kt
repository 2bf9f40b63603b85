/*
 * Attaches a PermissionResumeObserver, built from the context, both states and observerType, to
 * the owner's lifecycle while this composable is in composition, and detaches it on dispose.
 */
package com.velleza.android.ui.prayertimes

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import java.time.LocalDate

@Composable
fun LifecycleObserverEffect(
    lifecycleOwner: LifecycleOwner,
    context: Context,
    dateState: MutableState<LocalDate>,
    timeState: MutableState<Boolean>,
    observerType: Int
) {
    // Keyed only on lifecycleOwner: a new owner disposes the old observer and registers a fresh
    // one, but new states or a new observerType alone keep the first observer.
    DisposableEffect(lifecycleOwner) {
        // observerType selects which observer variant is registered
        val observer = PermissionResumeObserver(
            context,
            dateState,
            timeState,
            observerType
        )
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
