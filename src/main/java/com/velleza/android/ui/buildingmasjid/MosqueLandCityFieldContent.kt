/*
 * Shows the mosque land city picker with options from formState.cities and the selection from
 * inputState.city, along with the current language. Each choice goes to a
 * BuildingMasjidFieldHandler built with index 5.
 */
package com.velleza.android.ui.buildingmasjid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import locale.AppLinks as LocaleHelper

class MosqueLandCityFieldContent(
    private var formState: BuildingMasjidFormState,
    private var inputState: BuildingMasjidInputState,
    private var viewModel: BuildingMasjidViewModel
) {
    @Composable
    operator fun invoke() {
        MosqueLandCityField(
            label = stringResource(id = R.string.mosque_land_city),
            list = formState.cities.value,
            city = inputState.city.value,
            language = LocaleHelper.currentLanguage(),
            onSelected = remember(inputState, viewModel) {
                BuildingMasjidFieldHandler(inputState, viewModel, 5)
            }
        )
    }
}
