/*
 * Suspends inside pointerInput, waiting for taps on a surah row and sending each one through
 * SurahRouteClick with kind 0.
 */
package com.velleza.android.ui.quran

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.detectTapGestures

internal suspend fun PointerInputScope.SurahTapHandler(
    onRouteClick: (String) -> Unit,
    surah: QuranSurah,
) {
    detectTapGestures(onTap = SurahRouteClick(0, surah, onRouteClick))
}
