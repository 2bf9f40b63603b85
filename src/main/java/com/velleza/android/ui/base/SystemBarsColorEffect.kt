/*
 * Wraps a system-bar colour change as a function object for DisposableEffect: invoke colours both
 * bars, then sets the navigation bar again.
 */
package com.velleza.android.ui.base

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

class SystemBarsColorEffect(
    val systemUiController: SystemUiController,
    val systemBarsColor: Color,
    val darkIcons: Boolean,
    val navigationBarColor: Color
): (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        systemUiController.setSystemBarsColor(
            color = systemBarsColor,
            darkIcons = darkIcons
        )
        // Runs after setSystemBarsColor so this colour replaces the navigation bar colour set
        // there.
        systemUiController.setNavigationBarColor(
            color = navigationBarColor
        )
        // Dispose does nothing, so the colours stay after the effect leaves composition.
        return object : DisposableEffectResult {
            override fun dispose() {}
        }
    }
}
