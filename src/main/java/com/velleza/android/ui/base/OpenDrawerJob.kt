package com.velleza.android.ui.base

import androidx.compose.material.H2_2

/**
 * Launched by DrawerToggleListener for mode 0, in the scope passed there.
 */
suspend fun OpenDrawerJob(drawerState: H2_2) {
    drawerState.d()
}
