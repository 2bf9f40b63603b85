/*
 * Holds the main shell's UI flags; MainViewModel replaces the whole value through copy on every
 * change.
 */
package com.velleza.android.ui.base

import com.velleza.android.data.entities.Donation
import com.velleza.android.util.Language

/**
 * As a data class, an unchanged copy compares equal, so the StateFlow does not republish it.
 */
data class MainScreenState(
    val donation: Donation.Project?,
    val lang: Language,
    val isQuickLinkOpen: Boolean,
    val isAskHelpOpen: Boolean,
    val viewSplash: Boolean,
    val drawerGestureEnabled: Boolean,
    val isBottomBarVisible: Boolean,
    val topBarStyle: NavigationBarMode,
    /** Whether the search is open; MainViewModelCallback sets it. */
    val isSearchOpen: Boolean = false,
)
