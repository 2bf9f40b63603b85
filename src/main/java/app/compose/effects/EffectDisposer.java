/*
 * Undoes what an effect set up when dispose runs, picked by kind: it removes lifecycle observers,
 * unregisters component callbacks, releases window-inset listeners, cancels a press in progress,
 * removes a text annotator, finishes navigation transitions, or detaches animations from a
 * transition. owner is the object the registration was made on and handle is the item registered.
 * Each case casts both to the types it expects, so pairing a kind with other types throws
 * ClassCastException. Kinds outside 0 to 17 fall to the default branch.
 */
package app.compose.effects;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.view.View;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;

import java.util.Iterator;
import java.util.List;

// Undoes a registration made by an effect; kind selects which one.
public final class EffectDisposer implements DisposableEffectResult {
    public final Object owner;
    public final Object handle;
    public final int kind;

    public EffectDisposer(int kind, Object owner, Object handle) {
        this.kind = kind;
        this.owner = owner;
        this.handle = handle;
    }

    @Override
    public final void dispose() {
        Object observer = this.handle;
        Object target = this.owner;
        switch (this.kind) {
            // Kinds 0 and 8 remove a LifecycleEventListener from the owner's lifecycle.
            case 0:
                ((LifecycleOwner) target).getLifecycle().removeObserver((LifecycleEventListener) observer);
                return;
            case 1:
                // Here owner is the insets holder and handle is the view whose use it counted.
                WindowInsetsHolder holder = (WindowInsetsHolder) target;
                // the listeners are detached only when the last user lets go
                holder.decrementAccessors((View) observer);
                return;
            // Cancels a press that is still in progress: the source gets a Cancel for it and the
            // state is cleared, so a second dispose finds null and emits nothing.
            case 2:
                MutableState currentState = (MutableState) target;
                PressInteraction.Press current = (PressInteraction.Press) currentState.getValue();
                if (current != null) {
                    PressInteraction.Cancel ending = new PressInteraction.Cancel(current);
                    MutableInteractionSource source = (MutableInteractionSource) observer;
                    // Without a source the cancel is not reported, but the state is still cleared.
                    if (source != null) {
                        source.tryEmit(ending);
                    }
                    currentState.setValue(null);
                    return;
                }
                return;
            case 3:
                // the annotators list is private to TextLinkScope
                try {
                    // Any reflection failure, such as the field not existing, is rethrown as
                    // IllegalStateException; handle is removed from the list by equals.
                    java.lang.reflect.Field annotators = TextLinkScope.class.getDeclaredField("annotators");
                    annotators.setAccessible(true);
                    ((List) annotators.get(target)).remove(observer);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            // Kinds 4 and 5 unregister from the application context, so the callbacks must have
            // been registered there and not on the given context.
            case 4:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) observer);
                return;
            case 5:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) observer);
                return;
            // Kind 6 removes an observer from a back stack entry's lifecycle.
            case 6:
                ((NavBackStackEntry) target).getLifecycle().removeObserver((LifecycleObserver) observer);
                return;
            case 7:
                // Kind 7 reports every entry in the state's current list to the navigator as
                // having finished its transition.
                Iterator it = ((List) ((State) target).getValue()).iterator();
                while (it.hasNext()) {
                    ((ComposeNavigator) observer).onTransitionComplete((NavBackStackEntry) it.next());
                }
                return;
            case 8:
                ((LifecycleOwner) target).getLifecycle().removeObserver((LifecycleEventListener) observer);
                return;
            // Cases 8 to 14 each remove a lifecycle observer: 9 a KhutbaPlayerLifecycleObserver,
            // 10 and 14 a PermissionResumeObserver, 11 to 13 the settings screen's observers.
            case 9:
                ((LifecycleOwner) target).getLifecycle().removeObserver((LifecycleObserver) observer);
                return;
            case 10:
                ((LifecycleOwner) target).getLifecycle().removeObserver((LifecycleObserver) observer);
                return;
            case 11:
                ((LifecycleOwner) target).getLifecycle().removeObserver((LifecycleObserver) observer);
                return;
            case 12:
                ((LifecycleOwner) target).getLifecycle().removeObserver((LifecycleObserver) observer);
                return;
            case 13:
                ((LifecycleOwner) target).getLifecycle().removeObserver((LifecycleObserver) observer);
                return;
            case 14:
                ((LifecycleOwner) target).getLifecycle().removeObserver((LifecycleObserver) observer);
                return;
            // Kind 15 removes one animation from an infinite transition.
            case 15:
                ((InfiniteTransition) target).removeAnimation$animation_core_release((InfiniteTransition.TransitionAnimationState) observer);
                return;
            // Kind 16 detaches a child transition from its parent.
            case 16:
                ((Transition) target).removeTransition$animation_core_release((Transition) observer);
                return;
            case 17:
                Transition transition = (Transition) target;
                // A deferred animation may not have started, and with no data there is no
                // animation to remove.
                Transition.DeferredAnimation.DeferredAnimationData running = ((Transition.DeferredAnimation) observer).getData$animation_core_release();
                if (running != null) {
                    Transition.TransitionAnimationState child = running.getAnimation();
                    transition.removeAnimation$animation_core_release(child);
                    return;
                }
                return;
            // Any other kind, negative or above 17, removes a child animation from a transition.
            default:
                ((Transition) target).removeAnimation$animation_core_release((Transition.TransitionAnimationState) observer);
                return;
        }
    }
}
