/*
 * Hilt's activity-retained component: it hands out activity components that share the app
 * component and itself, and it exposes one retained lifecycle for as long as it lives.
 */
package com.velleza.android;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ActivityRetainedComponentImpl implements ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent, ActivityRetainedComponent {
    public final ActivityRetainedComponentImpl self;
    public final AppComponent appComponent;
    public final Provider retainedLifecycleProvider;

    public ActivityRetainedComponentImpl(final AppComponent appComponent) {
        // self always points at this instance, so it is never null.
        this.self = this;
        this.appComponent = appComponent;
        // The provider is created once per ActivityRetainedComponentImpl.
        this.retainedLifecycleProvider = DoubleCheck.provider(new RetainedLifecycleProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // The activity passed in is not stored; the builder returns itself so the build
                // call can follow.
                return this;
            }

            @Override
            public ActivityComponent build() {
                // Each build creates a new ActivityComponentImpl, and every one of them shares
                // this retained component through self.
                return new ActivityComponentImpl(appComponent, self);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast is needed because the provider is raw; DoubleCheck makes the first get create
        // the lifecycle, and later calls return that same object.
        return (ActivityRetainedLifecycle) retainedLifecycleProvider.get();
    }
}
