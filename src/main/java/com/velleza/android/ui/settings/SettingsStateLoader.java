/*
 * Coroutine body that reads the theme from the model's user preferences, asks Utils.isDarkTheme
 * whether it is dark, and writes that Boolean into a Compose state. It has no suspension points,
 * so it finishes within a single invokeSuspend call.
 */
package com.velleza.android.ui.settings;

import androidx.compose.runtime.MutableState;

import com.velleza.android.util.Utils;

import kotlinx.coroutines.CoroutineScope;

public final class SettingsStateLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SettingsUiModel settingsUiModel;
    public final MutableState state;

    public SettingsStateLoader(SettingsUiModel settingsUiModel, MutableState state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.settingsUiModel = settingsUiModel;
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each launch gets a fresh copy with the same model and state, bound to the new
        // continuation that the coroutine machinery needs before invokeSuspend runs.
        return new SettingsStateLoader(this.settingsUiModel, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SettingsStateLoader settingsStateLoader = (SettingsStateLoader) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        settingsStateLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed value carries a failure, before any state is written.
        kotlin.ResultKt.throwOnFailure(obj);
        Boolean valueOf = Utils.INSTANCE.isDarkTheme(this.settingsUiModel.getUserPref().theme);
        this.state.setValue(valueOf);
        return kotlin.Unit.INSTANCE;
    }
}
