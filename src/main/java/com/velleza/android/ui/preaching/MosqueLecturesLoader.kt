/*
 * Returns a coroutine body that reads the branch id, year and month from the view model's uiState,
 * turns them into the first and last day of that month as yyyy-MM-dd strings, and asks
 * preachingRepo for that branch's lectures in that range. On Success the lectures go into
 * formState; any other result leaves formState unchanged.
 */
package com.velleza.android.ui.preaching

import com.velleza.android.util.Language
import kotlinx.coroutines.CoroutineScope
import locale.localeCode
import network.ApiResult.Success
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import java.util.Locale

/**
 * Loads the chosen branch's mosque lectures for the chosen year and month, from the first to the
 * last day of that month. Launched by the view model once the branches arrive, and again when the
 * branch, year or month changes.
 */
fun MosqueLecturesLoader(viewModel: PreachingViewModel): suspend CoroutineScope.() -> Unit = {
  run {
    val id = viewModel.uiState.branch.value?.awBranchID
    val year = viewModel.uiState.year.value
    val month = viewModel.uiState.month.value
    // If the branch, year or month is still null, nothing is requested.
    if (id != null && year != null && month != null) {

      val currentLanguage = Language.English
      // withMonth throws for a month outside 1 to 12; year 2024, month 2 gives 2024-02-01.
      val firstDay = LocalDate.now().withYear(year).withMonth(month).withDayOfMonth(1)
      val firstDayApiFormat = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss", Locale(currentLanguage.localeCode())
      )
      val apiFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
      // An English locale keeps the digits ASCII for the API.
      val startDate = apiFormat.format(
        Date(
          ZonedDateTime.of (
            firstDay.atStartOfDay(), ZoneId.systemDefault ()
          ).toEpochSecond() * 1000
        )
      )

      // lengthOfMonth counts leap years, so year 2024, month 2 ends on 2024-02-29.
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

      when (val result = viewModel.preachingRepo.getMosqueLectures(id, startDate, endDate)) {
        is Success -> {
          // copy keeps every other formState field as it was.
          viewModel.formState.value = viewModel.formState.value.copy(
            mosqueLectures = result.data
          )
        }
        else -> {}
      }
    }
  }
}
