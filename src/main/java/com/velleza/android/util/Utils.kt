package com.velleza.android.util

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent

object Utils {

    val separators = listOf(", ", "; ", ": ", " ")

    /**
     * Only these four themes count as dark; every other AppColor is light.
     */
    fun isDarkTheme(myTheme: AppColor) =
        listOf(
            AppColor.DarkGreen,
            AppColor.DarkGold,
            AppColor.DarkRed,
            AppColor.DarkMonochromacy
        ).any { it == myTheme }

    /**
     * Does nothing when no Vibrator service exists. createOneShot rejects a duration of zero or
     * less.
     */
    fun vibrate(context: Context, milliSeconds: Long) {
        context.getSystemService(Vibrator::class.java)
            ?.vibrate(
                VibrationEffect.createOneShot(
                    milliSeconds,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
    }

    /**
     * Logs a screen view under [screenName] when the screen enters composition.
     */
    @Composable
    fun TrackScreen(screenName: String) {
        LaunchedEffect(screenName) {
            Firebase.analytics.logEvent("screen_view") { param("screen_name", screenName) }
        }
    }

    @Composable
    fun LogCompositions(msg: String) {
        // No-op.
    }

    /**
     * Provides material2 [TextSelectionColors].
     */
    @Composable
    fun textSelectionColors(): TextSelectionColors {
        val primaryColor = MaterialTheme.colors.primary
        // Handles use the full primary colour; the selection background uses it at 40% alpha so
        // selected text stays readable.
        return TextSelectionColors(
            handleColor = primaryColor,
            backgroundColor = primaryColor.copy(alpha = 0.4f)
        )
    }
}
