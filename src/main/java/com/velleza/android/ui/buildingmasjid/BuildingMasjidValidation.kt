package com.velleza.android.ui.buildingmasjid

import androidx.compose.runtime.MutableState

/**
 * Holds the validation state of each field of the building masjid form.
 */
data class BuildingMasjidValidation
    /**
     * Each field is a MutableState, so composables that read it recompose when it changes. It
     * holds the error's string resource id, or null when the field is valid.
     */
    constructor(
        var fullName: MutableState<Int?>,
        var email: MutableState<Int?>,
        var mobile: MutableState<Int?>,
        var contactMethodId: MutableState<Int?>,
        var paymentMethodId: MutableState<Int?>,
        var cityId: MutableState<Int?>,
        var areaId: MutableState<Int?>,
        var landId: MutableState<Int?>,
        var agreeTerms: MutableState<Int?>
    )
