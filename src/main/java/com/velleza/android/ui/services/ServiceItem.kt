/*
 * Plain value for one service entry; ServiceOwnerCell matches owners against its id.
 */
package com.velleza.android.ui.services

data class ServiceItem(
    val title: Int,
    val image: Int,
    val route: String,
    val id: Int
)
