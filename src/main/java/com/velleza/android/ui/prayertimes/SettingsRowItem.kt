/*
 * Prompts the user to save the currently selected city as their location. Confirming reads the
 * emirate and city IDs at click time and turns them into strings. It then launches
 * SettingsNamesSaveCoroutine in the settings view model's scope, so the save is tied to the view
 * model rather than to this composition. Dismissing calls a FlagSetter built on flagA.
 */
package com.velleza.android.ui.prayertimes

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.ui.buildingmasjid.FlagSetter
import com.velleza.android.ui.cityselection.CityUiState
import androidx.lifecycle.viewModelScope
import com.velleza.android.ui.settings.SettingsUiModel
import com.velleza.android.ui.settings.SettingsViewModel
import com.velleza.android.ui.settings.SettingsNamesSaveCoroutine
import kotlinx.coroutines.launch

class SettingsRowItem(
    private val model: SettingsViewModel,
    private val selectedCity: State<CityUiState>,
    private val flagA: MutableState<Boolean>,
    private val flagB: MutableState<Boolean>,
    private val settingsState: State<SettingsUiModel>
) : @Composable (LazyItemScope) -> Unit {

    /**
     * The saved ID is a string and the selected ID is turned into one. A saved "12" and a selected
     * 12 therefore count as equal and hide the prompt. A set flagA or a cleared flagB hides it
     * regardless.
     */
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Shown only while the saved city differs from the selected one
        val showPrompt = !flagA.value && flagB.value &&
                settingsState.value.userPref.cityId != selectedCity.value.cityId.toString()
        // selectedCity is read through .value inside the click lambda, so a confirm uses the
        // latest selection even though the lambda is remembered.
        ConfirmCityUpdate(
            showPrompt,
            title = stringResource(id = R.string.pray_time_change_location),
            message = selectedCity.value.cityName,
            buttonText = stringResource(id = R.string.om_adhkar_change_button_label),
            onDismiss = remember { FlagSetter(24, flagA) } as () -> Unit,
            onConfirm = remember(model, selectedCity) {
                { val emirateId = selectedCity.value.emirateId.toString(); val cityId = selectedCity.value.cityId.toString(); model.viewModelScope.launch { SettingsNamesSaveCoroutine(model, emirateId, cityId)(this) } }
            }
        )
    }
}
