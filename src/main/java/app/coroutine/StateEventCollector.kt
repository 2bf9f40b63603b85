/*
 * Routes each value a flow emits to one owner object, using the kind code given at construction.
 * emit switches on kind and casts owner and value to the types that branch expects. It then either
 * writes a state holder on the owner or calls one of the owner's methods. Kind 10 goes through
 * syncSettings, which suspends on the preference flow and then on a datastore edit. A mismatched
 * owner or value throws ClassCastException.
 */
package app.coroutine

import android.os.Build
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import androidx.compose.runtime.t1_2
import androidx.compose.ui.platform.G0_2
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.control.ControlMode
import app.control.StateController
import app.data.repository.DevConfigs
import app.data.repository.SessionPreferencesCollector
import app.data.repository.SetNotificationsEnabledAction
import app.data.repository.UserPreferences
import app.update.AppUpdateBase
import com.velleza.android.R
import com.velleza.android.ui.adhkar.MyAdhkarFieldEvent
import com.velleza.android.ui.adhkar.MyAdhkarDescriptionChangedEvent
import com.velleza.android.ui.adhkar.MyAdhkarMinuteChangedEvent
import com.velleza.android.ui.adhkar.MyAdhkarNotificationToggledEvent
import com.velleza.android.ui.adhkar.MyAdhkarHourChangedEvent
import com.velleza.android.ui.adhkar.MyAdhkarTitleChangedEvent
import com.velleza.android.ui.adhkar.MyAdhkarViewModel
import com.velleza.android.ui.adhkar.counter.CounterName
import com.velleza.android.ui.adhkar.counter.CounterViewModel
import com.velleza.android.ui.alert.CreateAlertViewModel
import com.velleza.android.ui.base.CommonViewModel
import com.velleza.android.ui.base.MainViewModel
import com.velleza.android.ui.cityselection.CitySelectionViewModel
import com.velleza.android.ui.fatwa.AskForFatwaViewModel
import com.velleza.android.ui.fatwa.FatwaArchiveViewModel
import com.velleza.android.ui.fatwa.EmptyFatwaArchiveEvent
import com.velleza.android.ui.fatwa.AskForFatwaEvent
import com.velleza.android.ui.fatwa.CategorySelectedEvent
import com.velleza.android.ui.fatwa.FatwaNumberLoader
import com.velleza.android.ui.fatwa.FatwaArchiveEvent
import com.velleza.android.ui.fatwa.SearchByTextEvent
import com.velleza.android.ui.hajj.registration.userform.HajjRegistrationViewModel
import com.velleza.android.ui.hajj.registration.userform.RegistrationFormEvent
import com.velleza.android.ui.hajjoperator.announcementpermit.issue.IssueAction
import com.velleza.android.ui.hajjoperator.announcementpermit.issue.IssueAnnouncementPermitViewModel
import com.velleza.android.ui.hajjoperator.renewalform.AttachmentResult
import com.velleza.android.ui.hajjoperator.renewalform.LicenseRenewalViewModel
import com.velleza.android.ui.hajjoperator.workpermit.issue.IssueWorkPermitViewModel
import com.velleza.android.ui.hajjoperator.workpermit.issue.WorkPermitEvent
import com.velleza.android.ui.home.appupdate.InAppUpdateViewState
import com.velleza.android.ui.preachingrequest.PreachingRequestEvent
import com.velleza.android.ui.preachingrequest.PreachingRequestViewModel
import com.velleza.android.ui.qurancenter.QuranRegistrationEvent
import com.velleza.android.ui.qurancenter.QuranRegistrationViewModel
import com.velleza.android.ui.search.SearchViewModel
import com.velleza.android.ui.settings.SettingsViewModel
import com.velleza.android.util.EmptyResult
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.sessions.FirebaseSessionsData
import com.google.firebase.sessions.SessionDatastoreImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * owner and kind must agree; for example, kind 11 needs a CitySelectionViewModel owner and
 * UserPreferences values. Any kind above 23, or a negative one, falls to the search analytics
 * branch.
 */
class StateEventCollector(val owner: Any, val kind: Int) : FlowCollector<Any?> {
  /** Runs only while the analytics preference has not been set yet. */
  suspend fun syncSettings(devConfigs: DevConfigs) {
    // When the flag is already true, nothing is collected and nothing is edited.
    if (devConfigs.isUserPrefSetForAnalytics) return

    // This bare cast smart-casts owner for the lines below. It throws at once if the collector was
    // not built for a MainViewModel.
    owner as MainViewModel
    // collect suspends until the settings flow completes, so the edit below starts only after
    // that.
    owner.userPrefRepo.settingsFlow.collect(SessionPreferencesCollector(owner.userPrefRepo))
    // DataStore's edit applies the action to the dev-config preferences as a single
    // read-modify-write.
    owner.devConfigRepo.dataStore.edit(SetNotificationsEnabledAction(2, null))
  }

  override suspend fun emit(value: Any?) {
    when (kind) {
      // The emitted value is ignored, and below API level 34 this branch does nothing.
      0 ->
        if (Build.VERSION.SDK_INT >= 34) {
          RegistrationType.onApi34(
            (owner as ProgramTypeInput).imeService(),
            (owner as ProgramTypeInput).view as View,
          )
        }
      // The value is ignored; each emission only triggers refresh.
      1 -> (owner as ProgramTypeInput).refresh()
      2 -> {
        // Each new CursorAnchorInfo goes straight to the input method manager, together with the
        // owner's view.
        val r = value as CursorAnchorInfo
        val ctx = owner as AttachmentList
        ctx.input.inputMethodManager().updateCursorAnchorInfo(
          ctx.input.view as View,
          r,
        )
      }
      3 -> {
        // The value is ignored; every emission deactivates the controller and then resets its mode
        // to None.
        val manager = owner as StateController
        manager.setActive(false)
        manager.setMode(ControlMode.None)
      }
      // The callback is read from the holder on every emission, so a replaced callback gets the
      // next value.
      4 -> ((owner as t1_2<*>).value as (Boolean) -> Unit).invoke(value as Boolean)
      // Any Number is narrowed to Float, so a Double 0.75 is passed as 0.75f.
      5 -> (owner as G0_2).c.j((value as Number).toFloat())
      6 -> {
        // Only a title change writes state. A blank title such as "  " sets the title message to
        // init_message_for_helper, and a non-blank title clears it to null. All other field events
        // are ignored.
        when (val event = value as MyAdhkarFieldEvent) {
          is MyAdhkarTitleChangedEvent -> (owner as MyAdhkarViewModel).uiState.value.title.value =
              if (event.text.isBlank()) R.string.init_message_for_helper else null
          is MyAdhkarDescriptionChangedEvent,
          is MyAdhkarNotificationToggledEvent,
          is MyAdhkarHourChangedEvent,
          is MyAdhkarMinuteChangedEvent,
            -> Unit
        }
      }
      7 -> {
        // This shadows the outer owner with the counter sheet state, so the write below targets
        // the sheet.
        val owner = (owner as CounterViewModel).counterSheetState
        // Applies the same blank-name rule as kind 6, here to the counter sheet title.
        when (val event = value as CounterName) {
          is CounterName ->
            owner.value.title.value = if (event.name.isBlank()) {
              R.string.init_message_for_helper
            } else {
              null
            }
        }
      }
      // The subtitle is recomputed from the athan notification sound on every preferences
      // emission.
      8 -> (owner as CreateAlertViewModel).subtitle.value =
          EmptyResult.soundLabel((value as UserPreferences).athanNotificationSound)
      // Only the theme is copied into colorState, but every preferences emission assigns it again.
      9 -> {
        val userPreferences = value as UserPreferences
        (owner as CommonViewModel).colorState.value = userPreferences.theme
      }
      // emit suspends until syncSettings returns, so the next DevConfigs value waits for it.
      10 -> syncSettings(value as DevConfigs)
      11 -> {
        val viewModel = owner as CitySelectionViewModel
        val userPreferences = value as UserPreferences
        // Both fields are assigned before loadCities is called, so that call runs with the newest
        // preferences and language.
        viewModel.userPreferences = userPreferences
        viewModel.language = userPreferences.language
        viewModel.loadCities()
      }
      12 -> (owner as AskForFatwaViewModel).onFieldChanged(value as AskForFatwaEvent)
      13 -> {
        val viewModel = owner as FatwaArchiveViewModel
        // A text search clears the fatwa-number filter, and an empty-archive event does nothing. A
        // category selection launches FatwaNumberLoader in viewModelScope, so this collector does
        // not wait for it and the load ends when the view model is cleared.
        when (val event = value as FatwaArchiveEvent) {
          is SearchByTextEvent -> viewModel.filterStateFlow.value.fatwaNumber.value = null
          is EmptyFatwaArchiveEvent -> Unit
          is CategorySelectedEvent -> viewModel.viewModelScope.launch(
            block = FatwaNumberLoader(event, viewModel, null),
          )
        }
      }
      // Here owner is itself an Int callback. A Long 7 arrives as Int 7, while larger longs keep
      // only their low 32 bits.
      14 -> (owner as (Int) -> Unit).invoke((value as Number).toInt())
      // Kinds 15 to 18, 20 and 21 hand the typed event to the owner's own validation or handler
      // method, and change no state here.
      15 -> (owner as HajjRegistrationViewModel).applyValidation(value as RegistrationFormEvent)
      16 -> (owner as IssueAnnouncementPermitViewModel).validateField(value as IssueAction)
      17 -> (owner as LicenseRenewalViewModel).handleEvent(value as AttachmentResult)
      18 -> (owner as IssueWorkPermitViewModel).validateInput(value as WorkPermitEvent)
      // Each emitted update value replaces the update state.
      19 -> (owner as InAppUpdateViewState).updateState.value = value as AppUpdateBase
      20 -> (owner as PreachingRequestViewModel).applyValidation(value as PreachingRequestEvent)
      21 -> (owner as QuranRegistrationViewModel).validateField(value as QuranRegistrationEvent)
      22 -> {
        val uiState = (owner as SettingsViewModel).uiState
        // copy keeps every other field of the UI state and swaps in only the new preferences.
        uiState.value = uiState.value.copy(userPref = value as UserPreferences)
      }
      23 ->
        (owner as SessionDatastoreImpl).currentSessionFromDatastore.set(value as FirebaseSessionsData)
      else -> {
        val owner = owner as SearchViewModel
        // The result count is read when the search term arrives, so it reflects the results held
        // at that moment; 12 results are logged as 12.0.
        owner.analytics.logEvent(
          "search",
          ParametersBuilder().apply {
            param("search_term", value as String)
            param("search_result_count", owner.results.value.size.toDouble())
          }.bundle,
        )
      }
    }
  }
}
