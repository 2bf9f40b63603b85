package com.velleza.android.ui.mosquefeedback

/**
 * Where the feedback form was opened from: the mosque search (the default) or the nearest-mosque
 * finder, which arrives with a mosque already chosen.
 */
enum class LaunchMode {
    MasjidSearch,
    NearestMosque,
}
