/*
 * Builds the prayer-time screen as a fixed sequence of five lazy-column items, each created by one
 * of the prayerTimeScreenItem builders from a subset of the states, view models and callbacks held
 * in the constructor. The same holders, such as showDatePicker, notifyState and scrollState, are
 * passed to several items, so items that share a holder read the same value.
 */
package com.velleza.android.ui.prayertimes

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.velleza.android.ui.cityselection.CitySelectionViewModel
import com.velleza.android.ui.settings.SettingsViewModel
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.CoroutineScope

/** Configures the list of items inside the prayer time LazyColumn. */
internal class PrayerTimeLazyColumnContent(
    private val scope: CoroutineScope,
    private val citySelectionViewModel: CitySelectionViewModel,
    private val prayerTimeViewModel: PrayerTimeViewModel,
    private val isLoading: State<Boolean>,
    private val showSettings: State<Boolean>,
    private val showDatePicker: State<Boolean>,
    private val selectedDate: MutableState<LocalDate>,
    private val settingsViewModel: SettingsViewModel,
    private val expandedState: MutableState<Boolean>,
    private val notifyState: State<Boolean>,
    private val hijriState: State<Boolean>,
    private val onDateChange: MutableState<LocalDate?>,
    private val onMonthChange: MutableState<YearMonth?>,
    private val onCityClick: Function0<kotlin.Unit>,
    private val onSettingsClick: Function0<kotlin.Unit>,
    private val scrollState: State<Boolean>,
    private val listReady: MutableState<Boolean>
) : Function1<Any?, kotlin.Unit> {
  /**
   * The receiver is untyped and is cast to LazyListScope; any other argument throws
   * ClassCastException.
   */
  override fun invoke(p1: Any?) {
    val lazyColumnScope = p1 as LazyListScope
    // Item order fixes screen order: index 0 receives the scope and both view models with the
    // loading, settings and date-picker flags and the selected date.
    lazyColumnScope.item(
        content =
            prayerTimeScreenItem1(
                scope,
                citySelectionViewModel,
                prayerTimeViewModel,
                isLoading,
                showSettings,
                showDatePicker,
                selectedDate
            )
    )

    lazyColumnScope.item(
        content =
            prayerTimeScreenItem2(
                settingsViewModel,
                showDatePicker,
                selectedDate,
                expandedState,
                notifyState
            )
    )

    // Only this item receives the date and month change holders and hijriState.
    lazyColumnScope.item(
        content =
            prayerTimeScreenItem3(
                hijriState,
                citySelectionViewModel,
                scope,
                isLoading,
                prayerTimeViewModel,
                onDateChange,
                onMonthChange,
                notifyState,
                showDatePicker
            )
    )

    lazyColumnScope.item(
        content = prayerTimeScreenItem4(onCityClick, onSettingsClick, scrollState)
    )

    // Of the five items, only this last one receives listReady.
    lazyColumnScope.item(
        content =
            prayerTimeScreenItem5(
                prayerTimeViewModel,
                settingsViewModel,
                listReady,
                notifyState,
                scrollState
            )
    )
  }
}
