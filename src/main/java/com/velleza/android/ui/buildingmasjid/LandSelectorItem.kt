/*
 * Wraps the land picker in a Validatable driven by the landId validation result. It builds a fresh
 * LandListContent from the same form, input and view-model objects on each composition.
 */
package com.velleza.android.ui.buildingmasjid

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.velleza.android.ui.components.form.Validatable

class LandSelectorItem(
    private val validation: BuildingMasjidValidation,
    private val formState: BuildingMasjidFormState,
    private val inputState: BuildingMasjidInputState,
    private val viewModel: BuildingMasjidViewModel,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Validatable(validation.landId.value) {
            LandListContent(formState, inputState, viewModel).invoke()
        }
    }
}
