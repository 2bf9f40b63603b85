package com.velleza.android.ui.preachingrequest

import com.velleza.android.data.entities.Master
import com.velleza.android.data.entities.Preaching

/**
 * Option lists for the form's choice fields. planTitles is val, so its contents can change but the
 * list cannot be replaced; the other lists are replaced whole.
 */
data class PreachingRequestFormMaster(
    var organizationTypes: List<Preaching.OrganizationType>,
    var cities: List<Master.NationCity>,
    var targetAudiences: List<Preaching.AudienceType>,
    var programTypes: List<Preaching.ProgramType>,
    var planTypes: List<Preaching.PlanType>,
    val planTitles: MutableList<Preaching.PlanTitle>,
    var languages: List<Preaching.Language>
)
