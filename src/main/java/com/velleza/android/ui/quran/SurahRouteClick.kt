/*
 * A tap callback that ignores the offset and passes onClick quranbook/ plus the surah's page, such
 * as quranbook/50, for every kind.
 */
package com.velleza.android.ui.quran

import androidx.compose.ui.geometry.Offset

internal class SurahRouteClick(
    private val kind: Int,
    private val surah: QuranSurah,
    private val onClick: (String) -> Unit,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        when (kind) {
            0 -> onClick("quranbook/${surah.page}")
            else -> onClick("quranbook/${surah.page}")
        }
    }
}
