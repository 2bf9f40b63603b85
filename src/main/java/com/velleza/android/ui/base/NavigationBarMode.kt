package com.velleza.android.ui.base

/**
 * Which top bar the shell shows for a screen: the main bar (with search and rating), a back-only
 * bar, or none.
 */
enum class NavigationBarMode {
    SearchAndRating,
    BackOnly,
    None;

    companion object {
        /** The shell's name for the main bar: the same mode as [SearchAndRating]. */
        val Always = SearchAndRating
    }
}
