/*
 * Runs per-activity setup once the activity's context becomes available, and kind picks the work.
 * Kind 0 fills MainActivity's appViewModel from the application component's settingsStoreProvider.
 * Every other kind sets up the AppCompat delegate using any restored state.
 */
package com.velleza.android;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import app.data.repository.SettingsStore;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

public final class ActivityInjector implements OnContextAvailableListener {
    public final int kind;
    public ActivityInjector(final ComponentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final ComponentActivity activity;

    @Override
    public void onContextAvailable(Context context) {
        switch (kind) {
            case 0: {
                // Kind 0 needs an activity that is both a Hilt_MainActivity and a MainActivity, or
                // a ClassCastException is thrown.
                var activity = (Hilt_MainActivity) this.activity;
                // Inject the activity's dependencies only once.
                if (!activity.injected) {
                    activity.injected = true;
                    var component = (GeneratedComponent) activity.generatedComponent();
                    ((MainActivity) activity).appViewModel = (SettingsStore) ((ActivityComponentImpl) component).appComponent.settingsStoreProvider.get();
                }
                return;
            }
            default: {
                var activity = (AppCompatActivity) this.activity;
                var registry = activity.getDelegate();
                // The view factory has to go in before any layout is inflated, so it comes before
                // onCreate.
                registry.installViewFactory();
                // Consuming removes the bundle from the registry, and the result is null when
                // nothing was saved under this key.
                var state = activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                registry.onCreate(state);
                return;

            }
        }
    }
}
