/*
 * Immutable form state holding the selected project, if any, and the loading flag.
 */
package com.velleza.android.ui.home.donation.form

import com.velleza.android.data.entities.Donation

data class DonationFormState(
    val project: Donation.Project? = null,
    val isLoading: Boolean = false
)
