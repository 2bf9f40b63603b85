package com.velleza.android.ui.buildingmasjid

import androidx.compose.runtime.MutableState

/**
 * Holds the validation state of each field of the building masjid form.
 */
internal data class BuildingMasjidValidation
    /**
     * Each field is a MutableState, so composables that read it recompose when it changes. The
     * stored value type is not fixed here.
     */
    constructor(
        var fullName: MutableState<Any?>,
        var email: MutableState<Any?>,
        var mobile: MutableState<Any?>,
        var contactMethodId: MutableState<Any?>,
        var paymentMethodId: MutableState<Any?>,
        var cityId: MutableState<Any?>,
        var areaId: MutableState<Any?>,
        var landId: MutableState<Any?>,
        var agreeTerms: MutableState<Any?>
    )
