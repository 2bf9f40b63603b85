/*
 * Lazy-list content lambda that adds one item, which renders SettingsMainContent with every value
 * the builder was constructed with. The three boolean flags and the selected emirate are passed on
 * as State holders, not as values copied when the builder was made.
 */
package com.velleza.android.ui.settings

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.velleza.android.data.entities.PrayerTime
import com.velleza.android.ui.cityselection.CitySelectionViewModel
import kotlinx.coroutines.CoroutineScope

internal class LazyColumnContentBuilder(
    private val mode: Int,
    private val viewModel: SettingsViewModel,
    private val context: Context,
    private val configuration: Configuration,
    private val scope: CoroutineScope,
    private val cityViewModel: CitySelectionViewModel,
    private val selectedEmirate: State<PrayerTime.Emirate>,
    private val showDialog: State<Boolean>,
    private val expanded: State<Boolean>,
    private val showCity: State<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // A single item, so the whole settings screen is one list entry rather than separate
        // lazily composed rows.
        lazyColumn.item {
            SettingsMainContent(
                mode,
                viewModel,
                context,
                configuration,
                scope,
                cityViewModel,
                selectedEmirate,
                showDialog,
                expanded,
                showCity
            )
        }
    }
}
