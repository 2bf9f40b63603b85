package com.velleza.android.util

/** The app's colour themes: light ones, colour-blind ones, and the dark ones. */
enum class AppColor {
    Gold,
    Green,
    Red,
    Blue,
    Grey,
    Magenta,
    Orange,
    Pink,
    Purple,
    Teal,
    LightGreen,
    Monochromacy,
    Protanopia,
    Deuteranopia,
    Tritanopia,
    DarkGold,
    DarkGreen,
    DarkRed,
    DarkMonochromacy;

    /** The key a theme is stored and activated under. */
    val key: String get() = name
}
