package com.velleza.android.ui.qurandetail

/**
 * The ayat the detail lists show, one string each. No Quran text is bundled, so, like the Arabic-only
 * page, it holds one empty aya.
 */
object QuranDetailTexts {
    val verses: List<String> = listOf("")
}
