package com.velleza.android.ui.base

import androidx.compose.material.H2_2

/**
 * Launched by DrawerToggleListener for every mode other than 0.
 */
suspend fun CloseDrawerJob(drawerState: H2_2) {
    drawerState.d()
}
