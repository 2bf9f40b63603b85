/*
 * List screen state: donation projects, null until loaded, plus a loading flag.
 */
package com.velleza.android.ui.home.donation

import com.velleza.android.data.entities.Donation.Project

data class DonationState(
    val list: List<Project>?,
    val isLoading: Boolean
)
