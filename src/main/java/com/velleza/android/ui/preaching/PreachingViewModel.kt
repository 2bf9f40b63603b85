package com.velleza.android.ui.preaching

import network.ApiResult.Success
import app.data.repository.AuthRepository
import app.data.repository.PrayerSettingsRepository
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleza.android.util.Language
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import locale.localeCode
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import java.util.Locale

class PreachingViewModel(
  private val masjidRepo: AuthRepository,
  private val preachingRepo: PrayerSettingsRepository,
): ViewModel() {

  /**
   * The first lecture load uses July 2018 unless year or month change before the profile returns.
   */
  val uiState = PreachingUiState(
    branch = mutableStateOf(null),
    year = mutableStateOf(2018),
    month = mutableStateOf(7)
  )
  val formState = MutableStateFlow(PreachingFormMaster(listOf(), listOf()))

  init {
    viewModelScope.launch {
      when (val result = masjidRepo.fetchProfile()) {
        is Success -> {
          // Set in place on the current value, so formState emits nothing for this change.
          formState.value.branches = result.data
          // A branch chosen before the profile arrives is kept, and then no lecture load starts
          // here.
          if (uiState.branch.value == null) {
            uiState.branch.value = result.data.firstOrNull()
            viewModelScope.launch {
              val id = uiState.branch.value?.awBranchID
              val year = uiState.year.value
              val month = uiState.month.value
              if (id != null && year != null && month != null) {

                val currentLanguage = Language.English
                // Only the year and month of today are replaced; the day is forced to 1, e.g.
                // 2018-07-01.
                val firstDay = LocalDate.now().withYear(year).withMonth(month).withDayOfMonth(1)
                val firstDayApiFormat = SimpleDateFormat(
                  "yyyy-MM-dd'T'HH:mm:ss", Locale(currentLanguage.localeCode())
                )
                val apiFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                // Midnight in the device zone becomes epoch millis and is formatted back to the
                // same calendar date.
                val startDate = apiFormat.format(
                  Date(
                    ZonedDateTime.of (
                      firstDay.atStartOfDay(), ZoneId.systemDefault ()
                    ).toEpochSecond() * 1000
                  )
                )

                // lengthOfMonth gives the last day, e.g. 31 for July, so the range ends
                // 2018-07-31.
                val lastDay = LocalDate.now()
                  .withYear(year)
                  .withMonth(month)
                  .withDayOfMonth(LocalDate.now().withYear(year).withMonth(month).lengthOfMonth())
                val lastDayApiFormat = SimpleDateFormat(
                  "yyyy-MM-dd'T'HH:mm:ss", Locale(currentLanguage.localeCode())
                )
                val apiFormat2 = SimpleDateFormat(
                  "yyyy-MM-dd", Locale.ENGLISH
                )
                val endDate = apiFormat2.format(
                  Date(
                    ZonedDateTime.of(
                      lastDay.atStartOfDay(), ZoneId.systemDefault ()
                    ).toEpochSecond() * 1000
                  )
                )

                // Only success replaces the lectures, via copy so the flow emits; an API error
                // leaves them unchanged.
                when (val result = preachingRepo.updatePrayerSettings(id, startDate, endDate)) {
                  is Success -> {
                    formState.value = formState.value.copy(
                      mosqueLectures = result.data
                    )
                  }
                  else -> {}
                }
              }
            }
          }
        }
        else -> {}
      }
    }
  }

}
