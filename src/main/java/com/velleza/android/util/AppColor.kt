package com.velleza.android.util

/** The app's colour themes: the colours, the monochrome and colour-blind ones, and the dark ones. */
enum class AppColor {
    Green,
    Gold,
    LightGreen,
    DarkGreen,
    Blue,
    Grey,
    Magenta,
    Orange,
    Pink,
    Purple,
    Red,
    Teal,
    Monochromacy,
    Protanopia,
    Deuteranopia,
    Tritanopia,
    DarkGold,
    DarkRed,
    DarkMonochromacy;

    /** The key a theme is stored and activated under. */
    val key: String get() = name
}
