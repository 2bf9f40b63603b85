package com.velleza.android.ui.hajj.campaign.detail

import com.velleza.android.R

/**
 * The logo shown for the airline with the given id. No airline logos ship with the app, so every
 * airline shows the plane; no id, no logo.
 */
fun travelCompanyLogo(companyId: Long?): Int? = companyId?.let { R.drawable.ic_plane_up }
