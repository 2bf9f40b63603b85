package com.velleza.android;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import javax.inject.Provider;

/**
 * Each get() returns a new RetainedLifecycleImpl instance. Nothing is shared between calls.
 */
public final class RetainedLifecycleProvider implements Provider<Object> {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
