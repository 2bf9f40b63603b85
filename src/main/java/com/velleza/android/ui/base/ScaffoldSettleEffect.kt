/*
 * Suspends until the scaffold drawer has finished animating closed.
 */
package com.velleza.android.ui.base

import androidx.compose.material.ScaffoldState

suspend fun ScaffoldSettleEffect(scaffoldState: ScaffoldState) {
    scaffoldState.drawerState.close()
}
