package com.velleza.android.ui.settings;

import androidx.compose.runtime.h0_2;

import com.velleza.android.util.Utils;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block that copies the dark-theme flag from the user's theme preference into state.
 */
public final class SettingsStateLoader extends X7.j_2 implements f8.p_2 {
    public final SettingsUiModel services;
    public final h0_2 state;

    public SettingsStateLoader(SettingsUiModel settingsUiModel, h0_2 h0Var, V7.e_2 cVar) {
        super(2, cVar);
        this.services = settingsUiModel;
        this.state = h0Var;
    }

    @Override
    public final V7.e_2 create(Object obj, V7.e_2 cVar) {
        return new SettingsStateLoader(this.services, this.state, cVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each run uses a fresh copy from create. Nothing in the body suspends, so it finishes
        // before unit is returned.
        SettingsStateLoader settingsStateLoader = (SettingsStateLoader) create((CoroutineScope) obj, (V7.e_2) obj2);
        Q7.E_2 unit = Q7.E_2.a;
        settingsStateLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.h_2.F(obj);
        // services.userPref must be non-null at this point.
        Boolean valueOf = Utils.isDarkTheme(this.services.userPref.theme);
        this.state.setValue(valueOf);
        return Q7.E_2.a;
    }
}
