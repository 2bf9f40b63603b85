/*
 * Pairs a package master record with its list of packages.
 */
package com.velleza.android.ui.hajj.campaign

import com.velleza.android.data.entities.Hajj

data class CampaignFormMaster(
    val packageMaster: Hajj.PackageMaster,
    val packages: List<Hajj.Package>
)
