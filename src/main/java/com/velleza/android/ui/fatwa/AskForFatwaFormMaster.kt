/*
 * Holds the option lists for the form's gender, nationality, country and age-group choices.
 * Nationality and country both use Master.Nation.
 */
package com.velleza.android.ui.fatwa

import com.velleza.android.data.entities.Master

data class AskForFatwaFormMaster(
    var genders: List<Master.Gender>,
    var nationalities: List<Master.Nation>,
    var countries: List<Master.Nation>,
    var ageGroups: List<Master.AgeGroup>,
)

/** No master lists until they load. */
val defaultFormMaster: AskForFatwaFormMaster
    get() = AskForFatwaFormMaster(emptyList(), emptyList(), emptyList(), emptyList())
