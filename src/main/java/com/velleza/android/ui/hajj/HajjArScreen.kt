/*
 * Composable with no UI that calls openApp with the current Context once on entering composition;
 * because it is keyed on Unit, recompositions do not repeat the call.
 */
package com.velleza.android.ui.hajj

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.velleza.android.ui.components.openApp

@Composable
internal fun HajjArScreen() {
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        openApp(context)
    }
}
