package com.velleza.android;

import contextaware.ContextAvailableListener;
import app.data.repository.SettingsStore;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

/**
 * kind chooses the behavior: 0 injects MainActivity dependencies, and every other value runs the
 * appcompat branch.
 */
public final class ActivityInjector implements ContextAvailableListener {
    public final int kind;
    public ActivityInjector(final ComponentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final ComponentActivity activity;

    @Override
    public void onContextAvailable(ComponentActivity context) {
        switch (kind) {
            case 0: {
                // Kind 0 requires the activity to be a Hilt_MainActivity that is also a
                // MainActivity. Anything else throws ClassCastException.
                var activity = (Hilt_MainActivity) this.activity;
                // Inject the activity's dependencies only once.
                if (!activity.injected) {
                    activity.injected = true;
                    var component = (GeneratedComponent) activity.generatedComponent();
                    ((MainActivity) activity).appViewModel = (SettingsStore) ((ActivityComponentImpl) component).appComponent.provider17.get();
                }
                return;
            }
            default: {
                var activity = (AppCompatActivity) this.activity;
                var registry = activity.t();
                registry.a();
                activity.B.b.a("androidx:appcompat");
                registry.c();
                return;

            }
        }
    }
}
