package com.velleza.android.ui.base;

import app.data.repository.UserPreferences;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewModelStateCollector implements FlowCollector {
    public final MainViewModel viewModel;

    public ViewModelStateCollector(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
    }

    /** Copies the language from the emitted preferences into the screen state. */
    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        UserPreferences userPreferences = (UserPreferences) obj;
        MutableStateFlow mutableState = this.viewModel.getMutableState();
        // All fields keep their current values except the second, the language.
        MainScreenState state = (MainScreenState) mutableState.getValue();
        mutableState.setValue(state.copy(state.getDonation(), userPreferences.language, state.isQuickLinkOpen(), state.isAskHelpOpen(), state.getViewSplash(), state.getDrawerGestureEnabled(), state.isBottomBarVisible(), state.getTopBarStyle(), state.isSearchOpen()));
        return kotlin.Unit.INSTANCE;
    }
}
