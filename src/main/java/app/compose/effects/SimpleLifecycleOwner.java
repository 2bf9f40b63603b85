/*
 * Adapts a supplied Lifecycle into a LifecycleOwner; getLifecycle returns the object passed to the
 * constructor, which is not checked for null.
 */
package app.compose.effects;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class SimpleLifecycleOwner implements LifecycleOwner {
    public final Lifecycle lifecycle;

    public SimpleLifecycleOwner(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycle;
    }
}
