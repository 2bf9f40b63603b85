/*
 * Describes one journey tile: an optional icon and an optional title resource ID, an optional
 * route, and whether opening it needs a Hajj registration.
 */
package com.velleza.android.ui.hajjservices.hajjourney

internal data class HajjJourneyItem(
    val image: Int?,
    val title: Int?,
    val link: String?,
    val needAuth: Boolean
)
