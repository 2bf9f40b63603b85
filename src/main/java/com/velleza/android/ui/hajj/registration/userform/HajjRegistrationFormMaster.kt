package com.velleza.android.ui.hajj.registration.userform

/**
 * Properties are var, so replacing a list changes equals and hashCode.
 */
data class HajjRegistrationFormMaster(
    var nationalities: List<Country>,

    var madhabs: List<Madhab>,

    var charitySalaryRanges: List<CharitySalaryRange>,

    var relations: List<MahramRelation>,

    var hajjBeforeYears: List<HajjBeforeYear>,
)
