package com.velleza.android.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleza.android.util.Language
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.data.repository.DevConfigStore
import app.data.repository.RemoteConfigHelper as RemoteConfigRepository
import app.data.repository.SettingsStore as UserPrefRepository
import app.auth.data.SurveyService

class MainViewModel(
    val firebaseAnalytics: FirebaseAnalytics,
    val customerPulseUseCase: SurveyService,
    val userPrefRepo: UserPrefRepository,
    val devConfigRepo: DevConfigStore,
    val remoteConfigRepo: RemoteConfigRepository,
) : ViewModel() {

    val mutableState = MutableStateFlow(
        MainScreenState(
            donation = null,
            lang = Language.Arabic,
            isAskHelpOpen = false,
            isQuickLinkOpen = false,
            viewSplash = false,
            drawerGestureEnabled = false,
            isBottomBarVisible = false,
            topBarStyle = NavigationBarMode.SearchAndRating
        )
    )

    /**
     * Read-only view for the UI. mutableState stays public because top-level jobs such as
     * SetProjectStateJob write it directly.
     */
    val state: StateFlow<MainScreenState> = mutableState.asStateFlow()

    fun setAskHelpOpen(open: Boolean) {
        // copy() changes only this flag and keeps every other field.
        mutableState.value = mutableState.value.copy(isAskHelpOpen = open)
    }

    fun setQuickLinkOpen(open: Boolean) {
        mutableState.value = mutableState.value.copy(isQuickLinkOpen = open)
    }

    /**
     * Runs UiStateCollectionJob in viewModelScope, so it is cancelled when this ViewModel is
     * cleared.
     */
    init {
        viewModelScope.launch {
            UiStateCollectionJob(this@MainViewModel)
        }
    }
}
