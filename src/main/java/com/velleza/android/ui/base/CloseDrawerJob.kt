/*
 * Hides the bottom sheet; DrawerToggleListener launches it for nonzero modes.
 */
package com.velleza.android.ui.base

import androidx.compose.material.ModalBottomSheetState

suspend fun CloseDrawerJob(drawerState: ModalBottomSheetState) {
    drawerState.hide()
}
