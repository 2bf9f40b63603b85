/*
 * Presents a Lifecycle given at construction as a LifecycleOwner, and getLifecycle returns that
 * same instance every time.
 */
package app.compose.effects;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class FixedLifecycleOwner implements LifecycleOwner {
    public final Lifecycle lifecycle;

    public FixedLifecycleOwner(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycle;
    }
}
