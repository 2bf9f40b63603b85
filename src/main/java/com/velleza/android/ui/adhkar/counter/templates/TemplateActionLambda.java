/*
 * Adapts a no-argument callback into a one-argument function whose behaviour depends on kind.
 * Kinds 1 and 2 take an int, call the callback for a Boolean, and return the int negated when it
 * is true, so 5 becomes -5, or 5 again when the callback returns false. Every other kind casts its
 * argument to Offset, ignores it, calls the callback and returns Unit.
 */
package com.velleza.android.ui.adhkar.counter.templates;

import kotlin.Unit;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TemplateActionLambda implements Function1 {
    public final int kind;
    public final Function0 onAction;

    public TemplateActionLambda(Function0 onAction, int kind) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p0) {
        switch(kind) {
            case 0 -> {
                // The cast still runs, so a non-Offset argument throws ClassCastException before
                // the callback is called.
                Offset it = (Offset) p0;
                onAction.invoke();
                return Unit.INSTANCE;
            }
            case 1 -> {
                // Negates the value when the action reports true
                final int x = (int) p0;
                // A null result from the callback would throw when the conditional unboxes it.
                final Boolean action = (Boolean) onAction.invoke();
                return action ? -x : x;
            }
            case 2 -> {
                int x = (int) p0;
                Boolean action = (Boolean) onAction.invoke();
                return action ? -x : x;
            }
            case 3 -> {
                Offset it = (Offset) p0;
                onAction.invoke();
                return Unit.INSTANCE;
            }
            case 4 -> {
                Offset it = (Offset) p0;
                onAction.invoke();
                return Unit.INSTANCE;
            }
            default -> {
                Offset it = (Offset) p0;
                onAction.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
