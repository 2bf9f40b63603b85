package com.velleza.android.ui.home.slider

/**
 * The home slider's service categories. getTitleResId reads them by ordinal, so the order stays.
 */
enum class SliderCategory {
    FATWA,
    HAJJ_UMRA,
    ADHKAR,
    MOSQUE,
    WAQF,
    KHUTBA,
    WAHAD,
    MEDIA_CENTER,
    QURAN_CENTERS,
}
