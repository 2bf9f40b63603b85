package com.velleza.android.ui.base

/**
 * Which top bar the shell shows for a screen: the search-and-rating bar, the main bar always, a
 * back-only bar, or none.
 */
enum class NavigationBarMode {
    SearchAndRating,
    Always,
    BackOnly,
    None,
}
