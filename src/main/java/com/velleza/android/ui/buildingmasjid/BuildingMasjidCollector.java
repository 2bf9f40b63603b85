/*
 * Receives values from a flow and hands each one to the view model. Kind 0 treats the value as a
 * form event and validates the affected field. Any other kind copies the language from user
 * preferences into the view model's mutable language state. emit never suspends and always returns
 * Unit.
 */
package com.velleza.android.ui.buildingmasjid;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.data.repository.UserPreferences;

public final class BuildingMasjidCollector implements FlowCollector {
    public final int kind;
    public final BuildingMasjidViewModel this$0;

    public BuildingMasjidCollector(BuildingMasjidViewModel viewModel, int kind) {
        this.kind = kind;
        this.this$0 = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0: {
                BuildingMasjidEvent event = (BuildingMasjidEvent) value;
                this.this$0.validateField(event);
                return Unit.INSTANCE;
            }
            default: {
                UserPreferences userPreferences = (UserPreferences) value;
                this.this$0.getMutableLanguage().setValue(userPreferences.language);
                return Unit.INSTANCE;
            }
        }
    }
}
