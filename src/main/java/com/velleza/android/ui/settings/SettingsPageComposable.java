/*
 * Replays one of two settings pages with the same stored UI model, view model, Context and
 * Configuration, picked by kind. A kind of 0 draws AccessibilitySettings and any other value draws
 * GeneralSettings. The Compose runtime supplies the Composer and an integer that is unboxed but
 * unused.
 */
package com.velleza.android.ui.settings;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.runtime.Composer;

public final class SettingsPageComposable implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final SettingsUiModel services;
    public final SettingsViewModel viewModel;
    public final Context context;
    public final Configuration configuration;
    public final int changedFlags;

    public SettingsPageComposable(SettingsUiModel settingsUiModel, SettingsViewModel settingsViewModel, Context context, Configuration configuration, int i4, int i5) {
        // kind comes from the last constructor argument and the changed flags from the one before
        // it, so the argument order decides which page is drawn.
        this.kind = i5;
        this.services = settingsUiModel;
        this.viewModel = settingsViewModel;
        this.context = context;
        this.configuration = configuration;
        this.changedFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i4 = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i4) {
            case 0:
                num.intValue();
                // Each branch sets the lowest bit of the saved flags before updateChangedFlags and
                // leaves the other bits as they were captured.
                int z4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AccessibilitySettingsKt.AccessibilitySettings(this.services, this.viewModel, this.context, this.configuration, composer, z4);
                return kotlin.Unit.INSTANCE;
            default:
                num.intValue();
                int z5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                GeneralSettingsKt.GeneralSettings(this.services, this.viewModel, this.context, this.configuration, composer, z5);
                return kotlin.Unit.INSTANCE;
        }
    }
}
