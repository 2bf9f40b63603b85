package com.velleza.android;

import dagger.hilt.android.components.ActivityComponent;

/**
 * The activity-scope component: what Hilt's activity component manager builds for MainActivity,
 * and what injects it.
 */
public interface ActivityScopeComponent extends ActivityComponent, MainActivity_GeneratedInjector {
}
