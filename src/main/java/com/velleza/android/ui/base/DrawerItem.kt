package com.velleza.android.ui.base

/**
 * One drawer entry: integer ids for name and icon, plus a route string.
 */
data class DrawerItem(
    val name: Int,
    val route: String,
    val icon: Int)
