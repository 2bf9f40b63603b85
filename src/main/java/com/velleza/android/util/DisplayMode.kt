package com.velleza.android.util

/** How a list of items is laid out. */
enum class DisplayMode {
    List,
    Grid,
}
