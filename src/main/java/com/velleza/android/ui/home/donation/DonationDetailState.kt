/*
 * Detail screen snapshot: the loaded project or null, plus a loading flag.
 */
package com.velleza.android.ui.home.donation

import com.velleza.android.data.entities.Donation.Project

data class DonationDetailState(val donation: Project?, val isLoading: Boolean)
