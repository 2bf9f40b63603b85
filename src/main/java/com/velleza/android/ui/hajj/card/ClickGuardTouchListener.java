/*
 * Touch listener whose behaviour is picked by variant. Variants 0 and 1 turn each finger release
 * into a click followed by a call of a Function0. Any other variant runs a 300 ms repeat check on
 * a DropdownMenuEndIconDelegate and leaves the touch to the view.
 */
package com.velleza.android.ui.hajj.card;

import android.view.MotionEvent;
import android.view.View;
import kotlin.jvm.functions.Function0;

/**
 * target must be a Function0 for variants 0 and 1 and a DropdownMenuEndIconDelegate otherwise,
 * or the cast fails.
 */
public final class ClickGuardTouchListener implements View.OnTouchListener {
    public final int variant;
    public final Object target;

    public ClickGuardTouchListener(final Object target, final int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        switch (this.variant) {
            // Runs only on release, and consumes every touch event.
            case 0:
                {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Returning true keeps the event from the view's own onTouchEvent, so the
                        // click is raised here by hand before the callback runs.
                        view.performClick();
                        ((Function0) this.target).invoke();
                    }
                    return true;
                }
            case 1:
                {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        view.performClick();
                        ((Function0) this.target).invoke();
                    }
                    return true;
                }
            default:
                {
                    com.google.android.material.textfield.DropdownMenuEndIconDelegate handler = (com.google.android.material.textfield.DropdownMenuEndIconDelegate) this.target;
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // o holds the time written at the end of the previous release. For
                        // example, with o at 1000, a release at 1200 gives 200 and m keeps its
                        // value, while a release at 1400 gives 400 and m is set to false before u
                        // runs.
                        long elapsed = System.currentTimeMillis() - handler.o;
                        // A tap more than 300 ms after the previous one clears the repeat flag.
                        if (elapsed < 0L || elapsed > 300L) {
                            // A negative gap, when the system clock has moved back, also clears m.
                            handler.m = false;
                        }
                        handler.u();
                        handler.m = true;
                        handler.o = System.currentTimeMillis();
                    }
                    // Returning false lets the view carry on with its own handling of this event.
                    return false;
                }
        }
    }
}
