/*
 * Marks the quick link open, then suspends until the drawer finishes closing.
 */
package com.velleza.android.ui.base

import androidx.compose.material.ScaffoldState

suspend fun LoadingStartEffect(viewModel: MainViewModel, scaffoldState: ScaffoldState) {
    viewModel.setQuickLinkOpen(true)
    scaffoldState.drawerState.close()
}
