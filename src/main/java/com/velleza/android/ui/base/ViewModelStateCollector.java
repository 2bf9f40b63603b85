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
    public final Object emit(Object obj, V7.e_2 continuation) {
        UserPreferences userPreferences = (UserPreferences) obj;
        MutableStateFlow mutableState = this.viewModel.mutableState;
        // Mask 253 is 0b11111101. Every bit except bit 1 is set, so all fields keep their current
        // values except the second, the language.
        mutableState.setValue(MainScreenState.copy$default((MainScreenState) mutableState.getValue(), null, userPreferences.language, false, false, false, false, null, 253));
        return Q7.E_2.a;
    }
}
