/*
 * Keeps the emirate and city chosen on a selection screen, plus the cities of the current emirate.
 * On creation a coroutine reads stored settings, adopts their language and then restores the saved
 * emirate and city through direct Room queries. selectEmirate writes the emirate into state and
 * reloads cities, while selectCity only writes state. Display names are picked from language when
 * a select call runs, so language must be set first.
 */
package com.velleza.android.ui.cityselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import com.velleza.android.data.entities.PrayerTime
import com.velleza.android.util.Language
import locale.AppLinks
import comparators.ItemComparator
import app.data.dao.CityListQuery
import app.data.dao.EmirateDaoImpl
import app.data.dao.PrayerTimeDaoImpl
import app.data.dao.SingleEmirateQuery
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.data.repository.EmirateRepository
import app.data.repository.PrayerTimeCityRepository
import app.data.repository.SettingsStore
import app.data.repository.UserPreferences
import app.auth.data.PrayerTimeSync
import app.auth.data.PrayerWorkScheduler

class CitySelectionViewModel(
  private val emirateRepository: EmirateRepository,
  private val prayerTimeCityRepository: PrayerTimeCityRepository,
  val prayerTimeUseCase: PrayerTimeSync,
  private val userPrefRepo: SettingsStore,
  val prayerNotificationUseCase: PrayerWorkScheduler,
) : ViewModel() {

  /**
   * Assigned only inside the init coroutine; reading it before that assignment throws.
   */
  lateinit var userPref: UserPreferences

  /**
   * Ids start at 1 with empty names until the saved selection is restored.
   */
  val state = MutableStateFlow(CityUiState(1, 1, "", ""))
  val emirates = emirateRepository.emirates
  var language = AppLinks.currentLanguage()

  val cities = MutableStateFlow<List<PrayerTime.PrayerTimeCity>>(emptyList())

  init {
    viewModelScope.launch {
      userPref = userPrefRepo.getSettings()
      // Names follow the stored language, also when this screen opens before the shell applies it.
      language = userPref.language
      restoreSavedSelection()
    }
  }

  private suspend fun restoreSavedSelection() {
    val emirateRef = userPref.emirateId.toLong()
    val cityRef = userPref.cityId.toLong()

    // Cities load first; when the emirate below is found, selectEmirate queries the same list
    // again.
    loadCities(emirateRef)
    // Look up the saved emirate directly through the DAO
    val emirateDao = emirateRepository.dao as EmirateDaoImpl
    val emirateQuery = RoomSQLiteQuery.acquire(
      "SELECT * FROM emirates where emirateId = ? order by emirateId limit 1",
      1
    )
    emirateQuery.bindLong(1, emirateRef)
    val emirateSignal = createCancellationSignal()
    val emirate: PrayerTime.Emirate? = CoroutinesRoom.execute(
      emirateDao.database,
      false,
      emirateSignal,
      SingleEmirateQuery(emirateDao, emirateQuery)
    )
    // With no matching row the state keeps its earlier emirate while cities already belong to
    // emirateRef.
    if (emirate !== null) {
      selectEmirate(emirate)
    }
    val city = prayerTimeCityRepository.getCityById(cityRef) as PrayerTime.PrayerTimeCity?
    if (city !== null) {
      selectCity(city)
    }
  }

  suspend fun loadCities(emirateRef: Long): List<PrayerTime.PrayerTimeCity> {
    // Query the cities of the emirate directly through the DAO
    val cityDao = prayerTimeCityRepository.database as PrayerTimeDaoImpl
    val citiesQuery = RoomSQLiteQuery.acquire(
      "SELECT * FROM prayer_time_cities where emirate=? ORDER BY cityName",
      1
    )
    citiesQuery.bindLong(1, emirateRef)
    val citiesSignal = createCancellationSignal()
    val result: List<PrayerTime.PrayerTimeCity> = CoroutinesRoom.execute(
      cityDao.database,
      false,
      citiesSignal,
      CityListQuery(cityDao, citiesQuery)
    )
    // SQL already orders by cityName, but the list shown is the one sorted by ItemComparator(8).
    cities.value = result.sortedWith(ItemComparator(8))
    return cities.value
  }

  /**
   * Arabic takes cityName and any other language cityNameEn; a later language change does not
   * rename the stored name.
   */
  fun selectCity(city: PrayerTime.PrayerTimeCity) {
    state.value = state.value.copy(
      cityId = city.cityID,
      cityName = when (language) {
        Language.Arabic -> city.cityName
        else -> city.cityNameEn
      }
    )
  }

  suspend fun selectEmirate(emirate: PrayerTime.Emirate): List<PrayerTime.PrayerTimeCity> {
    // State changes before the new cities arrive, so observers can briefly see the new emirate
    // with the old list.
    state.value = state.value.copy(
      emirateId = emirate.emirateId,
      emirateName = when (language) {
        Language.Arabic -> emirate.emirateName
        else -> emirate.emirateNameEn
      }
    )
    return loadCities(emirate.emirateId)
  }
}
