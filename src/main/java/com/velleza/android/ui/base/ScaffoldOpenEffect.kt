/*
 * Suspends until the scaffold drawer has finished animating open.
 */
package com.velleza.android.ui.base

import androidx.compose.material.ScaffoldState

suspend fun ScaffoldOpenEffect(scaffoldState: ScaffoldState) {
    scaffoldState.drawerState.open()
}
