/*
 * Holds the option lists for the registration form's choice fields; each list starts empty and its
 * var allows it to be replaced.
 */
package com.velleza.android.ui.hajj.registration.userform

import com.velleza.android.data.entities.Hajj
import com.velleza.android.data.entities.Master

data class HajjRegistrationFormMaster(
    var nationalities: List<Master.Nation> = emptyList(),

    var madhabs: List<Hajj.Madhab> = emptyList(),

    var charitySalaryRanges: List<Hajj.CharitySalaryRange> = emptyList(),

    var relations: List<Hajj.Relation> = emptyList(),

    var hajjBeforeYears: List<Hajj.HajjBeforeYear> = emptyList(),
)
