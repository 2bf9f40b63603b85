package com.velleza.android.ui.preachingrequest

import com.velleza.android.data.entities.Master
import com.velleza.android.data.entities.Preaching

/**
 * Option lists for the form's choice fields. planTitles is val, so its contents can change but the
 * list cannot be replaced.
 */
data class PreachingRequestFormMaster(
    var organizationTypes: MutableList<Preaching.OrganizationType>,
    var cities: MutableList<Master.NationCity>,
    var targetAudiences: MutableList<Preaching.AudienceType>,
    var programTypes: MutableList<Preaching.ProgramType>,
    var planTypes: MutableList<Preaching.PlanType>,
    val planTitles: MutableList<Preaching.PlanTitle>,
    var languages: MutableList<Preaching.Language>
)
