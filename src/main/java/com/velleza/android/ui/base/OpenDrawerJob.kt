/*
 * Shows the bottom sheet; DrawerToggleListener launches it for mode 0.
 */
package com.velleza.android.ui.base

import androidx.compose.material.ModalBottomSheetState

suspend fun OpenDrawerJob(drawerState: ModalBottomSheetState) {
    drawerState.show()
}
